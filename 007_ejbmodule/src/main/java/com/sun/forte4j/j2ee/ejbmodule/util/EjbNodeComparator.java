/*
 * Orders EJB nodes by ejb name in case-sensitive String order; the names must not be null.
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;

import java.util.Comparator;

public class EjbNodeComparator implements Comparator {

    public int compare(Object o1,Object o2) {
	EjbNode e1 = (EjbNode) o1;
	String s1 = e1.getEjbName();
	EjbNode e2 = (EjbNode) o2;
	String s2 = e2.getEjbName();
	return s1.compareTo(s2);
    }
}
