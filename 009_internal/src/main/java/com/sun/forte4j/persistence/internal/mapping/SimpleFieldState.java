package com.sun.forte4j.persistence.internal.mapping;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringTokenizer;

/** This class keeps the changes made to the mapping of simple
 *  persistent fields to columns of the attached MappingClassElement.
 */
public class SimpleFieldState extends FieldState implements Cloneable {
    
    /* Creates new SimpleFieldState */
    public SimpleFieldState(MappingClassElement sme) {
	this(sme, (TableState) null);
    }


    public SimpleFieldState(MappingClassElement sme, TableState tableState) {
	super(sme, tableState);
    }


    public SimpleFieldState(MappingClassElement sme, PersistenceFieldElement pfe) {
	this(sme, null, pfe);
    }


    public SimpleFieldState(MappingClassElement sme, TableState tableState, PersistenceFieldElement pfe) {
	super(sme, tableState);

	// Seeds the change list with pfe's stored columns; a null column adds no extra entry.
	FieldMapping = new ArrayList();
	addFieldMapping(pfe, null);
    }


    /** clone itself; the mapping list is copied, the mapping states are shared */
    public Object clone() {

	// The copy gets its own list, but the mapping states in it are the same objects, so editing a
	// column list through the copy also changes this one. TableChanges is shared too.
	FieldState clone = new SimpleFieldState(getMappingClassElement());
	clone.TableChanges = TableChanges;
	for (int i = 0; i < FieldMapping.size(); i++)   {
	    clone.FieldMapping.add(FieldMapping.get(i));
	}

	return clone;
    }


    /** Get mapping for field.
     * @param field <code>PersistenceFieldElement</code> to which columns are mapped.
     * @return columns
     */
    public ColumnElement[] getColumnMapping(PersistenceFieldElement field) {
	// A recorded change wins over the class element's stored mapping, even when its column list is
	// empty.
	FieldMappingState cms = findMappingState(field);

	if (cms != null) {
	    ColumnElement[] ce = new ColumnElement[cms.columns.size()];
	    return (ColumnElement[]) cms.columns.toArray(ce);
	}

	return getMappedColumnMapping(field);
    }


    /* Get the mapped columns */
    public ColumnElement[] getMappedColumnMapping(PersistenceFieldElement field) {
	MappingClassElement mce = getMappingClassElement();
	ArrayList list = new ArrayList();

	if (mce != null) {
	    MappingFieldElement mapFieldElement = mce.getField(field.getName());
	    if (mapFieldElement != null) {
		list.addAll(getColumns(mapFieldElement.getColumns()));
	    }
	}

	return (ColumnElement[]) list.toArray(new ColumnElement[list.size()]);
    }


    /* Get the field mapping for the field.  Return null if the field
     * is null or a relationship
     */
    public FieldMappingState getMappedStateForField(PersistenceFieldElement field) {
	FieldMappingState cms = null;
	/* only return the mapped elements for FieldMappingState, do not
	 * return mapped relationships
	 */
	if (field != null && !(field instanceof RelationshipElement)) {
	    // This is built only from the stored mapping; changes recorded in FieldMapping are
	    // ignored.
	    cms = new SimpleFieldMappingState(field, getMappedColumnMapping(field));
	}
	return cms;
    }


    /** Get all table columns.
     * @return columns
     */
    public ArrayList getAllColumns() {

	ArrayList columns = null;
	if (TableChanges != null) {
	    columns = TableChanges.getAllColumns();
	} else {
	    // With no pending table changes, columns come straight from the class element's tables.
	    columns = TableState.getAllColumns(getMappingClassElement().getTables());
	}
	return columns;
    }

    public void addFieldMapping(PersistenceFieldElement field, ColumnElement column) {
	FieldMappingState ffms = findMappingState(field);

	if (ffms != null) {
	    ffms.columns.add(column);
	} else {
	    // On the first change to a field, its current stored columns are copied in, so the new
	    // column is added to the existing mapping rather than replacing it. The new column comes
	    // first. With a null column, only the stored columns are kept.
	    ColumnElement[] col = getMappedColumnMapping(field);

	    SimpleFieldMappingState cms = new SimpleFieldMappingState(field, column);

	    //add all elements from the mapping
	    if ((col != null) && (col.length > 0))
		cms.columns.addAll(Arrays.asList(col));

	    FieldMapping.add(cms);
	}
    }


    /** Remove mapping for column.
     * @param field <code>PersistenceFieldElement</code> to which column is mapped
     * @param column <code>ColumnElement</code>
     */
    public void removeFieldMapping(PersistenceFieldElement field, ColumnElement column) {
	FieldMappingState ffms = findMappingState(field);

	if (ffms == null) {

	    //make sure there is a mapping to delete from
	    //check if the field is mapped in the base class
	    ColumnElement[] col = getMappedColumnMapping(field);
	    // If the field has neither a recorded change nor stored columns, nothing is recorded.
	    if ((col != null) && (col.length > 0)) {
		ffms = new SimpleFieldMappingState(field, col);
		FieldMapping.add(ffms);
	    }
	}

	if (ffms != null) {
	    // now delete the column(s) from the mapping
	    Iterator it = ffms.columns.iterator();
	    while (it.hasNext()) {
		ColumnElement tempColumn = (ColumnElement) it.next();
		// Matching is by identity, and every occurrence of that exact column object is removed.
		if (tempColumn == column) {
		    it.remove();
		}
	    }
	}
    }

