// Stand-in for the HTML/Java API's Fn: only the members this project calls.
package org.netbeans.html.boot.spi;

import java.io.Closeable;

/** Access to the presenter (the browser) that runs the page's JavaScript. */
public final class Fn {

    private static final ThreadLocal<Presenter> ACTIVE = new ThreadLocal<>();

    private Fn() {
    }

    /** The presenter active on this thread, or null. */
    public static Presenter activePresenter() {
        return ACTIVE.get();
    }

    /** Makes the presenter active on this thread until the returned handle is closed. */
    public static Closeable activate(Presenter presenter) {
        final Presenter previous = ACTIVE.get();
        ACTIVE.set(presenter);
        return () -> ACTIVE.set(previous);
    }

    /** Runs a page and its JavaScript. */
    public interface Presenter {
    }

    /** A presenter that turns JavaScript values into Java objects. */
    public interface FromJavaScript {

        Object toJava(Object jsObject);
    }
}
