/*
 * Models one named stored procedure query as a schema2beans bean: an optional description,
 * repeatable parameter, result-class, result-set-mapping and hint entries, plus Name and
 * ProcedureName attribute values. The constructor registers each XML element name under a string
 * key constant, and every accessor passes that key to the BaseBean value store. Child beans from
 * the new* factories only join a list once passed to an add or set method. validate checks the two
 * mandatory attributes, then each non-null parameter and hint child. dump and dumpBeanNode render
 * the content as an indented text tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.ValidateException;

public class NamedStoredProcedureQuery extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * Comparator list shared by every instance of this class; it is handed to the BaseBean
     * constructor and changed only through the static addComparator and removeComparator methods.
     */
    static Vector comparators = new Vector();
    /**
     * Version object passed to the BaseBean constructor along with the comparators.
     */
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Delegates to the options constructor with USE_DEFAULT_VALUES, so both constructors run the
     * same property registration.
     */
    public NamedStoredProcedureQuery() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamedStoredProcedureQuery(int options) {
        super(comparators, runtimeVersion);
        // The table is sized for the five element properties registered below: description,
        // parameter, result-class, result-set-mapping and hint.
        this.initPropertyTables(5);
        // Each createProperty binds an XML element name to the key constant the accessors use;
        // renaming a constant without updating both sides leaves the accessors without a matching
        // property.
        this.createProperty("description", DESCRIPTION, 
                65808, String.class);
        this.createProperty("parameter", PARAMETER, 
                66096, StoredProcedureParameter.class);
        // These attributes hang off the PARAMETER property. Only "mode" passes a non-null final
        // argument, "IN"; the other registrations pass null.
        this.createAttribute(PARAMETER, "name", NAME, 
                513, null, null);
        this.createAttribute(PARAMETER, "class", "Class2", 
                257, null, null);
        this.createAttribute(PARAMETER, "mode", "Mode", 
                513, null, "IN");
        this.createProperty("result-class", RESULT_CLASS, 
                65840, String.class);
        this.createProperty("result-set-mapping", RESULT_SET_MAPPING,
                65840, String.class);
        this.createProperty("hint", HINT, 
                66096, QueryHint.class);
        this.createAttribute(HINT, "name", "Name", 
                257, null, null);
        this.createAttribute(HINT, "value", "Value", 
                257, null, null);
        // Runs after every property and attribute is registered; initialize is empty here, so
        // options has no further effect.
        this.initialize(options);
    }

    // This attribute is mandatory
    public void setName(String value) {
        // validate throws a NULL_VALUE ValidateException while this value is null.
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setProcedureName(String value) {
        // Also required by validate, which checks it right after Name.
        this.setAttributeValue(PROCEDURENAME, value);
    }

    public String getProcedureName() {
        return this.getAttributeValue(PROCEDURENAME);
    }

    // Setting the value of the property 'description'
    public void setDescription(String value) {
        // Single-valued property, unlike the indexed list properties below.
        this.setValue(DESCRIPTION, value);
    }

    // Get the value of the property 'description'
    public String getDescription() {
        return (String) this.getValue(DESCRIPTION);
    }

    // Set the parameter at index
    public void setParameter(int index, StoredProcedureParameter value) {
        // Replaces the entry at an existing position of the parameter list rather than inserting.
        this.setValue(PARAMETER, index, value);
    }

    // Get the parameter at index
    public StoredProcedureParameter getParameter(int index) {
        return (StoredProcedureParameter) this.getValue(PARAMETER, index);
    }

    // Size of list
    public int sizeParameter() {
        return this.size(PARAMETER);
    }

    // Replace all parameters
    public void setParameter(StoredProcedureParameter[] value) {
        // Replaces the whole parameter list with the array's contents.
        this.setValue(PARAMETER, value);
    }

    // Returns an array of all of the parameters
    public StoredProcedureParameter[] getParameter() {
        return (StoredProcedureParameter[]) this.getValues(PARAMETER);
    }

    // Add one parameter; returns its position
    public int addParameter(StoredProcedureParameter value) {
        // Appends to the list and returns the position that addValue reports.
        return this.addValue(PARAMETER, value);
    }

    // Remove a parameter
    public int removeParameter(StoredProcedureParameter value) {
        return this.removeValue(PARAMETER, value);
    }

    // Set the result class at index
    public void setResultClass(int index, String value) {
        // Result classes are held as a list of strings, so the same indexed and array accessor
        // pattern used for parameters applies.
        this.setValue(RESULT_CLASS, index, value);
    }

    // Get the result class at index
    public String getResultClass(int index) {
        return (String) this.getValue(RESULT_CLASS, index);
    }

    // Size of list
    public int sizeResultClass() {
        return this.size(RESULT_CLASS);
    }

    // Replace all result classes
    public void setResultClass(String[] value) {
        this.setValue(RESULT_CLASS, value);
    }

    // Returns an array of all of the result classes
    public String[] getResultClass() {
        return (String[]) this.getValues(RESULT_CLASS);
    }

    // Add one result class; returns its position
    public int addResultClass(String value) {
        return this.addValue(RESULT_CLASS, value);
    }

    // Remove a result class
    public int removeResultClass(String value) {
        return this.removeValue(RESULT_CLASS, value);
    }

    // Set the result set mapping at index
    public void setResultSetMapping(int index, String value) {
        // Result set mappings follow the same string-list pattern as result classes.
        this.setValue(RESULT_SET_MAPPING, index, value);
    }

    // Get the result set mapping at index
    public String getResultSetMapping(int index) {
        return (String) this.getValue(RESULT_SET_MAPPING, index);
    }

    // Size of list
    public int sizeResultSetMapping() {
        return this.size(RESULT_SET_MAPPING);
    }

    // Replace all result set mappings
    public void setResultSetMapping(String[] value) {
        this.setValue(RESULT_SET_MAPPING, value);
    }

    // Returns an array of all of the result set mappings
    public String[] getResultSetMapping() {
        return (String[]) this.getValues(RESULT_SET_MAPPING);
    }

    // Add one result set mapping; returns its position
    public int addResultSetMapping(String value) {
        return this.addValue(RESULT_SET_MAPPING, value);
    }

    // Remove a result set mapping
    public int removeResultSetMapping(String value) {
        return this.removeValue(RESULT_SET_MAPPING, value);
    }

    // Set the hint at index
    public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
        // The API interface is cast to the concrete QueryHint, so a hint implemented by any other
        // class fails here with a ClassCastException.
        QueryHint value = (QueryHint)valueInterface;
        this.setValue(HINT, index, value);
    }

    // Get the hint at index
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
        return (QueryHint) this.getValue(HINT, index);
    }

    // Size of list
    public int sizeHint() {
        return this.size(HINT);
    }

    // Replace all hints
    public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
        this.setValue(HINT, value);
    }

    // Returns an array of all of the hints
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
        // getValues returns the stored array, which is cast to QueryHint[] and handed back under
        // the interface array type.
        return (QueryHint[]) this.getValues(HINT);
    }

    // Add one hint; returns its position
    public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
        QueryHint value = (QueryHint)valueInterface;
        return this.addValue(HINT, value);
    }

    // Remove a hint
    public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
        QueryHint value = (QueryHint)valueInterface;
        return this.removeValue(HINT, value);
    }

    /**
     * Builds a fresh parameter bean; nothing here adds it to the list, so callers still need
     * addParameter or setParameter.
     */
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

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Mandatory attributes are checked before any child, so a missing Name is reported even
        // when children are also invalid.
        if (this.getName() == null)
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        if (this.getProcedureName() == null)
            throw new ValidateException("getProcedureName() == null", ValidateException.FailureType.NULL_VALUE, "procedureName", this);
        // Children are checked in index order, null slots are skipped, and the first
        // ValidateException from a child ends validation.
        for (int _index = 0; _index < sizeParameter(); ++_index) {
            StoredProcedureParameter element = getParameter(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeHint(); ++_index) {
            QueryHint element = (QueryHint) getHint(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    /**
     * Empty hook called last by the constructor.
     */
    void initialize(int options) {
    }

    // Appends the content of this bean to str
    @Override
    public void dump(StringBuffer str, String indent){
        // Output order is fixed: description, then the parameter, result-class, result-set-mapping
        // and hint lists, each headed by its key and element count.
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append(DESCRIPTION);
        str.append(indent + "\t");
        str.append("<");
        o = this.getDescription();
        // A missing value prints as "null"; otherwise the text is trimmed before it goes between
        // angle brackets.
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        // With two parameters this writes "Parameter[2]" followed by entries "#0:" and "#1:", each
        // containing the child's own dump or "null".
        str.append(PARAMETER+"["+this.sizeParameter()+"]");
        for (int i=0; i<this.sizeParameter(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = this.getParameter(i);
            if (n != null) 
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            // Attributes registered for this property are dumped for the same index as the element
            // just written.
            this.dumpAttributes(PARAMETER, i, str, indent);
        }
        
        str.append(indent);
        str.append(RESULT_CLASS+"["+this.sizeResultClass()+"]");
        for (int i=0; i<this.sizeResultClass(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            str.append(indent + "\t");
            str.append("<");
            o = this.getResultClass(i);
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(RESULT_CLASS, i, str, indent);
        }
        
        str.append(indent);
        str.append(RESULT_SET_MAPPING+"["+this.sizeResultSetMapping()+"]");
        for (int i=0; i<this.sizeResultSetMapping(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            str.append(indent + "\t");
            str.append("<");
            o = this.getResultSetMapping(i);
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(RESULT_SET_MAPPING, i, str, indent);
        }
        
        str.append(indent);
        str.append(HINT+"["+this.sizeHint()+"]");
        for (int i=0; i<this.sizeHint(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            // getHint returns the API interface type, so the value is cast back to BaseBean to
            // reach its dump method.
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getHint(i);
            if (n != null) 
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(HINT, i, str, indent);
        }
    }

    /**
     * The "\n  " indent starts each appended indent on a new line, giving one header line and then
     * the nested tree.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("NamedStoredProcedureQuery\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
    /**
     * Keys shared by createProperty, createAttribute and every accessor.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String PROCEDURENAME = "ProcedureName";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String PARAMETER = "Parameter";	// NOI18N
    public static final String RESULT_CLASS = "ResultClass";	// NOI18N
    public static final String RESULT_SET_MAPPING = "ResultSetMapping";	// NOI18N
    public static final String HINT = "Hint";	// NOI18N
}
