package org.netbeans.modules.javame.netmon.filter;

import javax.swing.DefaultComboBoxModel;

/**
 * Holds each element once (by equals). An element added again is ignored, or, when moveToTop is set,
 * moved to where it is inserted; with a maximum size the last elements are dropped beyond it.
 */
public class UniqueComboBoxModel extends DefaultComboBoxModel {

    private final int maxSize;
    private final boolean moveToTop;

    public UniqueComboBoxModel() {
        this(Integer.MAX_VALUE, false);
    }

    public UniqueComboBoxModel(int maxSize, boolean moveToTop) {
        this.maxSize = maxSize;
        this.moveToTop = moveToTop;
    }

    @Override
    public void addElement(Object element) {
        insertElementAt(element, getSize());
    }

    @Override
    public void insertElementAt(Object element, int index) {
        int existing = getIndexOf(element);
        if (existing >= 0) {
            if (!moveToTop) {
                return;
            }
            removeElementAt(existing);
            index = Math.min(index, getSize());
        }
        super.insertElementAt(element, index);
        while (getSize() > maxSize) {
            removeElementAt(getSize() - 1);
        }
    }
}
