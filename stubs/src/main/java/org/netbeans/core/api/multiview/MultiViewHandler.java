// Stand-in for the IDE platform's MultiViewHandler: only the members this project calls.
package org.netbeans.core.api.multiview;

import org.netbeans.core.spi.multiview.MultiViewDescription;
import org.netbeans.core.spi.multiview.MultiViewTopComponent;

/** Tells which views a multiview window has and which is shown, and switches between them. */
public final class MultiViewHandler {

    private final MultiViewTopComponent window;

    MultiViewHandler(MultiViewTopComponent window) {
        this.window = window;
    }

    public MultiViewPerspective[] getPerspectives() {
        MultiViewDescription[] d = window.getDescriptions();
        MultiViewPerspective[] p = new MultiViewPerspective[d.length];
        for (int i = 0; i < d.length; i++) {
            p[i] = new MultiViewPerspective(d[i]);
        }
        return p;
    }

    public MultiViewPerspective getSelectedPerspective() {
        return getPerspectives()[window.selectedIndex()];
    }

    public void requestActive(MultiViewPerspective p) {
        window.select(indexOf(p));
        window.requestActive();
    }

    public void requestVisible(MultiViewPerspective p) {
        window.select(indexOf(p));
        window.requestVisible();
    }

    private int indexOf(MultiViewPerspective p) {
        MultiViewDescription[] d = window.getDescriptions();
        for (int i = 0; i < d.length; i++) {
            if (d[i] == p.description()) {
                return i;
            }
        }
        throw new IllegalArgumentException("Not a view of this window: " + p.getDisplayName());
    }
}
