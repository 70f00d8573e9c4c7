/*
 * Holds one named subgraph as a bean: a required Name attribute, an optional Class2 attribute and
 * an ordered, possibly empty list of NamedAttributeNode child beans. The constructor registers the
 * child list and its three attributes with the base bean before the accessors are used. validate
 * checks Name and then validates each child in turn, and dump writes the children as an indented
 * text tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

public class NamedSubgraph extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Static, so one Vector serves the whole class; addComparator and removeComparator change it,
	 * and each constructor passes it to the base bean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	// This attribute is required
	public static final String NAME = "Name";	// NOI18N
	public static final String CLASS2 = "Class2";	// NOI18N
	// This attribute is an array, possibly empty
	public static final String NAMED_ATTRIBUTE_NODE = "NamedAttributeNode";	// NOI18N

	public NamedSubgraph() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedSubgraph(int options)
	{
		super(comparators, runtimeVersion);
		
		// The count of 1 matches the single createProperty call that follows.
		initPropertyTables(1);
		this.createProperty("named-attribute-node", NAMED_ATTRIBUTE_NODE, 
			66096, 
			NamedAttributeNode.class);	// NOI18N
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "name", "Name", 				257, 				null, 				null);	// NOI18N
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "subgraph", "Subgraph", 				513, 				null, 				null);	// NOI18N
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "key-subgraph", "KeySubgraph", 				513, 				null, 				null);	// NOI18N

		// initialize has an empty body, so the options value changes nothing in this class.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{
	}

	// This attribute is required
	public void setName(String value) {
		// Name and Class2 are stored with setAttributeValue rather than as child properties, so
		// dump never prints them.
		this.setAttributeValue(NAME, value);	
	}

	public String getName() {
		return (String)this.getAttributeValue(NAME);	
	}

	public void setClass2(String value) {
		this.setAttributeValue(CLASS2, value);	
	}

	public String getClass2() {
		return (String)this.getAttributeValue(CLASS2);	
	}

	// This attribute is an array, possibly empty
	public void setNamedAttributeNode(int index, NamedAttributeNode value) {
		this.setValue(NAMED_ATTRIBUTE_NODE, index, value);
	}

	public NamedAttributeNode getNamedAttributeNode(int index) {
		return (NamedAttributeNode)this.getValue(NAMED_ATTRIBUTE_NODE, index);
	}

	// Return the number of properties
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

	// Return the position of the new element
	public int addNamedAttributeNode(NamedAttributeNode value) {
		// The position returned by addValue is passed back unchanged to the caller.
		int positionOfNewItem = this.addValue(NAMED_ATTRIBUTE_NODE, value);
		return positionOfNewItem;
	}

	// Remove the element if present
	public int removeNamedAttributeNode(NamedAttributeNode value) {
		return this.removeValue(NAMED_ATTRIBUTE_NODE, value);
	}

	public NamedAttributeNode newNamedAttributeNode() {
		return new NamedAttributeNode();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
/**
 * Stops at the first failure: a null Name throws before any child is checked, and a child whose
 * validate throws leaves the later children unchecked. Null entries in the list are skipped, and
 * Class2 is never checked.
 */
public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
	}
	// Validating property named-attribute-node
	for (int _index = 0; _index < sizeNamedAttributeNode(); ++_index) {
		NamedAttributeNode element = (NamedAttributeNode) getNamedAttributeNode(_index);
		if (element != null) {
			element.validate();
		}
	}
}

	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("NamedAttributeNode["+this.sizeNamedAttributeNode()+"]");	// NOI18N
		// The size is read again on every pass, so the loop follows the list's current length.
		for(int i=0; i<this.sizeNamedAttributeNode(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedAttributeNode(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			// Each entry's attributes are written right after that entry's nested dump, for
			// example entry 0's dump and then entry 0's attributes, before entry 1 starts.
			this.dumpAttributes(NAMED_ATTRIBUTE_NODE, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedSubgraph\n");	// NOI18N
		// The starting indent begins with a newline, so each top-level line starts on its own line
		// with two spaces, and each nested level adds a tab.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
