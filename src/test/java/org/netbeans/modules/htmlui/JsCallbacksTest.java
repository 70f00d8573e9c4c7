/*
 * Calls the JavaScript callback entry points directly under an active presenter and checks that
 * they reach a Swing button and an HtmlComponent. The Page presenter converts a comma string into
 * an array. So "one,two" passed to onChange arrives at the component's context property as {"one",
 * "two"}.
 */
package org.netbeans.modules.htmlui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.Closeable;

import javax.swing.JButton;

import org.junit.Test;
import org.netbeans.html.boot.spi.Fn;

public class JsCallbacksTest {

    /** A page's presenter whose JavaScript values are arrays written as "a,b" strings. */
    private static class Page implements Fn.Presenter, Fn.FromJavaScript {
        /**
         * Splits any string on commas and passes every other value through unchanged.
         */
        public Object toJava(Object js) {
            return js instanceof String ? ((String) js).split(",") : js;
        }
    }

    @Test
    public void pageCallbacksReachButtonsAndComponent() throws Throwable {
        JButton ok = new JButton();
        ok.setName("ok");
        // A one-slot array so the listener lambda can record the new context value.
        final Object[][] context = {null};
        HtmlComponent component = new HtmlComponent();
        component.addPropertyChangeListener("context", e -> context[0] = (Object[]) e.getNewValue());
        // VM.current() is taken inside this block, while Page is the active presenter.
        try (Closeable c = Fn.activate(new Page())) {
            $JsCallbacks$ js = $JsCallbacks$.VM.current();
            // changeState gets the button named ok, false and Finish, which must disable the
            // button and set its text.
            js.org_netbeans_modules_htmlui_Buttons$changeState$Ljava_lang_String_2ZLjava_lang_String_2(
                    new Buttons(ok), "ok", false, "Finish");
            js.org_netbeans_modules_htmlui_HtmlComponent$onChange$_3Ljava_lang_Object_2(component, "one,two");
        }
        assertFalse(ok.isEnabled());
        assertEquals("Finish", ok.getText());
        assertArrayEquals(new Object[] {"one", "two"}, context[0]);
    }
}
