/*
 * Greets by name, splits text on single spaces into a raw Vector, and has a reset that does
 * nothing.
 */
package sample;

import java.util.Vector;

public class Greeter {
    public String greet(String name) {
        return "Hello " + name;
    }

    public Vector words(String text) {
        Vector result = new Vector();
        for (String word : text.split(" ")) {
            result.addElement(word);
        }
        return result;
    }

    public void reset() {
    }
}
