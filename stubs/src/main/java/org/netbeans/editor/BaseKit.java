// Stand-in for the IDE editor library's BaseKit: only the members this project calls.
package org.netbeans.editor;

import java.awt.event.ActionEvent;
import javax.swing.Action;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.DefaultEditorKit;

/** The editor kit of the editor library: its documents and actions, among them "format". */
public class BaseKit extends DefaultEditorKit {

    private static final long serialVersionUID = 1L;

    /** The name of the action that reformats the whole document. */
    public static final String formatAction = "format";

    public BaseKit() {
    }

    @Override
    public Document createDefaultDocument() {
        return new GuardedDocument();
    }

    @Override
    public Action[] getActions() {
        Action[] base = super.getActions();
        Action[] all = java.util.Arrays.copyOf(base, base.length + 1);
        all[base.length] = new FormatAction();
        return all;
    }

    /** The kit's action of that name, or null. */
    public Action getActionByName(String name) {
        for (Action a : getActions()) {
            if (name.equals(a.getValue(Action.NAME))) {
                return a;
            }
        }
        return null;
    }

    /** Reformats the whole document in one undoable step. */
    static final class FormatAction extends BaseAction {

        private static final long serialVersionUID = 1L;

        FormatAction() {
            super(formatAction);
        }

        @Override
        public void actionPerformed(ActionEvent evt, JTextComponent target) {
            BaseDocument doc = Utilities.getDocument(target);
            if (doc == null || !target.isEditable()) {
                target.getToolkit().beep();
                return;
            }
            Formatter f = doc.getFormatter();
            f.reformatLock();
            try {
                doc.runAtomicAsUser(() -> {
                    try {
                        f.reformat(doc, 0, doc.getLength());
                    } catch (BadLocationException e) {
                        target.getToolkit().beep();
                    }
                });
            } finally {
                f.reformatUnlock();
            }
        }
    }
}
