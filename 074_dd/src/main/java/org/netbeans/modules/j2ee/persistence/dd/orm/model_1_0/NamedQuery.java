/*
 * Holds one named query entry of an ORM mapping document as a bean. The required name is an
 * attribute of the entry, the query text is its single query child, and hint is a repeating list
 * of QueryHint beans with name and value attributes. Accessors, addHint and removeHint manage the
 * hint list. validate requires name and query before validating each hint, and dump writes the
 * query and the numbered hints as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class NamedQuery extends ProxyBean {

    /**
     * Static, so one list is shared by every NamedQuery and passed to each superclass constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
    public static final String QUERY = "Query";	// NOI18N
    public static final String HINT = "Hint";	// NOI18N

    public NamedQuery() {
        // Passes 1 as options, but initialize sets no defaults here, so name and query start
        // unset.
        this(1);
    }

    public NamedQuery(int options) {
        super(comparators, runtimeVersion);
        // Register the element properties and their attributes
        initPropertyTables(2);
        this.createProperty("query", QUERY, 
                65824, String.class);
        // A repeating property; each QueryHint carries name and value attributes registered just
        // below.
        this.createProperty("hint", HINT, 
                66096, QueryHint.class);
        this.createAttribute(HINT, "name", "Name", 
                257, null, null);
        this.createAttribute(HINT, "value", "Value", 
                257, null, null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is mandatory
    public void setName(String value) {
        // Held as an attribute of this entry rather than as a child element; validate throws
        // NULL_VALUE while it is missing.
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return this.getAttributeValue(NAME);
    }

    public void setQuery(String value) {
        this.setValue(QUERY, value);
    }

    public String getQuery() {
        return (String)this.getValue(QUERY);
    }

    // This attribute is an array, possibly empty
    public void setHint(int index, QueryHint value) {
        this.setValue(HINT, index, value);
    }

    public QueryHint getHint(int index) {
        return (QueryHint)this.getValue(HINT, index);
    }

    // Return the number of properties
    public int sizeHint() {
        // Read again on each pass of the validate and dump loops, so those loops always see the
        // current hint count.
        return this.size(HINT);
    }

    // This attribute is an array, possibly empty
    public void setHint(QueryHint[] value) {
        this.setValue(HINT, value);
    }

    public QueryHint[] getHint() {
        return (QueryHint[])this.getValues(HINT);
    }

    // Add a new element returning its index in the list
    public int addHint(org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.QueryHint value) {
        // Appends after any existing hints, while setHint(int, QueryHint) replaces one in place.
        return this.addValue(HINT, value);
    }

    // This attribute is an array, possibly empty
    public int removeHint(org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.QueryHint value) {
        return this.removeValue(HINT, value);
    }

    public QueryHint newQueryHint() {
        return new QueryHint();
    }

    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name"/* NOI18N */, this);	// NOI18N
        }
        // Validating property query
        if (getQuery() == null) {
            throw new ValidateException("getQuery() == null", ValidateException.FailureType.NULL_VALUE, "query"/* NOI18N */, this);	// NOI18N
        }
        // Validating property hint
        for (int _index = 0; _index < sizeHint(); ++_index) {
            QueryHint element = getHint(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("Query");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<"); // NOI18N
        s = getQuery();
        str.append((s == null ? "null" : s.toString().trim())); // NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(QUERY, 0, str, indent);
        str.append(indent);
        // Writes the count as "Hint[n]", then one "#i:" entry per hint, followed by that hint's
        // attributes at index i.
        str.append("Hint["+this.sizeHint()+"]");	// NOI18N
        for(int i=0; i<this.sizeHint(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");	// NOI18N
            n = (org.netbeans.modules.schema2beans.BaseBean) getHint(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(HINT, i, str, indent);
        }
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("NamedQuery\n");	// NOI18N
        // Prefixes the class name and uses "\n  " as the base indent, so each dumped property
        // starts on a new two-space-indented line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
