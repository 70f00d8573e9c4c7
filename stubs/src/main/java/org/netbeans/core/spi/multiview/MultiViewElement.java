// Stand-in for the IDE platform's MultiViewElement: only the members this project calls.
package org.netbeans.core.spi.multiview;

import javax.swing.Action;
import javax.swing.JComponent;
import org.openide.awt.UndoRedo;
import org.openide.util.Lookup;

/** The content of one view of a multiview window. */
public interface MultiViewElement {

    JComponent getVisualRepresentation();

    JComponent getToolbarRepresentation();

    Action[] getActions();

    Lookup getLookup();

    void componentOpened();

    void componentClosed();

    void componentShowing();

    void componentHidden();

    void componentActivated();

    void componentDeactivated();

    UndoRedo getUndoRedo();

    void setMultiViewCallback(MultiViewElementCallback callback);

    /** May the view close? CloseOperationState.STATE_OK if it may. */
    CloseOperationState canCloseElement();
}
