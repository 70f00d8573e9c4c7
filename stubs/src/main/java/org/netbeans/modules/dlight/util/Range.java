// Stand-in for the DLight utilities' Range: only the members this project calls.
package org.netbeans.modules.dlight.util;

/** A range of lines from start to end, both included. */
public final class Range {

    private final int start;
    private final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]"; // NOI18N
    }
}
