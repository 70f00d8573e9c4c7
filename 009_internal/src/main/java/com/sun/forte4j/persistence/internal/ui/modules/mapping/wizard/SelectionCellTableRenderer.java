/*
 * A panel holding one combo box, filled once from a fixed list, that draws table cells and doubles
 * as the editing component for SelectionCellEditor. Each render call reuses the same panel and
 * only changes its selection to the cell's value. Once an editor is attached, any combo action
 * stops cell editing, so one pick commits the value at once.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import java.awt.Component;

import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class SelectionCellTableRenderer extends javax.swing.JPanel implements TableCellRenderer{
    Object[] selectionList;
    CellEditor editor;
    
    public SelectionCellTableRenderer(int Height, int Width,   Object selectionList[]) {
        initComponents();
        // The combo's preferred size is Width by Height; in the BorderLayout NORTH slot it keeps
        // that preferred height.
        SelectionComboBox.setPreferredSize(new java.awt.Dimension(Width, Height));
        this.selectionList = selectionList;
        // Items are added in array order; adding the first item to the empty combo selects it and
        // fires an action event, which the null editor check in the action handler ignores.
        for (int i =0;i<this.selectionList.length;i++)
            SelectionComboBox.addItem(this.selectionList[i]);
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        SelectionComboBox = new javax.swing.JComboBox();
        setLayout(new java.awt.BorderLayout());
        SelectionComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SelectionComboBoxActionPerformed(evt);
            }
        });
        
        add(SelectionComboBox, java.awt.BorderLayout.NORTH);
        
    }//GEN-END:initComponents
    
    private void SelectionComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SelectionComboBoxActionPerformed
        // The editor is null until setEditor runs, so combos used only for rendering never stop
        // editing.
        if (editor != null)
            editor.stopCellEditing();
    }//GEN-LAST:event_SelectionComboBoxActionPerformed
    
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,int Row,int Column){
        // A null value clears the selection, so the cell does not show what the last rendered
        // cell had.
        if ( value!= null)
            SelectionComboBox.setSelectedItem(value);
        else
            SelectionComboBox.setSelectedIndex(-1);
        // The one shared panel is returned for every cell, which is why the selection must be set
        // on each call.
        return this;
    }
    
    
    
    public Object getValue(){
        // Returns null when the selection index is -1, as set for a null cell value.
        return SelectionComboBox.getSelectedItem();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox SelectionComboBox;
    // End of variables declaration//GEN-END:variables
    
    public void setEditor(CellEditor inp) {
        // Set by SelectionCellEditor's constructor to itself, enabling commit on selection.
        editor = inp;
    }
    
}
