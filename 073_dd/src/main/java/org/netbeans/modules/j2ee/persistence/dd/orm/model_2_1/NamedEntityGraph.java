package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Unlike ManyToOne this bean implements no API interface, so its setters take this package's
 * classes directly and need no casts.
 */
public class NamedEntityGraph extends BaseBean
{

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String INCLUDEALLATTRIBUTES = "IncludeAllAttributes";	// NOI18N
	public static final String NAMED_ATTRIBUTE_NODE = "NamedAttributeNode";	// NOI18N
	public static final String SUBGRAPH = "Subgraph";	// NOI18N
	public static final String SUBCLASS_SUBGRAPH = "SubclassSubgraph";	// NOI18N

	public NamedEntityGraph() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedEntityGraph(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(3);
		this.createProperty("named-attribute-node", NAMED_ATTRIBUTE_NODE, 66096, NamedAttributeNode.class);
	this.createAttribute(NAMED_ATTRIBUTE_NODE, "name", "Name", 257, null, null);
	this.createAttribute(NAMED_ATTRIBUTE_NODE, "subgraph", "Subgraph", 513, null, null);
	this.createAttribute(NAMED_ATTRIBUTE_NODE, "key-subgraph", "KeySubgraph", 513, null, null);
		this.createProperty("subgraph", SUBGRAPH, 66096, NamedSubgraph.class);
	this.createAttribute(SUBGRAPH, "name", "Name", 257, null, null);
	this.createAttribute(SUBGRAPH, "class", "Class2", 513, null, null);
		// Uses the same NamedSubgraph class as Subgraph but a separate property list, so the two
		// lists are filled and counted independently.
		this.createProperty("subclass-subgraph", SUBCLASS_SUBGRAPH, 66096, NamedSubgraph.class);
	this.createAttribute(SUBCLASS_SUBGRAPH, "name", "Name", 257, null, null);
	this.createAttribute(SUBCLASS_SUBGRAPH, "class", "Class2", 513, null, null);
		initialize(options);
	}

