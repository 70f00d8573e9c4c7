/*
 * Holds one named-attribute-node element, which carries three string attributes and no child
 * elements. No property tables are filled, dump writes nothing, and validate requires only the
 * name.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class NamedAttributeNode extends BaseBean {

	/**
	 * Shared by all instances; addComparator and removeComparator change it for every
	 * NamedAttributeNode.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String SUBGRAPH = "Subgraph";	// NOI18N
	static public final String KEYSUBGRAPH = "KeySubgraph";	// NOI18N


	public NamedAttributeNode() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedAttributeNode(int options)
	{
		super(comparators, runtimeVersion);
		// Zero tables because no createProperty call follows; all three values live as attributes.
		initPropertyTables(0);
		initialize(options);
	}

	/**
	 * No bit of options is applied, so none of the three values gets a starting value here.
	 */
	void initialize(int options) {

	}

	/** 
	 * Setter for name
	 */
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}
	/** 
	 * Getter for name
	 */
	public String getName() {
		return getAttributeValue(NAME); // NOI18N
	}
	/** 
	 * Setter for subgraph
	 */
	public void setSubgraph(String value) {
		setAttributeValue(SUBGRAPH, value);
	}
	/** 
	 * Getter for subgraph
	 */
	public String getSubgraph() {
		return getAttributeValue(SUBGRAPH); // NOI18N
	}
	/** 
	 * Setter for keySubgraph
	 */
	public void setKeySubgraph(String value) {
		setAttributeValue(KEYSUBGRAPH, value);
	}
	/** 
	 * Getter for keySubgraph
	 */
	public String getKeySubgraph() {
		return getAttributeValue(KEYSUBGRAPH); // NOI18N
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// Only the name is required; subgraph and key-subgraph may be null and are not
			// checked.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
	}

	// No child properties to dump
	@Override
	public void dump(StringBuffer str, String indent) {
		}
	public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("NamedAttributeNode\n");
	// dump appends nothing, so the result is always just "NamedAttributeNode\n".
	this.dump(str, "\n  ");
	return str.toString();
	}
}
