package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NamedSubgraph extends BaseBean {
	/**
	 * Shared by every NamedSubgraph. Each constructor passes this same Vector to BaseBean, so
	 * comparator changes reach all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	
	/**
	 * This stands for the XML attribute "class". Object.getClass is final, so the accessor cannot
	 * be named getClass.
	 */
	public static final String CLASS2 = "Class2";	// NOI18N
	
	public static final String NAMED_ATTRIBUTE_NODE = "NamedAttributeNode";	// NOI18N


    public NamedSubgraph() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamedSubgraph(int options) {
	super(comparators, runtimeVersion);
	// There is one property, the repeating named-attribute-node list. Name and Class2 are
	// attributes of this element itself.
	initPropertyTables(1);
		this.createProperty("named-attribute-node", NAMED_ATTRIBUTE_NODE, 66096, NamedAttributeNode.class);
		// Every named attribute node carries name, subgraph and key-subgraph attributes. These
		// three must follow the createProperty call that declares the node list.
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "name", "Name", 0x00000101, null, null);
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "subgraph", "Subgraph", 0x00000201, null, null);
		this.createAttribute(NAMED_ATTRIBUTE_NODE, "key-subgraph", "KeySubgraph", 0x00000201, null, null);
		initialize(options);
    }

    void initialize(int options) {
    }
	/**
	* Setter for the attribute Name
	* @param value
	*/
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}
	
	/**
	* Getter for the attribute Name
	* @return
	*/
	public String getName() {
		return getAttributeValue(NAME);
	}
	
	/**
	* Setter for the attribute Class2
	* @param value
	*/
	public void setClass2(String value) {
		setAttributeValue(CLASS2, value);
	}
	
	/**
	* Getter for the attribute Class2
	* @return
	*/
	public String getClass2() {
		return getAttributeValue(CLASS2);
	}
	
    /**
     *  (Key) 
     * Sets the value of the NamedAttributeNode property at the given position.
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to modify
     * @param value NamedAttributeNode
     */
	public void setNamedAttributeNode(int index, NamedAttributeNode value) {
		setValue(NAMED_ATTRIBUTE_NODE, index, value);
	}
	
     /**
     *  (Key)
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to fetch
     * @return NamedAttributeNode
     */
	public NamedAttributeNode getNamedAttributeNode(int index) {
		return (NamedAttributeNode) getValue(NAMED_ATTRIBUTE_NODE, index);
	}

     /**
     *  Get the number of NamedAttributeNode property
     * This is a repeating attribute.
     * @return int
     */
	public int sizeNamedAttributeNode() {
		return size(NAMED_ATTRIBUTE_NODE);
	}

     /**
     * (Key)
     * Sets the list of NamedAttributeNode property.
     * This is a repeating attribute.
     * @param value NamedAttributeNode[]
     */
	public void setNamedAttributeNode(NamedAttributeNode[] value) {
		setValue(NAMED_ATTRIBUTE_NODE, value);
	}


     /**
     *  Returns the list of NamedAttributeNode property.
     * This is a repeating attribute.
     * @return NamedAttributeNode[]
     */
	public NamedAttributeNode[] getNamedAttributeNode() {
		return (NamedAttributeNode[]) getValues(NAMED_ATTRIBUTE_NODE);
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the NamedAttributeNode to add to the list of values of the NamedAttributeNode property.
     * @return int to indicate the position of this entry in the list of NamedAttributeNode property.
     */
	public int addNamedAttributeNode(NamedAttributeNode value) {
		int positionOfNewItem = addValue(NAMED_ATTRIBUTE_NODE, value);
		return positionOfNewItem;
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the NamedAttributeNode to remove to the list of values of the NamedAttributeNode property.
     * @return int to indicate the position of this entry in the list of NamedAttributeNode property.
     */
	public int removeNamedAttributeNode(NamedAttributeNode value) {
		return removeValue(NAMED_ATTRIBUTE_NODE, value);
	}

	/**
	 * The new node is not attached to this subgraph until it is passed to addNamedAttributeNode or
	 * setNamedAttributeNode.
	 */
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
     * Semantic check for the Java bean, calls each and every children beans.
     */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
				
		// Validating property namedAttributeNode
		for (int _index = 0; _index < sizeNamedAttributeNode(); ++_index) {
			NamedAttributeNode element = (NamedAttributeNode) getNamedAttributeNode(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	@Override
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append("NamedAttributeNode["+this.sizeNamedAttributeNode()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedAttributeNode(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			BaseBean n = (BaseBean) getNamedAttributeNode(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(NAMED_ATTRIBUTE_NODE, i, str, indent);
		}
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedSubgraph\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
