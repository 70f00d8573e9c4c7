/*
 * Shows the components of a design document as a node tree in a window and keeps the tree
 * selection and the document's selection in step. A designer hands its document over through
 * setDesigner and setDDocument, and the tree root is rebuilt on the AWT thread before the document
 * listener is attached. Tree selection changes go to the document through NodeSelectionListener,
 * tagged with this inspector as origin. Document selection changes come back through
 * DDocumentSelectionListener, which skips events of that origin, so the two sides do not echo each
 * other. Copy, cut and delete handlers sit in the action map and are switched on while the window
 * is active.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.text.DefaultEditorKit;

import org.netbeans.modules.mvd.cookies.DComponentCookie;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwareness;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentChangeListener;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.awt.UndoRedo;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerUtils;
import org.openide.explorer.view.BeanTreeView;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.NodeOp;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.Mutex;
import org.openide.util.MutexException;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;
import org.openide.util.actions.ActionPerformer;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.ClipboardEvent;
import org.openide.util.datatransfer.ClipboardListener;
import org.openide.util.datatransfer.ExClipboard;
import org.openide.util.datatransfer.ExTransferable;
import org.openide.util.datatransfer.PasteType;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * One inspector per process, reached through getDefault or getInstance, and also through
 * deserialization, which goes through ResolvableHelper.
 */
public class DesignInspector extends TopComponent implements ExplorerManager.Provider, DDocumentAwareness {
    /**
     * Holds the tree's root context and its selected nodes; the tree view and the lookup both read
     * from it.
     */
    private ExplorerManager explorerManager;
    private Lookup lookup;
    
    private static final String INSPECTOR_NAME = "DesignInspector";
    
    /**
     * One leaf root, reused whenever no document is shown.
     */
    private EmptyInspectorNode emptyInspectorNode;
    
    /**
     * Shared by getDefault, getInstance and ResolvableHelper, which guard it with the class lock.
     */
    private static DesignInspector instance;
    
    private Designer designer;
    private DDocument designDocument;
    /**
     * A single listener object is kept so that removing it from the old document in setDDocument
     * matches the earlier add.
     */
    private DDocumentChangeListener designDocumentChangeListener = new DDocumentSelectionListener();    
    /**
     * Removed and re-added around every root change, so selections made while the tree is rebuilt
     * are not written back into the document.
     */
    private NodeSelectionListener nodeSelectionListener = new NodeSelectionListener();
    
    /**
     * Created on the first attachActions and reused, so detachActions removes the same object it
     * added.
     */
    private ClipboardListener clipboardListener;
    
    /**
     * Both use the same class; the flag picks clipboardCopy or clipboardCut.
     */
    private CopyCutActionPerformer copyActionPerformer = new CopyCutActionPerformer(true);
    private CopyCutActionPerformer cutActionPerformer = new CopyCutActionPerformer(false);
    private DeleteActionPerformer deleteActionPerformer = new DeleteActionPerformer();
    
    private static final String iconURL = "org/netbeans/modules/mvd/resources/inspector.png";    // NOI18N    
    
    private HelpCtx helpCtx;
    
    /**
     * Creates the inspector on first call; synchronized so callers on different threads get the
     * same instance.
     */
    public static synchronized DesignInspector getDefault() {
        if (instance == null) {
            instance = new DesignInspector();
        } 
        return instance;
    }    
    
