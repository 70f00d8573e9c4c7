// Stand-in for the IDE editor library's GuardedDocument: only the members this project calls.
package org.netbeans.editor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/** A document whose guarded blocks (generated text) cannot be changed. */
public class GuardedDocument extends BaseDocument {

    private static final long serialVersionUID = 1L;

    private final MarkBlockChain guardedBlockChain = new MarkBlockChain();

    public GuardedDocument() {
    }

    public MarkBlockChain getGuardedBlockChain() {
        return guardedBlockChain;
    }

    /** Makes the text from start to end guarded. */
    public void setGuarded(int start, int end) throws BadLocationException {
        guardedBlockChain.addBlock(createPosition(start), createPosition(end));
    }

    private void check(int offs) throws GuardedException {
        if (guardedBlockChain.adjustToBlockEnd(offs) != offs) {
            throw new GuardedException("Guarded text at " + offs, offs);
        }
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        check(offs);
        super.insertString(offs, str, a);
    }

    @Override
    public void remove(int offs, int len) throws BadLocationException {
        for (int i = offs; i < offs + len; i++) {
            check(i);
        }
        super.remove(offs, len);
    }
}
