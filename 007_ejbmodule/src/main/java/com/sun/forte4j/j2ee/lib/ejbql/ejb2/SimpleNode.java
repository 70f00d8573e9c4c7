package com.sun.forte4j.j2ee.lib.ejbql.ejb2;

/**
 * The base of the nodes of an EJB QL query tree.
 */
public class SimpleNode {
}
