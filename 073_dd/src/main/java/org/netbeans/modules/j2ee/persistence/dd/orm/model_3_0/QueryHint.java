/*
 * Holds one query hint as a schema2beans bean. The hint's name and value are required attributes,
 * and the description is its only element property. The one-argument setValue defined here writes
 * the value attribute, while setDescription uses the inherited two-argument setValue for the
 * element, so the two overloads reach different stores. validate() checks name, then value. dump()
 * prints only the description and its attributes.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class QueryHint extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint {
    /**
     * Static and passed to BaseBean by every constructor, so comparators are shared across all
     * QueryHint instances.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String VALUE = "Value";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    
    public QueryHint() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    public QueryHint(int options)
    {
        super(comparators, runtimeVersion);
        // Sized for the single description element created next; name and value are attributes and
        // need no slot.
        initPropertyTables(1);
        this.createProperty("description", DESCRIPTION, 65808, String.class); // NOI18N
        this.initialize(options);
    }
    void initialize(int options)
    {
    }
    
    // This attribute is mandatory
    public void setName(String value) {
        this.setAttributeValue(QueryHint.NAME, value);
    }
    
    public String getName() {
        return (String)this.getAttributeValue(QueryHint.NAME);
    }
    
    // This attribute is mandatory
    public void setValue(String value) {
        // This overload takes one argument and sets the value attribute; BaseBean's
        // setValue(String, Object) is a different method, so the argument count decides which
        // store is written.
        this.setAttributeValue(QueryHint.VALUE, value);
    }
    
    public String getValue() {
        return (String)this.getAttributeValue(QueryHint.VALUE);
    }
    
    public void setDescription(String value)
    {
        // The two arguments select the inherited element setter, not the attribute setter declared
        // above.
        setValue(DESCRIPTION, value);
    }
    
    public String getDescription()
    {
        return (String)getValue(DESCRIPTION);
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
            // Name is tested before value, so with both unset the exception names "name", and
            // value is reported only after a name is present.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property value
        if (getValue() == null) {
            throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
        }
    }
    
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getDescription();
        // A description of " cache " is dumped as <cache>; with none set the output shows <null>.
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("QueryHint\n");	// NOI18N
        // The bean label comes first, and dump() adds the indented description line and its
        // attributes.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
