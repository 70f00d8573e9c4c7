// Stand-in for the IDE platform's CookieAction: only the members this project calls.
package org.openide.util.actions;

import org.openide.nodes.Node;

/** A node action enabled when the activated nodes have the cookies it needs, in the number its mode says. */
public abstract class CookieAction extends NodeAction {

    private static final long serialVersionUID = 1L;

    /** Exactly one of the nodes has a cookie. */
    public static final int MODE_ONE = 0x01;
    /** Some, but not all, nodes have a cookie. */
    public static final int MODE_SOME = 0x02;
    /** All nodes have a cookie. */
    public static final int MODE_ALL = 0x04;
    /** Exactly one node is activated and has a cookie. */
    public static final int MODE_EXACTLY_ONE = 0x08;
    /** Any number (not zero) of the nodes. */
    public static final int MODE_ANY = 0x07;

    protected abstract int mode();

    protected abstract Class[] cookieClasses();

    @Override
    protected boolean enable(Node[] activatedNodes) {
        if (activatedNodes.length == 0) {
            return false;
        }
        int with = 0;
        for (Node n : activatedNodes) {
            if (hasCookie(n)) {
                with++;
            }
        }
        int mode = mode();
        if ((mode & MODE_EXACTLY_ONE) != 0) {
            return activatedNodes.length == 1 && with == 1;
        }
        if ((mode & MODE_ALL) != 0 && with == activatedNodes.length) {
            return true;
        }
        if ((mode & MODE_ONE) != 0 && with == 1) {
            return true;
        }
        return (mode & MODE_SOME) != 0 && with > 0 && with < activatedNodes.length;
    }

    @SuppressWarnings("unchecked")
    private boolean hasCookie(Node n) {
        for (Class c : cookieClasses()) {
            if (n.getCookie(c) != null) {
                return true;
            }
        }
        return false;
    }
}
