package org.netbeans.modules.j2ee.server;

/** Server-specific data kept for a standard data item. */
public interface CustomData {
}
