/*
 * Routes onChange calls for AbstractWizard to Java, running each call under the matching
 * Fn.Presenter. current() picks an instance bound to the active presenter. Each callback converts
 * arguments through Fn.FromJavaScript when the presenter supports it, activates the presenter,
 * calls onChange and then closes the activation.
 */
package org.netbeans.modules.templatesui;

import java.io.Closeable;

import org.netbeans.html.boot.spi.Fn;

public final class $JsCallbacks$ {
    /**
     * Bound to a null presenter, so it is the starting point for current() lookups.
     */
    static final $JsCallbacks$ VM = new $JsCallbacks$(null);

    private final Fn.Presenter presenter;
    private $JsCallbacks$ last;

    private $JsCallbacks$(Fn.Presenter presenter) {
        this.presenter = presenter;
    }

    final $JsCallbacks$ current() {
        Fn.Presenter now = Fn.activePresenter();
        if (now == presenter) {
            return this;
        }
        // Only one other presenter is cached in last, so alternating between two presenters that
        // differ from this one's replaces it each time.
        if (last != null && now == last.presenter) {
            return last;
        }
        return last = new $JsCallbacks$(now);
    }

    public Object org_netbeans_modules_templatesui_AbstractWizard$onChange$Ljava_lang_String_2Ljava_lang_Object_2(AbstractWizard model, String index, Object value) throws Throwable {
        // Values pass unconverted when the presenter does not implement Fn.FromJavaScript.
        if (presenter instanceof Fn.FromJavaScript) {
            value = ((Fn.FromJavaScript)presenter).toJava(value);
        }
        Closeable c = Fn.activate(presenter);
        Throwable suppress = null;
        try {
            model.onChange(index, value);
            return null;
        } catch (Throwable t) {
            suppress = t;
            throw t;
        } finally {
            // The activation may be null, in which case nothing is closed.
            if (c != null) {
                // If onChange threw, a failure from close() is attached as suppressed, so the
                // original exception is the one rethrown.
                if (suppress != null) {
                    try {
                    c.close();
                    } catch (Throwable t) {
                        suppress.addSuppressed(t);
                    }
                } else {
                    c.close();
                }
            }
        }
    }
    public Object raw$org_netbeans_modules_templatesui_AbstractWizard$onChange$Ljava_lang_String_2Ljava_lang_Object_2(Object model0, String index, Object value) throws Throwable {
        if (presenter instanceof Fn.FromJavaScript) {
            model0 = ((Fn.FromJavaScript)presenter).toJava(model0);
        }
        if (presenter instanceof Fn.FromJavaScript) {
            value = ((Fn.FromJavaScript)presenter).toJava(value);
        }
        Closeable c = Fn.activate(presenter);
        Throwable suppress = null;
        try {
            // The converted model must be an AbstractWizard, or this cast throws
            // ClassCastException before onChange runs.
            AbstractWizard model = (AbstractWizard) model0;
            model.onChange(index, value);
            return null;
        } catch (Throwable t) {
            suppress = t;
            throw t;
        } finally {
            if (c != null) {
                if (suppress != null) {
                    try {
                    c.close();
                    } catch (Throwable t) {
                        suppress.addSuppressed(t);
                    }
                } else {
                    c.close();
                }
            }
        }
    }
}
