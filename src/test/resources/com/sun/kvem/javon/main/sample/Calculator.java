/*
 * Adds two ints, and shifts a Point's x in place, returning it.
 */
package sample;

public class Calculator {
    public int add(int a, int b) {
        return a + b;
    }

    public Point move(Point point, int dx) {
        point.setX(point.getX() + dx);
        return point;
    }
}
