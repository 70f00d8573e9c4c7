/*
 * Models an XML element as a schema2beans bean: repeated description, a required
 * message-destination-ref-name, optional type, usage, link, mapped-name and lookup-name, and
 * repeated injection-target children. The constructor registers each element, and the id and
 * xml:lang attributes, with BaseBean under the property-name constants. Every accessor then goes
 * through BaseBean's store by those constants. Description and InjectionTarget are lists with
 * index, array, add and remove forms. The attribute setters create an empty host element when none
 * exists, and the attribute getters return null in that case. validate enforces the required name
 * and the usage enumeration and recurses into each InjectionTargetType, while dump and
 * dumpBeanNode print the values as indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_11;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class MessageDestinationRefType extends BaseBean {
    /**
     * Comparator list held by the class: every constructor passes this one list to BaseBean, and
     * addComparator and removeComparator change it for the whole class.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version 
        runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Property-name keys for BaseBean's store; every accessor below uses one of these strings, so
     * a change here changes the runtime key.
     */
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String MESSAGE_DESTINATION_REF_NAME = "MessageDestinationRefName";	// NOI18N
    public static final String MESSAGE_DESTINATION_TYPE = "MessageDestinationType";	// NOI18N
    public static final String MESSAGE_DESTINATION_USAGE = "MessageDestinationUsage";	// NOI18N
    public static final String MESSAGE_DESTINATION_LINK = "MessageDestinationLink";	// NOI18N
    public static final String MAPPED_NAME = "MappedName";	// NOI18N
    public static final String MAPPEDNAMEID = "MappedNameId";	// NOI18N
    public static final String INJECTION_TARGET = "InjectionTarget";	// NOI18N
    public static final String LOOKUP_NAME = "LookupName";	// NOI18N
    public static final String LOOKUPNAMEID = "LookupNameId";	// NOI18N

    /**
     * Builds the bean with Common.USE_DEFAULT_VALUES as its options.
     */
    public MessageDestinationRefType() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public MessageDestinationRefType(int options)
    {
        super(comparators, runtimeVersion);
        // The count of eight matches the eight createProperty calls that follow.
        initPropertyTables(8);
        // Description is registered here as a repeated element, which is why its accessors take an
        // index and its attribute setters append with addValue instead of calling setValue.
        this.createProperty("description", 
            DESCRIPTION, 
            65840, 
            String.class);
        // The id and xml:lang attributes hang on each description entry and are reached below by
        // their Java names "Id" and "XmlLang".
        this.createAttribute(DESCRIPTION, "id", "Id", 
                        513,
                        null, null);
        this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
                        513,
                        null, null);
        // Each createProperty ties an XML element name to a property-name key and a value class;
        // the numeric flags are handed to BaseBean unchanged.
        this.createProperty("message-destination-ref-name", 
            MESSAGE_DESTINATION_REF_NAME, 
            65824, 
            String.class);
        this.createProperty("message-destination-type", 
            MESSAGE_DESTINATION_TYPE, 
            65808, 
            String.class);
        this.createProperty("message-destination-usage", 
            MESSAGE_DESTINATION_USAGE, 
            65808, 
            String.class);
        this.createProperty("message-destination-link", 
            MESSAGE_DESTINATION_LINK, 
            65808, 
            String.class);
        this.createProperty("mapped-name", 
            MAPPED_NAME, 
            65808, 
            String.class);
        // mapped-name and lookup-name each carry an id attribute, reached through setMappedNameId
        // and setLookupNameId.
        this.createAttribute(MAPPED_NAME, "id", "Id", 
                        513,
                        null, null);
        // Injection targets are InjectionTargetType beans, so validate and dump recurse into each
        // one.
        this.createProperty("injection-target", 
            INJECTION_TARGET, 
            66096, 
            InjectionTargetType.class);
        this.createProperty("lookup-name", 
            LOOKUP_NAME, 
            65808, 
            String.class);
        this.createAttribute(LOOKUP_NAME, "id", "Id", 
                        513,
                        null, null);
        // Runs after all properties are registered; initialize is empty, so options set no
        // defaults here.
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {

    }

    // This attribute is optional
    public void setId(String value) {
        // Sets the id attribute of this bean's own element; validate reads it back through getId.
        this.setAttributeValue(ID, value);
    }

    public String getId() {
        return (String)this.getAttributeValue(ID);
    }

    // This attribute is an array, possibly empty
    public void setDescription(int index, String value) {
        // Replaces the description at an existing index; addDescription is the way to append one.
        this.setValue(DESCRIPTION, index, value);
    }

    public String getDescription(int index) {
        return (String)this.getValue(DESCRIPTION, index);
    }

    // Return the number of properties
    public int sizeDescription() {
        return this.size(DESCRIPTION);
    }

    // This attribute is an array, possibly empty
    public void setDescription(String[] value) {
        this.setValue(DESCRIPTION, value);
    }

    /**
     * Returns every description at once as a String array built by getValues.
     */
    public String[] getDescription() {
        return (String[])this.getValues(DESCRIPTION);
    }

    // Add a new element returning its index in the list
    public int addDescription(String value) {
        // Appends at the end of the description list and reports the position BaseBean assigned.
        int positionOfNewItem = this.addValue(DESCRIPTION, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeDescription(String value) {
        // Removal goes by the value itself, and the returned int is the position it held.
        return this.removeValue(DESCRIPTION, value);
    }

    // This attribute is optional
    public void setDescriptionId(int index, String value) {
        // When the list is empty, one empty description is appended so that index 0 has an element
        // to hold the attribute; no entries are created for any higher index.
        if( this.size(DESCRIPTION) == 0 )
            this.addValue(DESCRIPTION, "");
        this.setAttributeValue(DESCRIPTION, index,
            "Id", 
            value);
    }

    public String getDescriptionId(int index) {
        // No descriptions means no element carries the attribute, so null is returned without
        // asking BaseBean.
        if( this.size(DESCRIPTION) == 0 )
            return null;
        return (String)this.getAttributeValue(DESCRIPTION, index,
            "Id");
    }

    public int sizeDescriptionId() {
        // Id attributes live on description entries, so the count reported is the number of
        // descriptions.
        return this.size(DESCRIPTION);
    }

    // This attribute is optional
    public void setDescriptionXmlLang(int index, String value) {
        // Same as setDescriptionId: one empty description is appended only when the list is empty,
        // then the value is stored under "XmlLang".
        if( this.size(DESCRIPTION) == 0 )
            this.addValue(DESCRIPTION, "");
        this.setAttributeValue(DESCRIPTION, index,
            "XmlLang", 
            value);
    }

    public String getDescriptionXmlLang(int index) {
        // With no descriptions there is no attribute to read, so null is returned.
        if( this.size(DESCRIPTION) == 0 )
            return null;
        return (String)this.getAttributeValue(DESCRIPTION, index,
            "XmlLang");
    }

    public int sizeDescriptionXmlLang() {
        // xml:lang also lives on description entries, so this returns the number of descriptions.
        return this.size(DESCRIPTION);
    }

    public void setMessageDestinationRefName(String value) {
        // message-destination-ref-name is the one value validate requires; leaving it null makes
        // validate fail.
        this.setValue(MESSAGE_DESTINATION_REF_NAME, value);
    }

    public String getMessageDestinationRefName() {
        return (String)this.getValue(MESSAGE_DESTINATION_REF_NAME);
    }

    public void setMessageDestinationType(String value) {
        this.setValue(MESSAGE_DESTINATION_TYPE, value);
    }

    public String getMessageDestinationType() {
        return (String)this.getValue(MESSAGE_DESTINATION_TYPE);
    }

    public void setMessageDestinationUsage(String value) {
        this.setValue(MESSAGE_DESTINATION_USAGE, value);
    }

    public String getMessageDestinationUsage() {
        return (String)this.getValue(MESSAGE_DESTINATION_USAGE);
    }

    public void setMessageDestinationLink(String value) {
        this.setValue(MESSAGE_DESTINATION_LINK, value);
    }

    public String getMessageDestinationLink() {
        return (String)this.getValue(MESSAGE_DESTINATION_LINK);
    }

    public void setMappedName(String value) {
        this.setValue(MAPPED_NAME, value);
    }

    public String getMappedName() {
        return (String)this.getValue(MAPPED_NAME);
    }

    // This attribute is optional
    public void setMappedNameId(String value) {
        // mapped-name is a single value, so setValue with "" creates it when absent, giving the id
        // attribute an element to sit on.
        if( this.size(MAPPED_NAME) == 0 )
            this.setValue(MAPPED_NAME, "");
        this.setAttributeValue(MAPPED_NAME, 
            "Id", 
            value);
    }

    public String getMappedNameId() {
        // No mapped-name means no element carrying the attribute, so null is returned.
        if( this.size(MAPPED_NAME) == 0 )
            return null;
        return (String)this.getAttributeValue(MAPPED_NAME, 
            "Id");
    }

    // This attribute is an array, possibly empty
    public void setInjectionTarget(int index, InjectionTargetType value) {
        // Replaces the injection target at an existing index; addInjectionTarget appends instead.
        this.setValue(INJECTION_TARGET, index, value);
    }

    public InjectionTargetType getInjectionTarget(int index) {
        return (InjectionTargetType)this.getValue(INJECTION_TARGET, index);
    }

    // Return the number of properties
    public int sizeInjectionTarget() {
        return this.size(INJECTION_TARGET);
    }

    // This attribute is an array, possibly empty
    public void setInjectionTarget(InjectionTargetType[] value) {
        // Replaces the whole injection-target list with the given array.
        this.setValue(INJECTION_TARGET, value);
    }

    public InjectionTargetType[] getInjectionTarget() {
        return (InjectionTargetType[])this.getValues(INJECTION_TARGET);
    }

    // Add a new element returning its index in the list
    public int addInjectionTarget(InjectionTargetType value) {
        // Appends the bean at the end of the list and reports the position BaseBean assigned.
        int positionOfNewItem = this.addValue(INJECTION_TARGET, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeInjectionTarget(InjectionTargetType value) {
        // Removal goes by the bean reference, and the returned int is the position it held.
        return this.removeValue(INJECTION_TARGET, value);
    }

    public void setLookupName(String value) {
        this.setValue(LOOKUP_NAME, value);
    }

    public String getLookupName() {
        return (String)this.getValue(LOOKUP_NAME);
    }

    // This attribute is optional
    public void setLookupNameId(String value) {
        // lookup-name is single as well, so an empty value is created when absent before the id
        // attribute is stored.
        if( this.size(LOOKUP_NAME) == 0 )
            this.setValue(LOOKUP_NAME, "");
        this.setAttributeValue(LOOKUP_NAME, 
            "Id", 
            value);
    }

    public String getLookupNameId() {
        // No lookup-name means no element carrying the attribute, so null is returned.
        if( this.size(LOOKUP_NAME) == 0 )
            return null;
        return (String)this.getAttributeValue(LOOKUP_NAME, 
            "Id");
    }

    /**
     * Only constructs a new InjectionTargetType; it joins this bean when passed to
     * addInjectionTarget or setInjectionTarget.
     */
    public InjectionTargetType newInjectionTargetType() {
        return new InjectionTargetType();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks run in the order id, message-destination-ref-name, usage, mapped-name id, each
     * injection target, then lookup-name id, and the first failure throws a ValidateException
     * naming the property, so later checks are skipped.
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
        // A null message-destination-ref-name fails with NULL_VALUE, since it is the one value
        // this bean requires.
        if (this.getMessageDestinationRefName() == null) {
            throw new ValidateException("getMessageDestinationRefName() == null", ValidateException.FailureType.NULL_VALUE, "messageDestinationRefName", this);	// NOI18N
        }
        // Usage is optional, but when it is set it must equal one of the three listed strings
        // exactly: String.equals is case-sensitive, so "Produces" passes while "produces" fails
        // with ENUM_RESTRICTION.
        if (this.getMessageDestinationUsage() != null) {
            String[] enumRestrictionMessageDestinationUsage = new String[3];
            enumRestrictionMessageDestinationUsage[0] = "Consumes";
            enumRestrictionMessageDestinationUsage[1] = "Produces";
            enumRestrictionMessageDestinationUsage[2] = "ConsumesProduces";
            // Failure is assumed until a match is found; the loop clears the flag and stops at the
            // first equal entry, so the throw below fires only when no entry matches.
            restrictionFailure = true;
            // Validating using enumeration restriction
            for (int i = 0; i < enumRestrictionMessageDestinationUsage.length; ++i) {
                if (enumRestrictionMessageDestinationUsage[i].equals(this.getMessageDestinationUsage())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getMessageDestinationUsage() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "messageDestinationUsage", this);
            }
        }
        if (this.getMappedNameId() != null) {
            // whiteSpace (collapse)
            // This attribute is optional
            if (restrictionFailure) {
                throw new ValidateException("getMappedNameId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "mappedNameId", this);
            }
        }
        // sizeInjectionTarget is read again on each pass; null entries are skipped and each
        // InjectionTargetType validates itself, so its exception leaves this method unchanged.
        for (int _index = 0; _index < this.sizeInjectionTarget(); ++_index) {
            InjectionTargetType element = this.getInjectionTarget(_index);
            if (element != null) {
                element.validate();
            }
        }
        if (this.getLookupNameId() != null) {
            // whiteSpace (collapse)
            // This attribute is optional
            if (restrictionFailure) {
                throw new ValidateException("getLookupNameId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "lookupNameId", this);
            }
        }
    }

    /**
     * Prints description and injection-target as counted lists and every single value as a
     * labelled line, trimming text and writing "null" for unset values. Every getter here returns
     * null rather than throwing when a value is unset, so each label is always printed.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent).append("Description["+this.sizeDescription()+"]");	// NOI18N
        // Each description prints as a #i entry followed by that entry's Id and XmlLang attributes
        // through dumpAttributes.
        for(int i=0; i<this.sizeDescription(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            Object o = this.getDescription(i);
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");	// NOI18N
            this.dumpAttributes(DESCRIPTION, i, str, indent);
        }

        str.append(indent).append("MessageDestinationRefName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        Object o = this.getMessageDestinationRefName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MESSAGE_DESTINATION_REF_NAME, 0, str, indent);

        str.append(indent).append("MessageDestinationType");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMessageDestinationType();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MESSAGE_DESTINATION_TYPE, 0, str, indent);

        str.append(indent).append("MessageDestinationUsage");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMessageDestinationUsage();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MESSAGE_DESTINATION_USAGE, 0, str, indent);

        str.append(indent).append("MessageDestinationLink");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMessageDestinationLink();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MESSAGE_DESTINATION_LINK, 0, str, indent);

        str.append(indent).append("MappedName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMappedName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAPPED_NAME, 0, str, indent);

        str.append(indent).append("InjectionTarget["+this.sizeInjectionTarget()+"]");	// NOI18N
        for(int i=0; i<this.sizeInjectionTarget(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            // Each injection target dumps itself one tab deeper, and an empty slot prints null
            // instead.
            org.netbeans.modules.schema2beans.BaseBean n = this.getInjectionTarget(i);
            if(n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(INJECTION_TARGET, i, str, indent);
        }

        str.append(indent).append("LookupName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getLookupName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(LOOKUP_NAME, 0, str, indent);

    }
    /**
     * Returns a text tree headed by the class name; the indent "\n  " starts every label on a new
     * line indented by two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("MessageDestinationRefType\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
