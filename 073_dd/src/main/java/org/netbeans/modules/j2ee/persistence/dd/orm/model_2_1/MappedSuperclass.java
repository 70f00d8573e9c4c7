/*
 * Models a mapped-superclass element as a schema2beans bean. It has three attributes on the bean
 * itself (class, access and a metadata-complete flag), a text description, and twelve child beans:
 * the id class, two listener exclusions, entity listeners, seven lifecycle callbacks and
 * attributes. The constructor registers each child property before initialize may default the
 * access mode, and the getters and setters then read and write through BaseBean by name. validate
 * checks the required attributes first and then cascades into every child that is present, and
 * dump walks the same children in registration order to build a text tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MappedSuperclass extends BaseBean
		implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass {
	/**
	 * One list shared by all MappedSuperclass instances and passed into each BaseBean constructor.
	 * addComparator and removeComparator change it for every instance, and because Vector keeps
	 * duplicates, a comparator added twice stays until it is removed twice.
	 */
	static Vector comparators = new Vector();

	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
			5, 0, 0);

	/**
	 * CLASS2, ACCESS and METADATACOMPLETE are attribute keys of this bean itself, and the other
	 * constants equal the property names registered in the constructor. The accessors pass the
	 * same strings as literals, so changing a constant alone does not change what they read or
	 * write.
	 */
	public static final String CLASS2 = "Class2";
	public static final String ACCESS = "Access";
	public static final String METADATACOMPLETE = "MetadataComplete";
	public static final String DESCRIPTION = "Description";
	public static final String ID_CLASS = "IdClass";
	public static final String EXCLUDE_DEFAULT_LISTENERS = "ExcludeDefaultListeners";
	public static final String EXCLUDE_SUPERCLASS_LISTENERS = "ExcludeSuperclassListeners";
	public static final String ENTITY_LISTENERS = "EntityListeners";
	public static final String PRE_PERSIST = "PrePersist";
	public static final String POST_PERSIST = "PostPersist";
	public static final String PRE_REMOVE = "PreRemove";
	public static final String POST_REMOVE = "PostRemove";
	public static final String PRE_UPDATE = "PreUpdate";
	public static final String POST_UPDATE = "PostUpdate";
	public static final String POST_LOAD = "PostLoad";
	public static final String ATTRIBUTES = "Attributes";

	public MappedSuperclass() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * dump and validate list the children explicitly, in the same order as the createProperty
	 * calls here. A property added here is therefore neither dumped nor validated unless both
	 * methods are extended too.
	 */
	public MappedSuperclass(int options) {
		super(comparators, runtimeVersion);
		// Thirteen createProperty calls follow: one for description and one for each of the twelve
		// child beans.
		initPropertyTables(13);
		createProperty("description", "Description", 65808, String.class);
		createProperty("id-class", "IdClass", 66064, IdClass.class);
		// Each createAttribute call takes as its first argument the property registered just
		// before it, and declares an attribute on that child. IdClass gets "class", stored as
		// Class2, and each lifecycle callback gets "method-name", stored as MethodName.
		createAttribute("IdClass", "class", "Class2", 257, null, null);
		createProperty("exclude-default-listeners", "ExcludeDefaultListeners", 66064, EmptyType.class);
		createProperty("exclude-superclass-listeners", "ExcludeSuperclassListeners", 66064,
				EmptyType.class);
		createProperty("entity-listeners", "EntityListeners", 66064, EntityListeners.class);
		createProperty("pre-persist", "PrePersist", 66064, PrePersist.class);
		createAttribute("PrePersist", "method-name", "MethodName", 257, null, null);
		createProperty("post-persist", "PostPersist", 66064, PostPersist.class);
		createAttribute("PostPersist", "method-name", "MethodName", 257, null, null);
		createProperty("pre-remove", "PreRemove", 66064, PreRemove.class);
		createAttribute("PreRemove", "method-name", "MethodName", 257, null, null);
		createProperty("post-remove", "PostRemove", 66064, PostRemove.class);
		createAttribute("PostRemove", "method-name", "MethodName", 257, null, null);
		createProperty("pre-update", "PreUpdate", 66064, PreUpdate.class);
		createAttribute("PreUpdate", "method-name", "MethodName", 257, null, null);
		createProperty("post-update", "PostUpdate", 66064, PostUpdate.class);
		createAttribute("PostUpdate", "method-name", "MethodName", 257, null, null);
		createProperty("post-load", "PostLoad", 66064, PostLoad.class);
		createAttribute("PostLoad", "method-name", "MethodName", 257, null, null);
		createProperty("attributes", "Attributes", 66064, Attributes.class);

		// Called last, so any default that initialize sets is applied to a bean whose properties
		// are all registered.
		initialize(options);
	}

	// Option bit 1 applies the default access type
	void initialize(int options) {
		// Only the lowest bit is tested. Options 1 or 3 set Access to "PROPERTY", while 0 or 2
		// leave it null, and validate then fails until setAccess is called.
		if ((options & 1) == 1) {
			setAccess("PROPERTY");
		}
	}

	public void setClass2(String value) {
		setAttributeValue("Class2", value);
	}

	@Override
	public String getClass2() {
		// Null until setClass2 is called; validate rejects that state.
		return getAttributeValue("Class2");
	}

	public void setAccess(String value) {
		setAttributeValue("Access", value);
	}

	public String getAccess() {
		return getAttributeValue("Access");
	}

	public void setMetadataComplete(boolean value) {
		setAttributeValue("MetadataComplete", "" + value);
	}

	public boolean isMetadataComplete() {
		// An absent attribute yields false. Otherwise "true" in any letter case or "1" yields
		// true, so setMetadataComplete(true), which stores "true", reads back as true, while a
		// stored "0" or "yes" reads as false.
		return getAttributeValue("MetadataComplete") == null ? false
				: "true".equalsIgnoreCase(getAttributeValue("MetadataComplete"))
						|| "1".equals(getAttributeValue("MetadataComplete"));
	}

	public void setDescription(String value) {
		// Unlike the three attributes above, Description is stored as an element value through
		// setValue and getValue rather than as an attribute.
		setValue("Description", value);
	}

	public String getDescription() {
		return (String) getValue("Description");
	}

	public void setIdClass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass valueInterface) {
		// The cast requires the concrete IdClass from this package, so any other implementation of
		// the interface throws ClassCastException; null passes the cast. Every child setter below
		// follows this pattern.
		IdClass value = (IdClass) valueInterface;
		setValue("IdClass", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass getIdClass() {
		// Returns null when no IdClass is set; validate and dump both test for that case.
		return (IdClass) getValue("IdClass");
	}

	public void setExcludeDefaultListeners(
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType) valueInterface;
		setValue("ExcludeDefaultListeners", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeDefaultListeners() {
		return (EmptyType) getValue("ExcludeDefaultListeners");
	}

	public void setExcludeSuperclassListeners(
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType) valueInterface;
		setValue("ExcludeSuperclassListeners", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeSuperclassListeners() {
		return (EmptyType) getValue("ExcludeSuperclassListeners");
	}

	public void setEntityListeners(
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
		EntityListeners value = (EntityListeners) valueInterface;
		setValue("EntityListeners", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
		return (EntityListeners) getValue("EntityListeners");
	}

	public void setPrePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist valueInterface) {
		PrePersist value = (PrePersist) valueInterface;
		setValue("PrePersist", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
		return (PrePersist) getValue("PrePersist");
	}

	public void setPostPersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist valueInterface) {
		PostPersist value = (PostPersist) valueInterface;
		setValue("PostPersist", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
		return (PostPersist) getValue("PostPersist");
	}

	public void setPreRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove valueInterface) {
		PreRemove value = (PreRemove) valueInterface;
		setValue("PreRemove", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
		return (PreRemove) getValue("PreRemove");
	}

	public void setPostRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove valueInterface) {
		PostRemove value = (PostRemove) valueInterface;
		setValue("PostRemove", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
		return (PostRemove) getValue("PostRemove");
	}

	public void setPreUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate valueInterface) {
		PreUpdate value = (PreUpdate) valueInterface;
		setValue("PreUpdate", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
		return (PreUpdate) getValue("PreUpdate");
	}

	public void setPostUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate valueInterface) {
		PostUpdate value = (PostUpdate) valueInterface;
		setValue("PostUpdate", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
		return (PostUpdate) getValue("PostUpdate");
	}

	public void setPostLoad(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad valueInterface) {
		PostLoad value = (PostLoad) valueInterface;
		setValue("PostLoad", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
		return (PostLoad) getValue("PostLoad");
	}

	public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes valueInterface) {
		Attributes value = (Attributes) valueInterface;
		setValue("Attributes", value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes getAttributes() {
		return (Attributes) getValue("Attributes");
	}

	/**
	 * Returns a fresh IdClass that is not attached to this bean until it is passed to setIdClass.
	 * The other new methods work the same way, and newEmptyType serves both listener-exclusion
	 * setters.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass newIdClass() {
		return new IdClass();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
		return new EmptyType();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
		return new EntityListeners();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist newPrePersist() {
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
		comparators.add(c);
	}

	/**
	 * Vector.remove drops only the first equal element and leaves the list unchanged if the
	 * comparator is absent.
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Checks run in a fixed order and the first failure ends validation: missing class, then
		// missing access, then an access value outside the allowed set, then the first present
		// child whose own validate throws. restrictionFailure is reused for the enumeration test
		// below.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class2
		if (getClass2() == null) {
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2",
					this); // NOI18N
		}
		// Checked before the enumeration so that a missing access is reported as NULL_VALUE;
		// otherwise null would match no entry and be reported as an ENUM_RESTRICTION failure.
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access",
					this); // NOI18N
		}
		// Validating property access: FIELD or PROPERTY
		String[] enumRestrictionAccess = new String[] { "PROPERTY", "FIELD" };
		// Assumed to fail until a match is found. The equals test is case-sensitive, so "field" or
		// "Property" fail while "FIELD" passes.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			if (enumRestrictionAccess[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		// Once access passes, validation moves on to each child that is present, in registration
		// order. Absent children are skipped, so a bean with no children passes as soon as its
		// attributes are valid.
		if (restrictionFailure) {
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
					"access", this); // NOI18N
		}
		// Validating property IdClass
		if (this.getIdClass() != null) {
			((IdClass) this.getIdClass()).validate();
		}
		// Validating property ExcludeDefaultListeners
		if (this.getExcludeDefaultListeners() != null) {
			((EmptyType) this.getExcludeDefaultListeners()).validate();
		}
		// Validating property ExcludeSuperclassListeners
		if (this.getExcludeSuperclassListeners() != null) {
			((EmptyType) this.getExcludeSuperclassListeners()).validate();
		}
		// Validating property EntityListeners
		if (this.getEntityListeners() != null) {
			((EntityListeners) this.getEntityListeners()).validate();
		}
		// Validating property PrePersist
		if (this.getPrePersist() != null) {
			((PrePersist) this.getPrePersist()).validate();
		}
		// Validating property PostPersist
		if (this.getPostPersist() != null) {
			((PostPersist) this.getPostPersist()).validate();
		}
		// Validating property PreRemove
		if (this.getPreRemove() != null) {
			((PreRemove) this.getPreRemove()).validate();
		}
		// Validating property PostRemove
		if (this.getPostRemove() != null) {
			((PostRemove) this.getPostRemove()).validate();
		}
		// Validating property PreUpdate
		if (this.getPreUpdate() != null) {
			((PreUpdate) this.getPreUpdate()).validate();
		}
		// Validating property PostUpdate
		if (this.getPostUpdate() != null) {
			((PostUpdate) this.getPostUpdate()).validate();
		}
		// Validating property PostLoad
		if (this.getPostLoad() != null) {
			((PostLoad) this.getPostLoad()).validate();
		}
		// Validating property Attributes
		if (this.getAttributes() != null) {
			((Attributes) this.getAttributes()).validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		// For each property the output is the indent, the property name, then either the child's
		// own dump one tab deeper or a tab and "null". A dumpAttributes call with index 0 follows
		// each property.
		str.append(indent);
		str.append("Description");
		str.append(indent + "\t");
		str.append("<");
		o = this.getDescription();
		// The description is printed trimmed inside angle brackets, so a stored "  Base entity "
		// appears as <Base entity>, and an absent one appears as <null>.
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);

		str.append(indent);
		str.append("IdClass");
		// The child is dumped through the BaseBean cast, so the child's own dump decides its
		// layout. An absent child prints the indent plus a tab and "null".
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getIdClass();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("IdClass", 0, str, indent);

		str.append(indent);
		str.append("ExcludeDefaultListeners");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getExcludeDefaultListeners();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("ExcludeDefaultListeners", 0, str, indent);

		str.append(indent);
		str.append("ExcludeSuperclassListeners");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getExcludeSuperclassListeners();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("ExcludeSuperclassListeners", 0, str, indent);

		str.append(indent);
		str.append("EntityListeners");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getEntityListeners();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("EntityListeners", 0, str, indent);

		str.append(indent);
		str.append("PrePersist");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPrePersist();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("PrePersist", 0, str, indent);

		str.append(indent);
		str.append("PostPersist");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPostPersist();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("PostPersist", 0, str, indent);

		str.append(indent);
		str.append("PreRemove");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPreRemove();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("PreRemove", 0, str, indent);

		str.append(indent);
		str.append("PostRemove");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPostRemove();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("PostRemove", 0, str, indent);

		str.append(indent);
		str.append("PreUpdate");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPreUpdate();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("PreUpdate", 0, str, indent);

		str.append(indent);
		str.append("PostUpdate");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPostUpdate();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("PostUpdate", 0, str, indent);

		str.append(indent);
		str.append("PostLoad");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPostLoad();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("PostLoad", 0, str, indent);

		str.append(indent);
		str.append("Attributes");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getAttributes();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes("Attributes", 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		// With the indent "\n  ", each property starts on a new line indented two spaces below the
		// "MappedSuperclass" header, and child content is nested one tab further.
		str.append("MappedSuperclass\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
