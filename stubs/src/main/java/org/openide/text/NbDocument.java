// Stand-in for the IDE platform's NbDocument: only the members this project calls.
package org.openide.text;

import javax.swing.JEditorPane;
import javax.swing.JToolBar;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;

/** Lines and columns of documents, and changes made in one step. */
public final class NbDocument {

    private NbDocument() {
    }

    /** The line (from 0) of the offset. */
    public static int findLineNumber(StyledDocument doc, int offset) {
        return doc.getDefaultRootElement().getElementIndex(offset);
    }

    /** The column (from 0) of the offset in its line. */
    public static int findLineColumn(StyledDocument doc, int offset) {
        Element line = doc.getDefaultRootElement().getElement(findLineNumber(doc, offset));
        return offset - line.getStartOffset();
    }

    /** Runs the changes with no other change of the document between them. */
    public static void runAtomic(StyledDocument doc, Runnable run) {
        synchronized (doc) {
            run.run();
        }
    }

    /** A document that makes its own editor toolbar. */
    public interface CustomToolbar extends javax.swing.text.Document {
        JToolBar createToolbar(JEditorPane pane);
    }
}
