/*
 * A MIDlet that, on each start, makes a new empty Form titled Hello the current screen; pausing
 * and destroying do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class HelloMIDlet extends MIDlet {

    public void startApp() {
        Display.getDisplay(this).setCurrent(new Form("Hello"));
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
