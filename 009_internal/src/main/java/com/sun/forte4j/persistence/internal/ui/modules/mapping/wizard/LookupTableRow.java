package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.persistence.internal.mapping.MappingState;

/** This class represent a row in DefaultTable. 
 * This object can be used instead of a Vector.
    
    Methods or functions which uses this row must be knowledgable of data
    stored in RowData and StateData. If they don't then undefined behavior
    may occur.  
    
    This class provides a more convinient way of organizing a row of data
    in a table.
 */
public class LookupTableRow {
    /** Data used in the first column */
    private Object RowData;
    /** State data used by other columns */
    private MappingState StateData;
    
    /** Creates new LookupTableRow 
      @param rowdata data in the first column
      @param statedata data other columns.
     */
    public LookupTableRow(Object rowdata, MappingState statedata) {
	// Row data is shown in the first column, and the state holds the data for the other columns.
	RowData = rowdata;
	StateData = statedata;
    }
    
    /** Data stored in this object */
    public Object getRowData() { return RowData; }
    
    public void setRowData(Object obj) {
	RowData = obj;
    }
    
    /** Other state data */
    public MappingState getStateData() {
	return StateData;
    }
    
    public void setStateData(MappingState stateData) {
	StateData = stateData;
    }
    
    /**
     * A null row data gives an empty string, so the cell does not show the text "null".
     */
    public String toString() {
	String str = null;
	if (RowData != null) {
	    str = RowData.toString();
	} else {
	    str = "";
	}
	
	return str;
    }
}
