// Stand-in for the IDE platform's PositionRef: only the members this project calls.
package org.openide.text;

import java.io.IOException;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

/** A place in a document that moves with the text while the document is open. */
public final class PositionRef implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final transient CloneableEditorSupport support;
    private int offset;
    private final Position.Bias bias;
    private transient Position pos;

    PositionRef(CloneableEditorSupport support, int offset, Position.Bias bias) {
        this.support = support;
        this.offset = offset;
        this.bias = bias;
    }

    public Position.Bias getPositionBias() {
        return bias;
    }

    /** The offset now: followed through the open document, else the one kept. */
    public int getOffset() {
        javax.swing.text.StyledDocument doc = support.getDocument();
        if (doc != null) {
            try {
                if (pos == null) {
                    pos = doc.createPosition(Math.min(offset, doc.getLength()));
                }
                offset = pos.getOffset();
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }
        return offset;
    }

    public Position getPosition() throws IOException {
        javax.swing.text.StyledDocument doc = support.openDocument();
        try {
            if (pos == null) {
                pos = doc.createPosition(Math.min(offset, doc.getLength()));
            }
            return pos;
        } catch (BadLocationException e) {
            throw new IOException(e);
        }
    }
}
