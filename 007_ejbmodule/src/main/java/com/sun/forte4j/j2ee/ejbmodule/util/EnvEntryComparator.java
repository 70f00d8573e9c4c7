/*
 * Sorts environment entries by env-entry name in case-sensitive String order; both names must be
 * non-null.
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.EnvEntry;

import java.util.Comparator;

public class EnvEntryComparator implements Comparator {

    public int compare(Object o1,Object o2) {
    EnvEntry e1 = (EnvEntry) o1;
    String s1 = e1.getEnvEntryName();
    EnvEntry e2 = (EnvEntry) o2;
    String s2 = e2.getEnvEntryName();
    return s1.compareTo(s2);
        }
}
