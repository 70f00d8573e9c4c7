package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NamedStoredProcedureQuery extends BaseBean {
	/**
	 * Shared by every NamedStoredProcedureQuery. The same Vector goes to each constructor, so
	 * addComparator and removeComparator act on all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	
	public static final String PROCEDURENAME = "ProcedureName";	// NOI18N
	
	/**
	 * This property is optional.
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
		
	public static final String PARAMETER = "Parameter";	// NOI18N
	
	public static final String RESULT_CLASS = "ResultClass";	// NOI18N
	
	public static final String RESULT_SET_MAPPING = "ResultSetMapping";	// NOI18N
	
	public static final String HINT = "Hint";	// NOI18N


    public NamedStoredProcedureQuery() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamedStoredProcedureQuery(int options) {
	super(comparators, runtimeVersion);
	// Five properties are declared below: description, parameter, result-class, result-set-mapping
	// and hint. Keep this count in step with them.
	initPropertyTables(5);
        this.createProperty("description", DESCRIPTION, 65808, String.class);
		// The three attributes declared next name this parameter property, so they must follow it.
		this.createProperty("parameter", PARAMETER, 66096, StoredProcedureParameter.class);
		this.createAttribute(PARAMETER, "name", "Name", 0x00000201, null, null);
		// The XML attribute "class" is kept under the name Class2. Object.getClass is final, so a
		// bean accessor cannot take that name.
		this.createAttribute(PARAMETER, "class", "Class2", 0x00000101, null, null);
		// The last argument gives mode the default "IN" when a parameter leaves it out.
		this.createAttribute(PARAMETER, "mode", "Mode", 0x00000201, null, "IN");
		// Result class and result-set mapping are repeating String properties. That is why they
		// have indexed, array, add and remove accessors rather than one getter and setter.
		this.createProperty("result-class", RESULT_CLASS, 65840, String.class);
		this.createProperty("result-set-mapping", RESULT_SET_MAPPING, 65840, String.class);
		// The name and value attributes declared next belong to this hint property and must stay
		// after it.
		this.createProperty("hint", HINT, 66096, QueryHint.class);
        this.createAttribute(HINT, "name", "Name", 0x00000101, null, null);
        this.createAttribute(HINT, "value", "Value", 0x00000101, null, null);
		initialize(options);
    }

    void initialize(int options) {
    }

	/**
	* Setter for the attribute Name
	* @param value
	*/
	public void setName(String value) {
		// Name and ProcedureName are attributes of this element, not child properties. They have
		// no createProperty entry and do not appear in dump.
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
	* Setter for the attribute ProcedureName
	* @param value
	*/
	public void setProcedureName(String value) {
		setAttributeValue(PROCEDURENAME, value);
	}
	
	/**
	* Getter for the attribute ProcedureName
	* @return
	*/
	public String getProcedureName() {
		return getAttributeValue(PROCEDURENAME);
	}
	
    /**
     * Setter for the Description property
     * @value String
     */
	public void setDescription(String value) {
		setValue( DESCRIPTION, value);
	}

     /**
     Returns the String from the Description property
     * @return String
     */
	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}
	
    /**
     * (Key)
     * Sets the value of the Parameter property at the given position.
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to modify
     * @param value StoredProcedureParameter
     */
	public void setParameter(int index, StoredProcedureParameter value) {
		setValue(PARAMETER, index, value);
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to fetch
     * @return StoredProcedureParameter
     */
	public StoredProcedureParameter getParameter(int index) {
		return (StoredProcedureParameter) getValue(PARAMETER, index);
	}

     /**
     *  Get the number of Parameter property
     * This is a repeating attribute.
     * @return int
     */
	public int sizeParameter() {
		return size(PARAMETER);
	}

     /**
     * (Key)
     * Sets the list of Parameter property.
     * This is a repeating attribute.
     * @param value StoredProcedureParameter[]
     */
	public void setParameter(StoredProcedureParameter[] value) {
		setValue(PARAMETER, value);
	}

     /**
     *  Returns the list of Parameter property.
     * This is a repeating attribute.
     * @return StoredProcedureParameter[]
     */
	public StoredProcedureParameter[] getParameter() {
		return (StoredProcedureParameter[]) getValues(PARAMETER);
	}


     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the StoredProcedureParameter to add to the list of values of the Parameter property.
     * @return int to indicate the position of this entry in the list of Parameter property.
     */
	public int addParameter(StoredProcedureParameter value) {
		int positionOfNewItem = addValue(PARAMETER, value);
		return positionOfNewItem;
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the StoredProcedureParameter to remove from the list of values of the Parameter property.
     * @return int to indicate the position of this entry in the list of Parameter property.
     */
	public int removeParameter(StoredProcedureParameter value) {
        return removeValue(PARAMETER, value);
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to modify
     * @param value the String to set in the ResultClass property.
     */
	public void setResultClass(int index, String value) {
		setValue(RESULT_CLASS, index, value);
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to fetch
     * @return String
     */
	public String getResultClass(int index) {
		return (String) getValue(RESULT_CLASS, index);
	}

     /**
     *  Get the number of ResultClass property
     * This is a repeating attribute.
     * @return int
     */
	public int sizeResultClass() {
		return size(RESULT_CLASS);
	}

     /**
     * (Key)
     * Sets the list of ResultClass property.
     * This is a repeating attribute.
     * @param value String[]
     */
	public void setResultClass(String[] value) {
		setValue(RESULT_CLASS, value);
	}

     /**
     *  Returns the list of ResultClass property.
     * This is a repeating attribute.
     * @return String[]
     */
	public String[] getResultClass() {
		return (String[]) getValues(RESULT_CLASS);
	}


     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the String to add to the list of values of the ResultClass property.
     * @return int to indicate the position of this entry in the list of ResultClass property.
     */
	public int addResultClass(String value) {
		int positionOfNewItem = addValue(RESULT_CLASS, value);
		return positionOfNewItem;
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the String to remove from the list of values of the ResultClass property.
     * @return int to indicate the position of this entry in the list of ResultClass property.
     */
	public int removeResultClass(String value) {
        return removeValue(RESULT_CLASS, value);
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to modify
     * @param value the String to set in the ResultSetMapping property.
     */
	public void setResultSetMapping(int index, String value) {
		setValue(RESULT_SET_MAPPING, index, value);
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to fetch
     * @return String
     */
	public String getResultSetMapping(int index) {
		return (String) getValue(RESULT_SET_MAPPING, index);
	}

     /**
     *  Get the number of ResultSetMapping property
     * This is a repeating attribute.
     * @return int
     */
	public int sizeResultSetMapping() {
		return size(RESULT_SET_MAPPING);
	}

     /**
     * (Key)
     * Sets the list of ResultSetMapping property.
     * This is a repeating attribute.
     * @param value String[]
     */
	public void setResultSetMapping(String[] value) {
		setValue(RESULT_SET_MAPPING, value);
	}

     /**
     *  Returns the list of ResultSetMapping property.
     * This is a repeating attribute.
     * @return String[]
     */
	public String[] getResultSetMapping() {
		return (String[]) getValues(RESULT_SET_MAPPING);
	}


     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the String to add to the list of values of the ResultSetMapping property.
     * @return int to indicate the position of this entry in the list of ResultSetMapping property.
     */
	public int addResultSetMapping(String value) {
		int positionOfNewItem = addValue(RESULT_SET_MAPPING, value);
		return positionOfNewItem;
	}

     /**
     *  (Key)
     * This is a repeating attribute.
     * @param value the String to remove from the list of values of the ResultSetMapping property.
     * @return int to indicate the position of this entry in the list of ResultSetMapping property.
     */
	public int removeResultSetMapping(String value) {
        return removeValue(RESULT_SET_MAPPING, value);
	}
	
	//
	// This repeating attribute is optional
	//

    /**
     *  (Key) - set the value of the Hint property.
     *  This is a repeating attribute.
     * @param index the position in the list of repeated properties to modify
     * @param value the QueryHint to add to the list of values for the Hint property.
     */
	public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// The api QueryHint type is accepted even though this class does not implement the api
		// interface. Any implementation other than this package's QueryHint throws
		// ClassCastException here.
		QueryHint value = (QueryHint) valueInterface;
		setValue(HINT, index, value);
	}

     /**
     *  Return the value of the Hint property.
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to fetch
     * @return QueryHint
     */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
		return (QueryHint) getValue(HINT, index);
	}

     /**
     *  Get the number of Hint property
     * This is a repeating attribute.
     * @return int
     */
	public int sizeHint() {
		return size(HINT);
	}

     /**
     * (Key) 
     * Sets the list of Hint property.
     * This is a repeating attribute.
     * @param value QueryHint[]
     */
	public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
		setValue(HINT, value);
	}

     /**
     *  Returns the list of Hint property.
     * This is a repeating attribute.
     * @return QueryHint[]
     */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
		return (QueryHint[]) getValues(HINT);
	}


     /**
     *   (Key)
     * This is a repeating attribute.
     * @param value the QueryHint to add to the list of values of the Hint property.
     * @return int to indicate the position of this entry in the list of Hint property..
     */
	public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// Only this package's QueryHint can be added. Other implementations fail the cast before
		// the list changes.
		QueryHint value = (QueryHint) valueInterface;
		int positionOfNewItem = addValue(HINT, value);
		return positionOfNewItem;
	}

     /**
     *   (Key)
     * This is a repeating attribute.
     * @param value the QueryHint to remove to the list of values of the Hint property..
     * @return int to indicate the position of this entry in the list of Hint property..
     */
	public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
                // Other implementations of the interface fail this cast before any lookup in the
                // hint list.
                QueryHint value = (QueryHint) valueInterface;
		return removeValue(HINT, value);
	}

     /**
     * Creates a new StoredProcedureParameter bean.
     * @return StoredProcedureParameter
     */
	public StoredProcedureParameter newStoredProcedureParameter() {
		// The new bean is not attached to this query. Pass it to addParameter or setParameter to
		// include it.
		return new StoredProcedureParameter();
	}

     /**
     * Creates a new QueryHint bean.
     * @return QueryHint
     */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint newQueryHint() {
		// The new hint is not attached to this query until it is given to addHint or setHint.
		return new QueryHint();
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
		
		// Validating property procedureName
		if (getProcedureName() == null) {
			throw new ValidateException("getProcedureName() == null", ValidateException.FailureType.NULL_VALUE, "procedureName", this);	// NOI18N
		}
				
		// Validating property parameter
		for (int _index = 0; _index < sizeParameter(); ++_index) {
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

	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		
		str.append(indent);
		str.append("Parameter["+this.sizeParameter()+"]");	// NOI18N
		for(int i=0; i<this.sizeParameter(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			BaseBean n = (BaseBean) getParameter(i);
			// A nested parameter dumps itself one tab deeper. A null entry is printed as "null",
			// so the numbering still matches sizeParameter.
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(PARAMETER, i, str, indent);
		}

		str.append(indent);
		str.append("ResultClass["+this.sizeResultClass()+"]");	// NOI18N
		// Each result class is printed as its own numbered, trimmed entry, with "null" for an
		// unset slot. Result-set mappings below follow the same form.
		for(int i=0; i<this.sizeResultClass(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = getResultClass(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(RESULT_CLASS, i, str, indent);
		}

		str.append(indent);
		str.append("ResultSetMapping["+this.sizeResultSetMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeResultSetMapping(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = getResultSetMapping(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(RESULT_SET_MAPPING, i, str, indent);
		}
		
		str.append(indent);
		str.append("Hint["+this.sizeHint()+"]");	// NOI18N
		for(int i=0; i<this.sizeHint(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			BaseBean n = (BaseBean) getHint(i);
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
		// The indent begins with a newline, so every entry starts on a fresh line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
