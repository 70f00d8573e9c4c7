/*
 * Bean with an int x, a double y and a String label, each read and written through a plain getter
 * and setter.
 */
package sample;

public class Point {
    private int x;
    private double y;
    private String label;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
