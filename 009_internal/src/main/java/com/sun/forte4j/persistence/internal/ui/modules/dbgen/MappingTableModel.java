package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import com.sun.forte4j.modules.dbmodel.TableElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JComponent;
import javax.swing.table.AbstractTableModel;

/**
 * Two-column model: the qualified table name, then the class name. Rows stay sorted by
 * Mapping.toString, which is the view or table prefix followed by the name.
 */
public class MappingTableModel extends AbstractTableModel
{

	public static final ResourceManager res = new ResourceManager(
		"com.sun.forte4j.persistence.internal.ui.modules.dbgen.Bundle", "mappingmodel");

	public static final String[] COLUMN_NAMES =
	{
		res.getString("table_title"),
		res.getString("classes_title") };
	

	// database table objects correspond to rows in this table model
	private ArrayList mappings = new ArrayList();
	
	
	/**
	 * Orders mappings by their display text, so views and tables are grouped by prefix before
	 * name. equals is identity only.
	 */
	private static final Comparator MAPPING_COMP =
	   	new Comparator() {
			public int compare(Object o1, Object o2) {
				return o1.toString().compareTo(o2.toString());
			}
			
			public boolean equals(Object o) {
				return this == o;
			}
		};


	private JComponent component;

	public MappingTableModel()
	{
	}

	// AbstractTableModel methods ----------------------------------------------------

	public String getColumnName(int col)
	{
		return COLUMN_NAMES[col];
	}
	
	public boolean isCellEditable(int row, int col)
	{
		if (col == 0) // primary table column not editable
			return false;
		// The class name can be edited only for tables that have a primary key.
		return getMapping(row).tableElement.getPrimaryKey() != null;
	}

	public int getRowCount()
	{
		return mappings.size();
	}

	public int getColumnCount()
	{
		return COLUMN_NAMES.length;
	}

	public Object getValueAt(int row, int col)
	{
		Mapping mapping = (Mapping) mappings.get(row);
		return col == 0 ? mapping.qualifiedTableName : mapping.className;
	}
	
	public boolean isJoinTable(int row)
	{
		return ((Mapping)mappings.get(row)).isJoinTable();
	}

	public void setValueAt(Object aValue, int row, int col)
	{
		Mapping mapping = (Mapping) mappings.get(row);
		
		if (col == 0) { // table name
			mapping.qualifiedTableName = aValue.toString();
		}
		else  { // class name -- set value if valid
			// The edited row is left out of the clash check, so re-entering a row's own name keeps
			// it unchanged. An invalid identifier throws and the old name stays.
			if (!mapping.setClassName(getUniqueClassName((String) aValue, row)))
				throw new RuntimeException(
					res.getMessage("invalid_class_name", new Object[] { aValue }));
			super.fireTableCellUpdated(row, col);
		}
	}
	
	public void setComponent(JComponent c)
	{
		component = c;
	}

	public Mapping getMapping(int row)
	{
		return (Mapping) mappings.get(row);
	}
	
	/**
	 * add a mapping to the table model; return index where it was added
	 */
	public int addMapping(Mapping mapping)
	{
		// The name is made unique against every existing row before inserting. An editedRow of -1
		// excludes no row.
		mapping.className = getUniqueClassName(mapping.className, -1);
		// binarySearch needs the list already sorted by MAPPING_COMP, and every insert keeps that
		// order. On a miss it returns -(insertion point)-1, so -index-1 gives back the insertion
		// point.
		int index = Collections.binarySearch(mappings, mapping, MAPPING_COMP);
		if (index < 0)
			index = -index - 1;
		mappings.add(index, mapping);
		super.fireTableDataChanged();
		return index;
	}

	public Mapping removeMapping(int row)
	{
		Mapping m = (Mapping) mappings.remove(row);
		super.fireTableDataChanged();
		return m;
	}


	public boolean isExistingClassName(String className)
	{
		int sz = mappings.size();
		for (int i = 0; i < sz; i++) {
			if (((Mapping)mappings.get(i)).className.equals(className))
				return true;
		}
		return false;
	}

