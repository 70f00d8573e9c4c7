// Stand-in for the old java module's JavaEditor: only the members this project calls.
package org.netbeans.modules.java;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;
import javax.swing.text.StyledDocument;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.loaders.MultiDataObject;
import org.openide.text.CloneableEditor;
import org.openide.text.CloneableEditorSupport;
import org.openide.text.DataEditorSupport;
import org.openide.text.PositionRef;

/**
 * The editor of a Java source with guarded sections. A section named N is the text between a line
 * "//GEN-BEGIN:N" and the comment "//GEN-END:N" that ends its last line; the markers are kept in the text,
 * so sections live on when the file is saved and read again.
 */
public class JavaEditor extends DataEditorSupport {

    private static final String BEGIN = "//GEN-BEGIN:";
    private static final String END = "//GEN-END:";

    /** The entry whose file is edited. */
    protected MultiDataObject.Entry entry;

    /** The environment: the file's streams and the data object's modified state. */
    protected final CloneableEditorSupport.Env env;

    public JavaEditor(JavaDataObject obj) {
        this(obj.getPrimaryEntry());
    }

    /** The editor of the (primary) entry of a Java data object. */
    public JavaEditor(MultiDataObject.Entry entry) {
        this(entry, new JavaEnv(entry.getDataObject()));
    }

    private JavaEditor(MultiDataObject.Entry entry, JavaEnv env) {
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

    /** The section of that name, or null. */
    public SimpleSection findSimpleSection(String name) {
        StyledDocument doc = getDocument();
        return doc != null && text(doc).indexOf(BEGIN + name + "\n") >= 0 ? new SimpleSection(name) : null;
    }

    /** The sections of the open document, in document order. */
    public Iterator getGuardedSections() {
        List<GuardedSection> sections = new ArrayList<>();
        StyledDocument doc = getDocument();
        if (doc != null) {
            String t = text(doc);
            for (int i = t.indexOf(BEGIN); i >= 0; i = t.indexOf(BEGIN, i + 1)) {
                int eol = t.indexOf('\n', i);
                if (eol > 0) {
                    sections.add(new SimpleSection(t.substring(i + BEGIN.length(), eol)));
                }
            }
        }
        return sections.iterator();
    }

    /** Makes an empty section at the position (at the start of a new line). */
    public SimpleSection createSimpleSection(PositionRef pos, String name) throws BadLocationException {
        StyledDocument doc = getDocument();
        int offset = pos.getOffset();
        String prefix = offset > 0 && !"\n".equals(doc.getText(offset - 1, 1)) ? "\n" : "";
        doc.insertString(offset, prefix + BEGIN + name + "\n" + END + name + "\n", null);
        return new SimpleSection(name);
    }

    /** Makes an empty section right after the given one. */
    public SimpleSection createSimpleSectionAfter(SimpleSection after, String name) throws BadLocationException {
        return createSimpleSection(after.getPositionAfter(), name);
    }

    private static String text(StyledDocument doc) {
        try {
            return doc.getText(0, doc.getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    private PositionRef ref(int offset) {
        PositionRef r = createPositionRef(offset, Position.Bias.Forward);
        r.getOffset();
        return r;
    }

    /** A named guarded part of the source. */
    public abstract class GuardedSection {

        private final String name;

        GuardedSection(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /** Drops the guard markers; the text stays. */
        public abstract void removeSection();
    }

    /** A section of one piece of text. */
    public class SimpleSection extends GuardedSection {

        SimpleSection(String name) {
            super(name);
        }

        /** Offsets: [begin marker, content start, end marker, end of section]. */
        private int[] bounds() {
            StyledDocument doc = getDocument();
            String t = text(doc);
            String b = BEGIN + getName() + "\n";
            int begin = t.indexOf(b);
            if (begin < 0) {
                throw new IllegalStateException("Section " + getName() + " is gone");
            }
            int content = begin + b.length();
            int end = t.indexOf(END + getName() + "\n", content);
            return new int[] {begin, content, end, end + END.length() + getName().length() + 1};
        }

        public PositionRef getBegin() {
            return ref(bounds()[0]);
        }

        public PositionRef getPositionBefore() {
            return ref(bounds()[0]);
        }

        public PositionRef getPositionAfter() {
            return ref(bounds()[3]);
        }

        public String getText() {
            int[] b = bounds();
            try {
                return getDocument().getText(b[1], b[2] - b[1]);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Replaces the section's text. */
        public void setText(String text) {
            int[] b = bounds();
            try {
                getDocument().remove(b[1], b[2] - b[1]);
                getDocument().insertString(b[1], text, null);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void removeSection() {
            int[] b = bounds();
            StyledDocument doc = getDocument();
            try {
                boolean endOwnLine = b[2] == b[1] || "\n".equals(doc.getText(b[2] - 1, 1));
                doc.remove(b[2], b[3] - b[2] - (endOwnLine ? 0 : 1));
                doc.remove(b[0], b[1] - b[0]);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A section of a method: header, body and bottom. */
    public abstract class InteriorSection extends GuardedSection {

        InteriorSection(String name) {
            super(name);
        }
    }

    /** The editor window of a Java source. */
    public static class JavaEditorComponent extends CloneableEditor {

        private static final long serialVersionUID = 1L;

        public JavaEditorComponent() {
        }

        public JavaEditorComponent(CloneableEditorSupport support) {
            super(support);
        }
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

    /** The source file's streams and the object's modified state. */
    private static final class JavaEnv extends DataEditorSupport.Env {

        private static final long serialVersionUID = 1L;

        JavaEnv(DataObject obj) {
            super(obj);
        }

        @Override
        protected FileObject getFile() {
            return getDataObject().getPrimaryFile();
        }

        @Override
        protected FileLock takeLock() throws IOException {
            return ((MultiDataObject) getDataObject()).getPrimaryEntry().takeLock();
        }
    }
}
