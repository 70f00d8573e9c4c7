/*
 * Holds one map-entry element as a schema2beans bean: a required key string with an optional id
 * attribute, plus either a null-value bean or a value string. The constructor registers the three
 * elements with BaseBean, and each accessor then goes through BaseBean by bean-level name.
 * setNullValue and setValue form a two-way choice in which storing a non-null value in one clears
 * the other. dump renders the key and both choices as indented text.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MapEntry extends BaseBean {

    /**
     * Shared by every MapEntry and handed to BaseBean in each constructor, so addComparator and
     * removeComparator affect the whole class.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0); //NOI18N

    /**
     * Create an empty MapEntry mutable object that is a member of
     * the root graph.
     */
    public MapEntry()   {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Create an empty MapEntry mutable object that is a member of
     * the root graph.
     * @param options Bit-wise or of options from Bean and Common
     */
    public MapEntry(int options)   {
        super(comparators, runtimeVersion);
        // The table size of three matches the key, null-value and value registrations below.
        this.initPropertyTables(3);
        this.createProperty("key", 
            "Key", 
            65824,
            String.class);
        this.createAttribute("Key", "id", "Id",
                        513, null, null);
        this.createProperty("null-value", 
            "NullValue", 
            66082, 
            NullValue.class);
        this.createAttribute("NullValue", "id", "Id",
                        513, null, null);
        this.createProperty("value", 
            "Value", 
            65826, 
            String.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is optional
    public void setId(String value) {
        this.setAttributeValue("Id", value);
    }

    public String getId() {
        return (String)this.getAttributeValue("Id");
    }

    // This attribute is mandatory
    public void setKey(String value) {
        this.setValue("Key", value);
    }

    public String getKey() {
        return (String)this.getValue("Key");
    }

    // This attribute is optional
    public void setKeyId(String value) {
        // The key holds a single value, so an empty string is stored first when it is absent,
        // giving the Id attribute an element to attach to.
        if (this.size("Key") == 0) {
            this.setValue("Key", "");
        }
        this.setAttributeValue("Key", "Id", value);
    }

    public String getKeyId() {
        // Returns null when no key has been stored.
        if (this.size("Key") == 0) {
            return null;
        }
        return this.getAttributeValue("Key", "Id");
    }

    public void setNullValue(NullValue value) {
        this.setValue("NullValue", value);
        // The clearing call passes null, which skips setValue's own reset block, so
        // setNullValue(n) followed by setValue("x") leaves only Value set.
        if (value != null) { // Reset other choice properties
                this.setValue(null);
        }
    }

    public NullValue getNullValue() {
        return (NullValue)this.getValue("NullValue");
    }

    public void setValue(String value) {
        this.setValue("Value", value);
        // Passing null clears Value alone and leaves an existing NullValue in place.
        if (value != null) { // Reset other choice properties
                this.setNullValue(null);
        }
    }

    public String getValue() {
        return (String)this.getValue("Value");
    }

    public NullValue newNullValue() {
        return new NullValue();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * No checks are made here, so this call never throws.
     */
    public void validate() throws ValidateException {
    }
    
    // Dump the content of this bean returning it as a String
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("MapEntry\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
   
    /**
     * Writes Key and Value trimmed in angle brackets, showing "null" when unset, and dumps
     * NullValue through its own dump one tab deeper.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        BaseBean b;

        str.append(indent);
        str.append("Key");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getKey();
            str.append((o == null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
        this.dumpAttributes(KEY, 0, str, indent);

        str.append(indent);
        str.append("NullValue");	// NOI18N
        b = (BaseBean) this.getNullValue();
        if (b != null) {
            b.dump(str, indent + "\t");
        }
        else {
            str.append(indent+"\t"+"null");
        }
        this.dumpAttributes(NULL_VALUE, 0, str, indent);

        str.append(indent);
        str.append("Value");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getValue();
            str.append((o == null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
        this.dumpAttributes(VALUE, 0, str, indent);

    }
    public static final String ID = "Id";	// NOI18N
    public static final String KEY = "Key";	// NOI18N
    public static final String KEYID = "KeyId"; // NOI18N
    public static final String NULL_VALUE = "NullValue";	// NOI18N
    public static final String VALUE = "Value";	// NOI18N
    
}
