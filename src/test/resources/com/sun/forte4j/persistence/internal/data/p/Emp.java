/*
 * Private int, String and Dept fields, plus a public no-argument constructor.
 */
package p;

public class Emp {

    private int empno;

    private String ename;

    private Dept dept;

    public Emp() {
    }
}
