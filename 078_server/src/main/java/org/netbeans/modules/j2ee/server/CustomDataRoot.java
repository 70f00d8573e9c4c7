package org.netbeans.modules.j2ee.server;

/** The custom data of a whole module or application. */
public interface CustomDataRoot extends CustomData {
}
