package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for an entity-listener element: the listener class, kept as the Class2 attribute that
 * the entity-listeners parent declares, an optional description and one optional element per
 * lifecycle callback. Each callback carries its method-name attribute.
 */

public class EntityListener extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener
{
    /**
     * Shared by every EntityListener instance, so comparator changes affect all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String CLASS2 = "Class2";	// NOI18N

    public static final String DESCRIPTION = "Description";	// NOI18N

    public static final String PRE_PERSIST = "PrePersist";	// NOI18N

    public static final String POST_PERSIST = "PostPersist";	// NOI18N

    public static final String PRE_REMOVE = "PreRemove";	// NOI18N

    public static final String POST_REMOVE = "PostRemove";	// NOI18N

    public static final String PRE_UPDATE = "PreUpdate";	// NOI18N

    public static final String POST_UPDATE = "PostUpdate";	// NOI18N

    public static final String POST_LOAD = "PostLoad";	// NOI18N

    public EntityListener() {
        // option bit 1: set default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EntityListener(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(8);
        this.createProperty("description", 	// NOI18N
                        DESCRIPTION, 
                        65808,
                        String.class);
        this.createProperty("pre-persist", 	// NOI18N
                        PRE_PERSIST, 
                        66064,
                        PrePersist.class);
        this.createAttribute(PRE_PERSIST, "method-name", "MethodName", 	// NOI18N
                        257,
                        null, null);
        this.createProperty("post-persist", 	// NOI18N
                        POST_PERSIST, 
                        66064,
                        PostPersist.class);
        this.createAttribute(POST_PERSIST, "method-name", "MethodName", 	// NOI18N
                        257,
                        null, null);
        this.createProperty("pre-remove", 	// NOI18N
                        PRE_REMOVE, 
                        66064,
                        PreRemove.class);
        this.createAttribute(PRE_REMOVE, "method-name", "MethodName", 	// NOI18N
                        257,
                        null, null);
        this.createProperty("post-remove", 	// NOI18N
                        POST_REMOVE, 
                        66064,
                        PostRemove.class);
        this.createAttribute(POST_REMOVE, "method-name", "MethodName", 	// NOI18N
                        257,
                        null, null);
        this.createProperty("pre-update", 	// NOI18N
                        PRE_UPDATE, 
                        66064,
                        PreUpdate.class);
        this.createAttribute(PRE_UPDATE, "method-name", "MethodName", 	// NOI18N
                        257,
                        null, null);
        this.createProperty("post-update", 	// NOI18N
                        POST_UPDATE, 
                        66064,
                        PostUpdate.class);
        this.createAttribute(POST_UPDATE, "method-name", "MethodName", 	// NOI18N
                        257,
                        null, null);
        this.createProperty("post-load", 	// NOI18N
                        POST_LOAD, 
                        66064,
                        PostLoad.class);
        this.createAttribute(POST_LOAD, "method-name", "MethodName", 	// NOI18N
                        257,
                        null, null);
        this.initialize(options);
    }

	/**
	 * There is nothing to default here, so options has no effect.
	 */
	void initialize(int options)
    {
    }

    // This attribute is mandatory
    public void setClass2(String value)
    {
        setAttributeValue(CLASS2, value);
    }
    
    public String getClass2()
    {
        return getAttributeValue(CLASS2);
    }
    
    // This attribute is optional
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }

    // This attribute is optional
    public void setPrePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist value) {
        this.setValue(PRE_PERSIST, (PrePersist)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
        return (PrePersist)this.getValue(PRE_PERSIST);
    }

    // This attribute is optional
    public void setPostPersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist value) {
        this.setValue(POST_PERSIST, (PostPersist)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
        return (PostPersist)this.getValue(POST_PERSIST);
    }

    // This attribute is optional
    public void setPreRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove value) {
        this.setValue(PRE_REMOVE, (PreRemove)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
        return (PreRemove)this.getValue(PRE_REMOVE);
    }

    // This attribute is optional
    public void setPostRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove value) {
        this.setValue(POST_REMOVE, (PostRemove)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
        return (PostRemove)this.getValue(POST_REMOVE);
    }

    // This attribute is optional
    public void setPreUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate value) {
        this.setValue(PRE_UPDATE, (PreUpdate)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
        return (PreUpdate)this.getValue(PRE_UPDATE);
    }

    // This attribute is optional
    public void setPostUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate value) {
        this.setValue(POST_UPDATE, (PostUpdate)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
        return (PostUpdate)this.getValue(POST_UPDATE);
    }

    // This attribute is optional
    public void setPostLoad(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad value) {
        this.setValue(POST_LOAD, (PostLoad)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
        return (PostLoad)this.getValue(POST_LOAD);
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist newPrePersist()
    {
        return (new PrePersist());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist newPostPersist()
    {
        return (new PostPersist());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove newPreRemove()
    {
        return (new PreRemove());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove newPostRemove()
    {
        return (new PostRemove());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate newPreUpdate()
    {
        return (new PreUpdate());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate newPostUpdate()
    {
        return (new PostUpdate());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad newPostLoad()
    {
        return (new PostLoad());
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
     * Checks run in declaration order and the first failure throws. Null list slots are skipped.
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property class2
        if (getClass2() == null) {
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
        // Validating property description
        // Validating property prePersist
        if (this.getPrePersist() != null) {
            ((PrePersist)this.getPrePersist()).validate();
        }
        // Validating property postPersist
        if (this.getPostPersist() != null) {
            ((PostPersist)this.getPostPersist()).validate();
        }
        // Validating property preRemove
        if (this.getPreRemove() != null) {
            ((PreRemove)this.getPreRemove()).validate();
        }
        // Validating property postRemove
        if (this.getPostRemove() != null) {
            ((PostRemove)this.getPostRemove()).validate();
        }
        // Validating property preUpdate
        if (this.getPreUpdate() != null) {
            ((PreUpdate)this.getPreUpdate()).validate();
        }
        // Validating property postUpdate
        if (this.getPostUpdate() != null) {
            ((PostUpdate)this.getPostUpdate()).validate();
        }
        // Validating property postLoad
        if (this.getPostLoad() != null) {
            ((PostLoad)this.getPostLoad()).validate();
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        o = this.getDescription();
        str.append("Description"+indent+"\t");	// NOI18N
        str.append("<"+(o==null?"null":o.toString().trim())+">\n");	// NOI18N
        dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getPrePersist();
        str.append("PrePersist");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(PRE_PERSIST, 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getPostPersist();
        str.append("PostPersist");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(POST_PERSIST, 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getPreRemove();
        str.append("PreRemove");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(PRE_REMOVE, 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getPostRemove();
        str.append("PostRemove");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(POST_REMOVE, 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getPreUpdate();
        str.append("PreUpdate");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(PRE_UPDATE, 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getPostUpdate();
        str.append("PostUpdate");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(POST_UPDATE, 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getPostLoad();
        str.append("PostLoad");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(POST_LOAD, 0, str, indent);
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("EntityListener\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
