// Stand-in for the IDE platform's IndentEngine: only the members this project calls.
package org.openide.text;

import java.io.Writer;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import org.openide.util.HelpCtx;

/** Indents text put into documents; the plain engine keeps the indentation of the line before. */
public abstract class IndentEngine extends org.openide.ServiceType {

    private static final long serialVersionUID = 1L;

    private static final IndentEngine PLAIN = new IndentEngine() {
        private static final long serialVersionUID = 1L;

        @Override
        public int indentLine(Document doc, int offset) {
            return offset;
        }

        @Override
        public int indentNewLine(Document doc, int offset) {
            try {
                Element root = doc.getDefaultRootElement();
                Element line = root.getElement(root.getElementIndex(offset));
                String text = doc.getText(line.getStartOffset(), offset - line.getStartOffset());
                int n = 0;
                while (n < text.length() && Character.isWhitespace(text.charAt(n))) {
                    n++;
                }
                String insert = "\n" + text.substring(0, n);
                doc.insertString(offset, insert, null);
                return offset + insert.length();
            } catch (BadLocationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public Writer createWriter(Document doc, int offset, Writer writer) {
            return writer;
        }

        @Override
        protected String displayName() {
            return "No indentation";
        }
    };

    /** The engine for the document. */
    public static IndentEngine find(Document doc) {
        return PLAIN;
    }

    public abstract int indentLine(Document doc, int offset);

    public abstract int indentNewLine(Document doc, int offset);

    /** A writer that indents what is written through it before it reaches writer. */
    public abstract Writer createWriter(Document doc, int offset, Writer writer);

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
}
