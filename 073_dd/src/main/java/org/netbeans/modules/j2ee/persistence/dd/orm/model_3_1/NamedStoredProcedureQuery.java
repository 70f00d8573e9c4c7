package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

/**
 * Wrapper class for node
 *
 *
 */
public class NamedStoredProcedureQuery extends org.netbeans.modules.schema2beans.BaseBean {


	/**
	 * One Vector is shared by every instance and handed to the base class by each constructor, so
	 * addComparator and removeComparator change it for all instances of this class.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

// This attribute is mandatory
	static public final String NAME = "Name";	// NOI18N

// This attribute is mandatory
	static public final String PROCEDURENAME = "ProcedureName";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String PARAMETER = "Parameter";	// NOI18N
	static public final String RESULT_CLASS = "ResultClass";	// NOI18N
	static public final String RESULT_SET_MAPPING = "ResultSetMapping";	// NOI18N
	static public final String HINT = "Hint";	// NOI18N

	public NamedStoredProcedureQuery() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedStoredProcedureQuery(int options) {
		super(comparators, runtimeVersion);
		// The count 5 matches the five createProperty calls below; NAME and PROCEDURENAME are
		// attributes of this bean and are not counted.
		initPropertyTables(5);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		this.createProperty("parameter", 	// NOI18N
			PARAMETER, 
			66096, 
			StoredProcedureParameter.class);
		// These attributes belong to each PARAMETER element. Only mode has a default, "IN"; name
		// and class start with none.
		this.createAttribute(PARAMETER, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(PARAMETER, "class", "Class2", 
						257, 
						null, null);
		this.createAttribute(PARAMETER, "mode", "Mode", 
						513, 
						null, "IN");
		this.createProperty("result-class", 	// NOI18N
			RESULT_CLASS, 
			65840, 
			String.class);
		this.createProperty("result-set-mapping", 	// NOI18N
			RESULT_SET_MAPPING, 
			65840, 
			String.class);
		this.createProperty("hint", 	// NOI18N
			HINT, 
			66096, 
			QueryHint.class);
		// These attributes belong to each HINT element, and neither has a default.
		this.createAttribute(HINT, "name", "Name", 
						257, 
						null, null);
		this.createAttribute(HINT, "value", "Value", 
						257, 
						null, null);
		// Runs only after every property and attribute above exists. Here it does nothing.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is an intrinsic name of this bean
	public void setName(String value) {
		// Name is kept as an attribute of this bean rather than a property, so dump never prints
		// it.
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setProcedureName(String value) {
		// Like Name, this is an attribute, so dump does not print it; validate rejects null.
		this.setAttributeValue(PROCEDURENAME, value);
	}

	public String getProcedureName() {
		return getAttributeValue(PROCEDURENAME);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setParameter(int index, StoredProcedureParameter value) {
		this.setValue(PARAMETER, index, value);
	}

	public StoredProcedureParameter getParameter(int index) {
		return (StoredProcedureParameter)this.getValue(PARAMETER, index);
	}

	// Return the number of elements
	public int sizeParameter() {
		return this.size(PARAMETER);
	}

	// This attribute is an array, possibly empty
	public void setParameter(StoredProcedureParameter[] value) {
		this.setValue(PARAMETER, value);
	}

	public StoredProcedureParameter[] getParameter() {
		return (StoredProcedureParameter[])this.getValues(PARAMETER);
	}

	// Add a new element returning its index in the list
	public int addParameter(StoredProcedureParameter value) {
		int positionOfNewItem = this.addValue(PARAMETER, value);
	return positionOfNewItem;
	}
		
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeParameter(StoredProcedureParameter value) {
		return this.removeValue(PARAMETER, value);
	}

	// This attribute is an array, possibly empty
	public void setResultClass(int index, String value) {
		this.setValue(RESULT_CLASS, index, value);
	}

	public String getResultClass(int index) {
		return (String)this.getValue(RESULT_CLASS, index);
	}

	// Return the number of elements
	public int sizeResultClass() {
		return this.size(RESULT_CLASS);
	}

	// This attribute is an array, possibly empty
	public void setResultClass(String[] value) {
		this.setValue(RESULT_CLASS, value);
	}

	public String[] getResultClass() {
		return (String[])this.getValues(RESULT_CLASS);
	}

	// Add a new element returning its index in the list
	public int addResultClass(String value) {
		int positionOfNewItem = this.addValue(RESULT_CLASS, value);
	return positionOfNewItem;
	}
		
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeResultClass(String value) {
		return this.removeValue(RESULT_CLASS, value);
	}

	// This attribute is an array, possibly empty
	public void setResultSetMapping(int index, String value) {
		this.setValue(RESULT_SET_MAPPING, index, value);
	}

	public String getResultSetMapping(int index) {
		return (String)this.getValue(RESULT_SET_MAPPING, index);
	}

	// Return the number of elements
	public int sizeResultSetMapping() {
		return this.size(RESULT_SET_MAPPING);
	}

	// This attribute is an array, possibly empty
	public void setResultSetMapping(String[] value) {
		this.setValue(RESULT_SET_MAPPING, value);
	}

	public String[] getResultSetMapping() {
		return (String[])this.getValues(RESULT_SET_MAPPING);
	}

	// Add a new element returning its index in the list
	public int addResultSetMapping(String value) {
		int positionOfNewItem = this.addValue(RESULT_SET_MAPPING, value);
	return positionOfNewItem;
	}
		
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeResultSetMapping(String value) {
		return this.removeValue(RESULT_SET_MAPPING, value);
	}

	// This attribute is an array, possibly empty
	public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
                // A QueryHint from another implementation of the interface fails this cast with a
                // ClassCastException before anything is stored.
                QueryHint value = (QueryHint) valueInterface;
		this.setValue(HINT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
		return (QueryHint)this.getValue(HINT, index);
	}

	// Return the number of elements
	public int sizeHint() {
		return this.size(HINT);
	}

	// This attribute is an array, possibly empty
	public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
		this.setValue(HINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
		// The base class returns the elements as this package's QueryHint array, exposed through
		// the interface array type.
		return (QueryHint[])this.getValues(HINT);
	}

	// Add a new element returning its index in the list
	public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
                // The same cast as in setHint: only this package's QueryHint can be added.
                QueryHint value = (QueryHint) valueInterface;
		int positionOfNewItem = this.addValue(HINT, value);
	return positionOfNewItem;
	}
		
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
                // The same cast: a foreign QueryHint implementation throws here instead of
                // returning an index.
                QueryHint value = (QueryHint) valueInterface;
		return this.removeValue(HINT, value);
	}

	public StoredProcedureParameter newStoredProcedureParameter() {
		// The new element is not part of this bean until it is passed to addParameter or
		// setParameter.
		return new StoredProcedureParameter();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint newQueryHint() {
		// The new hint is not part of this bean until it is passed to addHint or setHint.
		return new QueryHint();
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
		// Validating property procedureName
		if (getProcedureName() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getProcedureName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "procedureName", this);	// NOI18N
		// Children are checked only after name and procedureName pass. Null entries are skipped,
		// and the first child that fails stops validation. Description, result class and result
		// set mapping are never checked.
		for (int _index = 0; _index < sizeParameter(); ++_index) {
			StoredProcedureParameter element = getParameter(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeHint(); ++_index) {
			// The cast is needed because getHint returns the interface type, which has no validate
			// here.
			QueryHint element = (QueryHint)getHint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");
		str.append("<");
		o = this.getDescription();
		// A missing value prints as "null", and any other value is trimmed, so surrounding
		// whitespace never shows.
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		// The count is always printed, so an empty list shows as "Parameter[0]" with no entries.
		str.append("Parameter["+this.sizeParameter()+"]");	// NOI18N
		for(int i=0; i<this.sizeParameter(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getParameter(i);
			if (n != null)
				((org.netbeans.modules.schema2beans.BaseBean)n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PARAMETER, i, str, indent);
		}

		str.append(indent);
		str.append("ResultClass["+this.sizeResultClass()+"]");	// NOI18N
		for(int i=0; i<this.sizeResultClass(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append("<");
			o = this.getResultClass(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(RESULT_CLASS, i, str, indent);
		}

		str.append(indent);
		str.append("ResultSetMapping["+this.sizeResultSetMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeResultSetMapping(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append("<");
			o = this.getResultSetMapping(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(RESULT_SET_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("Hint["+this.sizeHint()+"]");	// NOI18N
		for(int i=0; i<this.sizeHint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getHint(i);
			if (n != null)
				((org.netbeans.modules.schema2beans.BaseBean)n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(HINT, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedStoredProcedureQuery\n");	// NOI18N
		// The indent begins with a newline, so each appended field starts on its own line, and
		// nested beans indent one tab further.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
