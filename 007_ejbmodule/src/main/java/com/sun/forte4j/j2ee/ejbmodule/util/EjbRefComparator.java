/*
 * Orders normalized EJB references by ref name with String.compareTo, so ordering is
 * case-sensitive and both names must be non-null; e.g. "ejb/B" sorts before "ejb/a".
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import com.sun.forte4j.j2ee.lib.dd.ejb2.NormalizedEJBReference;

import java.util.Comparator;

public class EjbRefComparator implements Comparator {
    
    public int compare(Object o1,Object o2) {
        NormalizedEJBReference e1 = (NormalizedEJBReference) o1;
        String s1 = e1.getEjbRefName();
        NormalizedEJBReference e2 = (NormalizedEJBReference) o2;
        String s2 = e2.getEjbRefName();
        return s1.compareTo(s2);
    }
}
