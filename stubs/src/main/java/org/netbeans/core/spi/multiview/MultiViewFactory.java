// Stand-in for the IDE platform's MultiViewFactory: only the members this project calls.
package org.netbeans.core.spi.multiview;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import org.openide.awt.UndoRedo;
import org.openide.util.Lookup;
import org.openide.windows.CloneableTopComponent;

/** Makes multiview windows. */
public final class MultiViewFactory {

    /** An action that does nothing, for close states that need no action. */
    public static final Action NOOP_CLOSE_ACTION = new AbstractAction() {
        private static final long serialVersionUID = 1L;

        @Override
        public void actionPerformed(ActionEvent e) {
        }
    };

    /** An empty view. */
    public static final MultiViewElement BLANK_ELEMENT = new MultiViewElement() {
        private final JPanel panel = new JPanel();

        @Override
        public JComponent getVisualRepresentation() {
            return panel;
        }

        @Override
        public JComponent getToolbarRepresentation() {
            return new JPanel();
        }

        @Override
        public Action[] getActions() {
            return new Action[0];
        }

        @Override
        public Lookup getLookup() {
            return Lookup.EMPTY;
        }

        @Override
        public void componentOpened() {
        }

        @Override
        public void componentClosed() {
        }

        @Override
        public void componentShowing() {
        }

        @Override
        public void componentHidden() {
        }

        @Override
        public void componentActivated() {
        }

        @Override
        public void componentDeactivated() {
        }

        @Override
        public UndoRedo getUndoRedo() {
            return UndoRedo.NONE;
        }

        @Override
        public void setMultiViewCallback(MultiViewElementCallback callback) {
        }

        @Override
        public CloseOperationState canCloseElement() {
            return CloseOperationState.STATE_OK;
        }
    };

    private MultiViewFactory() {
    }

    public static CloneableTopComponent createCloneableMultiView(MultiViewDescription[] descriptions,
            MultiViewDescription defaultDesc, CloseOperationHandler closeHandler) {
        // Null descriptions throw here, and a null close handler is kept as null, so canClose then
        // refuses to close any window with a view that may not close. The platform's factory
        // instead returns null for null descriptions and puts in its own default close handler.
        return new MultiViewTopComponent(descriptions, defaultDesc, closeHandler);
    }

    /** A state that does not let the view close by itself. */
    public static CloseOperationState createUnsafeCloseState(String warningId, Action proceedAction, Action discardAction) {
        return new CloseOperationState(false, warningId, proceedAction, discardAction);
    }
}
