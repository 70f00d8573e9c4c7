/*
 * Holds one container transaction as a schema2beans bean: an optional description, a repeated list
 * of method beans and a transaction attribute string, each with an id attribute. The constructor
 * registers them in that order, the list accessors cast between the API Method interface and this
 * package's Method class, and validate requires at least one method plus the transaction
 * attribute. dump prints the text children inline and each method through its own dump.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ContainerTransaction extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction {

	/**
	 * Comparators shared by all ContainerTransaction instances and passed to each base
	 * constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String METHOD = "Method";	// NOI18N
	public static final String TRANS_ATTRIBUTE = "TransAttribute";	// NOI18N
	public static final String TRANSATTRIBUTEID = "TransAttributeId";	// NOI18N

	public ContainerTransaction() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ContainerTransaction(int options) {
		super(comparators, runtimeVersion);
		// Three slots: description, the method list and trans-attribute, in the order validate and
		// dump use them.
		initPropertyTables(3);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		// Unlike the text properties, this one is registered with the Method bean class, so its
		// values are nested beans.
		createProperty("method", METHOD, 66112, Method.class);	// NOI18N
		createAttribute(METHOD, "id", "Id", 516, null, null);	// NOI18N
		createProperty("trans-attribute", TRANS_ATTRIBUTE, 65824, String.class);	// NOI18N
		createAttribute(TRANS_ATTRIBUTE, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	/**
	 * The cast means only this package's Method beans can be stored; another implementation of the
	 * API interface throws ClassCastException.
	 */
	public void setMethod(int index, org.netbeans.modules.j2ee.dd.api.ejb.Method value) {
		setValue(METHOD, index, (Method) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.Method getMethod(int index) {
		return (Method) getValue(METHOD, index);
	}

	public int sizeMethod() {
		return size(METHOD);
	}

	public void setMethod(org.netbeans.modules.j2ee.dd.api.ejb.Method[] value) {
		setValue(METHOD, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.Method[] getMethod() {
		// The array cast relies on the base class building it with the registered class Method.
		return (Method[]) getValues(METHOD);
	}

	public int addMethod(org.netbeans.modules.j2ee.dd.api.ejb.Method value) {
		return addValue(METHOD, (Method) value);
	}

	public int removeMethod(org.netbeans.modules.j2ee.dd.api.ejb.Method value) {
		return removeValue(METHOD, (Method) value);
	}

	public void setTransAttribute(String value) {
		setValue(TRANS_ATTRIBUTE, value);
	}

	public String getTransAttribute() {
		return (String) getValue(TRANS_ATTRIBUTE);
	}

	public void setTransAttributeId(String value) {
		// A missing transaction attribute is first created as "" so the id can attach to it;
		// afterwards validate no longer rejects a null value.
		if (size(TRANS_ATTRIBUTE) == 0)
			setValue(TRANS_ATTRIBUTE, "");
		setAttributeValue(TRANS_ATTRIBUTE, "Id", value);
	}

	public String getTransAttributeId() {
		if (size(TRANS_ATTRIBUTE) == 0)
			return null;
		return getAttributeValue(TRANS_ATTRIBUTE, "Id");
	}

	/**
	 * Gives callers that hold only the API type a Method bean they can fill and then add with
	 * addMethod.
	 */
	public org.netbeans.modules.j2ee.dd.api.ejb.Method newMethod() {
		return new Method();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// An empty method list fails first, so a bean missing both methods and transaction
		// attribute reports method, not transAttribute.
		if (sizeMethod() == 0)
			throw new ValidateException("sizeMethod() == 0", ValidateException.FailureType.NULL_VALUE, "method", this);	// NOI18N
		for (int _index = 0; _index < sizeMethod(); ++_index) {
			Method element = (Method) getMethod(_index);
			// Null entries are skipped; each non-null method is validated in index order and the
			// first failure stops the loop.
			if (element != null)
				element.validate();
		}
		// Checked only after every method passed.
		if (getTransAttribute() == null)
			throw new ValidateException("getTransAttribute() == null", ValidateException.FailureType.NULL_VALUE, "transAttribute", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		// Method entries print as a count followed by "#i:" lines with nested dumps; with two
		// methods this gives "Method[2]", then "#0:" and "#1:" each followed by that method's
		// fields at one extra tab.
		str.append("Method[" + sizeMethod() + "]");	// NOI18N
		for (int i = 0; i < sizeMethod(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMethod(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(METHOD, i, str, indent);
		}
		str.append(indent);
		str.append("TransAttribute");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getTransAttribute();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(TRANS_ATTRIBUTE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ContainerTransaction\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
