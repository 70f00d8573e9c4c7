// Stand-in for the old IDE's j2ee lib editor framework's DDTableModel: only the members this project calls.
package com.sun.forte4j.j2ee.lib.ui;

import java.util.List;
import javax.swing.table.TableModel;

/** A table of descriptor elements, one a row, that the table panel adds to and removes from. */
public interface DDTableModel extends TableModel {
    String getModelName();
    Object getValueAt(int row);
    Object makeNewElement();
    void addRowAt(int row, Object vetoVal, Object newVal);
    void removeRowAt(int row);
    /** The messages of what is wrong with element; row is the row it replaces, -1 for a new one. */
    List isValueValid(Object element, int row);
    void setValueAt(int row, Object element);
    void newElementCancelled(Object newRow);
    DDTableModelEditor getEditor();
    Object[] getValue();
}
