/*
 * Names the library that this package's components require in a project.
 */
package org.netbeans.modules.vmd.components.nbmidp;

public interface Constants {
    public static final String LIBRARY_NAME = "NetBeans MIDP Components";
    public static final String[] REQUIRED_LIBRARY_NAMES = {
        LIBRARY_NAME
    };
}
