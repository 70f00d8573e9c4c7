package org.netbeans.modules.mvd.util;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import org.netbeans.modules.kjava.j2meproject.J2MEProject;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.spi.project.support.ant.AntProjectHelper;

/**
 * What the designer needs to know of MIDP projects, and which designer edits a document.
 */
public final class J2MEProjectHelper {

    private static final Map DESIGNERS = new WeakHashMap();

    private J2MEProjectHelper() {
    }

    /** The MIDP version of the project's "platform.profile" (MIDP-1.0 gives 1, MIDP-2.0 gives 2), -1 if unknown. */
    public static int getMIDP(J2MEProject project) {
        if (project == null) {
            return -1;
        }
        AntProjectHelper helper = project.getLookup().lookup(AntProjectHelper.class);
        String profile = helper.getProperties(AntProjectHelper.PROJECT_PROPERTIES_PATH).getProperty("platform.profile"); // NOI18N
        if (profile == null || !profile.startsWith("MIDP-")) { // NOI18N
            return -1;
        }
        try {
            return (int) Double.parseDouble(profile.substring(5));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Called by the design data object for each designer it makes. */
    public static void registerDesigner(Designer designer) {
        synchronized (DESIGNERS) {
            DESIGNERS.put(designer, Boolean.TRUE);
        }
    }

    /** The designer whose document (or the document it is loading) this is, or null. */
    public static Designer getDesignerForDDocument(DDocument document) {
        synchronized (DESIGNERS) {
            for (Iterator it = DESIGNERS.keySet().iterator(); it.hasNext();) {
                Designer d = (Designer) it.next();
                if (d != null && (d.getDDocument() == document || d.getLoadingDDocument() == document)) {
                    return d;
                }
            }
        }
        return null;
    }
}
