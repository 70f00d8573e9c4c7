/*
 * Wraps one schema2beans node with a required Name attribute, an optional Class2 attribute and a
 * repeated list of NamedAttributeNode children. The constructor registers the child property and
 * its attributes with BaseBean, whose tables back every accessor below. validate checks the name
 * and then each non-null child, and dumpBeanNode builds a text tree through dump. Every instance
 * hands the same static comparator vector to BaseBean, so comparators added or removed affect all
 * instances.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

/**
 * Wrapper class for node
 *
 *
 */
public class NamedSubgraph extends org.netbeans.modules.schema2beans.BaseBean {


	/**
	 * Shared by every instance; addComparator and removeComparator change it for all of them at
	 * once.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

// This attribute is mandatory
	static public final String NAME = "Name";	// NOI18N

	static public final String CLASS2 = "Class2";	// NOI18N
	static public final String NAMED_ATTRIBUTE_NODE = "NamedAttributeNode";	// NOI18N

	public NamedSubgraph() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedSubgraph(int options) {
		super(comparators, runtimeVersion);
		// The table count matches the single createProperty call below; keep the two in step when
		// adding a property.
		initPropertyTables(1);
		this.createProperty("named-attribute-node", 	// NOI18N
			NAMED_ATTRIBUTE_NODE, 
			66096, 
			NamedAttributeNode.class);
		// These attributes belong to each NamedAttributeNode element, not to this node, and all
		// three start with no default value.
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "name", "Name", 
						257, 
						null, null);
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "subgraph", "Subgraph", 
						513, 
						null, null);
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "key-subgraph", "KeySubgraph", 
						513, 
						null, null);
		// initialize is empty here, so the options argument has no further effect after the
		// constructor.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is an intrinsic name of this bean
	public void setName(String value) {
		// Name and Class2 are attributes of this node itself, so they go through the attribute
		// calls rather than setValue.
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setClass2(String value) {
		this.setAttributeValue(CLASS2, value);
	}

	public String getClass2() {
		return getAttributeValue(CLASS2);
	}

	// This attribute is an array, possibly empty
	public void setNamedAttributeNode(int index, NamedAttributeNode value) {
		this.setValue(NAMED_ATTRIBUTE_NODE, index, value);
	}

	public NamedAttributeNode getNamedAttributeNode(int index) {
		return (NamedAttributeNode)this.getValue(NAMED_ATTRIBUTE_NODE, index);
	}

	// Return the number of elements
	public int sizeNamedAttributeNode() {
		return this.size(NAMED_ATTRIBUTE_NODE);
	}

	// This attribute is an array, possibly empty
	public void setNamedAttributeNode(NamedAttributeNode[] value) {
		this.setValue(NAMED_ATTRIBUTE_NODE, value);
	}

	public NamedAttributeNode[] getNamedAttributeNode() {
		return (NamedAttributeNode[])this.getValues(NAMED_ATTRIBUTE_NODE);
	}

	// Add a new element returning its index in the list
	public int addNamedAttributeNode(NamedAttributeNode value) {
		// The new element is appended, so the returned index is its position at the end of the
		// list.
		int positionOfNewItem = this.addValue(NAMED_ATTRIBUTE_NODE, value);
	return positionOfNewItem;
	}
		
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeNamedAttributeNode(NamedAttributeNode value) {
		return this.removeValue(NAMED_ATTRIBUTE_NODE, value);
	}

	public NamedAttributeNode newNamedAttributeNode() {
		return new NamedAttributeNode();
	}

	static public void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		// The size is reread on each pass; null entries are skipped, and the first child whose
		// validate throws stops the whole check.
		for (int _index = 0; _index < sizeNamedAttributeNode(); ++_index) {
			NamedAttributeNode element = getNamedAttributeNode(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("NamedAttributeNode["+this.sizeNamedAttributeNode()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedAttributeNode(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Each child dumps itself one tab deeper; a null entry prints null in its place.
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getNamedAttributeNode(i);
			if (n != null)
				((org.netbeans.modules.schema2beans.BaseBean)n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(NAMED_ATTRIBUTE_NODE, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedSubgraph\n");	// NOI18N
		// The indent starts with a newline, so each line that dump writes begins on a fresh line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
