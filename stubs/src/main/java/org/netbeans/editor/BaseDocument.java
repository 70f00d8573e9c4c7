// Stand-in for the IDE editor library's BaseDocument: only the members this project calls.
package org.netbeans.editor;

import javax.swing.text.PlainDocument;

/** The editor's document: its formatter, and changes made as one undoable step. */
public class BaseDocument extends PlainDocument {

    private static final long serialVersionUID = 1L;

    /** The property holding the document's undo manager. */
    public static final String UNDO_MANAGER_PROP = "undo-manager";

    private final Formatter formatter = new Formatter();

    public BaseDocument() {
    }

    public Formatter getFormatter() {
        return formatter;
    }

    /** Runs the changes as one edit of the user: one undo reverts them all. */
    public void runAtomicAsUser(Runnable r) {
        Object um = getProperty(UNDO_MANAGER_PROP);
        javax.swing.undo.CompoundEdit edit = new javax.swing.undo.CompoundEdit();
        javax.swing.event.UndoableEditListener collect = e -> edit.addEdit(e.getEdit());
        javax.swing.event.UndoableEditListener[] others = getUndoableEditListeners();
        for (javax.swing.event.UndoableEditListener l : others) {
            removeUndoableEditListener(l);
        }
        addUndoableEditListener(collect);
        try {
            r.run();
        } finally {
            removeUndoableEditListener(collect);
            for (javax.swing.event.UndoableEditListener l : others) {
                addUndoableEditListener(l);
            }
            edit.end();
            if (edit.canUndo()) {
                javax.swing.event.UndoableEditEvent ev = new javax.swing.event.UndoableEditEvent(this, edit);
                if (um instanceof javax.swing.undo.UndoManager) {
                    ((javax.swing.undo.UndoManager) um).undoableEditHappened(ev);
                }
                for (javax.swing.event.UndoableEditListener l : others) {
                    if (l != um) {
                        l.undoableEditHappened(ev);
                    }
                }
            }
        }
    }
}
