/*
 * Sorts beans by ejb name in natural, case-sensitive String order; a bean with a null name makes
 * compare throw.
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;

import java.util.Comparator;

public class EntJavaBeanComparator implements Comparator {
    
    public int compare(Object o1,Object o2) {
	EntJavaBean e1 = (EntJavaBean) o1;
	String s1 = e1.getEjbName();
	EntJavaBean e2 = (EntJavaBean) o2;
	String s2 = e2.getEjbName();
	return s1.compareTo(s2);
    }
}
