// Stand-in for the IDE platform's UndoRedo: only the members this project calls.
package org.openide.awt;

import javax.swing.undo.UndoManager;

/** Undo and redo of a window. */
public interface UndoRedo {

    /** Nothing to undo or redo. */
    UndoRedo NONE = new Manager() {
        private static final long serialVersionUID = 1L;

        @Override
        public boolean canUndo() {
            return false;
        }

        @Override
        public boolean canRedo() {
            return false;
        }
    };

    boolean canUndo();

    boolean canRedo();

    void undo();

    void redo();

    /** An undo manager that is an UndoRedo. */
    class Manager extends UndoManager implements UndoRedo {
        private static final long serialVersionUID = 1L;
    }
}
