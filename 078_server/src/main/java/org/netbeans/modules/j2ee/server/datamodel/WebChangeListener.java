package org.netbeans.modules.j2ee.server.datamodel;

/** Listens to the changes of a web module. */
public interface WebChangeListener extends java.util.EventListener {
}
