package com.sun.forte4j.persistence.internal.mapping;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.NameUtil;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *
 *	This class tracks the state of changes being made to the column/field mapping in the UI
 *	As fields are selected, new (virtual) columns will be created to support
 *	the selected field.
 */
public abstract class FieldState extends MappingState {

	/**
	 *	List of FieldMappingState for the fields that have been changed
	 */
	ArrayList FieldMapping = new ArrayList();

	TableState TableChanges; 

	/** Construtor */
	public FieldState(
		MappingClassElement classElement) {
		this(classElement, null);
	} 

	public FieldState(
		MappingClassElement classElement,
		TableState tableChanges) {

		super(classElement);
		setTableState(tableChanges);
	} 

	/**
	 * Sets the new TableState, and adjusts
	 * the field mapping (if necessary) to use the new TableState
	 */
	public void setTableState(TableState tableChanges) {

		// Unmap before replacing TableChanges: getRemovedTables compares the old TableChanges with
		// the new one. When called from the constructor, TableChanges is still null, so no field
		// is unmapped then.
		Iterator t = getFieldsToUnmap(tableChanges).iterator();			
		while (t.hasNext()) {
			clearFieldMapping((PersistenceFieldElement)t.next());
		}
		TableChanges = tableChanges;
	}
	public TableState getTableState() {
		return (TableChanges);
	} 
	

	public PersistenceFieldElement [] getFields() {
		return(getPersistenceClassElement().getFields());
	}

	protected ArrayList getRemovedTables(TableState tableChanges) {
		ArrayList rtables = new ArrayList();	
		if (TableChanges != null) {
			rtables = TableChanges.getRemovedTables(tableChanges);
		}	
		return(rtables);
	}

	protected ArrayList getFieldsToUnmap(
		TableState newChanges) {

		Iterator t;
		ArrayList itable = new ArrayList();
		t = getRemovedTables(newChanges).iterator();
	
		// for each removed table, check the fields
		while (t.hasNext()) {
			// The same list is passed for every removed table, so fields are collected across all
			// of them. A field mapped to several removed tables is listed only once.
			itable = getFieldsToUnmap((TableElement)t.next(), itable);
		}	

		return(itable);	
	}
	
	// look through the fields of this class and for each field, 
	// determines if that field is mapped to the table.
	// If so, add it to the list of fields to remove
	protected ArrayList getFieldsToUnmap(
		TableElement table,
		ArrayList itable) {

		FieldMappingState fstate;

		PersistenceFieldElement fields[] = getFields();
		int len = 0;
		// A null field array is treated as having no fields.
		if (fields != null)  {
			len = fields.length;
		}

		for (int f=0;f<len;f++) {
			PersistenceFieldElement field = fields[f];
			// The current state is used, so pending changes decide whether a field is affected,
			// not only the original mapping.
			fstate = getCurrentStateForField(field);	
			if (fstate != null) {
				if (fstate.isMappedToTable(table)) {
					if (!itable.contains(field))
						itable.add(field);
				}
			}
		}
		return(itable);
	}	

	// return the columns of the current tables, taken from the
	// table changes if there are any, otherwise from the class mapping
	public ArrayList getAllColumns() {
		ArrayList columns = null;	
		// With no table changes, the columns come from the tables already in the class mapping.
		if (TableChanges != null) {
			columns = TableChanges.getAllColumns();
		} else {
			columns = TableState.getAllColumns(
				getMappingClassElement().getTables());
		}	
		return columns;
	}

	public ArrayList getAllColumns(
		String table) {
		return (getAllColumns(TableElement.forName(table)));		
	}

	public ArrayList getAllColumns(
		TableElement table) {
		ArrayList al = new ArrayList();
		// A null table gives an empty list, and so no columns.
		if (table != null) { 
			al.add(table);
		}	
		return(getAllColumns(al));
	}
	
	
	public ArrayList getAllColumns(
		ArrayList tables) {
	
		ArrayList columns = new ArrayList();
		TableElement table;
		for (int t=0;t<tables.size();t++) {
			if (tables.get(t) instanceof TableElement) {
				table = (TableElement)tables.get(t);
			} else {
				// Any entry that is not a TableElement is cast to MappingTableElement and resolved
				// by its table name.
				table = TableElement.forName(
					((MappingTableElement)tables.get(t)).getTable());
			}	
			if (table == null)
				continue;
			ColumnElement [] colList = table.getColumns();	
			for (int c=0; c<colList.length; c++) {	
				columns.add(colList[c]);
			}
		}
		return columns;
	}

