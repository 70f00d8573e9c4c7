/*
 * Represents a mapped-superclass element as a schema2beans bean that also serves the metadata
 * API's MappedSuperclass interface. The class name, access type and metadata-complete flag are
 * attributes on this bean. The description text and twelve nested elements are child properties
 * registered in the constructor: id class, two listener-exclusion elements, entity listeners,
 * seven callback elements and attributes. Setters accept the API interface types and cast them to
 * this package's concrete classes, and the newX factories produce those concrete objects. validate
 * checks the required attributes first and then descends into each child that is present, while
 * dump writes every child in registration order.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MappedSuperclass extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass
{

	/**
	 * One comparator list for the whole class, passed to each instance's BaseBean constructor;
	 * addComparator and removeComparator therefore affect all MappedSuperclass beans.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String CLASS2 = "Class2";	// NOI18N
	static public final String ACCESS = "Access";	// NOI18N
	static public final String METADATACOMPLETE = "MetadataComplete";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String ID_CLASS = "IdClass";	// NOI18N
	static public final String EXCLUDE_DEFAULT_LISTENERS = "ExcludeDefaultListeners";	// NOI18N
	static public final String EXCLUDE_SUPERCLASS_LISTENERS = "ExcludeSuperclassListeners";	// NOI18N
	static public final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N
	static public final String PRE_PERSIST = "PrePersist";	// NOI18N
	static public final String POST_PERSIST = "PostPersist";	// NOI18N
	static public final String PRE_REMOVE = "PreRemove";	// NOI18N
	static public final String POST_REMOVE = "PostRemove";	// NOI18N
	static public final String PRE_UPDATE = "PreUpdate";	// NOI18N
	static public final String POST_UPDATE = "PostUpdate";	// NOI18N
	static public final String POST_LOAD = "PostLoad";	// NOI18N
	static public final String ATTRIBUTES = "Attributes";	// NOI18N


	public MappedSuperclass() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MappedSuperclass(int options)
	{
		super(comparators, runtimeVersion);
		// 13 equals the number of createProperty calls below (description plus twelve element
		// children); keep the two in step.
		initPropertyTables(13);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION,
			65808,
			java.lang.String.class);
		this.createProperty("id-class", 	// NOI18N
			ID_CLASS,
			66064,
			IdClass.class);
		// This "class" attribute is registered on the id-class child, keyed by ID_CLASS, not on
		// this bean itself.
		this.createAttribute(ID_CLASS, "class",
			"Class2",
			257,
			null, null);
		this.createProperty("exclude-default-listeners", 	// NOI18N
			EXCLUDE_DEFAULT_LISTENERS,
			66064,
			EmptyType.class);
		this.createProperty("exclude-superclass-listeners", 	// NOI18N
			EXCLUDE_SUPERCLASS_LISTENERS,
			66064,
			EmptyType.class);
		this.createProperty("entity-listeners", 	// NOI18N
			ENTITY_LISTENERS,
			66064,
			EntityListeners.class);
		this.createProperty("pre-persist", 	// NOI18N
			PRE_PERSIST,
			66064,
			PrePersist.class);
		// Each of the seven callback children gets its own method-name attribute, registered right
		// after its property and keyed by that property's name.
		this.createAttribute(PRE_PERSIST, "method-name",
			"MethodName",
			257,
			null, null);
		this.createProperty("post-persist", 	// NOI18N
			POST_PERSIST,
			66064,
			PostPersist.class);
		this.createAttribute(POST_PERSIST, "method-name",
			"MethodName",
			257,
			null, null);
		this.createProperty("pre-remove", 	// NOI18N
			PRE_REMOVE,
			66064,
			PreRemove.class);
		this.createAttribute(PRE_REMOVE, "method-name",
			"MethodName",
			257,
			null, null);
		this.createProperty("post-remove", 	// NOI18N
			POST_REMOVE,
			66064,
			PostRemove.class);
		this.createAttribute(POST_REMOVE, "method-name",
			"MethodName",
			257,
			null, null);
		this.createProperty("pre-update", 	// NOI18N
			PRE_UPDATE,
			66064,
			PreUpdate.class);
		this.createAttribute(PRE_UPDATE, "method-name",
			"MethodName",
			257,
			null, null);
		this.createProperty("post-update", 	// NOI18N
			POST_UPDATE,
			66064,
			PostUpdate.class);
		this.createAttribute(POST_UPDATE, "method-name",
			"MethodName",
			257,
			null, null);
		this.createProperty("post-load", 	// NOI18N
			POST_LOAD,
			66064,
			PostLoad.class);
		this.createAttribute(POST_LOAD, "method-name",
			"MethodName",
			257,
			null, null);
		this.createProperty("attributes", 	// NOI18N
			ATTRIBUTES,
			66064,
			Attributes.class);
		// Runs only after every createProperty and createAttribute above, so any setAccess done in
		// initialize acts on a bean whose tables are already built.
		initialize(options);
	}

	/**
	 * Only the lowest bit of options is tested; when set, Access starts as "PROPERTY", one of the
	 * two values validate accepts. For example, options 3 gives 3 & 1 = 1 and sets it, while
	 * options 2 gives 0 and leaves Access as it was. A null Access later fails validate.
	 */
	void initialize(int options) {

		// attribute 'Access'
		if ((options & 1) == 1)
			setAccess("PROPERTY");
	}

	/** 
	 * Setter for class2
	 */
	public void setClass2(String value) {
		setAttributeValue(CLASS2, value);
	}
	/** 
	 * Getter for class2
	 */
	@Override
	public String getClass2() {
		return getAttributeValue(CLASS2); // NOI18N
	}
	/** 
	 * Setter for access
	 */
	public void setAccess(String value) {
		setAttributeValue(ACCESS, value);
	}
	/** 
	 * Getter for access
	 */
	public String getAccess() {
		return getAttributeValue(ACCESS); // NOI18N
	}
	/** 
	 * Setter for metadataComplete
	 */
	public void setMetadataComplete(boolean value) {
		// Stores "true" or "false" as text; isMetadataComplete parses it back.
		setAttributeValue(METADATACOMPLETE, ""+value);
	}
	/** 
	 * Getter for metadataComplete
	 */
	public boolean isMetadataComplete() {
		// Missing means false. Otherwise "true" in any case, or exactly "1", means true: "True"
		// gives true, while "false", "0" or "yes" give false.
		return getAttributeValue(METADATACOMPLETE) == null ? false
		 : ("true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE)) || "1".equals(getAttributeValue(METADATACOMPLETE))); // NOI18N
	}

	public void setDescription(String value) {
		// The description is a child property rather than an attribute, so it goes through
		// setValue and is printed by dump, unlike class2, access and metadata-complete.
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	public void setIdClass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass valueInterface) {
                // The cast requires this package's concrete IdClass, so any other implementation
                // of the API interface fails with ClassCastException before anything is stored;
                // null passes through the cast unchanged. Every interface-typed setter below makes
                // the same kind of cast.
                IdClass value = (IdClass)valueInterface;
		this.setValue(ID_CLASS, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass getIdClass() {
		// Hands back the concrete bean typed as the API interface, so callers outside this package
		// see only the interface.
		return (IdClass)this.getValue(ID_CLASS);
	}

	public void setExcludeDefaultListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
                EmptyType value = (EmptyType)valueInterface;
		this.setValue(EXCLUDE_DEFAULT_LISTENERS, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeDefaultListeners() {
		return (EmptyType)this.getValue(EXCLUDE_DEFAULT_LISTENERS);
	}

	public void setExcludeSuperclassListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
                EmptyType value = (EmptyType)valueInterface;
		this.setValue(EXCLUDE_SUPERCLASS_LISTENERS, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeSuperclassListeners() {
		return (EmptyType)this.getValue(EXCLUDE_SUPERCLASS_LISTENERS);
	}

	public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
                EntityListeners value = (EntityListeners)valueInterface;
		this.setValue(ENTITY_LISTENERS, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
		return (EntityListeners)this.getValue(ENTITY_LISTENERS);
	}

	public void setPrePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist valueInterface) {
                PrePersist value = (PrePersist)valueInterface;
		this.setValue(PRE_PERSIST, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
		return (PrePersist)this.getValue(PRE_PERSIST);
	}

	public void setPostPersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist valueInterface) {
                PostPersist value = (PostPersist)valueInterface;
		this.setValue(POST_PERSIST, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
		return (PostPersist)this.getValue(POST_PERSIST);
	}

	public void setPreRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove valueInterface) {
                PreRemove value = (PreRemove)valueInterface;
		this.setValue(PRE_REMOVE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
		return (PreRemove)this.getValue(PRE_REMOVE);
	}

	public void setPostRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove valueInterface) {
                PostRemove value = (PostRemove)valueInterface;
		this.setValue(POST_REMOVE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
		return (PostRemove)this.getValue(POST_REMOVE);
	}

	public void setPreUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate valueInterface) {
                PreUpdate value = (PreUpdate)valueInterface;
		this.setValue(PRE_UPDATE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
		return (PreUpdate)this.getValue(PRE_UPDATE);
	}

	public void setPostUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate valueInterface) {
                PostUpdate value = (PostUpdate)valueInterface;
		this.setValue(POST_UPDATE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
		return (PostUpdate)this.getValue(POST_UPDATE);
	}

	public void setPostLoad(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad valueInterface) {
                PostLoad value = (PostLoad)valueInterface;
		this.setValue(POST_LOAD, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
		return (PostLoad)this.getValue(POST_LOAD);
	}

	public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes valueInterface) {
                Attributes value = (Attributes)valueInterface;
		this.setValue(ATTRIBUTES, value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes getAttributes() {
		return (Attributes)this.getValue(ATTRIBUTES);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass newIdClass() {
		// Returns a new IdClass that is not yet attached; it becomes part of this bean only once
		// passed to setIdClass.
		return new IdClass();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
		// One factory serves both setExcludeDefaultListeners and setExcludeSuperclassListeners,
		// since both children are EmptyType.
		return new EmptyType();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
		return new EntityListeners();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist newPrePersist() {
		// Each callback factory here and below likewise returns an unattached object, to be passed
		// to its matching setter.
		return new PrePersist();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist newPostPersist() {
		return new PostPersist();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove newPreRemove() {
		return new PreRemove();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove newPostRemove() {
		return new PostRemove();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate newPreUpdate() {
		return new PreUpdate();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate newPostUpdate() {
		return new PostUpdate();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad newPostLoad() {
		return new PostLoad();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes newAttributes() {
		return new Attributes();
	}

	public static void addComparator(BeanComparator c) {
		// Mutates the class-wide list shared by every instance, not a per-bean one.
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class
		if (getClass2() == null) {
			// The class name is checked first, so a bean missing both class and access reports the
			// class2 failure.
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			// Access must be present before its value is compared below; the "PROPERTY" default
			// from initialize passes both checks.
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// Validating property access has a restricted set of possible values
		String[] enumRestrictionAccess = new String[] {
			"PROPERTY",
			"FIELD",
		};
		// Starts from failure and clears it on a match. String.equals is case-sensitive, so
		// "FIELD" passes while "field" or "Field" ends in an ENUM_RESTRICTION exception.
		restrictionFailure = true;
		for (int _i=0; _i<enumRestrictionAccess.length; ++_i) {
			if (enumRestrictionAccess[_i].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		// Once both attribute checks pass, each present child is validated in registration order,
		// and the first child that throws stops the remaining ones from being checked.
		if (restrictionFailure) {
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating property id-class
		if (getIdClass() != null) {
			((IdClass)getIdClass()).validate();
		}
		// Validating property exclude-default-listeners
		if (getExcludeDefaultListeners() != null) {
			((EmptyType)getExcludeDefaultListeners()).validate();
		}
		// Validating property exclude-superclass-listeners
		if (getExcludeSuperclassListeners() != null) {
			((EmptyType)getExcludeSuperclassListeners()).validate();
		}
		// Validating property entity-listeners
		if (getEntityListeners() != null) {
			((EntityListeners)getEntityListeners()).validate();
		}
		// Validating property pre-persist
		if (getPrePersist() != null) {
			((PrePersist)getPrePersist()).validate();
		}
		// Validating property post-persist
		if (getPostPersist() != null) {
			((PostPersist)getPostPersist()).validate();
		}
		// Validating property pre-remove
		if (getPreRemove() != null) {
			((PreRemove)getPreRemove()).validate();
		}
		// Validating property post-remove
		if (getPostRemove() != null) {
			((PostRemove)getPostRemove()).validate();
		}
		// Validating property pre-update
		if (getPreUpdate() != null) {
			((PreUpdate)getPreUpdate()).validate();
		}
		// Validating property post-update
		if (getPostUpdate() != null) {
			((PostUpdate)getPostUpdate()).validate();
		}
		// Validating property post-load
		if (getPostLoad() != null) {
			((PostLoad)getPostLoad()).validate();
		}
		// Validating property attributes
		if (getAttributes() != null) {
			((Attributes)getAttributes()).validate();
		}
	}

	// Dump this bean's contents as text
	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		// The description goes on a tab-indented line between angle brackets, trimmed, with "null"
		// when unset. For example, "  Base entity " becomes "<Base entity>" followed by a newline.
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append(o==null?"null":o.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		// No attributes are registered on description in the constructor, unlike id-class and the
		// callback children.
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("IdClass");	// NOI18N
		// Each element child below follows one pattern. The label goes at the caller's indent,
		// then the child's own dump one tab deeper or a tab-indented "null", then the attributes
		// registered on that property, such as the class attribute of id-class.
		n = (BaseBean) getIdClass();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(ID_CLASS, 0, str, indent);

		str.append(indent);
		str.append("ExcludeDefaultListeners");	// NOI18N
		n = (BaseBean) getExcludeDefaultListeners();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(EXCLUDE_DEFAULT_LISTENERS, 0, str, indent);

		str.append(indent);
		str.append("ExcludeSuperclassListeners");	// NOI18N
		n = (BaseBean) getExcludeSuperclassListeners();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(EXCLUDE_SUPERCLASS_LISTENERS, 0, str, indent);

		str.append(indent);
		str.append("EntityListeners");	// NOI18N
		n = (BaseBean) getEntityListeners();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);

		str.append(indent);
		str.append("PrePersist");	// NOI18N
		n = (BaseBean) getPrePersist();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(PRE_PERSIST, 0, str, indent);

		str.append(indent);
		str.append("PostPersist");	// NOI18N
		n = (BaseBean) getPostPersist();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(POST_PERSIST, 0, str, indent);

		str.append(indent);
		str.append("PreRemove");	// NOI18N
		n = (BaseBean) getPreRemove();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(PRE_REMOVE, 0, str, indent);

		str.append(indent);
		str.append("PostRemove");	// NOI18N
		n = (BaseBean) getPostRemove();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(POST_REMOVE, 0, str, indent);

		str.append(indent);
		str.append("PreUpdate");	// NOI18N
		n = (BaseBean) getPreUpdate();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(PRE_UPDATE, 0, str, indent);

		str.append(indent);
		str.append("PostUpdate");	// NOI18N
		n = (BaseBean) getPostUpdate();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(POST_UPDATE, 0, str, indent);

		str.append(indent);
		str.append("PostLoad");	// NOI18N
		n = (BaseBean) getPostLoad();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(POST_LOAD, 0, str, indent);

		str.append(indent);
		str.append("Attributes");	// NOI18N
		n = (BaseBean) getAttributes();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(ATTRIBUTES, 0, str, indent);

	}
	public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("MappedSuperclass\n");
	// The "\n  " indent starts each label on its own line, two spaces in; a nested child's lines
	// gain one more tab per level.
	this.dump(str, "\n  ");
	return str.toString();
	}
}
