// Stand-in for the IDE editor library's Formatter: only the members this project calls.
package org.netbeans.editor;

import java.util.ArrayDeque;
import java.util.Deque;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/** Indents the lines of a document by the nesting of their braces, four spaces a level. */
public class Formatter {

    private static final ThreadLocal<Deque<BaseDocument>> CONTEXT = ThreadLocal.withInitial(ArrayDeque::new);

    private int locks;

    public Formatter() {
    }

    /** The document being formatted in this thread is set while formatting runs. */
    public static void pushFormattingContextDocument(BaseDocument doc) {
        CONTEXT.get().push(doc);
    }

    public static void popFormattingContextDocument(BaseDocument doc) {
        Deque<BaseDocument> d = CONTEXT.get();
        if (!d.isEmpty() && d.peek() == doc) {
            d.pop();
        }
    }

    public synchronized void reformatLock() {
        locks++;
    }

    public synchronized void reformatUnlock() {
        locks--;
    }

    /** Re-indents the lines from start to end; returns the length the text there has now. */
    public int reformat(BaseDocument doc, int startOffset, int endOffset) throws BadLocationException {
        Element root = doc.getDefaultRootElement();
        int first = root.getElementIndex(startOffset);
        int last = root.getElementIndex(Math.max(startOffset, endOffset - 1));
        int depth = depthBefore(doc, root.getElement(first).getStartOffset());
        int delta = 0;
        for (int i = first; i <= last; i++) {
            Element line = root.getElement(i);
            int ls = line.getStartOffset();
            String text = doc.getText(ls, line.getEndOffset() - ls);
            String body = text.replaceFirst("^[ \\t]+", "");
            int indentLen = text.length() - body.length();
            String trimmed = body.trim();
            int lineDepth = trimmed.startsWith("}") ? Math.max(0, depth - 1) : depth;
            String indent = trimmed.isEmpty() ? "" : " ".repeat(4 * lineDepth);
            if (!text.substring(0, indentLen).equals(indent)) {
                doc.remove(ls, indentLen);
                doc.insertString(ls, indent, null);
                delta += indent.length() - indentLen;
            }
            depth = Math.max(0, depth + count(trimmed, '{') - count(trimmed, '}'));
        }
        return endOffset - startOffset + delta;
    }

    private static int depthBefore(BaseDocument doc, int offset) throws BadLocationException {
        String before = doc.getText(0, offset);
        return Math.max(0, count(before, '{') - count(before, '}'));
    }

    private static int count(String s, char c) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                n++;
            }
        }
        return n;
    }
}
