package org.netbeans.modules.mvd.ui.dnd;

/**
 * Where a drop is suggested to go: the index in the target's container (-1: at the end).
 */
public class DropSuggestion {

    private final int index;

    public DropSuggestion(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
