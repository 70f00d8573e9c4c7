/*
 * Models a repeated data-source element whose entries are whole DataSource beans, each carrying
 * id, className, key and type attributes. As in DataSource, the constructor registers the property
 * and its attributes before initialize runs. The indexed and array accessors then delegate to the
 * BaseBean value methods under DATA_SOURCE and cast results back to DataSource. dump recurses into
 * each child bean's own dump with a deeper indent, so dumpBeanNode prints the whole nested tree,
 * including every set-property value.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class DataSources extends org.netbeans.modules.schema2beans.BaseBean {

	/**
	 * Class-wide comparator list, separate from the one in DataSource; it is given to every
	 * DataSources instance at construction.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String DATA_SOURCE = "DataSource";	// NOI18N


	public DataSources() {
		this(1);
	}

	public DataSources(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(1);
		// The element type is the DataSource class, so entries are nested beans rather than
		// scalars, and the getters cast back to that class.
		this.createProperty("data-source", 
			this.DATA_SOURCE, 
			66096,
			org.netbeans.modules.web.struts.config.model.DataSource.class);
		// These four attributes belong to each data-source entry, not to the set-property values
		// nested inside it.
		this.createAttribute(this.DATA_SOURCE, "id", "Id", 
						516,
						null, null);
		this.createAttribute(this.DATA_SOURCE, "className", "ClassName", 
						513,
						null, null);
		this.createAttribute(this.DATA_SOURCE, "key", "Key", 
						513,
						null, null);
		this.createAttribute(this.DATA_SOURCE, "type", "Type", 
						257,
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is an array, possibly empty
	public void setDataSource(int index, org.netbeans.modules.web.struts.config.model.DataSource value) {
		this.setValue(this.DATA_SOURCE, index, value);
	}

	public org.netbeans.modules.web.struts.config.model.DataSource getDataSource(int index) {
		return (org.netbeans.modules.web.struts.config.model.DataSource)this.getValue(this.DATA_SOURCE, index);
		}

	// Return the number of properties
	public int sizeDataSource() {
		return this.size(this.DATA_SOURCE);
	}

	public void setDataSource(org.netbeans.modules.web.struts.config.model.DataSource[] value) {
		this.setValue(this.DATA_SOURCE, value);
	}

	public org.netbeans.modules.web.struts.config.model.DataSource[] getDataSource() {
		return (org.netbeans.modules.web.struts.config.model.DataSource[])this.getValues(this.DATA_SOURCE);
	}

	// Add a new element returning its index in the list
	public int addDataSource(org.netbeans.modules.web.struts.config.model.DataSource value) {
		int positionOfNewItem = this.addValue(this.DATA_SOURCE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDataSource(org.netbeans.modules.web.struts.config.model.DataSource value) {
		return this.removeValue(this.DATA_SOURCE, value);
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.web.struts.config.model.DataSource newDataSource() {
		// Each call returns a fresh bean whose constructor has already registered set-property and
		// its attributes.
		return new org.netbeans.modules.web.struts.config.model.DataSource();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("DataSource["+this.sizeDataSource()+"]");
		// Each nested bean dumps itself one tab deeper, so the entry at index 0 shows as #0:
		// followed by its own SetProperty[n] block; an empty slot prints null instead.
		for(int i=0; i<this.sizeDataSource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getDataSource(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// The entry's own attributes are appended after its nested content, at the outer
			// indent.
			this.dumpAttributes(this.DATA_SOURCE, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("DataSources\n");
		// The root label is written first, and dump supplies the newline-prefixed indent for every
		// following line.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