    /** Set mapping for column.
     * @param field <code>PersistenceFieldElement</code> to which column is mapped.
     * @param column <code>ColumnElement</code>
     */
    public void setFieldMapping(PersistenceFieldElement field, ColumnElement column) {
	setFieldMapping(field, column != null ? new ColumnElement[] {column} : null);
    }


    /** Set mapping for columns.
         * @param field <code>PersistenceFieldElement</code> to which column is mapped.
         * @param columns <code>ColumnElement[]</code>
         */
    public void setFieldMapping(PersistenceFieldElement field, ColumnElement[] columns) {

	FieldMappingState cms = findMappingState(field);

	if (cms != null) {

	    // A null array clears the field's columns.
	    int l = columns != null ? columns.length : 0;
	    cms.columns.clear();

	    for (int i=0; i<l; i++) {
		cms.columns.add(columns[i]);
	    }

	} else {
	    cms = new SimpleFieldMappingState(field, columns);
	    FieldMapping.add(cms);
	}
    }


    /** Get default column mapping for field.
     * @param field <code>PersistenceFieldElement</code> to which columns are mapped.
     * @return columns
     */
    public ColumnElement getDefaultColumnMapping(PersistenceFieldElement field) {
	AbstractList columns = getTableState().getAllColumns();
	// Within one column, an exact match is tried before the match without separators. Columns are
	// checked in table order, and the first column matching either way is returned.
	final String identifierSeperator = "_";

	if (columns == null || field == null) {
	    return null;
	}

	Iterator iterator = columns.iterator();

	String fieldName = field.getName();

	while (iterator.hasNext()) {
	    ColumnElement cab = (ColumnElement) iterator.next();
	    String columnName = cab.getName().getName();

	    //
	    // check for exact match first
	    //

	    if (fieldName.equalsIgnoreCase(columnName)) {
		return cab;
	    }

	    //
	    // check for an match without the identifier seperator
	    // eg.  emp_name and empname
	    //

	    if (columnName.indexOf(identifierSeperator) != -1) {
		String columnNameMinusIdentifierSeperator = "";
		// StringTokenizer skips empty tokens, so "EMP__NAME" and "_EMP_NAME_" both become
		// "EMPNAME" and match field "empName" ignoring case.
		StringTokenizer st = new StringTokenizer(columnName, identifierSeperator);
		while (st.hasMoreTokens()) {
		    columnNameMinusIdentifierSeperator =
			columnNameMinusIdentifierSeperator.concat(st.nextToken());
		}
		if (fieldName.equalsIgnoreCase(columnNameMinusIdentifierSeperator)) {
		    return cab;
		} 
	    }
	}
	return null;
    }


    /** Clear mapping for field.
     * @param field <code>PersistenceFieldElement</code> to which columns are mapped.
     */
    public void clearFieldMapping(PersistenceFieldElement field) {
	FieldMappingState ffms = findMappingState(field);

	if (ffms != null) {
	    // now delete the column(s) from the mapping
	    ffms.columns.clear();
	} else {
	    // An empty state is recorded even when no change existed yet, so getColumnMapping returns
	    // no columns instead of falling back to the class element's mapping.
	    FieldMapping.add(new SimpleFieldMappingState(field));
	}
    }


    /** inner class for keep changes in mapping of FieldElements to columns and manipulation with the fields
     */
    public class SimpleFieldMappingState extends FieldMappingState {
	/** Constructor */
	public SimpleFieldMappingState(PersistenceFieldElement field) {
	    this(field, (ColumnElement) null);
	}


	/** Constructor */
	public SimpleFieldMappingState(PersistenceFieldElement field, ColumnElement column) {
	    super(field);
	    if (column != null) {
		columns.add(column);
	    }
	}


	/** Constructor */
	public SimpleFieldMappingState(PersistenceFieldElement field, ColumnElement[] col) {
	    super(field);
	    int l = col != null ? col.length : 0;

	    for (int i=0; i<l; i++) {
		columns.add(col[i]);
	    }
	}


	public String DumpStatus() {
	    StringBuffer b = new StringBuffer( super.DumpStatus() );

	    // Columns are printed one per line; null entries are skipped.
	    int l = columns != null ? columns.size(): 0;
	    if (l > 0) {

		for ( int i = 0; i < l; i++) {
		    ColumnElement column = (ColumnElement) columns.get(i);
		    if (column != null) {
			b.append( "\t\t" + "Column name : " + column.getName().getFullName() + "\n");
		    }
		}

	    } else {
		b.append( "\t\t" + "None" + "\n");
	    }

	    return b.toString();
	}
    }
}
