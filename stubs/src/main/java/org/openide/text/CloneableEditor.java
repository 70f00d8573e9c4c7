// Stand-in for the IDE platform's CloneableEditor: the editor window that CloneableEditorSupport opens.
package org.openide.text;

import java.awt.BorderLayout;
import java.io.IOException;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import org.openide.ErrorManager;
import org.openide.awt.UndoRedo;
import org.openide.windows.CloneableTopComponent;

/** A window with an editor pane on the document of its support. */
public class CloneableEditor extends CloneableTopComponent implements CloneableEditorSupport.Pane {

    private static final long serialVersionUID = 1L;

    private final transient CloneableEditorSupport support;
    private transient JEditorPane pane;

    /** A window not yet joined to a support (as when it is read back from disk). */
    public CloneableEditor() {
        // A window made this way keeps a null support in this stub, so opening it fails; the
        // platform's CloneableEditor gets its support back when it is read from disk.
        this.support = null;
        setLayout(new BorderLayout());
    }

    public CloneableEditor(CloneableEditorSupport support) {
        this.support = support;
        setLayout(new BorderLayout());
        updateName();
    }

    protected CloneableEditorSupport cloneableEditorSupport() {
        return support;
    }

    @Override
    protected void componentOpened() {
        support.editorOpened(this);
        if (pane == null) {
            pane = new JEditorPane();
            pane.setEditorKit(support.createEditorKit());
            try {
                pane.setDocument(support.openDocument());
            } catch (IOException e) {
                ErrorManager.getDefault().notify(e);
            }
            add(new JScrollPane(pane), BorderLayout.CENTER);
        }
    }

    @Override
    protected void componentClosed() {
        support.editorClosed(this);
    }

    @Override
    public JEditorPane getEditorPane() {
        return pane;
    }

    @Override
    public CloneableTopComponent getComponent() {
        return this;
    }

    @Override
    public void updateName() {
        String name = support.messageName();
        setName(name);
        setDisplayName(name);
    }

    @Override
    public void ensureVisible() {
        open();
        requestVisible();
    }

    @Override
    public UndoRedo getUndoRedo() {
        return support.getUndoRedoManager();
    }
}
