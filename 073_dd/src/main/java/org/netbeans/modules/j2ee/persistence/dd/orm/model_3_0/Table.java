package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Name, catalog and schema are plain attributes, while unique constraints and indexes are two
 * lists, matching initPropertyTables(2).
 */
public class Table extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table
{
	/**
	 * Shared by all Table instances and changed only through addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
	public static final String INDEX = "Index";	// NOI18N
	
	public Table() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Table(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(2);
		this.createProperty("unique-constraint", UNIQUE_CONSTRAINT, 
			66096, 
			UniqueConstraint.class);
		// Each attribute names the list property created just above as its first argument, so it
		// must follow that createProperty call.
		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
						513, null, null);
		this.createProperty("index", INDEX, 
			66096, 
			Index.class);
		this.createAttribute(INDEX, "name", "Name", 
						513, null, null);
		this.createAttribute(INDEX, "column-list", "ColumnList", 
						257, null, null);
		this.createAttribute(INDEX, "unique", "Unique", 
						513, null, null);
		this.initialize(options);
	}
	
	void initialize(int options)
	{
	}
	
	// This attribute is mandatory
	public void setName(String value) {
		
		this.setAttributeValue(NAME, value);
	}
	
	/**
	 * The getters for name, catalog and schema implement the metadata Table interface; the setters
	 * are declared only in this class.
	 */
	@Override
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}
	
	// This attribute is optional
	public void setCatalog(String value) {
		
		this.setAttributeValue(CATALOG, value);
	}
	
	@Override
	public String getCatalog() {
		return (String)this.getAttributeValue(CATALOG);
	}
	
	// This attribute is optional
	public void setSchema(String value) {
		
		this.setAttributeValue(SCHEMA, value);
	}
	
	@Override
	public String getSchema() {
		return (String)this.getAttributeValue(SCHEMA);
	}
	
	// This attribute is an array, possibly empty
	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		// The cast needs this package's UniqueConstraint, so another implementation of the
		// interface throws ClassCastException.
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		
		this.setValue(UNIQUE_CONSTRAINT, index, value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint) this.getValue(UNIQUE_CONSTRAINT, index);
	}
	
	// Return the number of properties
	public int sizeUniqueConstraint() {
		return this.size(UNIQUE_CONSTRAINT);
	}
	
	// This attribute is an array, possibly empty
	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		
		this.setValue(UNIQUE_CONSTRAINT, value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (UniqueConstraint[]) this.getValues(UNIQUE_CONSTRAINT);
	}
	
	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		
		 int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
		 return positionOfNewItem;
	}
	
	//  Remove an element using its reference
	//  Returns the index the element had in the list
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		
		return this.removeValue(UNIQUE_CONSTRAINT, value);
	}
	
	// This attribute is an array, possibly empty
	public void setIndex(int index, Index value) {
		
		// Index takes the concrete type, so no cast is needed. The int parameter is the list
		// position, not an Index bean.
		this.setValue(INDEX, index, value);
	}
	
	public Index getIndex(int index) {
		return (Index) this.getValue(INDEX, index);
	}
	
	// Return the number of properties
	public int sizeIndex() {
		return this.size(INDEX);
	}
	
	// This attribute is an array, possibly empty
	public void setIndex(Index[] value) {
		
		this.setValue(INDEX, value);
	}
	
	public Index[] getIndex() {
		return (Index[]) this.getValues(INDEX);
	}
	
	// Add a new element returning its index in the list
	public int addIndex(Index value) {
		
		 int positionOfNewItem = this.addValue(INDEX, value);
		 return positionOfNewItem;
	}
	
	//  Remove an element using its reference
	//  Returns the index the element had in the list
	public int removeIndex(Index value) {
		
		return this.removeValue(INDEX, value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		// Returns a detached bean; it joins the table only after addUniqueConstraint or a setter.
		return	new UniqueConstraint();}
	
	public Index newIndex() {
		return	new Index();}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Children are validated in list order, unique constraints before indexes. Null entries
		// are skipped, and the first failure stops validation.
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index)
		{
			UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeIndex(); ++_index)
		{
			Index element = (Index) getIndex(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
	
	// Append the content of this bean to the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;

		str.append(indent);
		// For example, two constraints print UniqueConstraint[2] and then #0: and #1:. Null
		// entries keep their number and print null.
		str.append(UNIQUE_CONSTRAINT+"["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getUniqueConstraint(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else 
				str.append(indent+"\tnull");
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}

		str.append(indent);
		str.append(INDEX+"["+this.sizeIndex()+"]");	// NOI18N
		for(int i=0; i<this.sizeIndex(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getIndex(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else 
				str.append(indent+"\tnull");
			this.dumpAttributes(INDEX, i, str, indent);
		}
	}

	// Returns the content of this bean as a formatted String
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Table\n");
		// The leading newline in the indent puts each appended entry on its own line.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
