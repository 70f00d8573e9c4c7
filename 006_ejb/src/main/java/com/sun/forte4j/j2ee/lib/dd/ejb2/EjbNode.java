package com.sun.forte4j.j2ee.lib.dd.ejb2;

/**
 * A bean element of an EJB 2.0 deployment descriptor (session, entity or message-driven).
 */
public interface EjbNode {
    String getEjbName();

    String getEjbClass();
}
