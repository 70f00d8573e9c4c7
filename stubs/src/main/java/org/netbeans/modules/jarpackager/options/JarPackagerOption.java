// Stand-in for the jar packager module's JarPackagerOption: only the members this project calls.
package org.netbeans.modules.jarpackager.options;

import org.openide.options.SystemOption;

/** The jar packager's settings. */
public class JarPackagerOption extends SystemOption {

    private static final long serialVersionUID = 1L;
    private static final String PROP_CONTENT_EXT = "contentExt"; // NOI18N

    public static JarPackagerOption singleton() {
        return findObject(JarPackagerOption.class, true);
    }

    public String displayName() {
        return "Jar Packager"; // NOI18N
    }

    /** The extension of the files that hold a jar's content (its recipe). */
    public String getContentExt() {
        String ext = (String) getProperty(PROP_CONTENT_EXT);
        return ext != null ? ext : "jarContent"; // NOI18N
    }

    public void setContentExt(String ext) {
        putProperty(PROP_CONTENT_EXT, ext, true);
    }
}
