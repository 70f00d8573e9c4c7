// Stand-in for the IDE platform's MultiViewElementCallback: only the members this project calls.
package org.netbeans.core.spi.multiview;

import javax.swing.Action;
import org.openide.windows.TopComponent;

/** What a view can ask of its multiview window. */
public final class MultiViewElementCallback {

    private final MultiViewTopComponent window;
    private final int index;

    MultiViewElementCallback(MultiViewTopComponent window, int index) {
        this.window = window;
        this.index = index;
    }

    /** Shows this view and activates the window. */
    public void requestActive() {
        window.select(index);
        window.requestActive();
    }

    public void requestVisible() {
        window.select(index);
        window.requestVisible();
    }

    public TopComponent getTopComponent() {
        return window;
    }

    /** The actions of the window. */
    public Action[] createDefaultActions() {
        return window.getActions();
    }

    public void updateTitle(String title) {
        window.setDisplayName(title);
    }
}
