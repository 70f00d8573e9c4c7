package org.netbeans.modules.j2ee.server.datamodel;

/** The standard data of a module that is deployed by itself, such as an EJB module. */
public interface ModuleStandardData extends StandardData {
}
