package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class NamedSubgraph extends org.netbeans.modules.schema2beans.BaseBean {


	/**
	 * Shared by every NamedSubgraph instance and handed to the BaseBean constructor, so a
	 * comparator added through addComparator applies to all beans of this class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * This property is required.
	 */
	public static final String NAME = "Name";	// NOI18N

	public static final String CLASS2 = "Class2";	// NOI18N
	public static final String NAMED_ATTRIBUTE_NODE = "NamedAttributeNode";	// NOI18N
	/**
	 * Passes options 1, but initialize ignores its options here, so this behaves the same as
	 * NamedSubgraph(0).
	 */
	public NamedSubgraph() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedSubgraph(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the number of createProperty calls that follow, which is one
		// here.
		initPropertyTables(1);
		this.createProperty("named-attribute-node", "NamedAttributeNode", 66096, NamedAttributeNode.class);	// NOI18N
		// These three attributes are registered on the NamedAttributeNode property, so they belong
		// to each child element, not to this bean.
		this.createAttribute("NamedAttributeNode", "name", "Name", 257, null, null);	// NOI18N
		this.createAttribute("NamedAttributeNode", "subgraph", "Subgraph", 513, null, null);	// NOI18N
		this.createAttribute("NamedAttributeNode", "key-subgraph", "KeySubgraph", 513, null, null);	// NOI18N
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// Setting the value of a simple attribute 'name'
	public void setName(String value) {
		setAttributeValue("Name", value);
	}

	/**
	 * This property is required.
	 * @return value of the name attribute
	 */
	public String getName() {
		return getAttributeValue("Name");
	}

	// Setting the value of a simple attribute 'class'
	public void setClass2(String value) {
		setAttributeValue("Class2", value);
	}

	/**
	 * @return value of the class attribute
	 */
	public String getClass2() {
		return getAttributeValue("Class2");
	}

	/**
	 * Setting the named-attribute-node property at the given position.
         * @param index position of the item to be set
         * @param value new item value
	 */
	public void setNamedAttributeNode(int index, NamedAttributeNode value) {
		this.setValue("NamedAttributeNode", index, value);
	}

	/**
	 * Getting the named-attribute-node property.
         * @param index position of the item to be returned
	 */
	public NamedAttributeNode getNamedAttributeNode(int index) {
		return (NamedAttributeNode)this.getValue("NamedAttributeNode", index);
	}

	/**
	 * Return the number of properties
	 * @return the size of the bean property array
	 */
	public int sizeNamedAttributeNode() {
		return this.size("NamedAttributeNode");
	}

	/**
	 * Setting the named-attribute-node property.
	 *
         * @param value array containing new values of the property
	 */
	public void setNamedAttributeNode(NamedAttributeNode[] value) {
		this.setValue("NamedAttributeNode", value);
	}

	/**
	 * Returns the named-attribute-node property.
	 *
	 * @return the property value
	 */
	public NamedAttributeNode[] getNamedAttributeNode() {
		return (NamedAttributeNode[])this.getValues("NamedAttributeNode");
	}

	/**
	 * Add a NamedAttributeNode element.
	 *
         * @param value new item to be added to collection
	 * @return the position in the collection of newly inserted element
	 */
	public int addNamedAttributeNode(NamedAttributeNode value) {
		int positionOfNewItem = this.addValue("NamedAttributeNode", value);
		return positionOfNewItem;
	}

	/**
	 * Remove a NamedAttributeNode element
	 *
	 * @param value The element to remove.
         * @return position of the removed item in the collection
	 */
	public int removeNamedAttributeNode(NamedAttributeNode value) {
		return this.removeValue("NamedAttributeNode", value);
	}

	public NamedAttributeNode newNamedAttributeNode() {
		return new NamedAttributeNode();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}


	/**
	 * Validates this bean and its named-attribute-node elements.
	 **/
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Name is the only value this bean requires. A missing name fails before any child is
		// checked.
		if (this.getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property named-attribute-node
		for (int _index = 0; _index < sizeNamedAttributeNode(); ++_index) {
			NamedAttributeNode element = getNamedAttributeNode(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// With two nodes this writes "NamedAttributeNode[2]", then "#0:" and "#1:", each followed
		// by its node dumped one tab deeper.
		str.append("NamedAttributeNode["+this.sizeNamedAttributeNode()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedAttributeNode(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedAttributeNode(i);
			if(n!=null) n.dump(str, indent + "\t");	// NOI18N
			else str.append(indent+"\tnull");	// NOI18N
			// Dump the attributes of NamedAttributeNode
			this.dumpAttributes("NamedAttributeNode", i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedSubgraph\n");	// NOI18N
		// The indent starts with a newline, so every indent appended by dump begins a new line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
