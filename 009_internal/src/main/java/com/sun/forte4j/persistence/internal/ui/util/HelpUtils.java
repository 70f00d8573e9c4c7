package com.sun.forte4j.persistence.internal.ui.util;

import org.openide.util.HelpCtx;

/**
 * The help of the persistence screens, actions, nodes and data objects: each one's help id is the
 * name of its class.
 */
public class HelpUtils {

    private HelpUtils() {
    }

    public static HelpCtx getHelpCtx(Object o) {
        return new HelpCtx(getHelpID(o));
    }

    public static String getHelpID(Object o) {
        return o.getClass().getName();
    }
}