    /**
     * When no instance exists yet, asks the window manager for the window by its ID, logs an
     * informational notice with whatever came back, and then creates a new inspector.
     */
    public static synchronized DesignInspector getInstance() {
        if (instance == null) {
            // Look up the window by its ID
            TopComponent tc = WindowManager.getDefault().findTopComponent(INSPECTOR_NAME);
            
            if (instance == null) {
                // Window not found in the desktop - just ignore it
                ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, new IllegalStateException("Can not find DesignInspector dc for its ID. Returned " + tc));
                // So create the whole inspector window
                instance = new DesignInspector();
            }
        }
        return instance;
    }
    
    /**
     * The window system saves this window with the session; writeReplace decides what is actually
     * serialized.
     */
    public int getPersistenceType() {
        return PERSISTENCE_ALWAYS;
    }
    
    /**
     * The action map is filled before the lookup is built, so the lookup already offers copy, cut
     * and delete. The empty root is set before the selection listener is added.
     */
    private DesignInspector() {
        explorerManager = new ExplorerManager();
        ActionMap map = getActionMap();
        // The lookup combines the explorer manager's selected nodes with the action map.
        associateLookup(lookup = ExplorerUtils.createLookup(explorerManager, setupActionMap(map)));
        emptyInspectorNode = new EmptyInspectorNode();
        explorerManager.setRootContext(emptyInspectorNode);
        addNodeSelectionListener();
        
        setLayout(new BorderLayout());
        createComponents();
        
        setIcon(Utilities.loadImage(iconURL));
        
        setName(Bundle.getMessage("LBL_DesignInspector_TITLE")); // NOMOKA
        setToolTipText(Bundle.getMessage("TTIP_DesignInspector_TITLE")); // NOMOKA
    }
    
    private void addNodeSelectionListener() {
        this.explorerManager.addPropertyChangeListener(nodeSelectionListener);
    }
    
    private void removeNodeSelectionListener() {
        this.explorerManager.removePropertyChangeListener(nodeSelectionListener);
    }
    
    /**
     * The BeanTreeView takes its root and selection from the nearest ExplorerManager.Provider
     * among its parents, which is this window.
     */
    private void createComponents() {
        BeanTreeView treeView = new BeanTreeView();
        
        add(BorderLayout.CENTER, treeView);        
    }
    
    public ExplorerManager getExplorerManager() {
        return explorerManager;
    }
    
    public UndoRedo getUndoRedo() {
        return super.getUndoRedo();
    }    
    
    /**
     * Built on first request and cached.
     */
    public HelpCtx getHelpCtx() {
        if (helpCtx == null) {
            helpCtx = new HelpCtx("j2me.designer.inspector"); //NOI18N
        }
        return helpCtx;
    }
    
    /**
     * Serializes a ResolvableHelper in place of the window, so restoring a session gives back the
     * shared instance.
     */
    public Object writeReplace() {
        return new ResolvableHelper();
    }
    
    /**
     * Turns the actions on and passes the current tree selection as activated nodes to both this
     * window and the designer, so context actions see the same nodes either way.
     */
    protected void componentActivated() {
        attachActions();
        Node[] nodes = getExplorerManager().getSelectedNodes();
        if(nodes!=null) {
            this.setActivatedNodes(nodes);
            if(this.designer!=null) {
                this.designer.setActivatedNodes(nodes);
            }
        }
    }
    
    protected void componentDeactivated() {
        detachActions();
    }
    
    public Lookup getLookup() {
        return lookup;
    }
    
    /**
     * Synchronized with detachActions so listener registration and removal cannot interleave. A
     * clipboard listener is added only when the clipboard is an ExClipboard.
     */
    public synchronized void attachActions() {
        ExplorerUtils.activateActions(explorerManager, true);
        
        updatePasteAction();
        
        Clipboard c = getClipboard();
        if (c instanceof ExClipboard) {
            // new API, should listen
            ExClipboard clip = (ExClipboard) c;
            if (clipboardListener == null) {
                clipboardListener = new ClipboardChangesListener();
            }
            clip.addClipboardListener(clipboardListener);
        }
    }
    
    public synchronized void detachActions() {
        ExplorerUtils.activateActions(explorerManager, false);
        
        Clipboard c = getClipboard();
        if (c instanceof ExClipboard) {
            ExClipboard clip = (ExClipboard) c;
            clip.removeClipboardListener(clipboardListener);
        }
    }    
    
    /**
     * Called when the document's "version" property changes. Replaces the root with a fresh node
     * for the same document and selects the document's selection again, with the selection
     * listener off so none of this flows back.
     */
    private void resetInspector() {
        if (designDocument != null) {
            removeNodeSelectionListener();
            this.getExplorerManager().setRootContext(new DDocumentRootNode(designDocument));
            selectNodesFromDDocumentSelection();
            addNodeSelectionListener();
        } 
    }
    
    protected DDocument getDDocument() {
        return this.designDocument;
    }
    
    /**
     * Does nothing when given the document already shown. The listener comes off the old document
     * at once, on the caller's thread; the new one is attached later on the AWT thread. Passing
     * null clears the view.
     */
    public void setDDocument(DDocument designDocument) {
        if (this.designDocument != designDocument) {
            if (this.designDocument != null) {
                this.designDocument.removeDDocumentChangeListener(this.designDocumentChangeListener);
            }
            setDDocumentInAWTthread(designDocument, 0);
        } 
    }

    /**
     * Moves the awareness registration from the old designer to the new one and takes on the new
     * designer's document. With a null designer, the document already shown stays.
     */
    public void setDesigner(Designer newDesigner) {
        if(this.designer==newDesigner) return;
        if(this.designer!=null) {
            this.designer.removeDDocumentAwareness(this);
        }
        this.designer = newDesigner;
        if(this.designer!=null) {
            this.designer.addDDocumentAwareness(this);
            this.setDDocument(this.designer.getDDocument());
        }
    }
    
    /**
     * Runs at once on the event dispatch thread, otherwise queues the work there. In both paths
     * the listener goes onto the document only after setDDocumentImpl has built its tree.
     */
    private void setDDocumentInAWTthread(final DDocument designDocument, final int visibility) {
        if (EventQueue.isDispatchThread()) {
            setDDocumentImpl(designDocument, visibility);
            if (designDocument != null) {
                designDocument.addDDocumentChangeListener(this.designDocumentChangeListener);
            }
        } else {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    setDDocumentImpl(designDocument, visibility);
                    if (designDocument != null) {
                        designDocument.addDDocumentChangeListener(designDocumentChangeListener);
                    }
                }
            });
        }        
    }
    
    /**
     * A positive visibility opens the window, a negative one closes it and zero leaves it as is;
     * setDDocument always passes zero.
     */
    private void setDDocumentImpl(DDocument designDocument, int visibility) {
        this.designDocument = designDocument;
        
        removeNodeSelectionListener();        
        
        // With no document, the view is rebuilt and the empty node becomes the root.
        if (this.designDocument == null) {
            removeAll();
            createComponents();
            getExplorerManager().setRootContext(emptyInspectorNode);
        } else {
            getExplorerManager().setRootContext(new DDocumentRootNode(designDocument));
            selectNodesFromDDocumentSelection();
        }
        
        addNodeSelectionListener();
        
        if (visibility > 0) {
            open();
        } else if (visibility < 0) {
            close();
        }        
    }

    /**
     * A veto from a selection listener is only logged at informational level.
     */
    public void clearSelection() {
        try {
            this.getExplorerManager().setSelectedNodes(new Node[0]);
        } catch (PropertyVetoException pev) {
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, pev);            
        }
    }
    
    /**
     * Needs a non-null designDocument. Each component the document has selected is mapped to a
     * tree node by name, searching from the root. When the packed array is empty, the root itself
     * is selected. The result also becomes the designer's activated nodes.
     */
    private void selectNodesFromDDocumentSelection() {
        DComponent[] selectedComponents = this.designDocument.getSelectedComponents();
        Node[] selectedNodes = new Node[selectedComponents.length];
        for (int i = 0; i < selectedComponents.length; i++) {
            selectedNodes[i] = findChildNodeForDComponent(this.getExplorerManager().getRootContext(), selectedComponents[i]);
        }
        selectedNodes = (Node[]) ArrayHelper.packArray(selectedNodes, Node.class);
        if (selectedNodes.length == 0) {
            selectedNodes = new Node[] { this.getExplorerManager().getRootContext() };
        }
        try {
            this.getExplorerManager().setSelectedNodes(selectedNodes);
            if(designer!=null) {
                designer.setActivatedNodes(selectedNodes);
            }
        } catch (PropertyVetoException pev) {
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, pev);            
        }
    }    
    
    /**
     * Matches by component name only. It first looks among parentNode's direct children, then
     * descends into each non-leaf child in order, so the first match in that order wins. Returns
     * null when no node carries the name.
     */
    private Node findChildNodeForDComponent(Node parentNode, DComponent component) {
        Node result = NodeOp.findChild(parentNode, component.getName());
        if (result != null) {
            return result;
        }
        
        final Node[] childNodes = parentNode.getChildren().getNodes();
        for (int i = 0; i < childNodes.length; i++) {
            if (childNodes[i].isLeaf()) {
                continue;
            }
            result = findChildNodeForDComponent(childNodes[i], component);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private void updatePasteAction() {
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                }
            });
            return;
        }
    }
    
    /**
     * Prefers a clipboard registered in the default lookup and falls back to the system clipboard.
     */
    private Clipboard getClipboard() {
        Clipboard c = Lookup.getDefault().lookup(Clipboard.class);
        
        if (c == null) {
            c = Toolkit.getDefaultToolkit().getSystemClipboard();
        }
        
        return c;
    }    
    
    /**
     * The window system keeps this component under its fully qualified class name.
     */
    protected String preferredID() {
        return this.getClass().getName();
    }    
    
    /**
     * Registers under DefaultEditorKit's copy and cut keys and under "delete", so the global
     * actions looking up those keys reach these handlers. The given map is changed and returned.
     */
    public ActionMap setupActionMap(ActionMap actionMap) {
        actionMap.put(DefaultEditorKit.copyAction, copyActionPerformer);
        actionMap.put(DefaultEditorKit.cutAction, cutActionPerformer);
        actionMap.put("delete", deleteActionPerformer); // NOI18N
        
        return actionMap;
    }
    
    /**
     * Deserialization returns the shared inspector instead of a new window.
     */
    public static final class ResolvableHelper implements Serializable {
        static final long serialVersionUID = 7564646018839457548L;
        public Object readResolve() {
            return DesignInspector.getDefault();
        }
    }
    
    /**
     * Root shown when no document is set: a leaf with no children that cannot be renamed.
     */
    private static class EmptyInspectorNode extends AbstractNode {
        public EmptyInspectorNode() {
            super(Children.LEAF);
        }
        
        public boolean canRename() {
            return false;
        }
    }

    /**
     *  Paste type that combines several paste types.
     */
    private class MultiPasteType extends PasteType implements Mutex.ExceptionAction {
        /** Transferables to paste. */
        private Transferable[] transIn;

        /** Paste types from which this one is built. */
        private PasteType[] pasteTypes;

        /** Create a multi paste with several paste types.
         * @param transferables the transferable on which they work
         * @param types paste types to use
         */
        MultiPasteType(Transferable[] transferables, PasteType[] types) {
            transIn = transferables;
            pasteTypes = types;
        }

        /**
         * Always pastes on the event dispatch thread. From another thread, Mutex.EVENT runs
         * doPaste there and waits. An IOException is rethrown; any other exception is printed and
         * yields an empty transferable.
         */
        public Transferable paste() throws IOException {
            // delegate to AWT EventLoop
            if (EventQueue.isDispatchThread()) {
                return doPaste();
            } else {
                try {
                    return (Transferable) Mutex.EVENT.readAccess(this);
                } catch (MutexException ex) {
                    Exception e = ex.getException();
                    if (e instanceof IOException) throw (IOException)e;
                    e.printStackTrace();
                    return ExTransferable.EMPTY;
                }
            }
        }
        
        public Object run() throws Exception {
            // called from event dispatch thread
            return doPaste();
        }
        
        /**
         * Applies each paste type in order. Slot i gets that paste's result, or transIn[i] when
         * the paste returned null. For example, with two types where the first returns null, slot
         * 0 keeps the first input transferable. The arrays are expected to match index for index.
         */
        private Transferable doPaste() throws IOException {
            Transferable[] transOut =
                new Transferable[transIn.length];

            for (int i = 0; i < pasteTypes.length; i++) {
                Transferable newTrans = pasteTypes[i].paste();
                transOut[i] = newTrans != null ? newTrans : transIn[i];
            }

            return new ExTransferable.Multi(transOut);
        }
    }
    
    private class CopyCutActionPerformer extends AbstractAction implements ActionPerformer {
        private boolean copy;
        public CopyCutActionPerformer(boolean copy) {
            super();
            this.copy = copy;
        }
        public void actionPerformed(ActionEvent e) {
            // Proxy for Core action and our one
            performAction(null);
        }
        /**
         * No selection does nothing, and one node gives its own transferable. Several nodes are
         * wrapped in an ExTransferable.Multi, but if any node yields null the whole operation
         * stops and the clipboard is left alone. An empty StringSelection serves as the clipboard
         * owner.
         */
        public void performAction(SystemAction action) {
            Node[] selected = getExplorerManager().getSelectedNodes();
            
            Transferable trans = null;
            if (selected == null || selected.length == 0) {
                trans = null;
            } else if (selected.length == 1) {
                trans = getTransferableOwner(selected[0]);
            } else {
                // collect the transferables of all nodes
                Transferable[] transArray = new Transferable[selected.length];
                for (int i = 0; i < selected.length; i++) {
                    if ((transArray[i] = getTransferableOwner(selected[i])) == null) return;
                }
                trans = new ExTransferable.Multi(transArray);
            }
            
            if (trans == null) return; // nothing to put on the clipboard
            
            Clipboard clipboard = getClipboard();
            clipboard.setContents(trans, new StringSelection("")); // NOI18N
        }
        /**
         * An IOException is logged at informational level and turned into null, which makes
         * performAction stop.
         */
        private Transferable getTransferableOwner(Node node) {
            try {
                return copy ? node.clipboardCopy() : node.clipboardCut();
            } catch (IOException e) {
                ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
                return null;
            }
        }
    }
    
    /**
     * nodesToDestroy carries the selection from performAction into run, because Mutex.Action.run
     * takes no arguments.
     */
    private class DeleteActionPerformer extends AbstractAction implements ActionPerformer, Mutex.Action {
        private Node[] nodesToDestroy;
        public void actionPerformed(ActionEvent e) {
            // Proxy for Core action and our one
            performAction(null);
        }
        
        /**
         * All or nothing: if any selected node cannot be destroyed, or the user declines, nothing
         * is deleted.
         */
        public void performAction(SystemAction action) {
            Node[] selected = getExplorerManager().getSelectedNodes();
            if (selected == null || selected.length == 0) {
                return;
            }
            
            for (int i = 0; i < selected.length; i++) {
                if (!selected[i].canDestroy()) {
                    return;
                }
            }
            
            if (!confirmDelete(selected)) {
                return;
            }
            
            try {
                // The selection is emptied before destroying; a veto is ignored and deletion goes
                // on.
                getExplorerManager().setSelectedNodes(new Node[0]);
            } catch (PropertyVetoException e) {
                // ignoring impossibility to clear selection of nodes
            }
            
            nodesToDestroy = selected;
            if (EventQueue.isDispatchThread()) {
                doDelete();
            } else {
                Mutex.EVENT.readAccess(this);
            }
        }
        
        public Object run() {
            doDelete();
            return null;
        }
        
        /**
         * Each node is destroyed in turn. An IOException is printed and the loop moves on to the
         * rest. The field is cleared afterwards, so a second run does nothing.
         */
        private void doDelete() {
            if (nodesToDestroy != null) {
                for (int i = 0; i < nodesToDestroy.length; i++) {
                    try {
                        nodesToDestroy[i].destroy();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }                
                nodesToDestroy = null;
            }
        }

        /**
         * Uses the message keys of ExplorerUtils' bundle: one node's display name when one is
         * selected, otherwise the count. Only an explicit YES returns true.
         */
        private boolean confirmDelete(Node[] selected) {
            String message;
            String title;
            if (selected.length == 1) {
                message = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObject", selected[0].getDisplayName()); // NOI18N
                title = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObjectTitle"); // NOI18N
            } else {
                message = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObjects", new Integer(selected.length)); // NOI18N
                title = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObjectsTitle"); // NOI18N
            }
            
            NotifyDescriptor desc = new NotifyDescriptor.Confirmation(message, title, NotifyDescriptor.YES_NO_OPTION);
            
            return NotifyDescriptor.YES_OPTION.equals(DialogDisplayer.getDefault().notify(desc));
        }
        
        public boolean isEnabled() {
            return super.isEnabled();
        }
    }
    
    private class ClipboardChangesListener implements ClipboardListener {
        public void clipboardChanged(ClipboardEvent ev) {
            if (!ev.isConsumed()) {
            }
        }
    }    
    
    /**
     * Compares the tree's components with the document's selection. Document {A,B} with tree {A,C}
     * leaves B removed and C new, so the document is updated. Tree {A} alone leaves only B removed
     * and nothing new, so the update is sent only if B still has a node in the tree. If nothing
     * changed, nothing is sent.
     */
    private class NodeSelectionListener implements PropertyChangeListener {
        NodeSelectionListener() {
        }
        
        public void propertyChange(PropertyChangeEvent evt) {
            if (!ExplorerManager.PROP_SELECTED_NODES.equals(evt.getPropertyName())) {
                return;
            }
            if (getDDocument() == null) {
                return;
            }
            Node[] selectedNodes = getExplorerManager().getSelectedNodes();
            DesignInspector.this.setActivatedNodes(selectedNodes);
            
            // Used as a worklist: every component still selected is taken out, so what remains was
            // deselected.
            Set currentDocumentSelection = new HashSet(Arrays.asList(getDDocument().getSelectedComponents()));
            
            // One slot per node; nodes without a DComponentCookie leave a null slot.
            DComponent[] selectedComponents = new DComponent[selectedNodes.length];
            Set newDocumentSelection = new HashSet(selectedNodes.length);
            for (int i = 0; i < selectedNodes.length; i++) {
                DComponentCookie dcCookie = selectedNodes[i].getCookie(DComponentCookie.class);
                if (dcCookie == null) {
                    continue;
                }
                DComponent dc = dcCookie.getDComponent();
                selectedComponents[i] = dc;
                if (!currentDocumentSelection.remove(dc)) {
                    newDocumentSelection.add(dc);
                }
            }
            if (currentDocumentSelection.size() > 0 || newDocumentSelection.size() > 0) {
                boolean performSelectionInDocument = true;
                if (newDocumentSelection.size() <= 0) {
                    // there can be some components which were deselected in multi-selection.
                    // However, since only one node is selected there is no need in finding out if it is true
                    // - check correspondence of nodes with components prior sending the selection change event
                    performSelectionInDocument = false;
                    for (Iterator i = currentDocumentSelection.iterator(); i.hasNext();) {
                        DComponent dc = (DComponent) i.next();
                        Node componentNode = findChildNodeForDComponent(getExplorerManager().getRootContext(), dc);
                        if (componentNode != null) {
                            performSelectionInDocument = true;
                            break;
                        }
                    }
                }
                
                if (performSelectionInDocument) {
                    // Passing this inspector as origin lets DDocumentSelectionListener ignore the
                    // resulting event.
                    getDDocument().selectComponents(selectedComponents, DesignInspector.this);
                }
            }
        }
    }
    
    private class DDocumentSelectionListener implements DDocumentChangeListener {
        public void documentContentsChange(DDocumentChangeEvent evt) {
        }

        public void documentSelectionChange(DDocumentSelectionChangeEvent evt) {
            // Selections this inspector made itself are skipped, so they are not applied to the
            // tree a second time.
            if (evt.getSelectionOrigin() == DesignInspector.this) {
                return;
            }
            selectNodesFromDDocumentSelection();
        }
        
        public void documentPropertyChange(PropertyChangeEvent evt) {
            // A "version" change rebuilds the whole tree rather than patching it.
            if ("version".equals(evt.getPropertyName())) { // NOI18N
                resetInspector();
            }
        }
    }
}