	/**
	 * Option bits are ignored and no defaults are applied, so name and includeAllAttributes stay
	 * unset on a new bean.
	 */
	void initialize(int options)
	{
	}

	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}

	public void setIncludeAllAttributes(boolean value) {
		this.setAttributeValue(INCLUDEALLATTRIBUTES, ""+value);
	}
	// Returns true when the attribute is "true" or "1"
	public boolean isIncludeAllAttributes() {
		// An absent attribute reads as false. "true" matches in any case, "1" only literally, and
		// setIncludeAllAttributes always stores "true" or "false".
		return this.getAttributeValue(INCLUDEALLATTRIBUTES)==null?false:"true".equalsIgnoreCase((String)this.getAttributeValue(INCLUDEALLATTRIBUTES))||"1".equals((String)this.getAttributeValue(INCLUDEALLATTRIBUTES));
	}
	// Setting the value of the property NamedAttributeNode (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedAttributeNode[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedAttributeNode], 0,n)

	public void setNamedAttributeNode(int index, NamedAttributeNode value) {
		this.setValue(NAMED_ATTRIBUTE_NODE, index, value);
	}
	// Return the value of the property NamedAttributeNode (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedAttributeNode[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedAttributeNode], 0,n)
	
	public NamedAttributeNode getNamedAttributeNode(int index) {
		return (NamedAttributeNode) this.getValue(NAMED_ATTRIBUTE_NODE, index);
	}

	// Return the number of properties
	public int sizeNamedAttributeNode() {
		return this.size(NAMED_ATTRIBUTE_NODE);
	}

	public void setNamedAttributeNode(NamedAttributeNode[] value) {
		this.setValue(NAMED_ATTRIBUTE_NODE, value);
	}

	
	public NamedAttributeNode[] getNamedAttributeNode() {
		return (NamedAttributeNode[]) this.getValues(NAMED_ATTRIBUTE_NODE);
	}

	// Add a new element returning its index in the list
	public int addNamedAttributeNode(NamedAttributeNode value) {
		int positionOfNewItem = this.addValue(NAMED_ATTRIBUTE_NODE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeNamedAttributeNode(NamedAttributeNode value) {
		return this.removeValue(NAMED_ATTRIBUTE_NODE, value);
	}

	// Setting the value of the property Subgraph (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph], 0,n)

	public void setSubgraph(int index, NamedSubgraph value) {
		this.setValue(SUBGRAPH, index, value);
	}
	// Return the value of the property Subgraph (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph], 0,n)
	
	public NamedSubgraph getSubgraph(int index) {
		return (NamedSubgraph) this.getValue(SUBGRAPH, index);
	}

	// Return the number of properties
	public int sizeSubgraph() {
		return this.size(SUBGRAPH);
	}

	public void setSubgraph(NamedSubgraph[] value) {
		this.setValue(SUBGRAPH, value);
	}

	
	public NamedSubgraph[] getSubgraph() {
		return (NamedSubgraph[]) this.getValues(SUBGRAPH);
	}

	// Add a new element returning its index in the list
	public int addSubgraph(NamedSubgraph value) {
		int positionOfNewItem = this.addValue(SUBGRAPH, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSubgraph(NamedSubgraph value) {
		return this.removeValue(SUBGRAPH, value);
	}

	// Setting the value of the property SubclassSubgraph (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph], 0,n)

	public void setSubclassSubgraph(int index, NamedSubgraph value) {
		this.setValue(SUBCLASS_SUBGRAPH, index, value);
	}
	// Return the value of the property SubclassSubgraph (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.NamedSubgraph], 0,n)
	
	public NamedSubgraph getSubclassSubgraph(int index) {
		return (NamedSubgraph) this.getValue(SUBCLASS_SUBGRAPH, index);
	}

	// Return the number of properties
	public int sizeSubclassSubgraph() {
		return this.size(SUBCLASS_SUBGRAPH);
	}

	public void setSubclassSubgraph(NamedSubgraph[] value) {
		this.setValue(SUBCLASS_SUBGRAPH, value);
	}

	
	public NamedSubgraph[] getSubclassSubgraph() {
		return (NamedSubgraph[]) this.getValues(SUBCLASS_SUBGRAPH);
	}

	// Add a new element returning its index in the list
	public int addSubclassSubgraph(NamedSubgraph value) {
		int positionOfNewItem = this.addValue(SUBCLASS_SUBGRAPH, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSubclassSubgraph(NamedSubgraph value) {
		return this.removeValue(SUBCLASS_SUBGRAPH, value);
	}

	public NamedAttributeNode newNamedAttributeNode()
		{ return new NamedAttributeNode(); }

	/**
	 * Serves both Subgraph and SubclassSubgraph. The new object is in neither list until it is
	 * added.
	 */
	public NamedSubgraph newNamedSubgraph()
		{ return new NamedSubgraph(); }

	/**
	 * These comparators are shared by all NamedEntityGraph instances and kept apart from
	 * ManyToOne's list.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only the child lists are checked, in the order attribute nodes, subgraphs, subclass
	 * subgraphs. Name is not required here, and the first child that fails stops the rest.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property namedAttributeNode
		for (int _index = 0; _index < sizeNamedAttributeNode(); ++_index) {
			NamedAttributeNode element = (NamedAttributeNode) getNamedAttributeNode(_index);
			// Null entries are skipped, not rejected; the same holds for both subgraph lists.
			if (element != null) {
				element.validate();
			}
		}
		// Validating property subgraph
		for (int _index = 0; _index < sizeSubgraph(); ++_index) {
			NamedSubgraph element = (NamedSubgraph) getSubgraph(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property subclassSubgraph
		for (int _index = 0; _index < sizeSubclassSubgraph(); ++_index) {
			NamedSubgraph element = (NamedSubgraph) getSubclassSubgraph(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		// Each list is printed with its count even when empty, for example "NamedAttributeNode[0]"
		// with no entries after it.
		str.append("NamedAttributeNode["+this.sizeNamedAttributeNode()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedAttributeNode(); i++)
		{
			str.append(indent+"\t");
			// Entry numbers restart at 0 for each list and match the index taken by
			// getNamedAttributeNode(int).
			str.append("#"+i+":");
			
			BaseBean n = (BaseBean) this.getNamedAttributeNode(i);
			if (n != null)
				((BaseBean)n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(NAMED_ATTRIBUTE_NODE, i, str, indent);
		}
		str.append(indent);
		str.append("Subgraph["+this.sizeSubgraph()+"]");	// NOI18N
		for(int i=0; i<this.sizeSubgraph(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			
			BaseBean n = (BaseBean) this.getSubgraph(i);
			if (n != null)
				((BaseBean)n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SUBGRAPH, i, str, indent);
		}
		str.append(indent);
		str.append("SubclassSubgraph["+this.sizeSubclassSubgraph()+"]");	// NOI18N
		for(int i=0; i<this.sizeSubclassSubgraph(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			
			BaseBean n = (BaseBean) this.getSubclassSubgraph(i);
			if (n != null)
				((BaseBean)n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SUBCLASS_SUBGRAPH, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedEntityGraph\n");
		// The indent "\n  " puts every dumped entry on its own line, two spaces in.
		this.dump(str, "\n  ");				// NOI18N
		return str.toString();
	}
}
