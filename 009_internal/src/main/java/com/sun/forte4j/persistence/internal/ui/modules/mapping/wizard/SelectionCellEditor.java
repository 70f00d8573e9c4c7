/*
 * Edits a table cell with the SelectionCellTableRenderer's combo box, registering itself with that
 * renderer so that picking an item stops editing and getCellEditorValue returns the chosen item.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import java.awt.Component;

import javax.swing.JTable;

public class SelectionCellEditor extends AbstractCellEditor{
    SelectionCellTableRenderer renderer;
    public SelectionCellEditor(int Height, int Width, Object[]  selectionList) {
        renderer = new SelectionCellTableRenderer(Height,Width,selectionList);
        renderer.setEditor(this);
    }
    
    public Component getTableCellEditorComponent(JTable table, Object value,  boolean isSelected, int row,int column){
        // The renderer is asked for its component with hasFocus true, and the same panel instance
        // serves as the editing component.
        return renderer.getTableCellRendererComponent(table,value,isSelected,true,row,column);
    }
    
    public Object getCellEditorValue(){
        return renderer.getValue();
    }
    
}
