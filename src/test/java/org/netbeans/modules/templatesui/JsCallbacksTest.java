/*
 * Checks that the generated $JsCallbacks$ bridge turns page-side onChange calls into property
 * changes on an AbstractWizard. A Page presenter is activated with Fn.activate, and the
 * per-presenter bridge comes from VM.current(). Both the direct and the raw entry points are
 * called, and each property is read back afterwards.
 */
package org.netbeans.modules.templatesui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.Closeable;

import org.junit.Test;
import org.netbeans.html.boot.spi.Fn;

public class JsCallbacksTest {

    /** A page's presenter whose JavaScript objects are wrapped in one-element arrays. */
    private static class Page implements Fn.Presenter, Fn.FromJavaScript {
        /**
         * Unwraps a one-element array to its first element and passes any other value through, so
         * arrays stand in for JavaScript objects.
         */
        public Object toJava(Object js) {
            return js instanceof Object[] ? ((Object[]) js)[0] : js;
        }
    }

    @Test
    public void pageChangesReachTheWizard() throws Throwable {
        AbstractWizard wizard = new AbstractWizard() {
        };
        Page page = new Page();
        // The presenter stays current only inside this try block; VM.current() depends on that,
        // and closing the Closeable deactivates it.
        try (Closeable c = Fn.activate(page)) {
            $JsCallbacks$ js = $JsCallbacks$.VM.current();
            // A second lookup under the same presenter must yield the same bridge instance.
            assertSame(js, $JsCallbacks$.VM.current());
            js.org_netbeans_modules_templatesui_AbstractWizard$onChange$Ljava_lang_String_2Ljava_lang_Object_2(
                    wizard, "name", new Object[] {"Main"});
            // The raw variant takes the wizard wrapped as a JavaScript object, so it is unwrapped
            // through Page.toJava before onChange runs.
            js.raw$org_netbeans_modules_templatesui_AbstractWizard$onChange$Ljava_lang_String_2Ljava_lang_Object_2(
                    new Object[] {wizard}, "package", new Object[] {"demo"});
        }
        assertEquals("Main", wizard.getProperty("name"));
        assertEquals("demo", wizard.getProperty("package"));
    }
}