	private String getUniqueClassName(String className, int editedRow)
	{
		// The join-table placeholder is shared by many rows and never gets a suffix.
		if (className.equals(Mapping.JOIN_TABLE)) return className;
		int sz = mappings.size();
		if (sz == 0) return className;
		// do the names clash
		boolean conflict = false;
		for (int i = 0; i < sz; i++) {
			if (i == editedRow)
				continue;
			if (getMapping(i).className.equals(className)) {
				conflict = true;
				break;
			}
		}
		// if clash, add suffix to make name unique
		if (conflict) {
			// Example: with Emp, Emp_1 and Emp_2 present, the result is Emp_3. With Emp, Emp_3 and
			// Emp_4 present, it is Emp_2. With only Emp present, it is Emp_1. Suffixes that do not
			// parse as an int are ignored.
			int smallest = Integer.MAX_VALUE;
			int biggest = -1;
			for (int i = 0; i < sz; i++) {
				if (i == editedRow)
					continue;
				String cname = getMapping(i).className;
				if (cname.startsWith(className + "_")) {
					try {
						String rest = cname.substring(className.length() + 1);
						int seq = Integer.parseInt(rest);
						smallest = Math.min(seq, smallest);
						biggest = Math.max(seq, biggest);
					}
					catch (Exception exc) { } // do nothing
				}
			}
			if (biggest < 0)
				className = className + "_1";
			else if (smallest == 1)
				className = className + '_' + (biggest+1);
			else
				className = className + '_' + (smallest-1);
		}

		//we do not check whether the className is already assigned to some other tableElement
		//this should be resolved when checking input for generating mapping space.
		//As of that time user will pick the classname which will supersede the className 
		//of the tableElement in question.
		
		return className;
	}
	

	// ---------------------------------  Mapping class -----------------------------
	public static class Mapping
	{
		String qualifiedTableName;
		String className;
		String origClassName; // remember what className was
		boolean joinTable;
		TableElement tableElement;
		
		/**
		 * joinTable is fixed from the constructor's name, so later renames never change whether a
		 * row is a join table. origClassName keeps that first name.
		 */
		Mapping(String qualifiedTableName, String className, TableElement table)
		{
			this.qualifiedTableName = qualifiedTableName;
			this.className = className;
			this.origClassName = className;
			this.tableElement = table;
			joinTable = className.equals(JOIN_TABLE);
		}
		
		
		public boolean isJoinTable()
		{
			return joinTable;
		}
		
		/**
		 * Join-table rows may keep the placeholder. Any other name must be a Java identifier. On
		 * false, className is left unchanged.
		 */
		public boolean setClassName(String cname)
		{
			// as special distinct placeholder for join tables
			if (isJoinTable() && cname.equals(JOIN_TABLE)) {
				className = cname;
				return true;
			}
			if (isValidClassName(cname)) {
				className = cname;
				return true;
			}
			return false;
		}
		
		private final static String JOIN_TABLE = "<join table>";
		
		/**
		 * The first char must be a Java identifier start and every later char an identifier part.
		 * "Order_1" passes, while "1Order" and "my-class" fail. null and "" fail.
		 */
		private static boolean isValidClassName(String cname)
		{
			// empty
			if (cname == null || cname.length() == 0)
				return false;
			// check character pattern
			for (int i = 0, sz = cname.length(); i < sz; i++) {
				char ch = cname.charAt(i);
				if (i == 0) {
					if (!Character.isJavaIdentifierStart(ch))
						return false;
				}
				else if (!Character.isJavaIdentifierPart(ch))
					return false;
			}
			return true;
		}
		
		/**
		 * display text: view or table prefix followed by the qualified table name
		 */
		public String toString()
		{
			// tableElement must be non-null here.
			return (tableElement.isView() ?
					res.getString("view_prefix") :
					res.getString("table_prefix"))
				+ " " + qualifiedTableName;
		}
	}
}
