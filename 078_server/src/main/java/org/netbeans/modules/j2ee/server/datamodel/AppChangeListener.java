package org.netbeans.modules.j2ee.server.datamodel;

/** Listens to the changes of an application. */
public interface AppChangeListener extends java.util.EventListener {
}
