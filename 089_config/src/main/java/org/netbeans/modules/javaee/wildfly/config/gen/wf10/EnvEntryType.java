/*
 * Represents one environment entry of a deployment descriptor as a tree bean. The constructor
 * registers eight child elements, several of them with id attributes, and the typed accessors
 * reach them through the base class by their name constants. Repeated elements (description,
 * injection-target) have indexed, array, add and remove accessors, while single ones have plain
 * get and set. The setters keep jndi-name and mapped-name from both being set at once. validate
 * checks the mandatory name and then descends into each injection target and the ignore-dependency
 * child, and dump prints every property with child beans nested one tab deeper.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type - EnvEntryType
 *
 */
public class EnvEntryType extends BaseBean {
    /**
     * Shared by all EnvEntryType instances; each constructor passes this same Vector to the base
     * class.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * Key of the id attribute on this element itself, read and written by getId and setId rather
     * than through a child property.
     */
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    /**
     * This constant and the other ...JavaeeId and ...XmlLang keys name attributes that sit on a
     * child element; they are not separate child elements.
     */
    public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String ENV_ENTRY_NAME = "EnvEntryName";	// NOI18N
    public static final String ENV_ENTRY_TYPE = "EnvEntryType";	// NOI18N
    public static final String ENV_ENTRY_VALUE = "EnvEntryValue";	// NOI18N
    public static final String ENVENTRYVALUEJAVAEEID = "EnvEntryValueJavaeeId";	// NOI18N
    public static final String JNDI_NAME = "JndiName";	// NOI18N
    public static final String MAPPED_NAME = "MappedName";	// NOI18N
    public static final String MAPPEDNAMEJAVAEEID = "MappedNameJavaeeId";	// NOI18N
    public static final String INJECTION_TARGET = "InjectionTarget";	// NOI18N
    public static final String IGNORE_DEPENDENCY = "IgnoreDependency";	// NOI18N

