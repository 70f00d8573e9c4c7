package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

/**
 * Bean for one named stored procedure query: name and procedure name are attributes of this
 * element, while description, parameters, result classes, result set mappings and hints are child
 * properties.
 */
public class NamedStoredProcedureQuery extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * One list shared by every instance of this class, so addComparator and removeComparator
	 * affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	// This attribute is required
	public static final String NAME = "Name";	// NOI18N
	// This attribute is required
	public static final String PROCEDURENAME = "ProcedureName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	// This attribute is an array, possibly empty
	public static final String PARAMETER = "Parameter";	// NOI18N
	// This attribute is an array, possibly empty
	public static final String RESULT_CLASS = "ResultClass";	// NOI18N
	// This attribute is an array, possibly empty
	public static final String RESULT_SET_MAPPING = "ResultSetMapping";	// NOI18N
	// This attribute is an array, possibly empty
	public static final String HINT = "Hint";	// NOI18N

	public NamedStoredProcedureQuery() {
		// The no-argument form always builds with options 1.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NamedStoredProcedureQuery(int options)
	{
		// Every instance hands the same static comparators list and runtime version to the base
		// bean.
		super(comparators, runtimeVersion);
		
		// Five matches the five createProperty calls that follow; change the two together.
		initPropertyTables(5);
		this.createProperty("description", DESCRIPTION, 
			65808, 
			String.class);
		this.createProperty("parameter", PARAMETER, 
			66096, 
			StoredProcedureParameter.class);	// NOI18N
		// Name, class and mode are keyed by PARAMETER, so they are registered after the parameter
		// property. The XML attribute "class" is exposed as "Class2".
		this.createAttribute(PARAMETER, "name", "Name", 				513, 				null, 				null);	// NOI18N
		this.createAttribute(PARAMETER, "class", "Class2", 				257, 				null, 				null);	// NOI18N
		// Mode is the only attribute here whose last argument is non-null ("IN").
		this.createAttribute(PARAMETER, "mode", "Mode", 				513, 				null, 				"IN");	// NOI18N
		this.createProperty("result-class", RESULT_CLASS, 
			65840, 
			String.class);	// NOI18N
		this.createProperty("result-set-mapping", RESULT_SET_MAPPING, 
			65840, 
			String.class);	// NOI18N
		this.createProperty("hint", HINT, 
			66096, 
			QueryHint.class);	// NOI18N
		// Hint name and value are keyed by HINT, so they follow the hint property.
		this.createAttribute(HINT, "name", "Name", 				257, 				null, 				null);	// NOI18N
		this.createAttribute(HINT, "value", "Value", 				257, 				null, 				null);	// NOI18N

		// Runs only after every property and attribute is registered. It is empty at present.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{
	}

	// This attribute is required
	public void setName(String value) {
		// Name and procedure name go through the attribute calls rather than setValue, and
		// validate rejects either one being null.
		this.setAttributeValue(NAME, value);	
	}

	public String getName() {
		return (String)this.getAttributeValue(NAME);	
	}

	// This attribute is required
	public void setProcedureName(String value) {
		this.setAttributeValue(PROCEDURENAME, value);	
	}

	public String getProcedureName() {
		return (String)this.getAttributeValue(PROCEDURENAME);	
	}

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

	// Return the number of properties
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

	// Return the position of the new element
	public int addParameter(StoredProcedureParameter value) {
		int positionOfNewItem = this.addValue(PARAMETER, value);
		return positionOfNewItem;
	}

	// Remove the element if present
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

	// Return the number of properties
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

	// Return the position of the new element
	public int addResultClass(String value) {
		int positionOfNewItem = this.addValue(RESULT_CLASS, value);
		return positionOfNewItem;
	}

	// Remove the element if present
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

	// Return the number of properties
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

	// Return the position of the new element
	public int addResultSetMapping(String value) {
		int positionOfNewItem = this.addValue(RESULT_SET_MAPPING, value);
		return positionOfNewItem;
	}

	// Remove the element if present
	public int removeResultSetMapping(String value) {
		return this.removeValue(RESULT_SET_MAPPING, value);
	}

	// This attribute is an array, possibly empty
	public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// The cast throws ClassCastException for any QueryHint implementation other than this
		// package's class. A null value passes through.
		QueryHint value = (QueryHint) valueInterface;
		this.setValue(HINT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
		return (QueryHint)this.getValue(HINT, index);
	}

	// Return the number of properties
	public int sizeHint() {
		return this.size(HINT);
	}

	// This attribute is an array, possibly empty
	public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
		this.setValue(HINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
		// The QueryHint[] from getValues is returned as the interface array type.
		return (QueryHint[])this.getValues(HINT);
	}

	// Return the position of the new element
	public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// The same cast as setHint: only this package's QueryHint, or null, gets past it.
		QueryHint value = (QueryHint) valueInterface;
		int positionOfNewItem = this.addValue(HINT, value);
		return positionOfNewItem;
	}

	// Remove the element if present
	public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// The same cast as setHint, so another implementation throws before anything is removed.
		QueryHint value = (QueryHint) valueInterface;
		return this.removeValue(HINT, value);
	}

	public StoredProcedureParameter newStoredProcedureParameter() {
		return new StoredProcedureParameter();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint newQueryHint() {
		return new QueryHint();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
/**
 * Stops at the first failure. A null name or procedure name throws NULL_VALUE. Each non-null
 * parameter and hint is then validated in index order. Description, result classes and result set
 * mappings are not checked.
 */
public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
	}
	// Validating property procedureName
	if (getProcedureName() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getProcedureName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "procedureName", this);	// NOI18N
	}
	// Validating property parameter
	for (int _index = 0; _index < sizeParameter(); ++_index) {
		// Null slots in the list are skipped rather than reported.
		StoredProcedureParameter element = (StoredProcedureParameter) getParameter(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property hint
	for (int _index = 0; _index < sizeHint(); ++_index) {
		QueryHint element = (QueryHint) getHint(_index);
		if (element != null) {
			element.validate();
		}
	}
}

	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Sections appear in a fixed order: description, parameters, result classes, result set
		// mappings, hints.
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		// Text is trimmed, and a missing value prints as the word null.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		// The header carries the count, for example "Parameter[2]" followed by entries "#0:" and
		// "#1:".
		str.append("Parameter["+this.sizeParameter()+"]");	// NOI18N
		for(int i=0; i<this.sizeParameter(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getParameter(i);
			if (n != null) {
				// Child beans dump themselves one tab deeper than this bean.
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(PARAMETER, i, str, indent);
		}

		str.append(indent);
		str.append("ResultClass["+this.sizeResultClass()+"]");	// NOI18N
		for(int i=0; i<this.sizeResultClass(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getResultClass(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(RESULT_CLASS, i, str, indent);
		}

		str.append(indent);
		str.append("ResultSetMapping["+this.sizeResultSetMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeResultSetMapping(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getResultSetMapping(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(RESULT_SET_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("Hint["+this.sizeHint()+"]");	// NOI18N
		for(int i=0; i<this.sizeHint(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getHint(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(HINT, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedStoredProcedureQuery\n");	// NOI18N
		// The indent starts with a newline, so every section begins on its own line. A description
		// "x" comes out as "\n  Description\n  \tx" wrapped in angle brackets, then a newline.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
