// Stand-in for the IDE editor library's MarkBlockChain: the guarded blocks a GuardedDocument gives.
package org.netbeans.editor;

import java.util.ArrayList;
import java.util.List;
import javax.swing.text.Position;

/** Blocks of a document, in order: start and end positions that move with the text. */
public class MarkBlockChain {

    private final List<Position[]> blocks = new ArrayList<>();

    synchronized void addBlock(Position start, Position end) {
        int i = 0;
        while (i < blocks.size() && blocks.get(i)[0].getOffset() < start.getOffset()) {
            i++;
        }
        blocks.add(i, new Position[] {start, end});
    }

    /** The end of the block that holds pos, else pos. */
    public synchronized int adjustToBlockEnd(int pos) {
        for (Position[] b : blocks) {
            if (b[0].getOffset() <= pos && pos < b[1].getOffset()) {
                return b[1].getOffset();
            }
        }
        return pos;
    }

    /** The start of the first block at or after pos, or -1. */
    public synchronized int adjustToNextBlockStart(int pos) {
        for (Position[] b : blocks) {
            if (b[0].getOffset() >= pos) {
                return b[0].getOffset();
            }
        }
        return -1;
    }
}
