package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.persistence.internal.mapping.FieldState;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.RelationshipFieldState;
import com.sun.forte4j.persistence.internal.mapping.SimpleFieldState;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/** Cell editor that contains a combo box. 
 */
public class LookupComboBoxCellEditor extends DefaultCellEditor {

    private static final String MULTI_COLUMNS = Util.getString("VALUE_mapped_list");
    private static final String MAPPED_RELATIONSHIP = Util.getString("VALUE_mapped_relationship");
    /** Value */
    private Object value;
    /** Values of all cells in the row are needed to determine whether this is */
    /** relationship mapping or PK mapping or index mapping. */
    private Object[] rowData;

    /** Creates new LookupComboBoxCellEditor */
    public LookupComboBoxCellEditor(Object[] values) {
	super(new JComboBox(values));
    }

    protected JComboBox getEditor() {
	return (JComboBox)getComponent();
    }

    /** Override:
        updates the mapping from the selected item, then
        returns the stored value if the multiple columns item is displayed,
        otherwise returns the selected item.
    */
    public Object getCellEditorValue() {
	
	// The editor's value is read before updateValue, which may replace the stored value with the
	// selection or with the previous mapping.
	Object obj = super.getCellEditorValue();
	updateValue();

	// Keep the mapped relationship item for relationship rows.
	if (isRelationship() && MAPPED_RELATIONSHIP.equals(obj)) {
	    return MAPPED_RELATIONSHIP;
	}

	// The multiple columns entry is only a display string, so the stored value is returned in its
	// place to keep every mapped column.
	if (MULTI_COLUMNS.equals(obj) || (value instanceof DBListElement && !value.equals(obj)))
	    return value;
	else
	    return obj;
    }
    
    /** Whether the edited row holds a relationship element. */
    private boolean isRelationship() {
	// This is false when no cell in the row is a LookupTableRow or no row has been captured yet.
	LookupTableRow row = getLookupRow();
	return row != null && row.getRowData() instanceof RelationshipElement;
    }

    /**
     * Returns the first LookupTableRow among the row's cells, or null if there is none or rowData
     * is unset.
     */
    private LookupTableRow getLookupRow() {
	if (rowData != null) {
	    for (int i=0; i < rowData.length; i++) {
		if (rowData[i] instanceof LookupTableRow) {
		    return (LookupTableRow)rowData[i];
		}
	    }
	    return null;
	} else {
	    return null;
	}
    }

    /** Override */
    public Component getTableCellEditorComponent(JTable table, Object value,
						 boolean isSelected,
						 int row, int column) {
	// The field keeps the cell's real value; the parameter below may be swapped for a display
	// string that is shown only.
	this.value = value;
	// Get the value of all the other cells in this row.
	if (table != null) {
	    TableModel data = table.getModel();
	    int n = data.getColumnCount();
	    rowData = new Object[n];
	    for (int i=0; i < n; i++) {
		rowData[i] = data.getValueAt(row, i);
	    }
	}
	
	if (value != null) {
	    JComboBox combo = getEditor();
	    // Number of DB elements
	    int MultiDBCount = 0;
	    
	    if (value instanceof DBListElement) {
	        DBElement[] dbs = ((DBListElement)value).getAllRealElement();
		MultiDBCount = (dbs != null ? dbs.length : 0);
	    }
	    
	    // If this is relationship, show/hide the Mapped relationship item
	    // depending on the value knowns. 
	    if (isRelationship()) {
		// A relationship with no mapped columns loses the mapped relationship entry, unless the
		// cell already shows it.
		if (MultiDBCount <= 0 && !MAPPED_RELATIONSHIP.equals(value.toString())) {
		    // Not mapped
		    combo.removeItem(MAPPED_RELATIONSHIP);
		} else {
		    // Mapped but it's last item.
		    Object obj = combo.getItemAt(combo.getItemCount()-1);
		    if (!MAPPED_RELATIONSHIP.equals(obj)) {
			combo.addItem(MAPPED_RELATIONSHIP);
		    }
		    // replace the value with the mapped relationship.
		    value = MAPPED_RELATIONSHIP;
		}
	    } else {
		// Check how many database elements are mapped.
	        if (MultiDBCount > 1) {
		    // The multiple columns entry is kept at index 1 and is inserted only when two or more
		    // columns are mapped.
		    Object obj = combo.getItemAt(1);
		    if (!MULTI_COLUMNS.equals(obj)) {
			combo.insertItemAt(MULTI_COLUMNS, 1);
		    }
		    // Make sure this value is the one in the combo box.
		    value = MULTI_COLUMNS;
		} else {
		    // remove it there are 1 or less database elements.
		    combo.removeItem(MULTI_COLUMNS);
		}
	    }
	}
	
	return super.getTableCellEditorComponent(table, value, isSelected, 
						 row, column);
    }

    /** Update the value if it is changed. */
    private void updateValue() {

	JComboBox cbox = getEditor();

	Object selObj = cbox.getSelectedItem();
	
	// Nothing changes when the selection is the original value or one of the two display entries.
	if ((value == null ? selObj == null : value.equals(selObj)) || MULTI_COLUMNS.equals(selObj) || 
	    MAPPED_RELATIONSHIP.equals(selObj.toString())) {
	    return;
	}
	
	value = cbox.getSelectedItem();
	
	LookupTableRow row = getLookupRow();

	if (row != null && value != null) {
	    Object rowData = row.getRowData();
	    // Don't process if rowData is not FieldElement
	    if (!(rowData instanceof PersistenceFieldElement))
		return;
	    
	    PersistenceFieldElement pfe = (PersistenceFieldElement)rowData;
	    FieldState fs = (FieldState)row.getStateData();
	    // The new mapping is tried on a clone and applied to the real state only if
	    // prepareAttach's message passes checkForWarning.
	    if (value instanceof DBListElement && fs instanceof SimpleFieldState) {
		// clone
		String RetMsg = null;
		SimpleFieldState clnfs = (SimpleFieldState)((SimpleFieldState)fs).clone();
		ColumnElement col = (ColumnElement)((DBListElement)value).getRealElement();
		// The old columns are read before any change so the cell can be reverted to them.
		ColumnElement[] oldmap = fs.getColumnMapping(pfe);
		clnfs.setFieldMapping(pfe, col);
		RetMsg = MappingStrategy.prepareAttach(fs, clnfs);
		if (Util.checkForWarning(RetMsg))
		    ((SimpleFieldState)fs).setFieldMapping(pfe, col);
		else
		    value = new DBListElement(oldmap, true);
	    } else if (fs instanceof RelationshipFieldState) {
		//Try Clear the mappings and retrieve the error message.
		RelationshipFieldState clnfs = (RelationshipFieldState)((RelationshipFieldState)fs).clone();
		String RetMsg = null;
		// On a relationship row, choosing an entry other than the mapped one clears the mapping,
		// tested on a clone first.
		clnfs.clearFieldMapping(pfe);
		RetMsg = MappingStrategy.prepareAttach(fs, clnfs);
		if (Util.checkForWarning(RetMsg)) {
		    ((RelationshipFieldState)fs).clearFieldMapping(pfe);
		}
	    }
	}
    }
	
}
