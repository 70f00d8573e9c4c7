package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for one named native query. Description, query text and a list of hints are properties,
 * while name, result class and result set mapping are read and written as attributes. validate()
 * requires name and query.
 */
public class NamedNativeQuery extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery {

    /**
     * This is static, so every NamedNativeQuery shares it, and addComparator and removeComparator
     * change it for all instances.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N

    public static final String RESULTCLASS = "ResultClass";	// NOI18N

    public static final String RESULTSETMAPPING = "ResultSetMapping";	// NOI18N

    public static final String DESCRIPTION = "Description";	// NOI18N

    public static final String QUERY = "Query";	// NOI18N

    public static final String HINT = "Hint";	// NOI18N

    public NamedNativeQuery() {
        // The no-argument constructor always passes options 1.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamedNativeQuery(int options) {
        super(comparators, runtimeVersion);
        // The argument matches the three properties registered below: description, query and hint.
        initPropertyTables(3);
        // The numeric arguments are schema2beans property and attribute type flags
        this.createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
        this.createProperty("query", QUERY, 65824, String.class);	// NOI18N
        this.createProperty("hint", HINT, 66096,
                QueryHint.class);	// NOI18N
        // Registers name and value as attributes of each hint element, not of this bean.
        this.createAttribute(HINT, "name", "Name",
                257, null, null);	// NOI18N
        this.createAttribute(HINT, "value", "Value",
                257, null, null);	// NOI18N
        // Runs last, after every property and attribute has been registered.
        this.initialize(options);
    }

// This attribute is mandatory
    public void setName(String value) {
        // validate() throws while this is still null.
        this.setAttributeValue(NamedNativeQuery.NAME, value);
    }

    public String getName() {
        return (String) this.getAttributeValue(NamedNativeQuery.NAME);
    }

// This attribute is an optional property and may be null
    public void setResultClass(String value) {
        this.setAttributeValue(NamedNativeQuery.RESULTCLASS, value);
    }

    public String getResultClass() {
        return (String) this.getAttributeValue(NamedNativeQuery.RESULTCLASS);
    }

// This attribute is an optional property and may be null
    public void setResultSetMapping(String value) {
        this.setAttributeValue(NamedNativeQuery.RESULTSETMAPPING, value);
    }

    public String getResultSetMapping() {
        return (String) this.getAttributeValue(NamedNativeQuery.RESULTSETMAPPING);
    }

    /**
     * Getter for description property.
     * @return value of property description, possibility null.
     */
    public String getDescription() {
        return (String) this.getValue(DESCRIPTION);
    }

    /**
     * Setter for description property.
     * @param value new value of property description, may be null.
     */
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    /**
     * Getter for query property.
     * @return value of property query, possibility null.
     */
    public String getQuery() {
        return (String) this.getValue(QUERY);
    }

    /**
     * Setter for query property.
     * @param value new value of property query, may not be null.
     */
    public void setQuery(String value) {
        this.setValue(QUERY, value);
    }

    /**
     * Getter for hint property.
     * @return hint by index, may be null.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
        return (QueryHint) this.getValue(HINT, index);
    }

    /**
     * Setter for hint property.
     * @param valueInterface hint to set at the index.
     */
    public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
        // The argument must be this package's QueryHint, as made by newQueryHint(). Any other
        // implementation of the interface fails this cast with a ClassCastException.
        QueryHint value = (QueryHint) valueInterface;
        this.setValue(HINT, index, value);
    }

    /**
     * Getter for hint property.
     * @return array of hint, may be a zero length array.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
        return (QueryHint[]) this.getValues(HINT);
    }

    /**
     * Setter for hint property.
     * @param value array of hint.
     */
    public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
        this.setValue(HINT,value);
    }

    /**
     * Add element value to hint.
     * @return the position of the new element.
     */
    public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
        QueryHint value = (QueryHint) valueInterface;
        int positionOfNewItem = this.addValue(HINT, value);
        return positionOfNewItem;
    }

    /**
     * Remove element by value in hint.
     * @return position in array of removed element.
     */
    public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
        QueryHint value = (QueryHint) valueInterface;
        return this.removeValue(HINT, value);
    }

    /**
     * Return number of hint.
     * @return size of array.
     */
    public int sizeHint() {
        return this.size(HINT);
    }

    /**
     * Returns this package's class, the only kind the hint setters and addHint accept.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint newQueryHint() {
        return  new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.QueryHint();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks stop at the first failure, in the order name, query, then each hint. A bean lacking
     * both name and query reports only the name.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property query
        if (getQuery() == null) {
            throw new ValidateException("getQuery() == null", ValidateException.FailureType.NULL_VALUE, "query", this);	// NOI18N
        }
        // Validating property hint
        for (int _index = 0; _index < sizeHint(); ++_index) {
            QueryHint element = (QueryHint) getHint(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    void initialize(int options) {
    }

    /**
     * Writes each property as its label, then its trimmed value in angle brackets, with "null" for
     * a missing value. The indent is prepended to every label, so an indent starting with a
     * newline puts each label on its own line.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append("Query");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getQuery();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(QUERY, 0, str, indent);
        str.append(indent);
        // The header shows the hint count, e.g. "Hint[2]" for two hints, followed by one "#i:"
        // entry per hint. Each nested hint is dumped with one extra tab of indent.
        str.append(HINT+"["+this.sizeHint()+"]");	// NOI18N
        for(int i=0; i<this.sizeHint(); i++) {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getHint(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(HINT, i, str, indent);

        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("NamedNativeQuery\n");	// NOI18N
        // The leading newline in the indent starts each property on its own line, two spaces in
        // under the class name.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
