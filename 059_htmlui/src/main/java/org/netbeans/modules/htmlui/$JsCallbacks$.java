/*
 * Routes calls coming from a JavaScript presenter into Buttons.changeState and
 * PagesLookup.onChange, converting each argument through that presenter first. Instances form a
 * linked chain that starts at VM, one entry per presenter, and current() returns the entry for the
 * active presenter, appending one if needed. Each target method has three entry points: one given
 * the receiver, one that casts a context object to the receiver, and one that schedules the call
 * as a Promise. The first two run at once inside an activation of the entry's presenter.
 */
package org.netbeans.modules.htmlui;

public final class $JsCallbacks$ {
    /* default */ static final $JsCallbacks$ VM = new $JsCallbacks$(null);

    private final org.netbeans.html.boot.spi.Fn.Ref<?> ref;
    /**
     * Link to the next entry. It is changed only inside current(), under the monitor of the
     * instance that current() was called on.
     */
    private $JsCallbacks$ next;

    private $JsCallbacks$(org.netbeans.html.boot.spi.Fn.Presenter p) {
        ref = org.netbeans.html.boot.spi.Fn.ref(p);
    }

    /* default */ final synchronized $JsCallbacks$ current() {
        // The active presenter is read once, so the whole walk compares against the same value.
        org.netbeans.html.boot.spi.Fn.Presenter now = org.netbeans.html.boot.spi.Fn.activePresenter();
        $JsCallbacks$ thiz, prev;
        thiz = this;
        prev = null;
        ret:
        for (;;) {
            if (thiz.ref != null) {
                org.netbeans.html.boot.spi.Fn.Presenter thizPresenter = thiz.ref.presenter();
                // The referenced presenter is gone, so this entry is unlinked from its
                // predecessor; the head has no predecessor and is never removed.
                if (thizPresenter == null) {
                    if (prev != null) {
                        prev.next = thiz.next;
                    }
                } else {
                    if (thizPresenter == now) {
                        break ret;
                    }
                }
            }
            // No match was found before the end of the chain. For example, with the chain VM -> A
            // and active presenter B, the walk passes VM and A, then appends an entry for B and
            // returns it.
            if (thiz.next == null) {
                thiz.next = new $JsCallbacks$(now);
                return thiz.next;
            }
            prev = thiz;
            thiz = thiz.next;
        }
        return thiz;
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(org.netbeans.html.boot.spi.Fn.Presenter p, Class<T> clazz, Object obj) {
        // Presenters that implement FromJavaScript get to convert the raw value first. clazz.cast
        // then throws ClassCastException if the result is not of the requested type.
        if (p instanceof org.netbeans.html.boot.spi.Fn.FromJavaScript) {
            obj = ((org.netbeans.html.boot.spi.Fn.FromJavaScript)p).toJava(obj);
        }
        return clazz.cast(obj);
    }
    /**
     * The reverse of cast: lets a ToJavaScript presenter convert a Java value before it is handed
     * back; otherwise the value passes through unchanged.
     */
    private static Object toJs(org.netbeans.html.boot.spi.Fn.Presenter p, Object obj) {
        if (p instanceof org.netbeans.html.boot.spi.Fn.ToJavaScript) {
            obj = ((org.netbeans.html.boot.spi.Fn.ToJavaScript)p).toJavaScript(obj);
        }
        return obj;
    }

    // org.netbeans.modules.htmlui.Buttons.changeState
    public Object org_netbeans_modules_htmlui_Buttons$changeState$Ljava_lang_String_2ZLjava_lang_String_2(
        Buttons __self,
        java.lang.String __arg0,
        boolean __arg1,
        java.lang.String __arg2
    ) throws Throwable {
        org.netbeans.html.boot.spi.Fn.Presenter p = ref.presenter();
        // Try-with-resources closes the activation even when changeState throws, so the presenter
        // does not stay active.
        try (java.io.Closeable activation = org.netbeans.html.boot.spi.Fn.activate(p)) {
            __self.changeState(
                cast(p, java.lang.String.class, __arg0),
                cast(p, Boolean.class, __arg1),
                cast(p, java.lang.String.class, __arg2)
            );
            // Whatever the call produces is discarded; callers always receive null.
            return null;
        }
    }
    public Object raw$org_netbeans_modules_htmlui_Buttons$changeState$Ljava_lang_String_2ZLjava_lang_String_2(
        Object __contextId,
        java.lang.String __arg0,
        boolean __arg1,
        java.lang.String __arg2
    ) throws Throwable {
        org.netbeans.html.boot.spi.Fn.Presenter p = ref.presenter();
        try (java.io.Closeable activation = org.netbeans.html.boot.spi.Fn.activate(p)) {
            // The context object must convert to a Buttons instance, or the cast fails before
            // changeState runs.
            cast(p, Buttons.class, __contextId).changeState(
                cast(p, java.lang.String.class, __arg0),
                cast(p, Boolean.class, __arg1),
                cast(p, java.lang.String.class, __arg2)
            );
            return null;
        }
    }
    public Object promise$org_netbeans_modules_htmlui_Buttons$changeState$Ljava_lang_String_2ZLjava_lang_String_2(
        final Object __contextId,
        final java.lang.String __arg0,
        final boolean __arg1,
        final java.lang.String __arg2
    ) throws Throwable {
        final org.netbeans.html.boot.spi.Fn.Presenter p = ref.presenter();
        // compute() runs whenever the Promise executes it, not inside an activation opened here,
        // so the parameters are final for capture. The caller gets the result of schedule().
        return new org.netbeans.html.boot.spi.Fn.Promise(p) {
            protected Object compute() throws Throwable {
                cast(p, Buttons.class, __contextId).changeState(
                    cast(p, java.lang.String.class, __arg0),
                    cast(p, Boolean.class, __arg1),
                    cast(p, java.lang.String.class, __arg2)
                );
                return null;
            }
        }.schedule();
    }
    // org.netbeans.modules.htmlui.PagesLookup.onChange
    public Object org_netbeans_modules_htmlui_PagesLookup$onChange$_3Ljava_lang_Object_2(
        PagesLookup __self,
        java.lang.Object __arg0
    ) throws Throwable {
        org.netbeans.html.boot.spi.Fn.Presenter p = ref.presenter();
        try (java.io.Closeable activation = org.netbeans.html.boot.spi.Fn.activate(p)) {
            // The single argument arrives as Object and must convert to Object[]; a non-array
            // value fails in clazz.cast.
            __self.onChange(
                cast(p, java.lang.Object[].class, __arg0)
            );
            return null;
        }
    }
    public Object raw$org_netbeans_modules_htmlui_PagesLookup$onChange$_3Ljava_lang_Object_2(
        Object __contextId,
        java.lang.Object __arg0
    ) throws Throwable {
        org.netbeans.html.boot.spi.Fn.Presenter p = ref.presenter();
        try (java.io.Closeable activation = org.netbeans.html.boot.spi.Fn.activate(p)) {
            cast(p, PagesLookup.class, __contextId).onChange(
                cast(p, java.lang.Object[].class, __arg0)
            );
            return null;
        }
    }
    public Object promise$org_netbeans_modules_htmlui_PagesLookup$onChange$_3Ljava_lang_Object_2(
        final Object __contextId,
        final java.lang.Object __arg0
    ) throws Throwable {
        final org.netbeans.html.boot.spi.Fn.Presenter p = ref.presenter();
        // Same deferred pattern as the Buttons variant: the receiver and argument are cast only
        // when compute() runs.
        return new org.netbeans.html.boot.spi.Fn.Promise(p) {
            protected Object compute() throws Throwable {
                cast(p, PagesLookup.class, __contextId).onChange(
                    cast(p, java.lang.Object[].class, __arg0)
                );
                return null;
            }
        }.schedule();
    }
}
