/*
 * Models one entity element of an EJB 2.0 deployment descriptor as a schema2beans tree node. Every
 * child element and its id attribute live in BaseBean's generic property tables, keyed by the
 * string constants below. The constructor must register all properties before initialize() sets
 * defaults. After that, every typed accessor forwards to setValue, getValue, addValue, removeValue
 * or size with the matching constant. List and nested properties take API interface values but
 * cast them to this package's implementation classes, which the newXxx factories produce.
 * validate() enforces the required strings and the reentrant value list and recurses into child
 * beans; dump() renders the tree as indented text, and every message-destination and service
 * reference operation throws VersionNotSupportedException.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.dd.api.common.MessageDestinationRef;
import org.netbeans.modules.j2ee.dd.api.common.ServiceRef;
import org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;
import org.netbeans.modules.j2ee.dd.api.ejb.j2ee1_3.EntityBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Implements the version-neutral Entity API on top of the j2ee1_3 EntityBean base. The class
 * declares no instance fields of its own, so all per-bean data sits in the BaseBean property
 * tables that the constructor fills and the accessors below read and write by constant.
 */
public class Entity extends EntityBean
											implements org.netbeans.modules.j2ee.dd.api.ejb.Entity
{
	/**
	 * Static comparator list handed to the superclass by every constructor call. addComparator and
	 * removeComparator edit this one Vector, so a change made through them is seen by every Entity
	 * constructed afterwards rather than by a single bean.
	 */
	static Vector comparators = new Vector();
	/**
	 * Runtime version passed to the superclass alongside the comparator list; it is fixed for the
	 * class and identical for every instance.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Property name of the id attribute on the entity element itself, read and written by
	 * setId/getId; the constructor also registers this same name as the attribute constant of
	 * every child element.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String SMALLICONID = "SmallIconId";	// NOI18N
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N
	public static final String LARGEICONID = "LargeIconId";	// NOI18N
	public static final String EJB_NAME = "EjbName";	// NOI18N
	public static final String EJBNAMEID = "EjbNameId";	// NOI18N
	public static final String HOME = "Home";	// NOI18N
	public static final String HOMEID = "HomeId";	// NOI18N
	public static final String REMOTE = "Remote";	// NOI18N
	public static final String REMOTEID = "RemoteId";	// NOI18N
	public static final String LOCAL_HOME = "LocalHome";	// NOI18N
	public static final String LOCALHOMEID = "LocalHomeId";	// NOI18N
	public static final String LOCAL = "Local";	// NOI18N
	public static final String LOCALID = "LocalId";	// NOI18N
	public static final String EJB_CLASS = "EjbClass";	// NOI18N
	public static final String EJBCLASSID = "EjbClassId";	// NOI18N
	public static final String PERSISTENCE_TYPE = "PersistenceType";	// NOI18N
	public static final String PERSISTENCETYPEID = "PersistenceTypeId";	// NOI18N
	public static final String PRIM_KEY_CLASS = "PrimKeyClass";	// NOI18N
	public static final String PRIMKEYCLASSID = "PrimKeyClassId";	// NOI18N
	public static final String REENTRANT = "Reentrant";	// NOI18N
	public static final String REENTRANTID = "ReentrantId";	// NOI18N
	public static final String CMP_VERSION = "CmpVersion";	// NOI18N
	public static final String CMPVERSIONID = "CmpVersionId";	// NOI18N
	public static final String ABSTRACT_SCHEMA_NAME = "AbstractSchemaName";	// NOI18N
	public static final String ABSTRACTSCHEMANAMEID = "AbstractSchemaNameId";	// NOI18N
	public static final String CMP_FIELD = "CmpField";	// NOI18N
	public static final String PRIMKEY_FIELD = "PrimkeyField";	// NOI18N
	public static final String PRIMKEYFIELDID = "PrimkeyFieldId";	// NOI18N
	public static final String ENV_ENTRY = "EnvEntry";	// NOI18N
	public static final String EJB_REF = "EjbRef";	// NOI18N
	public static final String EJB_LOCAL_REF = "EjbLocalRef";	// NOI18N
	public static final String SECURITY_ROLE_REF = "SecurityRoleRef";	// NOI18N
	public static final String SECURITY_IDENTITY = "SecurityIdentity";	// NOI18N
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
	public static final String QUERY = "Query";	// NOI18N

	/**
	 * Delegates with Common.USE_DEFAULT_VALUES; initialize() then gives reentrant its starting
	 * value "False" only if that option has its lowest bit set.
	 */
	public Entity() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Registers the child properties in the order listed, each with an id attribute, then applies
	 * the options. Every accessor, validate() and dump() look properties up by the constants
	 * registered here, so a new child element needs its own createProperty and createAttribute
	 * pair in this sequence.
	 */
	public Entity(int options)
	{
		// Passes the class-wide comparator Vector and version to BaseBean before any property is
		// created, since the property and attribute calls below work on the base that this call
		// sets up.
		super(comparators, runtimeVersion);
		// 25 equals the number of createProperty calls that follow, from description through
		// query.
		initPropertyTables(25);
		// Each call maps an XML element name to its property constant and value class. Single text
		// elements use String.class, while repeating or nested elements use this package's bean
		// classes, which the casts in the typed accessors depend on.
		this.createProperty("description", Entity.DESCRIPTION, 
			65808, 
			String.class);
		// Every element gets an attribute whose XML name is "id" and whose property name is ID,
		// that is "Id"; the xxxId accessors pass that literal string when they reach this
		// attribute.
		this.createAttribute(Entity.DESCRIPTION, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("display-name", Entity.DISPLAY_NAME, 
			65808, 
			String.class);
		this.createAttribute(Entity.DISPLAY_NAME, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("small-icon", Entity.SMALL_ICON, 
			65808, 
			String.class);
		this.createAttribute(Entity.SMALL_ICON, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("large-icon", Entity.LARGE_ICON, 
			65808, 
			String.class);
		this.createAttribute(Entity.LARGE_ICON, "id", 
			Entity.ID, 516, null, null);
		// ejb-name is the property that getKeyProperty() reports and the first one validate()
		// requires to be non-null.
		this.createProperty("ejb-name", Entity.EJB_NAME, 
			65824, 
			String.class);
		this.createAttribute(Entity.EJB_NAME, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("home", Entity.HOME, 
			65808, 
			String.class);
		this.createAttribute(Entity.HOME, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("remote", Entity.REMOTE, 
			65808, 
			String.class);
		this.createAttribute(Entity.REMOTE, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("local-home", Entity.LOCAL_HOME, 
			65808, 
			String.class);
		this.createAttribute(Entity.LOCAL_HOME, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("local", Entity.LOCAL, 
			65808, 
			String.class);
		this.createAttribute(Entity.LOCAL, "id", 
			Entity.ID, 516, null, null);
		// ejb-class, persistence-type and prim-key-class follow ejb-name as the other strings
		// validate() insists on.
		this.createProperty("ejb-class", Entity.EJB_CLASS, 
			65824, 
			String.class);
		this.createAttribute(Entity.EJB_CLASS, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("persistence-type", Entity.PERSISTENCE_TYPE, 
			65824, 
			String.class);
		this.createAttribute(Entity.PERSISTENCE_TYPE, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("prim-key-class", Entity.PRIM_KEY_CLASS, 
			65824, 
			String.class);
		this.createAttribute(Entity.PRIM_KEY_CLASS, "id", 
			Entity.ID, 516, null, null);
		// reentrant is the one string property with a fixed value list: initialize() records True
		// and False as its known values, and validate() rejects any other string.
		this.createProperty("reentrant", Entity.REENTRANT, 
			65824, 
			String.class);
		this.createAttribute(Entity.REENTRANT, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("cmp-version", Entity.CMP_VERSION, 
			65808, 
			String.class);
		this.createAttribute(Entity.CMP_VERSION, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("abstract-schema-name", Entity.ABSTRACT_SCHEMA_NAME, 
			65808, 
			String.class);
		this.createAttribute(Entity.ABSTRACT_SCHEMA_NAME, "id", 
			Entity.ID, 516, null, null);
		// cmp-field is the first repeating property, holding CmpField beans reached by index;
		// env-entry, ejb-ref, ejb-local-ref, security-role-ref, resource-ref, resource-env-ref and
		// query follow the same indexed pattern.
		this.createProperty("cmp-field", Entity.CMP_FIELD, 
			66096, 
			CmpField.class);
		this.createAttribute(Entity.CMP_FIELD, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("primkey-field", Entity.PRIMKEY_FIELD, 
			65808, 
			String.class);
		this.createAttribute(Entity.PRIMKEY_FIELD, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("env-entry", Entity.ENV_ENTRY, 
			66096, 
			EnvEntry.class);
		this.createAttribute(Entity.ENV_ENTRY, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("ejb-ref", Entity.EJB_REF, 
			66096, 
			EjbRef.class);
		this.createAttribute(Entity.EJB_REF, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("ejb-local-ref", Entity.EJB_LOCAL_REF, 
			66096, 
			EjbLocalRef.class);
		this.createAttribute(Entity.EJB_LOCAL_REF, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("security-role-ref", Entity.SECURITY_ROLE_REF, 
			66096, 
			SecurityRoleRef.class);
		this.createAttribute(Entity.SECURITY_ROLE_REF, "id", 
			Entity.ID, 516, null, null);
		// security-identity holds at most one SecurityIdentity bean and is used through
		// single-value accessors, with no index, add or remove variants.
		this.createProperty("security-identity", Entity.SECURITY_IDENTITY, 
			66064, 
			SecurityIdentity.class);
		this.createAttribute(Entity.SECURITY_IDENTITY, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("resource-ref", Entity.RESOURCE_REF, 
			66096, 
			ResourceRef.class);
		this.createAttribute(Entity.RESOURCE_REF, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("resource-env-ref", Entity.RESOURCE_ENV_REF, 
			66096, 
			ResourceEnvRef.class);
		this.createAttribute(Entity.RESOURCE_ENV_REF, "id", 
			Entity.ID, 516, null, null);
		this.createProperty("query", Entity.QUERY, 
			66096, 
			Query.class);
		this.createAttribute(Entity.QUERY, "id", 
			Entity.ID, 516, null, null);
		// Runs after registration because it writes to the reentrant property created above.
		initialize(options);
	}

	/**
	 * Applies construction options and records the allowed reentrant strings. Example: new
	 * Entity(0) skips the default, so reentrant stays unset until setReentrant is called; new
	 * Entity(1) starts it at "False".
	 */
	void initialize(int options) {
		// bit 1 requests the default values
		if ((options & 1) == 1) {
			// "False" is one of the two strings validate() accepts, so a bean built with defaults
			// already passes both reentrant checks.
			setValue(Entity.REENTRANT, "False");	// NOI18N
		}                         
		// init list for property <reentrant>
		addKnownValue(Entity.REENTRANT, "True");	// NOI18N
		// Known values are added on every construction, whether or not the default was applied, in
		// the same True then False order as validate()'s enumeration.
		addKnownValue(Entity.REENTRANT, "False");	// NOI18N
	}

	@Override
	public void setId(String value) {
		// Uses the one-argument attribute call, which targets the entity element itself, unlike
		// the xxxId methods that address the attribute of a named child element.
		setAttributeValue(ID, value);
	}

	@Override
	public String getId() {
		return getAttributeValue(ID);
	}

	@Override
	public void setDescription(String value) {
		setValue(Entity.DESCRIPTION, value);
	}

	@Override
	public String getDescription() {
		// The cast to String holds because description was registered with String.class in the
		// constructor.
		return (String)getValue(Entity.DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionId(String value) {
		// An attribute needs an element to sit on, so an empty description is created first when
		// none exists. Example: on a fresh bean, setDescriptionId("d1") leaves an empty-string
		// description carrying id d1.
		if (size(Entity.DESCRIPTION) == 0) {
			setValue(Entity.DESCRIPTION, "");	// NOI18N
		}
		// "Id" is the value of ID, the property name the constructor registered for every child
		// element's attribute.
		setAttributeValue(Entity.DESCRIPTION, "Id", value);
	}

	// This attribute is optional
	public String getDescriptionId() {
		// Checks for the element first and returns null when there is none, instead of asking for
		// an attribute on an element that does not exist.
		if (size(Entity.DESCRIPTION) == 0)
			return null;
		return getAttributeValue(Entity.DESCRIPTION, "Id");
	}

	@Override
	public void setDisplayName(String value) {
		setValue(Entity.DISPLAY_NAME, value);
	}

	@Override
	public String getDisplayName() {
		return (String)getValue(Entity.DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDisplayNameId(String value) {
		// Same element-first rule as setDescriptionId: an empty display-name is created when none
		// is present, so the id has an element to attach to.
		if (size(Entity.DISPLAY_NAME) == 0) {
			setValue(Entity.DISPLAY_NAME, "");	// NOI18N
		}
		setAttributeValue(Entity.DISPLAY_NAME, "Id", value);
	}

	// This attribute is optional
	public String getDisplayNameId() {
		// A null result here can mean the display-name element is absent, which is tested before
		// the attribute lookup.
		if (size(Entity.DISPLAY_NAME) == 0)
			return null;
		return getAttributeValue(Entity.DISPLAY_NAME, "Id");
	}

	@Override
	public void setSmallIcon(String value) {
		setValue(Entity.SMALL_ICON, value);
	}

	@Override
	public String getSmallIcon() {
		return (String)getValue(Entity.SMALL_ICON);
	}

	// This attribute is optional
	public void setSmallIconId(String value) {
		// Creates an empty small-icon element when none exists so the id attribute can be
		// attached.
		if (size(Entity.SMALL_ICON) == 0) {
			setValue(Entity.SMALL_ICON, "");	// NOI18N
		}
		setAttributeValue(Entity.SMALL_ICON, "Id", value);
	}

	// This attribute is optional
	public String getSmallIconId() {
		if (size(Entity.SMALL_ICON) == 0)
			return null;
		return getAttributeValue(Entity.SMALL_ICON, "Id");
	}

	@Override
	public void setLargeIcon(String value) {
		setValue(Entity.LARGE_ICON, value);
	}

	@Override
	public String getLargeIcon() {
		return (String)getValue(Entity.LARGE_ICON);
	}

	// This attribute is optional
	public void setLargeIconId(String value) {
		// Creates an empty large-icon element when none exists so the id attribute can be
		// attached.
		if (size(Entity.LARGE_ICON) == 0) {
			setValue(Entity.LARGE_ICON, "");	// NOI18N
		}
		setAttributeValue(Entity.LARGE_ICON, "Id", value);
	}

	// This attribute is optional
	public String getLargeIconId() {
		if (size(Entity.LARGE_ICON) == 0)
			return null;
		return getAttributeValue(Entity.LARGE_ICON, "Id");
	}

	/**
	 * Sets the value that validate() requires and that getKeyProperty() names as this bean's key
	 * property.
	 */
	public void setEjbName(String value) {
		setValue(Entity.EJB_NAME, value);
	}

	public String getEjbName() {
		return (String)getValue(Entity.EJB_NAME);
	}

	// This attribute is optional
	public void setEjbNameId(String value) {
		// On a bean with no name this creates ejb-name as the empty string, which is non-null and
		// so passes validate()'s ejbName null check even though no real name was ever given.
		if (size(Entity.EJB_NAME) == 0) {
			setValue(Entity.EJB_NAME, "");	// NOI18N
		}
		setAttributeValue(Entity.EJB_NAME, "Id", value);
	}

	// This attribute is optional
	public String getEjbNameId() {
		if (size(Entity.EJB_NAME) == 0)
			return null;
		return getAttributeValue(Entity.EJB_NAME, "Id");
	}

	/**
	 * home, remote, local-home and local are optional single strings; validate() checks none of
	 * them, so any combination, including all absent, passes.
	 */
	public void setHome(String value) {
		setValue(Entity.HOME, value);
	}

	public String getHome() {
		return (String)getValue(Entity.HOME);
	}

	// This attribute is optional
	public void setHomeId(String value) {
		// Creates an empty home element when none exists before the id attribute is set on it.
		if (size(Entity.HOME) == 0) {
			setValue(Entity.HOME, "");	// NOI18N
		}
		setAttributeValue(Entity.HOME, "Id", value);
	}

	// This attribute is optional
	public String getHomeId() {
		if (size(Entity.HOME) == 0)
			return null;
		return getAttributeValue(Entity.HOME, "Id");
	}

	public void setRemote(String value) {
		setValue(Entity.REMOTE, value);
	}

	public String getRemote() {
		return (String)getValue(Entity.REMOTE);
	}

	// This attribute is optional
	public void setRemoteId(String value) {
		// Creates an empty remote element when none exists before the id attribute is set on it.
		if (size(Entity.REMOTE) == 0) {
			setValue(Entity.REMOTE, "");	// NOI18N
		}
		setAttributeValue(Entity.REMOTE, "Id", value);
	}

	// This attribute is optional
	public String getRemoteId() {
		if (size(Entity.REMOTE) == 0)
			return null;
		return getAttributeValue(Entity.REMOTE, "Id");
	}

	public void setLocalHome(String value) {
		setValue(Entity.LOCAL_HOME, value);
	}

	public String getLocalHome() {
		return (String)getValue(Entity.LOCAL_HOME);
	}

	// This attribute is optional
	public void setLocalHomeId(String value) {
		// Creates an empty local-home element when none exists before the id attribute is set on
		// it.
		if (size(Entity.LOCAL_HOME) == 0) {
			setValue(Entity.LOCAL_HOME, "");	// NOI18N
		}
		setAttributeValue(Entity.LOCAL_HOME, "Id", value);
	}

	// This attribute is optional
	public String getLocalHomeId() {
		if (size(Entity.LOCAL_HOME) == 0)
			return null;
		return getAttributeValue(Entity.LOCAL_HOME, "Id");
	}

	public void setLocal(String value) {
		setValue(Entity.LOCAL, value);
	}

	public String getLocal() {
		return (String)getValue(Entity.LOCAL);
	}

	// This attribute is optional
	public void setLocalId(String value) {
		// Creates an empty local element when none exists before the id attribute is set on it.
		if (size(Entity.LOCAL) == 0) {
			setValue(Entity.LOCAL, "");	// NOI18N
		}
		setAttributeValue(Entity.LOCAL, "Id", value);
	}

	// This attribute is optional
	public String getLocalId() {
		if (size(Entity.LOCAL) == 0)
			return null;
		return getAttributeValue(Entity.LOCAL, "Id");
	}

	/**
	 * Required: validate() throws a NULL_VALUE failure for ejbClass while this is unset.
	 */
	public void setEjbClass(String value) {
		setValue(Entity.EJB_CLASS, value);
	}

	public String getEjbClass() {
		return (String)getValue(Entity.EJB_CLASS);
	}

	// This attribute is optional
	public void setEjbClassId(String value) {
		// Like setEjbNameId, this can create ejb-class as an empty string, which then satisfies
		// validate()'s null check.
		if (size(Entity.EJB_CLASS) == 0) {
			setValue(Entity.EJB_CLASS, "");	// NOI18N
		}
		setAttributeValue(Entity.EJB_CLASS, "Id", value);
	}

	// This attribute is optional
	public String getEjbClassId() {
		if (size(Entity.EJB_CLASS) == 0)
			return null;
		return getAttributeValue(Entity.EJB_CLASS, "Id");
	}

	/**
	 * Required by validate(), but no known values or enumeration are registered for it, so any
	 * non-null string passes validation.
	 */
	public void setPersistenceType(String value) {
		setValue(Entity.PERSISTENCE_TYPE, value);
	}

	public String getPersistenceType() {
		return (String)getValue(Entity.PERSISTENCE_TYPE);
	}

	// This attribute is optional
	public void setPersistenceTypeId(String value) {
		if (size(Entity.PERSISTENCE_TYPE) == 0) {
			setValue(Entity.PERSISTENCE_TYPE, "");	// NOI18N
		}
		setAttributeValue(Entity.PERSISTENCE_TYPE, "Id", value);
	}

	// This attribute is optional
	public String getPersistenceTypeId() {
		if (size(Entity.PERSISTENCE_TYPE) == 0)
			return null;
		return getAttributeValue(Entity.PERSISTENCE_TYPE, "Id");
	}

	/**
	 * Required by validate(); as with persistence type, only presence is checked and the string's
	 * content is not.
	 */
	public void setPrimKeyClass(String value) {
		setValue(Entity.PRIM_KEY_CLASS, value);
	}

	public String getPrimKeyClass() {
		return (String)getValue(Entity.PRIM_KEY_CLASS);
	}

	// This attribute is optional
	public void setPrimKeyClassId(String value) {
		if (size(Entity.PRIM_KEY_CLASS) == 0) {
			setValue(Entity.PRIM_KEY_CLASS, "");	// NOI18N
		}
		setAttributeValue(Entity.PRIM_KEY_CLASS, "Id", value);
	}

	// This attribute is optional
	public String getPrimKeyClassId() {
		if (size(Entity.PRIM_KEY_CLASS) == 0)
			return null;
		return getAttributeValue(Entity.PRIM_KEY_CLASS, "Id");
	}

	// This attribute is mandatory                        
	@Override
	public void setReentrant(String value) {
		// The value is passed through without checking it against the known values; validate() is
		// where anything other than exactly "True" or "False" is rejected. Example: "true" is
		// stored here and later fails the enumeration test, because String.equals is
		// case-sensitive.
		setValue(Entity.REENTRANT, value);
	}

	@Override
	public String getReentrant() {
		return (String)getValue(Entity.REENTRANT);
	}

	// This attribute is optional
	public void setReentrantId(String value) {
		// On a bean built without defaults this creates reentrant as the empty string, which
		// validate() then rejects in the enumeration test rather than the null test.
		if (size(Entity.REENTRANT) == 0) {
			setValue(Entity.REENTRANT, "");	// NOI18N
		}
		setAttributeValue(Entity.REENTRANT, "Id", value);
	}

	// This attribute is optional
	public String getReentrantId() {
		if (size(Entity.REENTRANT) == 0)
			return null;
		return getAttributeValue(Entity.REENTRANT, "Id");
	}

	/**
	 * Optional; validate() checks neither the presence nor the value of cmp-version.
	 */
	public void setCmpVersion(String value) {
		setValue(Entity.CMP_VERSION, value);
	}

	public String getCmpVersion() {
		return (String)getValue(Entity.CMP_VERSION);
	}

	// This attribute is optional
	public void setCmpVersionId(String value) {
		if (size(Entity.CMP_VERSION) == 0) {
			setValue(Entity.CMP_VERSION, "");	// NOI18N
		}
		setAttributeValue(Entity.CMP_VERSION, "Id", value);
	}

	// This attribute is optional
	public String getCmpVersionId() {
		if (size(Entity.CMP_VERSION) == 0)
			return null;
		return getAttributeValue(Entity.CMP_VERSION, "Id");
	}

	/**
	 * Optional; validate() does not look at abstract-schema-name.
	 */
	public void setAbstractSchemaName(String value) {
		setValue(Entity.ABSTRACT_SCHEMA_NAME, value);
	}

	public String getAbstractSchemaName() {
		return (String)getValue(Entity.ABSTRACT_SCHEMA_NAME);
	}

	// This attribute is optional
	public void setAbstractSchemaNameId(String value) {
		if (size(Entity.ABSTRACT_SCHEMA_NAME) == 0) {
			setValue(Entity.ABSTRACT_SCHEMA_NAME, "");	// NOI18N
		}
		setAttributeValue(Entity.ABSTRACT_SCHEMA_NAME, "Id", value);
	}

	// This attribute is optional
	public String getAbstractSchemaNameId() {
		if (size(Entity.ABSTRACT_SCHEMA_NAME) == 0)
			return null;
		return getAttributeValue(Entity.ABSTRACT_SCHEMA_NAME, "Id");
	}

	// This attribute is an array, possibly empty
	public void setCmpField(int index, org.netbeans.modules.j2ee.dd.api.ejb.CmpField valueInterface)
	{
		// The cast needs this package's CmpField; an implementation from another descriptor model
		// makes it throw ClassCastException, so values should come from newCmpField().
		CmpField value = (CmpField)valueInterface;
		// Targets an existing slot by position; appending a new field goes through addCmpField.
		setValue(Entity.CMP_FIELD, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.CmpField getCmpField(int index) {
		// The stored bean is returned as the API type; the cast matches the CmpField class
		// registered for cmp-field.
		return (CmpField)getValue(Entity.CMP_FIELD, index);
	}

	// Return the number of properties
	public int sizeCmpField() {
		// validate() and dump() call this again on every loop pass, so the loop bound follows the
		// list's current length.
		return size(Entity.CMP_FIELD);
	}

	// This attribute is an array, possibly empty
	public void setCmpField(org.netbeans.modules.j2ee.dd.api.ejb.CmpField[] value) {
		// Hands the whole array to setValue; unlike the indexed setter, its elements are not cast
		// one by one here.
		setValue(Entity.CMP_FIELD, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.CmpField[] getCmpField() {
		return (CmpField[]) this.getValues(Entity.CMP_FIELD);
	}

	// Add a new element returning its index in the list
	public int addCmpField(org.netbeans.modules.j2ee.dd.api.ejb.CmpField valueInterface) {
		CmpField value = (CmpField)valueInterface;
		int positionOfNewItem = addValue(Entity.CMP_FIELD, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeCmpField(org.netbeans.modules.j2ee.dd.api.ejb.CmpField valueInterface) {
		CmpField value = (CmpField)valueInterface;
		return removeValue(Entity.CMP_FIELD, value);
	}

	/**
	 * Optional single string; nothing in this class checks it against the cmp-field entries or
	 * against prim-key-class.
	 */
	public void setPrimkeyField(String value) {
		setValue(Entity.PRIMKEY_FIELD, value);
	}

	public String getPrimkeyField() {
		return (String)getValue(Entity.PRIMKEY_FIELD);
	}

	// This attribute is optional
	public void setPrimkeyFieldId(String value) {
		// Creates an empty primkey-field element when none exists so the id attribute can be
		// attached.
		if (size(Entity.PRIMKEY_FIELD) == 0) {
			setValue(Entity.PRIMKEY_FIELD, "");	// NOI18N
		}
		setAttributeValue(Entity.PRIMKEY_FIELD, "Id", value);
	}

	// This attribute is optional
	public String getPrimkeyFieldId() {
		if (size(Entity.PRIMKEY_FIELD) == 0)
			return null;
		return getAttributeValue(Entity.PRIMKEY_FIELD, "Id");
	}

	// This attribute is an array, possibly empty
	public void setEnvEntry(int index, org.netbeans.modules.j2ee.dd.api.common.EnvEntry valueInterface)
	{
		// Same cast rule as setCmpField: values must be this package's EnvEntry, as returned by
		// newEnvEntry().
		EnvEntry value = (EnvEntry)valueInterface;
		setValue(Entity.ENV_ENTRY, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EnvEntry getEnvEntry(int index) {
		return (EnvEntry)getValue(Entity.ENV_ENTRY, index);
	}

	// Return the number of properties
	public int sizeEnvEntry() {
		return size(Entity.ENV_ENTRY);
	}

	// This attribute is an array, possibly empty
	public void setEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry[] value) {
		setValue(Entity.ENV_ENTRY, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EnvEntry[] getEnvEntry() {
		return (EnvEntry[]) this.getValues(Entity.ENV_ENTRY);
	}

	// Add a new element returning its index in the list
	public int addEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry valueInterface) {
		// The cast runs before addValue, so a foreign EnvEntry implementation fails without adding
		// anything.
		EnvEntry value = (EnvEntry)valueInterface;
		int positionOfNewItem = addValue(Entity.ENV_ENTRY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry valueInterface) {
		EnvEntry value = (EnvEntry)valueInterface;
		return removeValue(Entity.ENV_ENTRY, value);
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(int index, org.netbeans.modules.j2ee.dd.api.common.EjbRef valueInterface)
	{
		// Values must be this package's EjbRef, as returned by newEjbRef(); any other
		// implementation makes the cast throw.
		EjbRef value = (EjbRef)valueInterface;
		setValue(Entity.EJB_REF, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbRef getEjbRef(int index) {
		return (EjbRef)getValue(Entity.EJB_REF, index);
	}

	// Return the number of properties
	public int sizeEjbRef() {
		return size(Entity.EJB_REF);
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef[] value) {
		setValue(Entity.EJB_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbRef[] getEjbRef() {
		return (EjbRef[]) this.getValues(Entity.EJB_REF);
	}

	// Add a new element returning its index in the list
	public int addEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef valueInterface) {
		EjbRef value = (EjbRef)valueInterface;
		int positionOfNewItem = addValue(Entity.EJB_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef valueInterface) {
		EjbRef value = (EjbRef)valueInterface;
		return removeValue(Entity.EJB_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setEjbLocalRef(int index, org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef valueInterface)
	{
		// Values must be this package's EjbLocalRef, as returned by newEjbLocalRef(); any other
		// implementation makes the cast throw.
		EjbLocalRef value = (EjbLocalRef)valueInterface;
		setValue(Entity.EJB_LOCAL_REF, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef getEjbLocalRef(int index) {
		return (EjbLocalRef)getValue(Entity.EJB_LOCAL_REF, index);
	}

	// Return the number of properties
	public int sizeEjbLocalRef() {
		return size(Entity.EJB_LOCAL_REF);
	}

	// This attribute is an array, possibly empty
	public void setEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef[] value) {
		setValue(Entity.EJB_LOCAL_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef[] getEjbLocalRef() {
		return (EjbLocalRef[]) this.getValues(Entity.EJB_LOCAL_REF);
	}

	// Add a new element returning its index in the list
	public int addEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef valueInterface) {
		EjbLocalRef value = (EjbLocalRef)valueInterface;
		int positionOfNewItem = addValue(Entity.EJB_LOCAL_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef valueInterface) {
		EjbLocalRef value = (EjbLocalRef)valueInterface;
		return removeValue(Entity.EJB_LOCAL_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRoleRef(int index, org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef valueInterface)
	{
		// Values must be this package's SecurityRoleRef, as returned by newSecurityRoleRef(); any
		// other implementation makes the cast throw.
		SecurityRoleRef value = (SecurityRoleRef)valueInterface;
		setValue(Entity.SECURITY_ROLE_REF, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef getSecurityRoleRef(int index) {
		return (SecurityRoleRef)getValue(Entity.SECURITY_ROLE_REF, index);
	}

	// Return the number of properties
	public int sizeSecurityRoleRef() {
		return size(Entity.SECURITY_ROLE_REF);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef[] value) {
		setValue(Entity.SECURITY_ROLE_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef[] getSecurityRoleRef() {
		return (SecurityRoleRef[]) this.getValues(Entity.SECURITY_ROLE_REF);
	}

	// Add a new element returning its index in the list
	public int addSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef valueInterface) {
		SecurityRoleRef value = (SecurityRoleRef)valueInterface;
		int positionOfNewItem = addValue(Entity.SECURITY_ROLE_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef valueInterface) {
		SecurityRoleRef value = (SecurityRoleRef)valueInterface;
		return removeValue(Entity.SECURITY_ROLE_REF, value);
	}

	/**
	 * Single-valued, so this is the only way to write the property; the cast requires this
	 * package's SecurityIdentity, as made by newSecurityIdentity().
	 */
	public void setSecurityIdentity(org.netbeans.modules.j2ee.dd.api.ejb.SecurityIdentity valueInterface) {
		SecurityIdentity value = (SecurityIdentity)valueInterface;
		setValue(Entity.SECURITY_IDENTITY, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.SecurityIdentity getSecurityIdentity() {
		return (SecurityIdentity)getValue(Entity.SECURITY_IDENTITY);
	}


	// This attribute is an array, possibly empty
	public void setResourceRef(int index, org.netbeans.modules.j2ee.dd.api.common.ResourceRef valueInterface)
	{
		// Values must be this package's ResourceRef, as returned by newResourceRef(); any other
		// implementation makes the cast throw.
		ResourceRef value = (ResourceRef)valueInterface;
		setValue(Entity.RESOURCE_REF, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceRef getResourceRef(int index) {
		return (ResourceRef)getValue(Entity.RESOURCE_REF, index);
	}

	// Return the number of properties
	public int sizeResourceRef() {
		return size(Entity.RESOURCE_REF);
	}

	// This attribute is an array, possibly empty
	public void setResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef[] value) {
		setValue(Entity.RESOURCE_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceRef[] getResourceRef() {
		return (ResourceRef[]) this.getValues(Entity.RESOURCE_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef valueInterface) {
		ResourceRef value = (ResourceRef)valueInterface;
		int positionOfNewItem = addValue(Entity.RESOURCE_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef valueInterface) {
		ResourceRef value = (ResourceRef)valueInterface;
		return removeValue(Entity.RESOURCE_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setResourceEnvRef(int index, org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef valueInterface)
	{
		// Values must be this package's ResourceEnvRef, as returned by newResourceEnvRef(); any
		// other implementation makes the cast throw.
		ResourceEnvRef value = (ResourceEnvRef)valueInterface;
		setValue(Entity.RESOURCE_ENV_REF, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef getResourceEnvRef(int index) {
		return (ResourceEnvRef)getValue(Entity.RESOURCE_ENV_REF, index);
	}

	// Return the number of properties
	public int sizeResourceEnvRef() {
		return size(Entity.RESOURCE_ENV_REF);
	}

	// This attribute is an array, possibly empty
	public void setResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef[] value) {
		setValue(Entity.RESOURCE_ENV_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef[] getResourceEnvRef() {
		return (ResourceEnvRef[]) this.getValues(Entity.RESOURCE_ENV_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef valueInterface) {
		ResourceEnvRef value = (ResourceEnvRef)valueInterface;
		int positionOfNewItem = addValue(Entity.RESOURCE_ENV_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef valueInterface) {
		ResourceEnvRef value = (ResourceEnvRef)valueInterface;
		return removeValue(Entity.RESOURCE_ENV_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setQuery(int index, org.netbeans.modules.j2ee.dd.api.ejb.Query valueInterface)
	{
		// Values must be this package's Query, as returned by newQuery(); any other implementation
		// makes the cast throw.
		Query value = (Query)valueInterface;
		setValue(Entity.QUERY, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.Query getQuery(int index) {
		return (Query)getValue(Entity.QUERY, index);
	}

	// Return the number of properties
	public int sizeQuery() {
		return size(Entity.QUERY);
	}

	// This attribute is an array, possibly empty
	public void setQuery(org.netbeans.modules.j2ee.dd.api.ejb.Query[] value) {
		setValue(Entity.QUERY, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.Query[] getQuery() {
		return (Query[]) this.getValues(Entity.QUERY);
	}

	// Add a new element returning its index in the list
	public int addQuery(org.netbeans.modules.j2ee.dd.api.ejb.Query valueInterface) {
		Query value = (Query)valueInterface;
		int positionOfNewItem = addValue(Entity.QUERY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeQuery(org.netbeans.modules.j2ee.dd.api.ejb.Query valueInterface) {
		Query value = (Query)valueInterface;
		return removeValue(Entity.QUERY, value);
	}

	/**
	 * Returns a new CmpField of this model's class, the type the cmp-field accessors cast to; it
	 * is not part of this entity until passed to addCmpField or setCmpField.
	 */
	public org.netbeans.modules.j2ee.dd.api.ejb.CmpField newCmpField() {
		return new CmpField();
	}

	/**
	 * Creates an EnvEntry of the class the env-entry accessors cast to; it joins this entity only
	 * through addEnvEntry or setEnvEntry.
	 */
	public org.netbeans.modules.j2ee.dd.api.common.EnvEntry newEnvEntry() {
		return new EnvEntry();
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbRef newEjbRef() {
		return new EjbRef();
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef newEjbLocalRef() {
		return new EjbLocalRef();
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef newSecurityRoleRef() {
		return new SecurityRoleRef();
	}

	/**
	 * Creates the SecurityIdentity type that setSecurityIdentity casts to; it stays detached until
	 * passed there.
	 */
	public org.netbeans.modules.j2ee.dd.api.ejb.SecurityIdentity newSecurityIdentity() {
		return new SecurityIdentity();
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceRef newResourceRef() {
		return new ResourceRef();
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef newResourceEnvRef() {
		return new ResourceEnvRef();
	}

	/**
	 * Creates the Query type that the query accessors cast to; it joins this entity only through
	 * addQuery or setQuery.
	 */
	public org.netbeans.modules.j2ee.dd.api.ejb.Query newQuery() {
		return new Query();
	}

	/**
	 * Edits the static list shared by every Entity, so the effect is class-wide rather than tied
	 * to one bean.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		// Vector.remove(Object) drops only the first equal entry, so a comparator added twice must
		// be removed twice.
		comparators.remove(c);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.EjbJar getRoot()
	{
		// The cast expects the tree's root to be an EjbJar; any other root type makes it throw
		// ClassCastException.
		return (org.netbeans.modules.j2ee.dd.api.ejb.EjbJar)_getRoot();
	}

	/**
	 * No message-destination-ref property is registered in the constructor, and every operation on
	 * it throws VersionNotSupportedException with "2.0", including the reading calls.
	 */
	public void setMessageDestinationRef(
			int index,
			org.netbeans.modules.j2ee.dd.api.common.MessageDestinationRef value)
			throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException {
		throw new org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException(
				"2.0");
	}

	public org.netbeans.modules.j2ee.dd.api.common.MessageDestinationRef getMessageDestinationRef(
			int index)
			throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException {
		throw new org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException(
				"2.0");
	}

	public void setMessageDestinationRef(
			org.netbeans.modules.j2ee.dd.api.common.MessageDestinationRef[] value)
			throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException {
		throw new org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException(
				"2.0");
	}

	/**
	 * Even the plain read throws rather than returning an empty array, so callers cannot use it to
	 * test whether entries exist.
	 */
	public org.netbeans.modules.j2ee.dd.api.common.MessageDestinationRef[] getMessageDestinationRef()
			throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException {
		throw new org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException(
				"2.0");
	}

	public int removeMessageDestinationRef(
			org.netbeans.modules.j2ee.dd.api.common.MessageDestinationRef value)
			throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException {
		throw new org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException(
				"2.0");
	}

	/**
	 * Throws instead of returning 0, so a count of message destination references is never
	 * available from this model.
	 */
	public int sizeMessageDestinationRef()
			throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException {
		throw new org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException(
				"2.0");
	}

	public int addMessageDestinationRef(
			org.netbeans.modules.j2ee.dd.api.common.MessageDestinationRef value)
			throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException {
		throw new org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException(
				"2.0");
	}

	/**
	 * Service references get the same treatment: no property is registered for them, and each
	 * operation throws VersionNotSupportedException("2.0").
	 */
	public void setServiceRef(int index, ServiceRef value)
			throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	public ServiceRef getServiceRef(int index)
			throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	public void setServiceRef(ServiceRef[] value)
			throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	public ServiceRef[] getServiceRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	public int removeServiceRef(ServiceRef value)
			throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	public int sizeServiceRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	public int addServiceRef(ServiceRef value)
			throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	/**
	 * The factory throws too, so no ServiceRef can be obtained through this model at all.
	 */
	public ServiceRef newServiceRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}

	/**
	 * Like newServiceRef, this factory throws, so no MessageDestinationRef can be created here for
	 * use elsewhere.
	 */
	public MessageDestinationRef newMessageDestinationRef()
			throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.0");
	}


	/**
	 * Returns the same string as the EJB_NAME constant, naming ejb-name as this bean's key
	 * property.
	 */
	public String getKeyProperty() {
		return "EjbName";
	}


	/**
	 * Checks run in a fixed order: ejbName, ejbClass, persistenceType, primKeyClass, reentrant
	 * presence, the reentrant value list, then each child bean. The first failure throws and
	 * nothing after it is checked. Example: with both ejbName and ejbClass missing, only the
	 * ejbName exception is raised.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property ejbName
		if (getEjbName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getEjbName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
		}
		// Validating property ejbClass
		if (getEjbClass() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getEjbClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "ejbClass", this);	// NOI18N
		}
		// Validating property persistenceType
		if (getPersistenceType() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getPersistenceType() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "persistenceType", this);	// NOI18N
		}
		// Validating property primKeyClass
		if (getPrimKeyClass() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getPrimKeyClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "primKeyClass", this);	// NOI18N
		}
		// Validating property reentrant
		if (getReentrant() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getReentrant() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "reentrant", this);	// NOI18N
		}
		// Enum restriction for property reentrant
		String[] enumRestrictionReentrant = new String[] {
			"True",
			"False",
		};
		// Failure is assumed and cleared on the first exact match. With "False" the loop stops at
		// index 1; with "true" nothing matches and the ENUM_RESTRICTION exception follows.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionReentrant.length; ++_index2) {
			// getReentrant() is known to be non-null here, because the null check above has
			// already passed.
			if (enumRestrictionReentrant[_index2].equals(getReentrant())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getReentrant() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "reentrant", this);
		}
		// Validating property cmpField
		for (int _index = 0; _index < sizeCmpField(); ++_index) {
			// Child beans are validated in list order, and each one throws its own exception on
			// failure; null entries are skipped rather than reported.
			CmpField element = (CmpField)getCmpField(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property envEntry
		for (int _index = 0; _index < sizeEnvEntry(); ++_index) {
			EnvEntry element = (EnvEntry)getEnvEntry(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property ejbRef
		for (int _index = 0; _index < sizeEjbRef(); ++_index) {
			EjbRef element = (EjbRef)getEjbRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property ejbLocalRef
		for (int _index = 0; _index < sizeEjbLocalRef(); ++_index) {
			EjbLocalRef element = (EjbLocalRef)getEjbLocalRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property securityRoleRef
		for (int _index = 0; _index < sizeSecurityRoleRef(); ++_index) {
			SecurityRoleRef element = (SecurityRoleRef)getSecurityRoleRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property securityIdentity
		if (getSecurityIdentity() != null) {
			((SecurityIdentity)getSecurityIdentity()).validate();
		}
		// Validating property resourceRef
		for (int _index = 0; _index < sizeResourceRef(); ++_index) {
			// Resource references are validated only after the security identity, so an error in
			// an earlier group hides any problem here.
			ResourceRef element = (ResourceRef)getResourceRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property resourceEnvRef
		for (int _index = 0; _index < sizeResourceEnvRef(); ++_index) {
			ResourceEnvRef element = (ResourceEnvRef)getResourceEnvRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property query
		for (int _index = 0; _index < sizeQuery(); ++_index) {
			// Queries come last; a query is validated only when every earlier check and child has
			// passed.
			Query element = (Query)getQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Appends a text rendering of every property in registration order. For a single string, it
	 * writes the indent, the name, the indent plus a tab, then the trimmed value in angle brackets
	 * and a newline, printing null as "null". dumpAttributes follows each one. Because
	 * dumpBeanNode passes an indent that begins with a newline, each indent write starts a new
	 * line.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getDescription();
		// trim() changes only the printed text. Example: an ejb-name of "  Foo " is shown as <Foo>
		// but stays stored with its spaces.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getDisplayName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

		str.append(indent);
		str.append("SmallIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getSmallIcon();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SMALL_ICON, 0, str, indent);

		str.append(indent);
		str.append("LargeIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getLargeIcon();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(LARGE_ICON, 0, str, indent);

		str.append(indent);
		str.append("EjbName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getEjbName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(EJB_NAME, 0, str, indent);

		str.append(indent);
		str.append("Home");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getHome();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(HOME, 0, str, indent);

		str.append(indent);
		str.append("Remote");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getRemote();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(REMOTE, 0, str, indent);

		str.append(indent);
		str.append("LocalHome");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getLocalHome();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(LOCAL_HOME, 0, str, indent);

		str.append(indent);
		str.append("Local");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getLocal();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(LOCAL, 0, str, indent);

		str.append(indent);
		str.append("EjbClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getEjbClass();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(EJB_CLASS, 0, str, indent);

		str.append(indent);
		str.append("PersistenceType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getPersistenceType();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(PERSISTENCE_TYPE, 0, str, indent);

		str.append(indent);
		str.append("PrimKeyClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getPrimKeyClass();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(PRIM_KEY_CLASS, 0, str, indent);

		str.append(indent);
		str.append("Reentrant");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getReentrant();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(REENTRANT, 0, str, indent);

		str.append(indent);
		str.append("CmpVersion");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getCmpVersion();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(CMP_VERSION, 0, str, indent);

		str.append(indent);
		str.append("AbstractSchemaName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getAbstractSchemaName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(ABSTRACT_SCHEMA_NAME, 0, str, indent);

		str.append(indent);
		// Repeating properties print their name with the current count in brackets, then each
		// entry as #i: followed by the child's own dump one tab deeper, or null for an empty slot.
		str.append("CmpField["+this.sizeCmpField()+"]");	// NOI18N
		for(int i=0; i<this.sizeCmpField(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getCmpField(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// The element index i is passed so that each list entry's own id attribute is printed,
			// rather than that of entry 0.
			this.dumpAttributes(CMP_FIELD, i, str, indent);
		}

		str.append(indent);
		str.append("PrimkeyField");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getPrimkeyField();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(PRIMKEY_FIELD, 0, str, indent);

		str.append(indent);
		str.append("EnvEntry["+this.sizeEnvEntry()+"]");	// NOI18N
		for(int i=0; i<this.sizeEnvEntry(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getEnvEntry(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ENV_ENTRY, i, str, indent);
		}

		str.append(indent);
		str.append("EjbRef["+this.sizeEjbRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjbRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(EJB_REF, i, str, indent);
		}

		str.append(indent);
		str.append("EjbLocalRef["+this.sizeEjbLocalRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjbLocalRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getEjbLocalRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(EJB_LOCAL_REF, i, str, indent);
		}

		str.append(indent);
		str.append("SecurityRoleRef["+this.sizeSecurityRoleRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeSecurityRoleRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getSecurityRoleRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE_REF, i, str, indent);
		}

		str.append(indent);
		str.append("SecurityIdentity");	// NOI18N
		// The single security identity prints its child dump directly, with no count or #i prefix,
		// and falls back to null when unset.
		n = (BaseBean) this.getSecurityIdentity();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(SECURITY_IDENTITY, 0, str, indent);

		str.append(indent);
		str.append("ResourceRef["+this.sizeResourceRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_REF, i, str, indent);
		}

		str.append(indent);
		str.append("ResourceEnvRef["+this.sizeResourceEnvRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceEnvRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}

		str.append(indent);
		str.append("Query["+this.sizeQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(QUERY, i, str, indent);
		}

	}
	/**
	 * Returns the whole rendering as a string: an "Entity" header line, then dump() with an indent
	 * of a newline and two spaces, so nested dumps inherit the line breaks and grow one tab deeper
	 * at each level.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Entity\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
