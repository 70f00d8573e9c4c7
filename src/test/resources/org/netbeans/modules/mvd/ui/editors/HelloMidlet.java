/*
 * Shows the form from get_helloForm on the display when the MIDlet starts; pausing and destroying
 * do nothing.
 */
package hello;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

public class HelloMidlet extends MIDlet implements CommandListener {

    public HelloMidlet() {
    }

    public void startApp() {
        getDisplay().setCurrent(get_helloForm());
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
