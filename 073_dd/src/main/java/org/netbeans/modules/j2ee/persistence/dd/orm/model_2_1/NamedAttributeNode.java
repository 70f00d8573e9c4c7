/*
 * Models a bean with three string attributes (name, subgraph and key subgraph) and no child
 * elements, all stored and read through the inherited attribute-value methods. The constructor
 * sets up an empty property table before initialize runs. validate requires only that name is set,
 * and dumpBeanNode prints a header followed by whatever dump appends.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class NamedAttributeNode extends BaseBean {
	/**
	 * Static, so the same Vector is handed to the constructor of every instance and is changed by
	 * addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();

	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
			5, 0, 0);

	public static final String NAME = "Name";
	public static final String SUBGRAPH = "Subgraph";
	public static final String KEYSUBGRAPH = "KeySubgraph";

	public NamedAttributeNode() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedAttributeNode(int options) {
		super(comparators, runtimeVersion);
		// Zero because this bean declares no element properties, only attributes.
		initPropertyTables(0);

		initialize(options);
	}

	void initialize(int options) {
	}

	public void setName(String value) {
		setAttributeValue("Name", value);
	}

	public String getName() {
		return getAttributeValue("Name");
	}

	public void setSubgraph(String value) {
		setAttributeValue("Subgraph", value);
	}

	public String getSubgraph() {
		return getAttributeValue("Subgraph");
	}

	public void setKeySubgraph(String value) {
		setAttributeValue("KeySubgraph", value);
	}

	public String getKeySubgraph() {
		return getAttributeValue("KeySubgraph");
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
			// Subgraph and key subgraph may stay null; only a missing name fails.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this); // NOI18N
		}
	}

	/**
	 * Empty, so dumpBeanNode yields just "NamedAttributeNode" and a newline.
	 */
	@Override
	public void dump(StringBuffer str, String indent) {
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("NamedAttributeNode\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