    public EnvEntryType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EnvEntryType(int options)
    {
        super(comparators, runtimeVersion);
        // The count matches the eight createProperty calls that follow, one per child element.
        initPropertyTables(8);
        // Properties are registered in this order: description, env-entry-name, env-entry-type,
        // env-entry-value, jndi-name, mapped-name, injection-target, ignore-dependency; dump
        // prints them in the same order.
        createProperty("description", 	// NOI18N
            DESCRIPTION, 
            65840,
            String.class);
        // Each createAttribute call attaches to the property named by its first argument, so
        // description carries both an id and an xml:lang attribute.
        createAttribute(DESCRIPTION, "javaee:id", "JavaeeId", 
            513, null, null);
        createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
            513, null, null);
        createProperty("env-entry-name", 	// NOI18N
            ENV_ENTRY_NAME, 
            65824,
            String.class);
        createProperty("env-entry-type", 	// NOI18N
            ENV_ENTRY_TYPE, 
            65808,
            String.class);
        createProperty("env-entry-value", 	// NOI18N
            ENV_ENTRY_VALUE, 
            65808,
            String.class);
        createAttribute(ENV_ENTRY_VALUE, "javaee:id", "JavaeeId", 
            513, null, null);
        createProperty("jndi-name", 	// NOI18N
            JNDI_NAME, 
            65826,
            String.class);
        createProperty("mapped-name", 	// NOI18N
            MAPPED_NAME, 
            65826,
            String.class);
        createAttribute(MAPPED_NAME, "javaee:id", "JavaeeId", 
            513, null, null);
        // Bean-typed child: stored values are InjectionTargetType instances, and the getters cast
        // to that type.
        createProperty("injection-target", 	// NOI18N
            INJECTION_TARGET, 
            66096,
            InjectionTargetType.class);
        // ignore-dependency holds an EmptyType, so only its presence and its own id attribute
        // carry information.
        createProperty("ignore-dependency", 	// NOI18N
            IGNORE_DEPENDENCY, 
            66064,
            EmptyType.class);
        createAttribute(IGNORE_DEPENDENCY, "javaee:id", "JavaeeId", 
            513, null, null);
        this.initialize(options);
    }

    void initialize(int options)
    {
    }
    
    // Set the id attribute
	public void setId(String value) {
		setAttributeValue(ID, value);
	}
	
	//
	// Get the id attribute
	//
	public String getId() {
		return getAttributeValue(ID);
	}

    // -----------------------------------------------------------------------
    // 	Properties
    // -----------------------------------------------------------------------
    
    public void setDescription(int index, String value) {
        this.setValue(DESCRIPTION, index, value);
    }

    public String getDescription(int index) {
        // The stored value is cast to String, so whatever sits at the index must be a String.
        return (String)this.getValue(DESCRIPTION, index);
    }

    // Return the number of properties
    //
    public int sizeDescription() {
        return this.size(DESCRIPTION);
    }

    public void setDescription(String[] value) {
        this.setValue(DESCRIPTION, value);
    }

    public String [] getDescription() {
        // Returns the whole description list at once, cast from the base class's array result.
        return (String[]) this.getValues(DESCRIPTION);
    }

    // Add a new element returning its index in the list
    public int addDescription(String value) {
        int positionOfNewItem = this.addValue(DESCRIPTION, value);
        return positionOfNewItem;
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeDescription(String value) {
        return this.removeValue(DESCRIPTION, value);
    }

    public void setDescriptionJavaeeId(int index, String value) {
        // An attribute needs an element to sit on, so with no descriptions yet an empty
        // description is appended first; only then is the attribute set at the given index.
        if (size(DESCRIPTION) == 0) {
            addValue(DESCRIPTION, "");	// NOI18N
        }
        this.setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
    }

    public String getDescriptionJavaeeId(int index) {
        // With no descriptions there is nothing to carry the attribute, so null is returned
        // without asking the base class.
        if (size(DESCRIPTION) == 0) {
            return null;
        }
        return this.getAttributeValue(DESCRIPTION, index, "JavaeeId");
    }

    // Return the number of properties
    //
    public int sizeDescriptionJavaeeId() {
        // The count is that of description elements, since those are what carry this attribute.
        return this.size(DESCRIPTION);
    }

    public void setDescriptionXmlLang(int index, String value) {
        if (size(DESCRIPTION) == 0) {
            addValue(DESCRIPTION, "");	// NOI18N
        }
        this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
    }

    public String getDescriptionXmlLang(int index) {
        if (size(DESCRIPTION) == 0) {
            return null;
        }
        return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
    }

    // Return the number of properties
    //
    public int sizeDescriptionXmlLang() {
        return this.size(DESCRIPTION);
    }

    // This attribute is mandatory
    public void setEnvEntryName(String value) {
        // Single-value child; validate throws if this is still null.
        this.setValue(ENV_ENTRY_NAME, value);
    }

    public String getEnvEntryName() {
        return (String)this.getValue(ENV_ENTRY_NAME);
    }

    public void setEnvEntryType(String value) {
        this.setValue(ENV_ENTRY_TYPE, value);
    }

    public String getEnvEntryType() {
        return (String)this.getValue(ENV_ENTRY_TYPE);
    }

    public void setEnvEntryValue(String value) {
        this.setValue(ENV_ENTRY_VALUE, value);
    }

    public String getEnvEntryValue() {
        return (String)this.getValue(ENV_ENTRY_VALUE);
    }

    public void setEnvEntryValueJavaeeId(String value) {
        // env-entry-value is single, so an empty value is set rather than appended before the
        // attribute is attached to it.
        if (size(ENV_ENTRY_VALUE) == 0) {
            setValue(ENV_ENTRY_VALUE, "");	// NOI18N
        }
        this.setAttributeValue(ENV_ENTRY_VALUE, "JavaeeId", value);
    }

    public String getEnvEntryValueJavaeeId() {
        // Null when no env-entry-value element exists yet.
        if (size(ENV_ENTRY_VALUE) == 0) {
            return null;
        }
        return this.getAttributeValue(ENV_ENTRY_VALUE, "JavaeeId");
    }

    // Setting a jndi name clears the mapped name
    public void setJndiName(String value) {
        // Example: setJndiName("a") stores "a" and then calls setMappedName(null), which clears
        // mapped-name. Because that inner call passes null, it does not call setJndiName back, so
        // the mutual calls stop after one step. Passing null clears only jndi-name and leaves
        // mapped-name alone.
        this.setValue(JNDI_NAME, value);
        if (value != null) {
            setMappedName(null);
        }
    }

    public String getJndiName() {
        return (String)this.getValue(JNDI_NAME);
    }

    // Setting a mapped name clears the jndi name
    public void setMappedName(String value) {
        // Mirror of setJndiName: a non-null mapped name clears jndi-name through a null call that
        // does not recurse.
        this.setValue(MAPPED_NAME, value);
        if (value != null) {
            setJndiName(null);
        }
    }

    public String getMappedName() {
        return (String)this.getValue(MAPPED_NAME);
    }

    public void setMappedNameJavaeeId(String value) {
        if (size(MAPPED_NAME) == 0) {
            // Uses setValue directly, not setMappedName, so creating the empty mapped-name here
            // does not clear an existing jndi-name.
            setValue(MAPPED_NAME, "");	// NOI18N
        }
        this.setAttributeValue(MAPPED_NAME, "JavaeeId", value);
    }

    public String getMappedNameJavaeeId() {
        if (size(MAPPED_NAME) == 0) {
            return null;
        }
        return this.getAttributeValue(MAPPED_NAME, "JavaeeId");
    }

    public void setInjectionTarget(int index, InjectionTargetType value) {
        // Replaces the injection target at an existing index; use addInjectionTarget to grow the
        // list.
        this.setValue(INJECTION_TARGET, index, value);
    }

    public InjectionTargetType getInjectionTarget(int index) {
        return (InjectionTargetType)this.getValue(INJECTION_TARGET, index);
    }

    // Return the number of properties
    //
    public int sizeInjectionTarget() {
        return this.size(INJECTION_TARGET);
    }

    public void setInjectionTarget(InjectionTargetType[] value) {
        this.setValue(INJECTION_TARGET, value);
    }

    public InjectionTargetType [] getInjectionTarget() {
        return (InjectionTargetType[]) this.getValues(INJECTION_TARGET);
    }

    // Add a new element returning its index in the list
    public int addInjectionTarget(InjectionTargetType value) {
        int positionOfNewItem = this.addValue(INJECTION_TARGET, value);
        return positionOfNewItem;
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeInjectionTarget(InjectionTargetType value) {
        return this.removeValue(INJECTION_TARGET, value);
    }

    public void setIgnoreDependency(EmptyType value) {
        this.setValue(IGNORE_DEPENDENCY, value);
    }

    public EmptyType getIgnoreDependency() {
        return (EmptyType)this.getValue(IGNORE_DEPENDENCY);
    }

    // -----------------------------------------------------------------------
    //	Utility 
    // -----------------------------------------------------------------------

    public InjectionTargetType newInjectionTargetType() {
        // Creates a new child bean, which is not part of this tree until it is passed to
        // addInjectionTarget or setInjectionTarget.
        return new InjectionTargetType();
    }

    public EmptyType newEmptyType() {
        return new EmptyType();
    }

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }

    /**
     * Validation automatically generated according to the DDT
     * @throws ValidateException
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property id
        // Restriction: whiteSpace
        if (getId() != null) {
            {
                restrictionFailure = false;
                if (restrictionFailure) {
                    throw new ValidateException("getId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "id", this);	// NOI18N
                }
            }
        }
        // Validating property envEntryName
        // Restriction: mandatory
        if (getEnvEntryName() == null) {
            // A missing env-entry-name fails here with NULL_VALUE, before any injection target or
            // ignore-dependency child is validated.
            throw new ValidateException("getEnvEntryName() == null", ValidateException.FailureType.NULL_VALUE, "envEntryName", this);	// NOI18N
        }
        // Validating property envEntryValueJavaeeId
        // Restriction: whiteSpace
        if (getEnvEntryValueJavaeeId() != null) {
            {
                restrictionFailure = false;
                if (restrictionFailure) {
                    throw new ValidateException("getEnvEntryValueJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "envEntryValueJavaeeId", this);	// NOI18N
                }
            }
        }
        // Validating property mappedNameJavaeeId
        // Restriction: whiteSpace
        if (getMappedNameJavaeeId() != null) {
            {
                restrictionFailure = false;
                if (restrictionFailure) {
                    throw new ValidateException("getMappedNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "mappedNameJavaeeId", this);	// NOI18N
                }
            }
        }
        // validating dynamic property
        for (int _index = 0; _index < sizeInjectionTarget(); ++_index) {
            // Null slots are skipped, and every other element validates itself; the first
            // exception propagates out and ends the loop.
            InjectionTargetType element = getInjectionTarget(_index);
            if (element != null) {
                element.validate();
            }
        }
        // validating dynamic property
        if (getIgnoreDependency() != null)
        {
            // Validation recurses into the ignore-dependency child only when one is present.
            getIgnoreDependency().validate();
        }
    }
    
    // Dump the content of this bean into str
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        // Prints the count in brackets and then each entry by number; two descriptions give
        // "Description[2]" followed by "#0:" and "#1:" entries.
        str.append("Description["+this.sizeDescription()+"]");	// NOI18N
        for(int i=0; i<this.sizeDescription(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getDescription(i);
            // Values are trimmed and null is printed as the word null, so a description of "  x "
            // prints as "<x>".
            str.append(o == null ? "null" : o.toString().trim());
            str.append(">\n");
            this.dumpAttributes(DESCRIPTION, i, str, indent);
        }
        str.append(indent);
        str.append("EnvEntryName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");
        o = this.getEnvEntryName();
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");
        // Single-valued properties pass index 0 when their attributes are dumped.
        this.dumpAttributes(ENV_ENTRY_NAME, 0, str, indent);

        str.append(indent);
        str.append("EnvEntryType");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");
        o = this.getEnvEntryType();
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");
        this.dumpAttributes(ENV_ENTRY_TYPE, 0, str, indent);

        str.append(indent);
        str.append("EnvEntryValue");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");
        o = this.getEnvEntryValue();
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");
        this.dumpAttributes(ENV_ENTRY_VALUE, 0, str, indent);

        str.append(indent);
        str.append("JndiName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");
        o = this.getJndiName();
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");
        this.dumpAttributes(JNDI_NAME, 0, str, indent);

        str.append(indent);
        str.append("MappedName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");
        o = this.getMappedName();
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");
        this.dumpAttributes(MAPPED_NAME, 0, str, indent);

        str.append(indent);
        str.append("InjectionTarget["+this.sizeInjectionTarget()+"]");	// NOI18N
        for(int i=0; i<this.sizeInjectionTarget(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Child beans dump themselves with one more tab of indent, so nesting shows as deeper
            // indentation, and an empty slot prints null instead.
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getInjectionTarget(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(INJECTION_TARGET, i, str, indent);
        }
        str.append(indent);
        str.append("IgnoreDependency");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getIgnoreDependency();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(IGNORE_DEPENDENCY, 0, str, indent);

    }	// dump()	
    
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("EnvEntryType\n");	// NOI18N
        // The "\n  " indent puts each dumped field on its own line, two spaces in under the
        // "EnvEntryType" header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }	// dumpBeanNode()	

    
}
