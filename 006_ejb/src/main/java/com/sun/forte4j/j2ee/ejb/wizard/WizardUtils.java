package com.sun.forte4j.j2ee.ejb.wizard;

import java.util.StringTokenizer;

import org.openide.util.Utilities;

/**
 * Helpers of the EJB wizards; its package bundle holds their texts.
 */
public final class WizardUtils {
    private WizardUtils() {
    }

    /** True for a dotted Java name such as a package ("" is the default package). */
    static boolean isJavaPackage(String name) {
        if (name.length() == 0)
            return true;
        if (name.startsWith(".") || name.endsWith(".") || name.indexOf("..") >= 0)
            return false;
        for (StringTokenizer st = new StringTokenizer(name, "."); st.hasMoreTokens(); ) {
            if (!Utilities.isJavaIdentifier(st.nextToken()))
                return false;
        }
        return true;
    }
}
