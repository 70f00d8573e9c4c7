/*
 * Holds only private fields: an int, a String and a raw Collection.
 */
package p;

import java.util.Collection;

public class Dept {

    private int deptno;

    private String dname;

    private Collection emps;
}
