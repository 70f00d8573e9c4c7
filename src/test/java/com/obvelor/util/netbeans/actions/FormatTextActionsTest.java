/*
 * Tests the two format actions as found among the actions registered in the default Lookup, each
 * on a JEditorPane with BaseKit that holds a small unindented class. The read-only action must
 * format the text and, on a second run, restore it, with the editor support flag and the popup
 * item following that state. The editable action must format the text and enable its popup item
 * only for editable panes.
 */
package com.obvelor.util.netbeans.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.undo.UndoManager;

import org.junit.Test;
import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.BaseKit;
import org.openide.util.Lookup;

public class FormatTextActionsTest {

    private static final String TEXT = "class A {\nint x;\n}\n";
    /**
     * FORMATTED differs from TEXT only by a four-space indent on the field line, so the text
     * comparisons show whether formatting ran.
     */
    private static final String FORMATTED = "class A {\n    int x;\n}\n";

    /** The action as the host has it: among the registered actions. */
    private static <T extends Action> T registered(Class<T> type) {
        for (Action a : Lookup.getDefault().lookupAll(Action.class)) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        throw new AssertionError(type + " is not registered");
    }

    private static JEditorPane editor(boolean editable) {
        JEditorPane pane = new JEditorPane();
        pane.setEditorKit(new BaseKit());
        pane.setText(TEXT);
        // An UndoManager is put on the document under BaseDocument's undo manager key, so the
        // actions' edits have somewhere to be recorded.
        pane.getDocument().putProperty(BaseDocument.UNDO_MANAGER_PROP, new UndoManager());
        pane.setEditable(editable);
        return pane;
    }

    /** The read-only action formats the text in one undoable step; performed again it takes the formatting back. */
    @Test
    public void formatsReadOnlyTextAndUndoesIt() throws Exception {
        FormatReadOnlyTextAction action = registered(FormatReadOnlyTextAction.class);
        JEditorPane pane = editor(false);
        ActionEvent evt = new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, FormatReadOnlyTextAction.ACTION_NAME);

        action.actionPerformed(evt, pane);
        assertEquals(FORMATTED, pane.getText());
        assertTrue(FormatReadOnlyTextEditorSupport.getEditorSupport(pane).isTextFormatted());
        assertTrue(action.getPopupMenuItem(pane).isSelected());

        // A second run on text that is already formatted switches it back rather than formatting
        // again.
        action.actionPerformed(evt, pane);
        assertEquals(TEXT, pane.getText());
        assertFalse(FormatReadOnlyTextEditorSupport.getEditorSupport(pane).isTextFormatted());
    }

    /** The other action runs the kit's format action on editable text; its menu item is for editable text only. */
    @Test
    public void formatsEditableText() throws Exception {
        FormatTextAction action = registered(FormatTextAction.class);
        JEditorPane pane = editor(true);
        action.actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, FormatTextAction.ACTION_NAME), pane);
        assertEquals(FORMATTED, pane.getText());

        assertTrue(action.getPopupMenuItem(pane).isEnabled());
        // A fresh non-editable pane checks that the same action disables its item for read-only
        // text.
        assertFalse(action.getPopupMenuItem(editor(false)).isEnabled());
    }
}
