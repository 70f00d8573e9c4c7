// Stand-in for the IDE platform's CloneableEditorSupport: only the members this project calls.
package org.openide.text;

import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JEditorPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.EditorKit;
import javax.swing.text.Position;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import org.openide.awt.UndoRedo;
import org.openide.windows.CloneableTopComponent;

/** Loads a file's text into a document, opens it in editor windows, tracks its changes and saves it. */
public abstract class CloneableEditorSupport {

    private final Env env;
    private String mimeType;
    private StyledDocument doc;
    private boolean loading;
    private UndoRedo.Manager undoRedo;
    private final List<CloneableEditor> opened = new ArrayList<>();

    public CloneableEditorSupport(Env env) {
        this.env = env;
    }

    public final void setMIMEType(String s) {
        mimeType = s;
    }

    final String mimeType() {
        return mimeType != null ? mimeType : env.getMimeType();
    }

    /** The kit of the MIME type (plain styled text, which has views, if Swing knows none). */
    protected EditorKit createEditorKit() {
        EditorKit kit = JEditorPane.createEditorKitForContentType(mimeType());
        return kit != null ? kit : new StyledEditorKit();
    }

    protected StyledDocument createStyledDocument(EditorKit kit) {
        javax.swing.text.Document d = kit.createDefaultDocument();
        return d instanceof StyledDocument ? (StyledDocument) d : new DefaultStyledDocument();
    }

    protected void loadFromStreamToKit(StyledDocument doc, InputStream stream, EditorKit kit) throws IOException, BadLocationException {
        kit.read(stream, doc, 0);
    }

    protected void saveFromKitToStream(StyledDocument doc, EditorKit kit, OutputStream stream) throws IOException, BadLocationException {
        kit.write(stream, doc, 0, doc.getLength());
    }

    /** The document, loaded from the file if it is not yet. */
    public StyledDocument openDocument() throws IOException {
        synchronized (this) {
            if (doc != null) {
                return doc;
            }
        }
        EditorKit kit = createEditorKit();
        StyledDocument d = createStyledDocument(kit);
        loading = true;
        // buffered, so that a support may look at the first bytes (mark and reset) before it reads
        try (InputStream in = new java.io.BufferedInputStream(env.inputStream())) {
            loadFromStreamToKit(d, in, kit);
        } catch (BadLocationException e) {
            throw new IOException(e);
        } finally {
            loading = false;
        }
        d.addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                changed();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                changed();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
        d.addUndoableEditListener(getUndoRedoManager());
        synchronized (this) {
            if (doc == null) {
                doc = d;
            }
            return doc;
        }
    }

    private void changed() {
        if (!loading && !env.isModified()) {
            notifyModified();
        }
    }

    /** The document if it is loaded, else null. */
    public synchronized StyledDocument getDocument() {
        return doc;
    }

    public boolean isModified() {
        return env.isModified();
    }

    /** Writes the document to the file. */
    public void saveDocument() throws IOException {
        StyledDocument d = getDocument();
        if (d == null || !isModified()) {
            return;
        }
        try (OutputStream out = env.outputStream()) {
            saveFromKitToStream(d, createEditorKit(), out);
        } catch (BadLocationException e) {
            throw new IOException(e);
        }
        notifyUnmodified();
    }

