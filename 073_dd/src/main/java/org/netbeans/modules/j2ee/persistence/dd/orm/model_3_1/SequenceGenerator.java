/*
 * Holds one sequence-generator entry of an object-relational mapping descriptor as a schema2beans
 * bean. The name, sequence name, catalog, schema, initial value and allocation size are read and
 * written as attributes, and the description is the only child property registered. All accessors
 * go through BaseBean's attribute and value storage, and the two numeric attributes are stored as
 * text and parsed on read. validate requires a name, and dumpBeanNode renders the description
 * through dump as debugging text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class SequenceGenerator extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator {
    /**
     * Shared by every SequenceGenerator: the same Vector is passed to each instance's BaseBean
     * constructor, and addComparator and removeComparator change it in place.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String SEQUENCENAME = "SequenceName";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String INITIALVALUE = "InitialValue";	// NOI18N
    public static final String ALLOCATIONSIZE = "AllocationSize";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    
    public SequenceGenerator() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    public SequenceGenerator(int options)
    {
        super(comparators, runtimeVersion);
        // Sized for the one property, description, that is registered next; every other field of
        // this bean is handled as an attribute.
        initPropertyTables(1);
        this.createProperty("description", DESCRIPTION, 65808, String.class); // NOI18N
        this.initialize(options);
    }
    void initialize(int options)
    {
    }
    
    // This attribute is mandatory
    public void setName(String value) {
        this.setAttributeValue(SequenceGenerator.NAME, value);
    }
    
    public String getName() {
        return (String)this.getAttributeValue(SequenceGenerator.NAME);
    }
    
    public void setSequenceName(String value) {
        this.setAttributeValue(SequenceGenerator.SEQUENCENAME, value);
    }
    
    public String getSequenceName() {
        return (String)this.getAttributeValue(SequenceGenerator.SEQUENCENAME);
    }
    
    public void setCatalog(String value) {
        this.setAttributeValue(SequenceGenerator.CATALOG, value);
    }
    
    public String getCatalog() {
        return (String)this.getAttributeValue(SequenceGenerator.CATALOG);
    }
    
    public void setSchema(String value) {
        this.setAttributeValue(SequenceGenerator.SCHEMA, value);
    }
    
    public String getSchema() {
        return (String)this.getAttributeValue(SequenceGenerator.SCHEMA);
    }
    
    public void setInitialValue(int value) {
        // Stored as its decimal text, so 50 becomes "50", which getInitialValue parses back into
        // an int.
        this.setAttributeValue(SequenceGenerator.INITIALVALUE, "" + value);
    }
    
    public int getInitialValue() {
        // A missing attribute reads as 0, so an unset value and an explicit 0 look the same. Text
        // that is not an integer makes Integer.parseInt throw NumberFormatException.
        return (this.getAttributeValue(SequenceGenerator.INITIALVALUE) == null)?0:Integer.parseInt(this.getAttributeValue(SequenceGenerator.INITIALVALUE));
    }
    
    public void setAllocationSize(int value) {
        this.setAttributeValue(SequenceGenerator.ALLOCATIONSIZE, "" + value);
    }
    
    public int getAllocationSize() {
        // Same rule as getInitialValue: a missing attribute gives 0, and non-integer text throws
        // NumberFormatException.
        return (this.getAttributeValue(SequenceGenerator.ALLOCATIONSIZE) == null)?0:Integer.parseInt(this.getAttributeValue(SequenceGenerator.ALLOCATIONSIZE));
    }
    
    public void setDescription(String value)
    {
        // Description is a child property rather than an attribute, so it goes through setValue
        // and getValue.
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
    /**
     * Only the name is checked. A null name throws a ValidateException of type NULL_VALUE that
     * names the name property.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
    }
    
    /**
     * Writes the indent, the label, then the indent plus a tab and the trimmed description in
     * angle brackets, printing null when it is absent, and then hands the description's attributes
     * to dumpAttributes.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SequenceGenerator\n");	// NOI18N
        // With indent "\n  " and no description, the buffer becomes "SequenceGenerator\n\n
        // Description\n  \t<null>\n" before dumpAttributes adds anything.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
