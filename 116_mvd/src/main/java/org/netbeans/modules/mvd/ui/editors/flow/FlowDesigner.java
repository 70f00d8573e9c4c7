/*
 * Shows one Swing list line per command-action link of the designer's flow document, under a label
 * with that document's title. It listens to the current DDocument for document and
 * contained-component changes and rebuilds the whole list on each one. The designer reports
 * document switches through setDDocument, which moves the listeners and refreshes. refresh always
 * does its Swing work on the event dispatch thread, whichever thread the event arrived on. The
 * MultiView callbacks start design loading when the view is shown and hand the designer to the
 * inspector when the view is activated.
 */
package org.netbeans.modules.mvd.ui.editors.flow;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import org.netbeans.core.spi.multiview.CloseOperationState;
import org.netbeans.core.spi.multiview.MultiViewElement;
import org.netbeans.core.spi.multiview.MultiViewElementCallback;
import org.netbeans.modules.graph.vmd.VMDSerializer;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DComponentChangeListener;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwareness;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentChangeListener;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.netbeans.modules.mvd.model.midp2.Midp2AbstractCommandActionDC;
import org.netbeans.modules.mvd.model.presenters.FDocument;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.ui.inspector.DesignInspector;
import org.openide.awt.UndoRedo;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * The Flow view of a design: the title of its flow document and, one line each, the links of its
 * command actions from their origin (through the command) to their target. It keeps no layout of its own,
 * so the flow structure read from the design file is saved back as it was.
 */
public class FlowDesigner implements MultiViewElement, DDocumentAwareness, DDocumentChangeListener, DComponentChangeListener {

    public static final HelpCtx HELP_CTX = new HelpCtx("j2me.designer.flow"); // NOI18N

    private final Designer designer;
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JLabel title = new JLabel();
    /**
     * Holds one display string per link; refresh clears it and rebuilds it in full, so no entry
     * outlives a change.
     */
    private final DefaultListModel links = new DefaultListModel();
    /**
     * Null until setMultiViewCallback runs; setActivatedNodes and getActions check for this case
     * before using it.
     */
    private MultiViewElementCallback callback;
    /**
     * The document this view is registered on as a listener; setDDocument moves the listeners when
     * it changes.
     */
    private DDocument document;

    public FlowDesigner(Designer designer) {
        this.designer = designer;
        panel.add(title, BorderLayout.NORTH);
        panel.add(new JScrollPane(new JList(links)), BorderLayout.CENTER);
        // From now on the designer calls setDDocument when its document changes; the call below
        // handles the document it has now and fills the list.
        designer.addDDocumentAwareness(this);
        setDDocument(designer.getDDocument());
    }

    /** The layout to save; null: the flow view keeps none, the one read from the file is kept. */
    public VMDSerializer createStructureSerializer() {
        // Always null, so the view adds no layout of its own to what gets saved.
        return null;
    }

    public void setActivatedNodes(Node[] nodes) {
        // Nodes activated before the callback arrives are dropped, not stored.
        if (callback != null) {
            callback.getTopComponent().setActivatedNodes(nodes);
        }
    }

    public void setDDocument(DDocument newDocument) {
        // Both listeners are removed from the old document first, so events from it no longer
        // reach this view.
        if (document != null) {
            document.removeDDocumentChangeListener(this);
            document.removeContainedDComponentChangeListener(this);
        }
        document = newDocument;
        if (document != null) {
            document.addDDocumentChangeListener(this);
            document.addContainedDComponentsChangeListener(this);
        }
        // This runs even for a null document: the list and title are then cleared.
        refresh();
    }

    private void refresh() {
        // Listener events may arrive on any thread. The method posts itself to the EDT and
        // returns, so the list model and label are changed only there; the posted run reads the
        // flow document again at that point.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    refresh();
                }
            });
            return;
        }
        // The list is cleared before the null check, so without a flow document the view shows an
        // empty list and no title.
        links.clear();
        FDocument flow = designer.getFlowDocument();
        title.setText(flow != null ? flow.getTitle() : null);
        if (flow == null) {
            return;
        }
        IPresenter[] presenters = flow.getComponentPresenters();
        for (int i = 0; i < presenters.length; i++) {
            // Only flow presenters of command actions make a line; every other presenter is
            // skipped.
            if (!(presenters[i] instanceof Midp2AbstractCommandActionDC.FlowPresenter)) {
                continue;
            }
            // The presenter's holder is cast to the command action, so the presenter type check
            // above is what keeps this cast valid.
            Midp2AbstractCommandActionDC action = (Midp2AbstractCommandActionDC) presenters[i].getHolder();
            String port = ((Midp2AbstractCommandActionDC.FlowPresenter) presenters[i]).getLink().getSourcePort().getDisplayName();
            DComponent origin = action.getActionOrigin();
            DComponent target = action.getTargetDisplayable();
            // For example, origin "form1", port "okCommand" and target "list1" give "form1
            // --[okCommand]--> list1"; a missing origin shows "?" and a missing target shows "-".
            links.addElement((origin != null ? origin.getDisplayName() : "?") + " --[" + port + "]--> " // NOI18N
                + (target != null ? target.getDisplayName() : "-")); // NOI18N
        }
    }

    public void documentContentsChange(DDocumentChangeEvent evt) {
        refresh();
    }

    /**
     * The link list does not depend on the selection, so selection changes are ignored.
     */
    public void documentSelectionChange(DDocumentSelectionChangeEvent evt) {
    }

    public void documentPropertyChange(PropertyChangeEvent evt) {
        refresh();
    }

    public void componentChange(DComponentChangeEvent evt) {
        refresh();
    }

    public JComponent getVisualRepresentation() {
        return panel;
    }

    public JComponent getToolbarRepresentation() {
        // A new empty panel is returned on each call, so this view has no toolbar content.
        return new JPanel();
    }

    public Action[] getActions() {
        return callback != null ? callback.createDefaultActions() : new Action[0];
    }

    public Lookup getLookup() {
        return Lookups.fixed(new Object[] {designer.getDataObject()});
    }

    public void componentOpened() {
    }

    public void componentClosed() {
    }

    public void componentShowing() {
        // Showing the view starts loading the design and reads the flow document again; otherwise
        // the list only changes on listener events.
        designer.startLoadingDesign();
        refresh();
    }

    public void componentHidden() {
    }

    public void componentActivated() {
        // Activation makes the inspector follow this view's designer and checks the visibility of
        // the designer window group.
        DesignInspector.getInstance().setDesigner(designer);
        Designer.checkDesignerGroupVisibility();
    }

    public void componentDeactivated() {
    }

    public UndoRedo getUndoRedo() {
        return designer.getUndoRedoManager();
    }

    public void setMultiViewCallback(MultiViewElementCallback callback) {
        this.callback = callback;
    }

    public CloseOperationState canCloseElement() {
        // Closing this view is never vetoed.
        return CloseOperationState.STATE_OK;
    }
}
