/*
 * Models an XML element with description, name, context-service-ref, qualifier, priority, virtual
 * and property children as a schema2beans bean. The constructor registers each child element, and
 * the id and xml:lang attributes of description, with BaseBean under the property-name constants.
 * Every getter and setter then reads or writes BaseBean's value store through those constants.
 * Single values use setValue and getValue, while the repeated Qualifier and Property2 values also
 * have index, array, add and remove forms. validate checks the stored values in a fixed order and
 * recurses into each PropertyType, and dump and dumpBeanNode print the same values as indented
 * text.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_11;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ManagedThreadFactoryType extends BaseBean
{
    /**
     * Comparator list held by the class: each constructor hands this one list to BaseBean, and
     * addComparator and removeComparator change that same list for the whole class.
     */
    static Vector comparators = new Vector();
    /**
     * Runtime version passed to BaseBean together with the comparators.
     */
    private final static Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Property-name keys: every accessor below reaches BaseBean's store through one of these
     * strings, so changing a value here changes the key used at runtime.
     */
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String NAME = "Name";	// NOI18N
    public static final String CONTEXT_SERVICE_REF = "ContextServiceRef";	// NOI18N
    public static final String QUALIFIER = "Qualifier";	// NOI18N
    public static final String PRIORITY = "Priority";	// NOI18N
    public static final String VIRTUAL = "Virtual";	// NOI18N
    public static final String PROPERTY2 = "Property2";	// NOI18N

    /**
     * Builds the bean with Common.USE_DEFAULT_VALUES as its options.
     */
    public ManagedThreadFactoryType() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public ManagedThreadFactoryType(int options)
    {
        super(comparators, runtimeVersion);
        // The table count of seven matches the seven createProperty calls that follow.
        initPropertyTables(7);
        // Each createProperty ties an XML element name to a property-name key and a value class,
        // and the numeric flags go to BaseBean unchanged.
        this.createProperty("description", 
            DESCRIPTION, 
            65808, 
            String.class);
        // The id and xml:lang attributes hang on the description element, and the accessors below
        // reach them by their Java names "Id" and "XmlLang".
        this.createAttribute(DESCRIPTION, "id", "Id", 
                        513,
                        null, null);
        this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
                        513,
                        null, null);
        this.createProperty("name", 
            NAME, 
            65824, 
            String.class);
        this.createProperty("context-service-ref", 
            CONTEXT_SERVICE_REF, 
            65808, 
            String.class);
        this.createProperty("qualifier", 
            QUALIFIER, 
            65840, 
            String.class);
        // Priority is registered as Long and virtual as Boolean, which is why their accessors box
        // and unbox the primitive values.
        this.createProperty("priority", 
            PRIORITY, 
            65808, 
            Long.class);
        this.createProperty("virtual", 
            VIRTUAL, 
            197392, 
            Boolean.class);
        // Property2 entries are PropertyType beans, so validate and dump recurse into them instead
        // of treating them as text.
        this.createProperty("property", 
            PROPERTY2, 
            66096, 
            PropertyType.class);
        this.createAttribute(PROPERTY2, "id", "Id", 
                        513,
                        null, null);
        // Runs only after every property is registered; initialize has an empty body, so no
        // default values are set here.
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {

    }

    // This attribute is optional
    public void setId(String value) {
        // Sets the id attribute of this bean's own element rather than of a child; validate reads
        // it back through getId.
        this.setAttributeValue(ID, value);
    }

    public String getId() {
        return (String)this.getAttributeValue(ID);
    }

    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }

    // This attribute is optional
    public void setDescriptionId(String value) {
        // An attribute needs an element to sit on, so an empty description is created first when
        // none exists; afterwards getDescription returns "" instead of null.
        if( this.size(DESCRIPTION) == 0 )
            this.setValue(DESCRIPTION, "");
        this.setAttributeValue(DESCRIPTION, 
            "Id", 
            value);
    }

    public String getDescriptionId() {
        // With no description there is no element carrying the attribute, so null is returned
        // without asking BaseBean.
        if( this.size(DESCRIPTION) == 0 )
            return null;
        return (String)this.getAttributeValue(DESCRIPTION, 
            "Id");
    }

    // This attribute is optional
    public void setDescriptionXmlLang(String value) {
        // Same as setDescriptionId: creates an empty description when none exists, then stores the
        // value under "XmlLang".
        if( this.size(DESCRIPTION) == 0 )
            this.setValue(DESCRIPTION, "");
        this.setAttributeValue(DESCRIPTION, 
            "XmlLang", 
            value);
    }

    public String getDescriptionXmlLang() {
        if( this.size(DESCRIPTION) == 0 )
            return null;
        return (String)this.getAttributeValue(DESCRIPTION, 
            "XmlLang");
    }

    public void setName(String value) {
        this.setValue(NAME, value);
    }

    public String getName() {
        return (String)this.getValue(NAME);
    }

    public void setContextServiceRef(String value) {
        this.setValue(CONTEXT_SERVICE_REF, value);
    }

    public String getContextServiceRef() {
        return (String)this.getValue(CONTEXT_SERVICE_REF);
    }

    /**
     * Replaces the qualifier at an existing index; addQualifier is the way to append one.
     */
    public void setQualifier(int index, String value) {
        this.setValue(QUALIFIER, index, value);
    }

    public String getQualifier(int index) {
        return (String)this.getValue(QUALIFIER, index);
    }

    // Return the number of properties
    public int sizeQualifier() {
        return this.size(QUALIFIER);
    }

    public void setQualifier(String[] value) {
        this.setValue(QUALIFIER, value);
    }

    /**
     * Returns all qualifiers at once as a String array built by getValues.
     */
    public String[] getQualifier() {
        return (String[])this.getValues(QUALIFIER);
    }

    // Add a new element returning its index in the list
    public int addQualifier(String value) {
        // Appends at the end of the qualifier list and reports the position BaseBean assigned.
        int positionOfNewItem = this.addValue(QUALIFIER, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeQualifier(String value) {
        return this.removeValue(QUALIFIER, value);
    }

    /**
     * Boxes the long so the stored object matches the Long class registered for PRIORITY.
     */
    public void setPriority(long value) {
        this.setValue(PRIORITY, 
            Long.valueOf(value));
    }

    public long getPriority() {
        // An unset priority has no long to return, so this throws a RuntimeException with Common's
        // NoValueForElt_msg text; callers must test getValue(PRIORITY) first, as validate and dump
        // do.
        Long ret = (Long)this.getValue(PRIORITY);
        if (ret == null)
            throw new RuntimeException(Common.getMessage(
                    "NoValueForElt_msg",
                    new Object[]{"PRIORITY", "long"}));
        return ret.longValue();
    }

    public void setVirtual(boolean value) {
        this.setValue(VIRTUAL, value?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isVirtual() {
        Boolean ret = (Boolean)this.getValue(VIRTUAL);
        // Unlike getPriority, an unset virtual does not throw: Common.defaultScalarValue for
        // TYPE_BOOLEAN supplies the value instead.
        if (ret == null) {
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    public void setProperty2(int index, PropertyType value) {
        this.setValue(PROPERTY2, index, value);
    }

    public PropertyType getProperty2(int index) {
        return (PropertyType)this.getValue(PROPERTY2, index);
    }

    // Return the number of properties
    public int sizeProperty2() {
        return this.size(PROPERTY2);
    }

    public void setProperty2(PropertyType[] value) {
        this.setValue(PROPERTY2, value);
    }

    public PropertyType[] getProperty2() {
        return (PropertyType[])this.getValues(PROPERTY2);
    }

    // Add a new element returning its index in the list
    public int addProperty2(PropertyType value) {
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeProperty2(PropertyType value) {
        return this.removeValue(PROPERTY2, value);
    }

    /**
     * Only constructs a new PropertyType; it joins this bean when passed to addProperty2 or
     * setProperty2.
     */
    public PropertyType newPropertyType() {
        return new PropertyType();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks run in the order id, description id, name, priority, virtual, then each Property2
     * element, and the first failure throws a ValidateException naming the property, so later
     * checks are not reached.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        if (this.getId() != null) {
            // whiteSpace (collapse)
            // This attribute is optional
            if (restrictionFailure) {
                throw new ValidateException("getId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "id", this);
            }
        }
        if (this.getDescriptionId() != null) {
            // whiteSpace (collapse)
            // This attribute is optional
            if (restrictionFailure) {
                throw new ValidateException("getDescriptionId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "descriptionId", this);
            }
        }
        // name is the one value that must be present: a null name fails with NULL_VALUE.
        if (this.getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Bounds 1 and 10, inclusive: 1 through 10 pass, 0 and 11 fail.
        // An unset priority is optional and not checked.
        if (this.getValue(PRIORITY) != null && this.getPriority() - 1 < 0) {
            // Reached for priority 0 or below, since for example 0 - 1 = -1 < 0; getValue is
            // tested first because getPriority throws when priority is unset.
            throw new ValidateException("getPriority() minInclusive (1)", ValidateException.FailureType.DATA_RESTRICTION, "priority", this);
        }
        // Example: priority 11 gives 11 - 10 = 1 > 0, so the flag is set and the throw below
        // reports maxInclusive instead of minInclusive.
        if (this.getValue(PRIORITY) != null && this.getPriority() - 10 > 0) {
            restrictionFailure = true;
        }
        if (restrictionFailure) {
            throw new ValidateException("getPriority() maxInclusive (10)", ValidateException.FailureType.DATA_RESTRICTION, "priority", this);
        }
        // Validating using pattern (true|false)
        boolean patternPassed = false;
        String inputCharSequence = null;
        // The boolean is turned into the text "true" or "false" before the pattern match, and an
        // unset value goes through isVirtual's default.
        inputCharSequence = (this.isVirtual() ? "true" : "false");
        if (inputCharSequence.matches("(true|false)")) {
            patternPassed = true;
        }
        restrictionFailure = !patternPassed;
        if (restrictionFailure) {
            throw new ValidateException("isVirtual()", ValidateException.FailureType.DATA_RESTRICTION, "virtual", this);
        }
        // sizeProperty2 is read again on each pass; null entries are skipped and each PropertyType
        // validates itself, so its ValidateException leaves this method unchanged.
        for (int _index = 0; _index < this.sizeProperty2(); ++_index) {
            PropertyType element = this.getProperty2(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    /**
     * Appends each property as a labelled line: strings are trimmed, unset single values print as
     * "null", and each value's attributes follow through dumpAttributes.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent).append("Description");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        Object o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent).append("Name");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(NAME, 0, str, indent);

        str.append(indent).append("ContextServiceRef");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getContextServiceRef();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(CONTEXT_SERVICE_REF, 0, str, indent);

        // Repeated values print a count header, then one #i entry per element, each followed by
        // its attributes for that index.
        str.append(indent).append("Qualifier["+this.sizeQualifier()+"]");	// NOI18N
        for(int i=0; i<this.sizeQualifier(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getQualifier(i);
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");	// NOI18N
            this.dumpAttributes(QUALIFIER, i, str, indent);
        }

        // Printed only when set, since getPriority would throw on an unset value.
        if( this.getValue(PRIORITY) != null) {
            str.append(indent).append("Priority");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            String s = String.valueOf(this.getPriority());
            str.append(s.trim());
            str.append(">\n");	// NOI18N
            this.dumpAttributes(PRIORITY, 0, str, indent);
        }
        // Always printed, as isVirtual falls back to a default when unset.
        str.append(indent).append("Virtual");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append(this.isVirtual()?"true":"false");
        this.dumpAttributes(VIRTUAL, 0, str, indent);

        str.append(indent).append("Property2["+this.sizeProperty2()+"]");	// NOI18N
        for(int i=0; i<this.sizeProperty2(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            // Nested beans dump themselves one tab deeper; an empty slot prints null instead.
            BaseBean n = this.getProperty2(i);
            if(n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(PROPERTY2, i, str, indent);
        }

    }
    /**
     * Returns a text tree headed by the class name; passing "\n  " as indent makes every label
     * start on a new line indented by two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ManagedThreadFactoryType\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
