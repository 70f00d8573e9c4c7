/*
 * Routes JavaScript calls of AbstractWizard.onChange back into Java under the right presenter. A
 * chain of instances, starting at VM, holds one entry per presenter through Fn.ref, and current()
 * walks it to find the entry for the active presenter. Each bridge method activates that entry's
 * presenter and converts the JavaScript arguments with cast. It then calls onChange directly, or
 * after casting the receiver, or inside a scheduled Fn.Promise.
 */
package org.netbeans.modules.templatesui;

import java.io.Closeable;

import org.netbeans.html.boot.spi.Fn;

public final class $JsCallbacks$ {
    /**
     * Shared head of the chain; every lookup starts here.
     */
    static final $JsCallbacks$ VM = new $JsCallbacks$(null);
    private final Fn.Ref<?> ref;
    private $JsCallbacks$ next;

    private $JsCallbacks$(Fn.Presenter p) {
        this.ref = Fn.ref(p);
    }

    /**
     * Walks the chain from this entry and unlinks entries whose presenter is gone. It returns the
     * first entry whose presenter is the active one; if none matches, it appends a new entry for
     * it at the tail. Synchronized because the walk changes next links.
     */
    final synchronized $JsCallbacks$ current() {
        Fn.Presenter now = Fn.activePresenter();
        $JsCallbacks$ thiz = this;
        $JsCallbacks$ prev = null;
        for (;;) {
            if (thiz.ref != null) {
                Fn.Presenter thizPresenter = thiz.ref.presenter();
                if (thizPresenter == null) {
                    if (prev != null) {
                        prev.next = thiz.next;
                    }
                } else if (thizPresenter == now) {
                    return thiz;
                }
            }
            if (thiz.next == null) {
                // Reached the tail with no match, so a fresh entry for the active presenter is
                // appended and returned.
                return thiz.next = new $JsCallbacks$(now);
            } else {
                prev = thiz;
                thiz = thiz.next;
            }
        }
    }

    /**
     * Lets the presenter turn a JavaScript value into a Java one if it supports that, then checks
     * the type; a mismatch throws ClassCastException.
     */
    private static <T> T cast(Fn.Presenter p, Class<T> clazz, Object obj) {
        if (p instanceof Fn.FromJavaScript) {
            obj = ((Fn.FromJavaScript)p).toJava(obj);
        }
        return clazz.cast(obj);
    }

    private static Object toJs(Fn.Presenter p, Object obj) {
        if (p instanceof Fn.ToJavaScript) {
            obj = ((Fn.ToJavaScript)p).toJavaScript(obj);
        }
        return obj;
    }

    public java.lang.Object org_netbeans_modules_templatesui_AbstractWizard$onChange$Ljava_lang_String_2Ljava_lang_Object_2(org.netbeans.modules.templatesui.AbstractWizard wizard, java.lang.String key, java.lang.Object value) throws java.lang.Throwable {
        Fn.Presenter p = ref.presenter();
        // Makes p the active presenter for the call, and ends that activation whether onChange
        // returns or throws.
        try (Closeable activation = Fn.activate(p)) {
            wizard.onChange(cast(p, java.lang.String.class, key), cast(p, java.lang.Object.class, value));
            return null;
        }
    }

    public java.lang.Object raw$org_netbeans_modules_templatesui_AbstractWizard$onChange$Ljava_lang_String_2Ljava_lang_Object_2(Object wizard, java.lang.String key, java.lang.Object value) throws java.lang.Throwable {
        Fn.Presenter p = ref.presenter();
        try (Closeable activation = Fn.activate(p)) {
            cast(p, org.netbeans.modules.templatesui.AbstractWizard.class, wizard).onChange(cast(p, java.lang.String.class, key), cast(p, java.lang.Object.class, value));
            return null;
        }
    }

    /**
     * Defers onChange to a promise bound to p and returns what schedule() gives, not onChange's
     * result.
     */
    public java.lang.Object promise$org_netbeans_modules_templatesui_AbstractWizard$onChange$Ljava_lang_String_2Ljava_lang_Object_2(Object wizard, java.lang.String key, java.lang.Object value) throws java.lang.Throwable {
        Fn.Presenter p = ref.presenter();
        return new org.netbeans.html.boot.spi.Fn.Promise(p) {
            protected Object compute() throws Throwable {
                $JsCallbacks$.cast(p, org.netbeans.modules.templatesui.AbstractWizard.class, wizard).onChange($JsCallbacks$.cast(p, java.lang.String.class, key), $JsCallbacks$.cast(p, java.lang.Object.class, value));
                return null;
            }
        }.schedule();
    }

}
