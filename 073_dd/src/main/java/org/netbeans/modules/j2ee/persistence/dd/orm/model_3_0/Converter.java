package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated model class, encapsulation XML entity
*/
public class Converter extends BaseBean  {
    /**
     * Shared by every Converter instance, so addComparator and removeComparator affect all beans
     * of this class at once.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String CLASS2 = "Class2";	// NOI18N
    public static final String AUTOAPPLY = "AutoApply";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public Converter() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Converter(int options) {
        super(comparators, runtimeVersion);
        // The count matches the createProperty calls that follow: one, for description.
        initPropertyTables(1);
        this.createProperty("description", 	// NOI18N
                DESCRIPTION, 
                65808, 
                String.class);
        this.initialize(options);
    }

    /**
     * Initialize the properties to their default values or null (if there is no
     * default).
    */
    void initialize(int options) {

    }

    // This attribute is mandatory
    public void setClass2(String value) {
        this.setAttributeValue(CLASS2, value);
    }

    public String getClass2() {
        return this.getAttributeValue(CLASS2);
    }

    // This attribute is an optional boolean
    public void setAutoApply(boolean value) {
        // Stored as the text "true" or "false", because attribute values are held as strings.
        this.setAttributeValue(AUTOAPPLY, ""+value);
    }

    public boolean isAutoApply() {
        // A missing attribute reads as false. "true" in any letter case, or "1", reads as true.
        // Anything else, including "0", reads as false.
        return (this.getAttributeValue(AUTOAPPLY) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(AUTOAPPLY)) || "1".equals(this.getAttributeValue(AUTOAPPLY)))); // NOI18N
    }

    /**
     * The description property represents optional description
     * for this descriptor.
    */
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    /**
     * The description property represents optional description
     * for this descriptor.
    */
    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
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
        // Validating property class2
        if (getClass2() == null) {
            // class2 is the only value required here. description and autoApply may both be
            // absent.
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        str.append(indent);
        str.append(DESCRIPTION);
        str.append(indent+"\t");
        str.append("<");
        s = this.getDescription();
        // A missing description prints as "null". Otherwise surrounding whitespace is trimmed.
        str.append((s==null?"null":s.trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

    }

    /**
     * Dump the content of this bean returning it as a String.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Converter\n");
        // The indent starts with a newline, so each dumped entry begins on its own line.
        this.dump(str, "\n  ");
        return str.toString();
    }

}
