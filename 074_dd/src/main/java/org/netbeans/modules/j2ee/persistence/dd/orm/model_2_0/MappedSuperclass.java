/*
 * Bean for a mapped-superclass element. Class2, Access and MetadataComplete are attributes on the
 * element itself. Description, id-class, two listener-exclusion markers, entity-listeners, seven
 * lifecycle callbacks and attributes are child properties registered in the constructor and
 * reached through setValue and getValue under the string constants. validate first demands class2
 * and an access value of PROPERTY or FIELD, then asks each present child to validate itself in
 * declaration order. dump walks the same children in the same order, nesting each child's own dump
 * one tab deeper.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MappedSuperclass extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass {
    
    /**
     * Comparator list shared by every MappedSuperclass instance and given to BaseBean in the
     * constructor; addComparator and removeComparator edit this one list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * This attribute key serves both for this element's own class attribute and, in the
     * constructor, as the property name of the class attribute on the id-class child.
     */
    public static final String CLASS2 = "Class2";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    /**
     * Element property keys must match the names passed to createProperty, since setValue and
     * getValue look values up by these strings.
     */
    public static final String ID_CLASS = "IdClass";	// NOI18N
    public static final String EXCLUDE_DEFAULT_LISTENERS = "ExcludeDefaultListeners";	// NOI18N
    public static final String EXCLUDE_SUPERCLASS_LISTENERS = "ExcludeSuperclassListeners";	// NOI18N
    public static final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N
    public static final String PRE_PERSIST = "PrePersist";	// NOI18N
    public static final String POST_PERSIST = "PostPersist";	// NOI18N
    public static final String PRE_REMOVE = "PreRemove";	// NOI18N
    public static final String POST_REMOVE = "PostRemove";	// NOI18N
    public static final String PRE_UPDATE = "PreUpdate";	// NOI18N
    public static final String POST_UPDATE = "PostUpdate";	// NOI18N
    public static final String POST_LOAD = "PostLoad";	// NOI18N
    public static final String ATTRIBUTES = "Attributes";	// NOI18N
    
    public MappedSuperclass() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public MappedSuperclass(int options) {
        // The shared comparators and runtimeVersion go to BaseBean before any property is
        // registered.
        super(comparators, runtimeVersion);
        // Register the element properties and their attributes
        initPropertyTables(13);
        // validate and dump visit children in this same order by hand, so a new child needs its
        // own createProperty call plus matching accessors and steps in validate and dump.
        this.createProperty("description", DESCRIPTION, 
                65808, String.class);
        this.createProperty("id-class", ID_CLASS, 66064, IdClass.class);
        // The id-class child gets a class attribute exposed as CLASS2, the same key IdClass itself
        // uses for getClass2.
        this.createAttribute(ID_CLASS, "class", CLASS2, 257, null, null);
        // Both exclusion markers use EmptyType, which carries no content, so presence is their
        // whole datum; newEmptyType serves either one.
        this.createProperty("exclude-default-listeners", EXCLUDE_DEFAULT_LISTENERS, 
                66064, EmptyType.class);
        this.createProperty("exclude-superclass-listeners", EXCLUDE_SUPERCLASS_LISTENERS, 
                66064, EmptyType.class);
        this.createProperty("entity-listeners", ENTITY_LISTENERS, 
                66064, EntityListeners.class);
        this.createProperty("pre-persist", PRE_PERSIST, 
                66064, PrePersist.class);
        // Each lifecycle callback carries its own method-name attribute, registered right after
        // its property and named against that property's key.
        this.createAttribute(PRE_PERSIST, "method-name", "MethodName", 
                257, null, null);
        this.createProperty("post-persist", POST_PERSIST, 
                66064, PostPersist.class);
        this.createAttribute(POST_PERSIST, "method-name", "MethodName", 
                257, null, null);
        this.createProperty("pre-remove", PRE_REMOVE, 
                66064, PreRemove.class);
        this.createAttribute(PRE_REMOVE, "method-name", "MethodName", 
                257, null, null);
        this.createProperty("post-remove", POST_REMOVE, 
                66064, PostRemove.class);
        this.createAttribute(POST_REMOVE, "method-name", "MethodName", 
                257, null, null);
        this.createProperty("pre-update", PRE_UPDATE, 
                66064, PreUpdate.class);
        this.createAttribute(PRE_UPDATE, "method-name", "MethodName", 
                257, null, null);
        this.createProperty("post-update", POST_UPDATE, 
                66064, PostUpdate.class);
        this.createAttribute(POST_UPDATE, "method-name", "MethodName", 
                257, null, null);
        this.createProperty("post-load", POST_LOAD, 
                66064, PostLoad.class);
        this.createAttribute(POST_LOAD, "method-name", "MethodName", 
                257, null, null);
        // Attributes is the last child registered; the count of 13 given to initPropertyTables
        // covers description, id-class, the two markers, entity-listeners, the seven callbacks and
        // this one.
        this.createProperty("attributes", ATTRIBUTES, 
                66064, Attributes.class);
        // initialize runs last, once all properties and attributes are registered.
        this.initialize(options);
    }
    
    void initialize(int options) {
        // The default is applied only when bit 1 of the options is set, for example 1 or 3; with 0
        // access stays null and validate fails until setAccess is called.
        if((options & 1) == 1) {
            // PROPERTY is one of the two values validate accepts, so a defaulted bean passes the
            // access checks.
            this.setAccess("PROPERTY");	// NOI18N
        }
    }
    
    // This attribute is mandatory
    public void setClass2(String value) {
        // validate throws NULL_VALUE for class2 when this was never set.
        this.setAttributeValue(CLASS2, value);
    }
    
    public String getClass2() {
        return this.getAttributeValue(CLASS2);
    }
    
    // This attribute is mandatory
    public void setAccess(String value) {
        // No check is made on set; values outside PROPERTY and FIELD, including other casings such
        // as "field", are stored and only rejected by validate.
        this.setAttributeValue(ACCESS, value);
    }
    
    public String getAccess() {
        return this.getAttributeValue(ACCESS);
    }
    
    public void setMetadataComplete(boolean value) {
        // Always writes lowercase "true" or "false", which isMetadataComplete reads back
        // correctly.
        this.setAttributeValue(METADATACOMPLETE, value?"true":"false");	// NOI18N
    }
    
    public boolean isMetadataComplete() {
        // Absent reads as false; "true" in any case or "1" reads as true, so a document value like
        // "TRUE" is honored while "yes" gives false.
        return getAttributeValue(METADATACOMPLETE) == null ? false : "true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE)) || "1".equals(getAttributeValue(METADATACOMPLETE)); // NOI18N
    }
    
    public void setDescription(String value) {
        // Description is a child element with text content, unlike the attributes above, so it
        // goes through setValue rather than setAttributeValue.
        this.setValue(DESCRIPTION, value);
    }
    
    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }
    
    // This attribute is optional
    public void setIdClass(IdClass value) {
        // Typed to the concrete IdClass bean of this package, not the API interface.
        this.setValue(ID_CLASS, value);
    }
    
    public IdClass getIdClass() {
        // validate and dump both treat a null result here as an absent child.
        return (IdClass)this.getValue(ID_CLASS);
    }
    
    // This attribute is optional
    public void setExcludeDefaultListeners(EmptyType value) {
        // Any EmptyType instance marks the element present; the marker has no content to set.
        this.setValue(EXCLUDE_DEFAULT_LISTENERS, value);
    }
    
    public EmptyType getExcludeDefaultListeners() {
        return (EmptyType)this.getValue(EXCLUDE_DEFAULT_LISTENERS);
    }
    
    // This attribute is optional
    public void setExcludeSuperclassListeners(EmptyType value) {
        this.setValue(EXCLUDE_SUPERCLASS_LISTENERS, value);
    }
    
    public EmptyType getExcludeSuperclassListeners() {
        return (EmptyType)this.getValue(EXCLUDE_SUPERCLASS_LISTENERS);
    }
    
    // This attribute is optional
    public void setEntityListeners(EntityListeners value) {
        // The entity-listeners child is validated and dumped by delegation to its own bean.
        this.setValue(ENTITY_LISTENERS, value);
    }
    
    public EntityListeners getEntityListeners() {
        return (EntityListeners)this.getValue(ENTITY_LISTENERS);
    }
    
    // This attribute is optional
    public void setPrePersist(PrePersist value) {
        this.setValue(PRE_PERSIST, value);
    }
    
    public PrePersist getPrePersist() {
        return (PrePersist)this.getValue(PRE_PERSIST);
    }
    
    // This attribute is optional
    public void setPostPersist(PostPersist value) {
        this.setValue(POST_PERSIST, value);
    }
    
    public PostPersist getPostPersist() {
        return (PostPersist)this.getValue(POST_PERSIST);
    }
    
    // This attribute is optional
    public void setPreRemove(PreRemove value) {
        this.setValue(PRE_REMOVE, value);
    }
    
    public PreRemove getPreRemove() {
        return (PreRemove)this.getValue(PRE_REMOVE);
    }
    
    // This attribute is optional
    public void setPostRemove(PostRemove value) {
        this.setValue(POST_REMOVE, value);
    }
    
    public PostRemove getPostRemove() {
        return (PostRemove)this.getValue(POST_REMOVE);
    }
    
    // This attribute is optional
    public void setPreUpdate(PreUpdate value) {
        this.setValue(PRE_UPDATE, value);
    }
    
    public PreUpdate getPreUpdate() {
        return (PreUpdate)this.getValue(PRE_UPDATE);
    }
    
    // This attribute is optional
    public void setPostUpdate(PostUpdate value) {
        this.setValue(POST_UPDATE, value);
    }
    
    public PostUpdate getPostUpdate() {
        return (PostUpdate)this.getValue(POST_UPDATE);
    }
    
    // This attribute is optional
    public void setPostLoad(PostLoad value) {
        this.setValue(POST_LOAD, value);
    }
    
    public PostLoad getPostLoad() {
        return (PostLoad)this.getValue(POST_LOAD);
    }
    
    // This attribute is optional
    public void setAttributes(Attributes value) {
        this.setValue(ATTRIBUTES, value);
    }
    
    public Attributes getAttributes() {
        // Returns the concrete Attributes bean, whose own validate and dump the methods below
        // call.
        return (Attributes)this.getValue(ATTRIBUTES);
    }
    
    /**
     * Factories return new beans built through the no-argument constructor; the caller must still
     * pass each one to the matching setter to attach it.
     */
    public IdClass newIdClass() {
        return new IdClass();
    }
    
    /**
     * One factory serves both exclusion markers, since both properties hold EmptyType.
     */
    public EmptyType newEmptyType() {
        return new EmptyType();
    }
    
    public EntityListeners newEntityListeners() {
        return new EntityListeners();
    }
    
    public PrePersist newPrePersist() {
        return new PrePersist();
    }
    
    public PostPersist newPostPersist() {
        return new PostPersist();
    }
    
    public PreRemove newPreRemove() {
        return new PreRemove();
    }
    
    public PostRemove newPostRemove() {
        return new PostRemove();
    }
    
    public PreUpdate newPreUpdate() {
        return new PreUpdate();
    }
    
    public PostUpdate newPostUpdate() {
        return new PostUpdate();
    }
    
    public PostLoad newPostLoad() {
        return new PostLoad();
    }
    
    public Attributes newAttributes() {
        return new Attributes();
    }
    
    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * Checks run in a fixed order and the first failure throws, so later properties go unchecked:
     * a bean missing both class2 and access reports only class2.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property class2
        if (getClass2() == null) {
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2"/* NOI18N */, this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            // This is checked before the enumeration, so the loop below never compares against
            // null.
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access"/* NOI18N */, this);	// NOI18N
        }
        // Enumeration test
        restrictionFailure = true;
        // The match is exact and case-sensitive: "FIELD" passes, while "Field" fails with
        // ENUM_RESTRICTION.
        String[] tmpAccessValues = new String[] {
            "PROPERTY",	// NOI18N
                "FIELD",	// NOI18N
        };
        // Failure is assumed and cleared on the first match, after which the loop stops.
        for (int _i = 0; _i < tmpAccessValues.length; ++_i) {
            if (tmpAccessValues[_i].equals(this.getAccess())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access"/* NOI18N */, this);	// NOI18N
        }
        // Validating property idClass
        if (getIdClass() != null) {
            // Each child validates its own rules, so an id-class without its class attribute fails
            // here with the child bean as the exception source.
            getIdClass().validate();
        }
        // Validating property excludeDefaultListeners
        if (getExcludeDefaultListeners() != null) {
            getExcludeDefaultListeners().validate();
        }
        // Validating property excludeSuperclassListeners
        if (getExcludeSuperclassListeners() != null) {
            getExcludeSuperclassListeners().validate();
        }
        // Validating property entityListeners
        if (getEntityListeners() != null) {
            // Validation recurses only into present children; absent optional ones are skipped
            // without error.
            getEntityListeners().validate();
        }
        // Validating property prePersist
        if (getPrePersist() != null) {
            getPrePersist().validate();
        }
        // Validating property postPersist
        if (getPostPersist() != null) {
            getPostPersist().validate();
        }
        // Validating property preRemove
        if (getPreRemove() != null) {
            getPreRemove().validate();
        }
        // Validating property postRemove
        if (getPostRemove() != null) {
            getPostRemove().validate();
        }
        // Validating property preUpdate
        if (getPreUpdate() != null) {
            getPreUpdate().validate();
        }
        // Validating property postUpdate
        if (getPostUpdate() != null) {
            getPostUpdate().validate();
        }
        // Validating property postLoad
        if (getPostLoad() != null) {
            getPostLoad().validate();
        }
        // Validating property attributes
        if (getAttributes() != null) {
            // Attributes is checked last, so its errors surface only after every other child has
            // passed.
            getAttributes().validate();
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        // Each entry writes the indent, the label, then either the child's own dump one tab deeper
        // or "null", and finally dumpAttributes for that property at index 0.
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<"); // NOI18N
        s = getDescription();
        // Null prints as "<null>"; otherwise surrounding whitespace is trimmed, for example "
        // Base entity " prints as "<Base entity>".
        str.append((s == null ? "null" : s.toString().trim())); // NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append("IdClass");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getIdClass();
        // Children whose dump is empty, such as IdClass or EmptyType, leave only the label here,
        // with any attribute output left to dumpAttributes.
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(ID_CLASS, 0, str, indent);
        str.append(indent);
        str.append("ExcludeDefaultListeners");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getExcludeDefaultListeners();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EXCLUDE_DEFAULT_LISTENERS, 0, str, indent);
        str.append(indent);
        str.append("ExcludeSuperclassListeners");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getExcludeSuperclassListeners();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EXCLUDE_SUPERCLASS_LISTENERS, 0, str, indent);
        str.append(indent);
        str.append("EntityListeners");	// NOI18N
        // EntityListeners is written by its own bean, nested one tab deeper than this label.
        n = (org.netbeans.modules.schema2beans.BaseBean) getEntityListeners();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);
        str.append(indent);
        str.append("PrePersist");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getPrePersist();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(PRE_PERSIST, 0, str, indent);
        str.append(indent);
        str.append("PostPersist");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getPostPersist();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(POST_PERSIST, 0, str, indent);
        str.append(indent);
        str.append("PreRemove");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getPreRemove();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(PRE_REMOVE, 0, str, indent);
        str.append(indent);
        str.append("PostRemove");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getPostRemove();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(POST_REMOVE, 0, str, indent);
        str.append(indent);
        str.append("PreUpdate");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getPreUpdate();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(PRE_UPDATE, 0, str, indent);
        str.append(indent);
        str.append("PostUpdate");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getPostUpdate();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(POST_UPDATE, 0, str, indent);
        str.append(indent);
        str.append("PostLoad");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getPostLoad();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        // The entries follow the same order as validate, ending with Attributes.
        this.dumpAttributes(POST_LOAD, 0, str, indent);
        str.append(indent);
        str.append("Attributes");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getAttributes();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(ATTRIBUTES, 0, str, indent);
    }
    
    /**
     * The "\n  " indent puts each label on its own line, two spaces in, and child dumps add tabs
     * after that.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("MappedSuperclass\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