	public String getFieldType(
		String mappingClassName, String fieldName) {
		return (Model.DEVELOPMENT.getFieldType(
			mappingClassName, fieldName));		
	}
	
	// return a list of actual ColumnElements instead of
	// column names
	protected ArrayList getColumns(
		ArrayList columnList) {

		ArrayList al = new ArrayList();
		String columnname;
		for (Iterator i = columnList.iterator();i.hasNext();) {
			columnname = (String)i.next();
			// The column name must carry its table name. Names whose table cannot be resolved are
			// dropped, so the result can be shorter than the input.
			TableElement table = TableElement.forName(NameUtil.getTableName(columnname));
			if (table != null)
				al.add(table.getColumn(DBIdentifier.create(columnname)));
		}
		return al;
	}

	// find the changed mapping state for a field
	protected FieldMappingState findMappingState(
		PersistenceFieldElement field) {
		
		FieldMappingState fstate;

		for (int i=0;i<FieldMapping.size();i++) {
			fstate = (FieldMappingState)FieldMapping.get(i);			
			if (fstate != null) {	
				// Fields are matched by identity, not equals, so a different instance of the same
				// field will not be found.
				if (fstate.field == field)
					return (fstate);
			}
		}
		return(null);
	}

	// Get the current state of a field
	public FieldMappingState getCurrentStateForField(
		PersistenceFieldElement field) { 

		FieldMappingState fstate;

		// check to see if the field state is defined in the current change set
		fstate = findMappingState(field);

		// the FieldState isn't defined (or hasn't been changed),
		// let's create the base one
		if (fstate == null) {
			// This base state is not added to FieldMapping. Until a changed state is recorded
			// there, each lookup for the field asks getMappedStateForField again.
			fstate = getMappedStateForField(field);
		} 
		return(fstate);
	}

	// returns the initial FieldMappingState (this is pulled 
	// from the orginal mapping of the field)
	public abstract FieldMappingState getMappedStateForField(
		PersistenceFieldElement field);

	// Get the ColumnElements that this field is mapped to
	// this is a combination of things out of the current change grid
	public abstract ColumnElement [] getColumnMapping(
		PersistenceFieldElement field);

	// this will only return columns currently MAPPED to a field
	// these will be in ColumnElement, not VirtualColumn's
	public abstract ColumnElement [] getMappedColumnMapping(
		PersistenceFieldElement field);

	// mark field as unmapped
	public abstract void clearFieldMapping(
		PersistenceFieldElement field);



	public class FieldMappingState {

		public PersistenceFieldElement field;
		// these are virtual columns 
		public ArrayList columns;

		public FieldMappingState(PersistenceFieldElement f) {
			field = f;	
			columns = new ArrayList();	
		}


		// does this field map to any column whose fully qualified name
		// starts with the table's fully qualified name
		protected boolean isMappedToTable(TableElement table) {
			String tname = table.getName().getFullName();	
			for (Iterator vit = getLocalColumns().iterator();vit.hasNext();) {
				ColumnElement c = (ColumnElement)vit.next(); 	
				// A field counts as mapped to the table when any of its local columns has a full
				// name that begins with the table's full name followed by a dot.
				if (c.getName().getFullName().startsWith(tname + "."))
					return(true);
			}
			return(false);
		}
		
		protected ArrayList getLocalColumns() {
			return (columns);
		}

		public String DumpStatus() {
			StringBuffer ss = new StringBuffer();
	
			ss.append("\tField Mapping for field "+field.getName()+"\n");
			ss.append("\tMapped to Columns\n");
			
			return(ss.toString());
		}
	}	 
	public String DumpStatus() {
		StringBuffer ss = new StringBuffer();	
		ss.append("Modified Fields are \n");
		if (FieldMapping.size() >0) {
			for (int f=0;f<FieldMapping.size();f++) {
				ss.append(
					((FieldMappingState)(FieldMapping.get(f))).DumpStatus());
			}
		}
		return (ss.toString());
	}
}