    /** Marks the document modified; false if the file cannot be. */
    protected boolean notifyModified() {
        try {
            env.markModified();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    protected void notifyUnmodified() {
        env.unmarkModified();
    }

    /** The last editor window closed: the document is forgotten. */
    protected void notifyClosed() {
        synchronized (this) {
            doc = null;
        }
        if (env.isModified()) {
            env.unmarkModified();
        }
    }

    /** Opens the document in an editor window (or shows the one that is open). */
    public void open() {
        CloneableEditor ed;
        synchronized (this) {
            ed = opened.isEmpty() ? null : opened.get(0);
        }
        if (ed == null) {
            openCloneableTopComponent().requestActive();
            return;
        }
        ed.open();
        ed.requestActive();
    }

    /** Opens the support's window (the one createCloneableTopComponent makes) and returns it. */
    protected final CloneableTopComponent openCloneableTopComponent() {
        CloneableTopComponent tc = createCloneableTopComponent();
        tc.open();
        return tc;
    }

    /** Loads the document in the background; the task ends when it is loaded. */
    public org.openide.util.Task prepareDocument() {
        return org.openide.util.RequestProcessor.getDefault().post(() -> {
            try {
                openDocument();
            } catch (IOException e) {
                org.openide.ErrorManager.getDefault().notify(e);
            }
        });
    }

    /** May the document be closed? If it is modified the user is asked to save it (or to cancel). */
    protected boolean canClose() {
        if (!isModified()) {
            return true;
        }
        org.openide.NotifyDescriptor d = new org.openide.NotifyDescriptor.Confirmation(
                messageSave(), org.openide.NotifyDescriptor.YES_NO_CANCEL_OPTION);
        Object answer = org.openide.DialogDisplayer.getDefault().notify(d);
        if (org.openide.NotifyDescriptor.YES_OPTION.equals(answer)) {
            try {
                saveDocument();
            } catch (IOException e) {
                org.openide.ErrorManager.getDefault().notify(e);
                return false;
            }
            return true;
        }
        return org.openide.NotifyDescriptor.NO_OPTION.equals(answer);
    }

    public void edit() {
        open();
    }

    /** Closes the editor windows. */
    public boolean close() {
        for (CloneableEditor ed : openedEditors()) {
            if (!ed.close()) {
                return false;
            }
        }
        return true;
    }

    /** The editor panes of the open windows, or null. */
    public JEditorPane[] getOpenedPanes() {
        List<JEditorPane> panes = new ArrayList<>();
        for (CloneableEditor ed : openedEditors()) {
            if (ed.getEditorPane() != null) {
                panes.add(ed.getEditorPane());
            }
        }
        return panes.isEmpty() ? null : panes.toArray(new JEditorPane[0]);
    }

    private synchronized List<CloneableEditor> openedEditors() {
        return new ArrayList<>(opened);
    }

    synchronized void editorOpened(CloneableEditor ed) {
        if (!opened.contains(ed)) {
            opened.add(ed);
        }
    }

    void editorClosed(CloneableEditor ed) {
        boolean last;
        synchronized (this) {
            opened.remove(ed);
            last = opened.isEmpty();
        }
        if (last) {
            notifyClosed();
        }
    }

    /** Opens the document with the caret at the position. */
    public void openAt(PositionRef pos) {
        open();
        for (JEditorPane p : openedEditorsPanes()) {
            p.setCaretPosition(Math.min(pos.getOffset(), p.getDocument().getLength()));
        }
    }

    private List<JEditorPane> openedEditorsPanes() {
        JEditorPane[] panes = getOpenedPanes();
        return panes == null ? new ArrayList<>() : java.util.Arrays.asList(panes);
    }

    public final PositionRef createPositionRef(int offset, Position.Bias bias) {
        return new PositionRef(this, offset, bias);
    }

    protected CloneableEditorSupport.Pane createPane() {
        return new CloneableEditor(this);
    }

    protected CloneableTopComponent createCloneableTopComponent() {
        return createPane().getComponent();
    }

    protected UndoRedo.Manager createUndoRedoManager() {
        return new UndoRedo.Manager();
    }

    public synchronized UndoRedo.Manager getUndoRedoManager() {
        if (undoRedo == null) {
            undoRedo = createUndoRedoManager();
        }
        return undoRedo;
    }

    /** The name shown on the editor's tab. */
    protected String messageName() {
        return env.toString();
    }

    /** The question asked before a modified document is closed. */
    protected String messageSave() {
        return "File " + messageName() + " is modified. Save it?";
    }

    /** Shows the current name (and modified state) on the tabs of the open editors. */
    protected void updateTitles() {
        for (CloneableEditor ed : openedEditors()) {
            ed.updateName();
        }
    }

    /** What the environment of a document gives: its streams, time, MIME type and modified state. */
    public interface Env extends java.io.Serializable {

        String PROP_TIME = "time";
        String PROP_MODIFIED = "modified";

        InputStream inputStream() throws IOException;

        OutputStream outputStream() throws IOException;

        Date getTime();

        String getMimeType();

        void addPropertyChangeListener(PropertyChangeListener l);

        void removePropertyChangeListener(PropertyChangeListener l);

        void addVetoableChangeListener(VetoableChangeListener l);

        void removeVetoableChangeListener(VetoableChangeListener l);

        boolean isValid();

        boolean isModified();

        void markModified() throws IOException;

        void unmarkModified();
    }

    /** An editor window of a document. */
    public interface Pane {

        JEditorPane getEditorPane();

        CloneableTopComponent getComponent();

        void updateName();

        void ensureVisible();
    }
}
