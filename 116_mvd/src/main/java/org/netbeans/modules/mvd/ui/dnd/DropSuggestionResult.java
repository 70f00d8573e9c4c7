package org.netbeans.modules.mvd.ui.dnd;

/**
 * The answer to a drop: rejected, or accepted at an index of the target's container (-1: at the end).
 */
public class DropSuggestionResult {

    public static final DropSuggestionResult REJECTED = new DropSuggestionResult(-2);

    private final int index;

    public DropSuggestionResult(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
