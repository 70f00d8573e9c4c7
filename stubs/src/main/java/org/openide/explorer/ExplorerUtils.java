// Stand-in for the IDE platform's ExplorerUtils: only the members this project calls.
package org.openide.explorer;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ActionMap;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PasteAction;
import org.openide.nodes.Node;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.ExClipboard;
import org.openide.util.datatransfer.ExTransferable;
import org.openide.util.datatransfer.PasteType;
import org.openide.util.lookup.Lookups;
import org.openide.windows.TopComponent;

/** Copy, cut, delete and paste of an explorer's selection. */
public final class ExplorerUtils {

    private static final ExClipboard IDE_CLIPBOARD = new ExClipboard("IDE") {
    };

    private ExplorerUtils() {
    }

    /** The clipboard: the registered one, the system's, or the IDE's own when there is no display. */
    public static Clipboard clipboard() {
        Clipboard c = Lookup.getDefault().lookup(Clipboard.class);
        if (c != null) {
            return c;
        }
        return GraphicsEnvironment.isHeadless() ? IDE_CLIPBOARD : Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    /** A lookup of the manager's selected nodes (at the time it is asked) and the action map. */
    public static Lookup createLookup(ExplorerManager em, ActionMap map) {
        Lookup lookup = new Lookup() {
            private Lookup now() {
                Node[] sel = em.getSelectedNodes();
                List<Object> all = new ArrayList<>();
                all.add(map);
                for (Node n : sel) {
                    all.add(n);
                }
                return Lookups.fixed(all.toArray());
            }

            @Override
            public <T> T lookup(Class<T> clazz) {
                T t = now().lookup(clazz);
                if (t == null) {
                    for (Node n : em.getSelectedNodes()) {
                        t = n.getLookup().lookup(clazz);
                        if (t != null) {
                            break;
                        }
                    }
                }
                return t;
            }

            @Override
            public <T> Result<T> lookup(Template<T> template) {
                // Template queries see only the action map and the selected Node objects
                // themselves, not what each node's own lookup holds, and a returned result never
                // updates when the selection changes. The platform's lookup proxies the selected
                // nodes' lookups and notifies its results of changes.
                return now().lookup(template);
            }
        };
        // the selection is the activated nodes of the window that has this lookup
        em.addPropertyChangeListener(e -> {
            TopComponent tc = TopComponent.getRegistry().getActivated();
            if (ExplorerManager.PROP_SELECTED_NODES.equals(e.getPropertyName()) && tc != null && tc.getLookup() == lookup) {
                tc.setActivatedNodes(em.getSelectedNodes());
            }
        });
        return lookup;
    }

    /** Sets (or, when b is false, clears) the performers of Copy, Cut, Delete and the paste types of Paste. */
    public static void activateActions(ExplorerManager em, boolean b) {
        CopyAction copy = SystemAction.get(CopyAction.class);
        CutAction cut = SystemAction.get(CutAction.class);
        DeleteAction delete = SystemAction.get(DeleteAction.class);
        PasteAction paste = SystemAction.get(PasteAction.class);
        if (!b) {
            copy.setActionPerformer(null);
            cut.setActionPerformer(null);
            delete.setActionPerformer(null);
            paste.setPasteTypes(null);
            return;
        }
        // The performers and paste types are worked out once, from the selection at the time of
        // this call. The platform's activateActions instead keeps the actions in the window's
        // action map following the selection while enabled.
        Node[] sel = em.getSelectedNodes();
        copy.setActionPerformer(all(sel, Node::canCopy) ? a -> toClipboard(em, false) : null);
        cut.setActionPerformer(all(sel, Node::canCut) ? a -> toClipboard(em, true) : null);
        delete.setActionPerformer(all(sel, Node::canDestroy) ? a -> delete(em) : null);
        PasteType[] types = new PasteType[0];
        if (sel.length == 1) {
            try {
                types = sel[0].getPasteTypes(clipboard().getContents(ExplorerUtils.class));
            } catch (IllegalStateException e) {
                // the clipboard is busy
            }
        }
        paste.setPasteTypes(types);
    }

    private static boolean all(Node[] nodes, java.util.function.Predicate<Node> p) {
        if (nodes.length == 0) {
            return false;
        }
        for (Node n : nodes) {
            if (!p.test(n)) {
                return false;
            }
        }
        return true;
    }

    private static void toClipboard(ExplorerManager em, boolean cut) {
        Node[] sel = em.getSelectedNodes();
        try {
            Transferable[] ts = new Transferable[sel.length];
            for (int i = 0; i < sel.length; i++) {
                ts[i] = cut ? sel[i].clipboardCut() : sel[i].clipboardCopy();
            }
            clipboard().setContents(ts.length == 1 ? ts[0] : new ExTransferable.Multi(ts), null);
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        }
    }

    /** Asks the user, then destroys the selected nodes. */
    private static void delete(ExplorerManager em) {
        Node[] sel = em.getSelectedNodes();
        String title;
        String message;
        if (sel.length == 1) {
            title = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObjectTitle");
            message = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObject", sel[0].getDisplayName());
        } else {
            title = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObjectsTitle");
            message = NbBundle.getMessage(ExplorerUtils.class, "MSG_ConfirmDeleteObjects", sel.length);
        }
        NotifyDescriptor.Confirmation q = new NotifyDescriptor.Confirmation(message, title, NotifyDescriptor.YES_NO_OPTION);
        if (!NotifyDescriptor.YES_OPTION.equals(DialogDisplayer.getDefault().notify(q))) {
            return;
        }
        for (Node n : sel) {
            try {
                n.destroy();
            } catch (IOException e) {
                ErrorManager.getDefault().notify(e);
            }
        }
    }
}
