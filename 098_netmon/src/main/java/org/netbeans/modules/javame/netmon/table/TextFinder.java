package org.netbeans.modules.javame.netmon.table;

import java.util.Observable;

/**
 * Finds the next (or previous) row of the table, from the selected one round, with a cell containing the
 * text (ignoring case); selects it and tells the observers its index, -1 when there is none.
 */
class TextFinder extends Observable {

    private final NetmonTable table;
    private String findText = ""; // NOI18N

    TextFinder(NetmonTable table) {
        this.table = table;
    }

    public String getFindText() {
        return findText;
    }

    public void setFindText(String findText) {
        this.findText = findText;
    }

    public void findNext() {
        find(1);
    }

    public void findPrevious() {
        find(-1);
    }

    private void find(int step) {
        int rows = table.getRowCount();
        int found = -1;
        if (findText.length() > 0 && rows > 0) {
            int start = table.getSelectedRow();
            for (int i = 1; i <= rows && found < 0; i++) {
                int row = Math.floorMod(start + step * i, rows);
                for (int c = 0; c < table.getColumnCount(); c++) {
                    Object v = table.getValueAt(row, c);
                    if (v != null && v.toString().toLowerCase().contains(findText.toLowerCase())) {
                        found = row;
                        break;
                    }
                }
            }
        }
        if (found >= 0) {
            table.setRowSelectionInterval(found, found);
            table.scrollRectToVisible(table.getCellRect(found, 0, true));
        }
        setChanged();
        notifyObservers(found);
    }
}
