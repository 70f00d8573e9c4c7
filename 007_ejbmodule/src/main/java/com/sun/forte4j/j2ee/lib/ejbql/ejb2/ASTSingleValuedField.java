package com.sun.forte4j.j2ee.lib.ejbql.ejb2;

/**
 * A node of an EJB QL query tree.
 */
public class ASTSingleValuedField extends SimpleNode {
}
