// Stand-in for the HTML/Java API's BrwsrCtx: only the members this project calls.
package net.java.html;

/**
 * The browser context that models live in. No browser presenter is registered in this stand-in,
 * so every class finds the one plain context, which loads JSON over the network itself.
 */
public final class BrwsrCtx {

    private static final BrwsrCtx DEFAULT = new BrwsrCtx();

    private BrwsrCtx() {
    }

    public static BrwsrCtx findDefault(Class<?> requestor) {
        return DEFAULT;
    }
}
