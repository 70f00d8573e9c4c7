// Stand-in for the IDE platform's MultiViews: only the members this project calls.
package org.netbeans.core.api.multiview;

import org.netbeans.core.spi.multiview.MultiViewTopComponent;
import org.openide.windows.TopComponent;

/** Finds the handler of a multiview window. */
public final class MultiViews {

    private MultiViews() {
    }

    /** The handler of the window, or null if it is no multiview window. */
    public static MultiViewHandler findMultiViewHandler(TopComponent tc) {
        return tc instanceof MultiViewTopComponent ? new MultiViewHandler((MultiViewTopComponent) tc) : null;
    }
}
