// Stand-in for the old java module's JavaEditor: only the members this project calls.
package org.netbeans.modules.java;

import java.io.IOException;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.StyledDocument;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.MultiDataObject;
import org.openide.text.CloneableEditorSupport;
import org.openide.text.DataEditorSupport;

/** The editor of a Java source entry; it also finds the text of the source's elements. */
public class JavaEditor extends DataEditorSupport {

    /** The entry whose file is edited. */
    protected MultiDataObject.Entry entry;

    /** The environment: the file's streams and the data object's modified state. */
    protected final CloneableEditorSupport.Env env;

    public JavaEditor(JavaDataObject obj) {
        this(obj.getPrimaryEntry());
    }

    public JavaEditor(MultiDataObject.Entry entry) {
        this(entry, new EntryEnv(entry));
    }

    private JavaEditor(MultiDataObject.Entry entry, EntryEnv env) {
        super(entry.getDataObject(), env);
        this.entry = entry;
        this.env = env;
        setMIMEType("text/x-java");
    }

    /**
     * The text of the source element: an element of the document that starts where the element's
     * declaration starts; null if the element is not of this source or the text cannot be read.
     */
    public javax.swing.text.Element sourceToText(org.openide.src.Element element) {
        int offset = entry.getDataObject() instanceof JavaDataObject
                ? ((JavaDataObject) entry.getDataObject()).offsetOf(element) : -1;
        if (offset < 0) {
            return null;
        }
        StyledDocument doc;
        try {
            doc = openDocument();
        } catch (IOException e) {
            return null;
        }
        return new TextElement(doc, Math.min(offset, doc.getLength()));
    }

    /** A point of the document's text. */
    private static final class TextElement implements javax.swing.text.Element {

        private final Document doc;
        private final int offset;

        TextElement(Document doc, int offset) {
            this.doc = doc;
            this.offset = offset;
        }

        @Override
        public Document getDocument() {
            return doc;
        }

        @Override
        public javax.swing.text.Element getParentElement() {
            return doc.getDefaultRootElement();
        }

        @Override
        public String getName() {
            return "source";
        }

        @Override
        public AttributeSet getAttributes() {
            return javax.swing.text.SimpleAttributeSet.EMPTY;
        }

        @Override
        public int getStartOffset() {
            return offset;
        }

        @Override
        public int getEndOffset() {
            return offset;
        }

        @Override
        public int getElementIndex(int offset) {
            return -1;
        }

        @Override
        public int getElementCount() {
            return 0;
        }

        @Override
        public javax.swing.text.Element getElement(int index) {
            return null;
        }

        @Override
        public boolean isLeaf() {
            return true;
        }
    }

    /** The entry's file and lock. */
    private static final class EntryEnv extends DataEditorSupport.Env {

        private static final long serialVersionUID = 1L;

        private final transient MultiDataObject.Entry entry;

        EntryEnv(MultiDataObject.Entry entry) {
            super(entry.getDataObject());
            this.entry = entry;
        }

        @Override
        protected FileObject getFile() {
            return entry.getFile();
        }

        @Override
        protected FileLock takeLock() throws IOException {
            return entry.takeLock();
        }
    }
}
