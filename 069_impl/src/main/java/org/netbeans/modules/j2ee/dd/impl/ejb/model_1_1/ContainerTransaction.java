package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a container-transaction element. It holds an optional description, one or more methods,
 * and a mandatory trans-attribute.
 */
public class ContainerTransaction extends BaseBean {
	/**
	 * Shared by every instance, so adding or removing a comparator changes behaviour for all
	 * ContainerTransaction beans.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// optional attribute of DESCRIPTION
	public static final String METHOD = "Method";	// NOI18N
	public static final String TRANS_ATTRIBUTE = "TransAttribute";	// NOI18N
	public static final String TRANSATTRIBUTEID = "TransAttributeId";	// optional attribute of TRANS_ATTRIBUTE

	
	public ContainerTransaction() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ContainerTransaction(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the three properties created below and must change with them.
		initPropertyTables(3);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808,
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
						516,
						null, null);
		this.createProperty("method", 	// NOI18N
			METHOD, 
			66112,
			Method.class);
		this.createAttribute(METHOD, "id", "Id",
						516,
						null, null);
		this.createProperty("trans-attribute", 	// NOI18N
			TRANS_ATTRIBUTE, 
			65824,
			String.class);
		this.createAttribute(TRANS_ATTRIBUTE, "id", "Id",
						516,
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {}
	
	// This attribute is optional
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionId(String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.setValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		if (this.size(DESCRIPTION) == 0) return null;
		return this.getAttributeValue(DESCRIPTION, "Id");
	}

	// This attribute is an array containing at least one element
	public void setMethod(int index, Method value) {
		// The setters, addMethod and removeMethod do not enforce the one-method minimum. Only
		// validate does, so the list may be empty between edits.
		this.setValue(METHOD, index, (BaseBean) value);
	}

	public Method getMethod(int index) {
		return (Method) this.getValue(METHOD, index);
	}

	// Return the number of properties
	public int sizeMethod() {
		return this.size(METHOD);
	}

	// This attribute is an array containing at least one element
	public void setMethod(Method[] value) {
		this.setValue(METHOD, value);
	}

	public Method[] getMethod() {
		return (Method[]) this.getValues(METHOD);
	}

	// Add a new element returning its index in the list
	public int addMethod(Method value) {
		int positionOfNewItem = this.addValue(METHOD, (BaseBean) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMethod(Method value) {
		// Removing the last method leaves an empty list, which validate then rejects.
		return this.removeValue(METHOD, (BaseBean) value);
	}

	// This attribute is mandatory
	public void setTransAttribute(String value) {
		this.setValue(TRANS_ATTRIBUTE, value);
	}

	public String getTransAttribute() {
		return (String)this.getValue(TRANS_ATTRIBUTE);
	}

	// This attribute is optional
	public void setTransAttributeId(String value) {
		// Creates an empty trans-attribute so the id has an element to attach to. That empty
		// string passes validate's null check.
		if (this.size(TRANS_ATTRIBUTE) == 0) {
			this.setValue(TRANS_ATTRIBUTE, "");
		}
		this.setAttributeValue(TRANS_ATTRIBUTE, "Id", value);
	}

	public String getTransAttributeId() {
		// Without a trans-attribute element there is no id to read, so null is returned.
		if (this.size(TRANS_ATTRIBUTE) == 0) return null;
		return this.getAttributeValue(TRANS_ATTRIBUTE, "Id");
	}

	public Method newMethod() {
		return new Method();
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Checks run in order: method count, then each method, then trans-attribute. The first failure
	 * throws, so later problems go unreported.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property method
		if (this.sizeMethod() == 0)
			throw new ValidateException("sizeMethod() == 0", ValidateException.FailureType.NULL_VALUE, "method", this);	// NOI18N
		for (int _index = 0; _index < sizeMethod(); ++_index) {
			Method element = getMethod(_index);
			// A null entry still counts toward the minimum of one but is not validated itself.
			if (element != null) {
				element.validate();
			}
		}
		// Validating property transAttribute
		if (this.getTransAttribute() == null)
			throw new ValidateException("getTransAttribute() == null", ValidateException.FailureType.NULL_VALUE, "transAttribute", this);	// NOI18N
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		Object o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		// The header carries the count, e.g. "Method[2]" followed by entries #0 and #1.
		str.append("Method["+this.sizeMethod()+"]");	// NOI18N
		for(int i = 0; i < this.sizeMethod(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean b = (BaseBean) this.getMethod(i);
			if (b != null) {
				b.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(METHOD, i, str, indent);
		}

		str.append(indent);
		str.append("TransAttribute");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		// Reuses o from the description block, so the variable must stay of type Object.
		o = this.getTransAttribute();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(TRANS_ATTRIBUTE, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ContainerTransaction\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
