/*
 * Extends Emp with static, transient, final and Thread-typed private fields.
 */
package p;

public class Square extends Emp {

    private static int count;

    private transient int cache;

    private final int size = 1;

    private Thread owner;
}
