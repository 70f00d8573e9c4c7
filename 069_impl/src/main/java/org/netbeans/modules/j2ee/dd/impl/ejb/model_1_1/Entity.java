/*
 * Holds one XML element whose children are named description, display-name, small-icon,
 * large-icon, ejb-name, home, remote, ejb-class, persistence-type, prim-key-class, reentrant,
 * primkey-field, plus repeating cmp-field, env-entry, ejb-ref, security-role-ref and resource-ref
 * entries. The constructor registers these 17 properties with BaseBean, and every accessor
 * afterwards just hands a property-name constant to BaseBean, which owns the actual storage.
 * Single values are strings, each able to carry an "id" attribute. Repeating entries are child
 * beans of five types. validate() enforces the seven required strings and recurses into the
 * children, while dump() renders the same tree as indented text. Comparators live in one static
 * vector that all instances share.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Keeps no instance fields of its own; every value, list and attribute is stored inside BaseBean,
 * keyed by the constants below.
 */
public class Entity extends BaseBean {

    /**
     * Static, so one vector is shared by the whole class. Each constructor hands it to BaseBean,
     * and addComparator/removeComparator change it for every instance built afterwards.
     */
    static Vector comparators = new Vector();
    /**
     * Passed to BaseBean together with the comparators in every constructor call.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * Used in two ways: setId/getId pass it as the attribute name on this bean, and the
     * constructor passes it as the bean-side name of the "id" XML attribute on every child
     * property.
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
    /**
     * The string values of these constants must match the second argument of the createProperty
     * calls in the constructor, because each accessor looks its property up by that string.
     */
    public static final String EJB_NAME = "EjbName";	// NOI18N
    public static final String EJBNAMEID = "EjbNameId";	// NOI18N
    public static final String HOME = "Home";	// NOI18N
    public static final String HOMEID = "HomeId";	// NOI18N
    public static final String REMOTE = "Remote";	// NOI18N
    public static final String REMOTEID = "RemoteId";	// NOI18N
    public static final String EJB_CLASS = "EjbClass";	// NOI18N
    public static final String EJBCLASSID = "EjbClassId";	// NOI18N
    public static final String PERSISTENCE_TYPE = "PersistenceType";	// NOI18N
    public static final String PERSISTENCETYPEID = "PersistenceTypeId";	// NOI18N
    public static final String PRIM_KEY_CLASS = "PrimKeyClass";	// NOI18N
    public static final String PRIMKEYCLASSID = "PrimKeyClassId";	// NOI18N
    public static final String REENTRANT = "Reentrant";	// NOI18N
    public static final String REENTRANTID = "ReentrantId";	// NOI18N
    public static final String CMP_FIELD = "CmpField";	// NOI18N
    public static final String PRIMKEY_FIELD = "PrimkeyField";	// NOI18N
    public static final String PRIMKEYFIELDID = "PrimkeyFieldId";	// NOI18N
    public static final String ENV_ENTRY = "EnvEntry";	// NOI18N
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String SECURITY_ROLE_REF = "SecurityRoleRef";	// NOI18N
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N

    /**
     * Passes Common.USE_DEFAULT_VALUES as options; the flag only reaches initialize(), which does
     * nothing with it.
     */
    public Entity() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * The order matters: super() must set up the comparators and version first, then the property
     * tables are sized and filled, and only after that does initialize() run, so no accessor is
     * usable before registration is complete.
     */
    public Entity(int options) {
        super(comparators, runtimeVersion);
        // Properties; the numeric flags are schema2beans type and cardinality bits
        initPropertyTables(17);
        // The first argument is the XML element name and the second is the bean property name that
        // the accessors use, so "description" in XML is reached through DESCRIPTION.
        this.createProperty("description", DESCRIPTION, // NOI18N
                65808, java.lang.String.class);
        // Attaches an optional "id" XML attribute, exposed under the bean name ID, to the property
        // registered just before; every property below gets the same pairing.
        this.createAttribute(DESCRIPTION, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("display-name", DISPLAY_NAME, // NOI18N
                65808, java.lang.String.class);
        this.createAttribute(DISPLAY_NAME, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("small-icon", SMALL_ICON, // NOI18N
                65808, java.lang.String.class);
        this.createAttribute(SMALL_ICON, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("large-icon", LARGE_ICON, // NOI18N
                65808, java.lang.String.class);
        this.createAttribute(LARGE_ICON, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("ejb-name", EJB_NAME, // NOI18N
                65824, java.lang.String.class);
        this.createAttribute(EJB_NAME, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("home", HOME, // NOI18N
                65824, java.lang.String.class);
        this.createAttribute(HOME, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("remote", REMOTE, // NOI18N
                65824, java.lang.String.class);
        this.createAttribute(REMOTE, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("ejb-class", EJB_CLASS, // NOI18N
                65824, java.lang.String.class);
        this.createAttribute(EJB_CLASS, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("persistence-type", PERSISTENCE_TYPE, // NOI18N
                65824, java.lang.String.class);
        this.createAttribute(PERSISTENCE_TYPE, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("prim-key-class", PRIM_KEY_CLASS, // NOI18N
                65824, java.lang.String.class);
        this.createAttribute(PRIM_KEY_CLASS, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("reentrant", REENTRANT, // NOI18N
                65824, java.lang.String.class);
        this.createAttribute(REENTRANT, "id", ID, 516, null, null);	// NOI18N
        // The first repeating property. Registering it with CmpField.class lets getValues build
        // the CmpField[] that getCmpField() casts to.
        this.createProperty("cmp-field", CMP_FIELD, // NOI18N
                66096, CmpField.class);
        this.createAttribute(CMP_FIELD, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("primkey-field", PRIMKEY_FIELD, // NOI18N
                65808, java.lang.String.class);
        this.createAttribute(PRIMKEY_FIELD, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("env-entry", ENV_ENTRY, // NOI18N
                66096, EnvEntry.class);
        this.createAttribute(ENV_ENTRY, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("ejb-ref", EJB_REF, // NOI18N
                66096, EjbRef.class);
        this.createAttribute(EJB_REF, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("security-role-ref", SECURITY_ROLE_REF, // NOI18N
                66096, SecurityRoleRef.class);
        this.createAttribute(SECURITY_ROLE_REF, "id", ID, 516, null, null);	// NOI18N
        this.createProperty("resource-ref", RESOURCE_REF, // NOI18N
                66096, ResourceRef.class);
        this.createAttribute(RESOURCE_REF, "id", ID, 516, null, null);	// NOI18N
        // Runs last. Its body is empty, so the options value currently has no effect on the new
        // bean.
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
    }

    // This attribute is optional
    public void setId(String value) {
        // Writes the ID attribute through the two-argument setAttributeValue, which targets this
        // bean rather than one of its child properties.
        this.setAttributeValue(ID, value);
    }

    public String getId() {
        // Cast to String, because BaseBean returns attribute values as Object.
        return (String) this.getAttributeValue(ID);
    }

    // This attribute is optional
    public void setDescription(String value) {
        // Replaces the single description value; the existing "attribute" comment above refers to
        // this child element.
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String) this.getValue(DESCRIPTION);
    }

    /**
     * An id can only be attached to an element that exists. For example, on a fresh bean
     * setDescriptionId("d1") first stores "" as the description and then sets Id="d1" on it, so
     * getDescription() afterwards returns "" instead of null.
     */
    public void setDescriptionId(String value) {
        // When size is 0 there is no description element yet, so the attribute would have nothing
        // to attach to. The empty string creates one.
        if (this.size(DESCRIPTION) == 0) {
            this.setValue(DESCRIPTION, "");
        }
        this.setAttributeValue(DESCRIPTION, "Id", value);
    }

    public String getDescriptionId() {
        // Returns null without asking BaseBean when the element is absent, so a missing element
        // and a missing id look the same to the caller.
        if (this.size(DESCRIPTION) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(DESCRIPTION, "Id");
    }

    // This attribute is optional
    public void setDisplayName(String value) {
        // Stores the display-name text as a single value, in the same way as setDescription.
        this.setValue(DISPLAY_NAME, value);
    }

    public String getDisplayName() {
        return (String) this.getValue(DISPLAY_NAME);
    }

    public void setDisplayNameId(String value) {
        // Uses the same create-empty-then-tag step as setDescriptionId, so calling
        // setDisplayNameId also makes getDisplayName() non-null.
        if (this.size(DISPLAY_NAME) == 0) {
            this.setValue(DISPLAY_NAME, "");
        }
        this.setAttributeValue(DISPLAY_NAME, "Id", value);
    }

    public String getDisplayNameId() {
        if (this.size(DISPLAY_NAME) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(DISPLAY_NAME, "Id");
    }

    // This attribute is optional
    public void setSmallIcon(String value) {
        this.setValue(SMALL_ICON, value);
    }

    public String getSmallIcon() {
        return (String) this.getValue(SMALL_ICON);
    }

    public void setSmallIconId(String value) {
        // If no small-icon exists, an empty one is created first so the Id attribute can be stored
        // on it.
        if (this.size(SMALL_ICON) == 0) {
            this.setValue(SMALL_ICON, "");
        }
        this.setAttributeValue(SMALL_ICON, "Id", value);
    }

    public String getSmallIconId() {
        if (this.size(SMALL_ICON) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(SMALL_ICON, "Id");
    }

    // This attribute is optional
    public void setLargeIcon(String value) {
        this.setValue(LARGE_ICON, value);
    }

    public String getLargeIcon() {
        return (String) this.getValue(LARGE_ICON);
    }

    public void setLargeIconId(String value) {
        // Same guard for large-icon; after this call size(LARGE_ICON) is 1 even if no icon path
        // was ever set.
        if (this.size(LARGE_ICON) == 0) {
            this.setValue(LARGE_ICON, "");
        }
        this.setAttributeValue(LARGE_ICON, "Id", value);
    }

    public String getLargeIconId() {
        if (this.size(LARGE_ICON) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(LARGE_ICON, "Id");
    }

    // This attribute is mandatory
    public void setEjbName(String value) {
        // ejb-name is one of the seven values that validate() requires to be non-null.
        this.setValue(EJB_NAME, value);
    }

    public String getEjbName() {
        return (String) this.getValue(EJB_NAME);
    }

    public void setEjbNameId(String value) {
        // On an Entity with no ejb-name, setEjbNameId("x") stores "" as the name. validate() then
        // passes the ejbName check, because it tests only for null and not for empty.
        if (this.size(EJB_NAME) == 0) {
            this.setValue(EJB_NAME, "");
        }
        this.setAttributeValue(EJB_NAME, "Id", value);
    }

    public String getEjbNameId() {
        // A null result here means the ejb-name element itself is absent, not only its id.
        if (this.size(EJB_NAME) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(EJB_NAME, "Id");
    }

    // This attribute is mandatory
    public void setHome(String value) {
        // home is required by validate(); it is stored as a plain string with no format check.
        this.setValue(HOME, value);
    }

    public String getHome() {
        return (String) this.getValue(HOME);
    }

    public void setHomeId(String value) {
        // Creates an empty home element when none exists, which then satisfies validate()'s null
        // check for home.
        if (this.size(HOME) == 0) {
            this.setValue(HOME, "");
        }
        this.setAttributeValue(HOME, "Id", value);
    }

    public String getHomeId() {
        if (this.size(HOME) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(HOME, "Id");
    }

    // This attribute is mandatory
    public void setRemote(String value) {
        // remote is required by validate(); a null value passed here makes a later validate()
        // throw for "remote".
        this.setValue(REMOTE, value);
    }

    public String getRemote() {
        return (String) this.getValue(REMOTE);
    }

    public void setRemoteId(String value) {
        // Same create-empty-first step for remote, needed before the Id attribute can be stored.
        if (this.size(REMOTE) == 0) {
            this.setValue(REMOTE, "");
        }
        this.setAttributeValue(REMOTE, "Id", value);
    }

    public String getRemoteId() {
        if (this.size(REMOTE) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(REMOTE, "Id");
    }

    // This attribute is mandatory
    public void setEjbClass(String value) {
        // ejb-class is required; validate() checks it fourth, after ejbName, home and remote.
        this.setValue(EJB_CLASS, value);
    }

    public String getEjbClass() {
        return (String) this.getValue(EJB_CLASS);
    }

    public void setEjbClassId(String value) {
        // Same guard for ejb-class; any id set this way survives only while the element exists.
        if (this.size(EJB_CLASS) == 0) {
            this.setValue(EJB_CLASS, "");
        }
        this.setAttributeValue(EJB_CLASS, "Id", value);
    }

    public String getEjbClassId() {
        if (this.size(EJB_CLASS) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(EJB_CLASS, "Id");
    }

    // This attribute is mandatory
    public void setPersistenceType(String value) {
        // persistence-type is stored as free text; nothing here restricts which strings are
        // accepted.
        this.setValue(PERSISTENCE_TYPE, value);
    }

    public String getPersistenceType() {
        return (String) this.getValue(PERSISTENCE_TYPE);
    }

    public void setPersistenceTypeId(String value) {
        // Same create-then-tag pattern for persistence-type.
        if (this.size(PERSISTENCE_TYPE) == 0) {
            this.setValue(PERSISTENCE_TYPE, "");
        }
        this.setAttributeValue(PERSISTENCE_TYPE, "Id", value);
    }

    public String getPersistenceTypeId() {
        if (this.size(PERSISTENCE_TYPE) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(PERSISTENCE_TYPE, "Id");
    }

    // This attribute is mandatory
    public void setPrimKeyClass(String value) {
        // prim-key-class is required by validate(), which checks it sixth.
        this.setValue(PRIM_KEY_CLASS, value);
    }

    public String getPrimKeyClass() {
        return (String) this.getValue(PRIM_KEY_CLASS);
    }

    public void setPrimKeyClassId(String value) {
        // Same guard for prim-key-class.
        if (this.size(PRIM_KEY_CLASS) == 0) {
            this.setValue(PRIM_KEY_CLASS, "");
        }
        this.setAttributeValue(PRIM_KEY_CLASS, "Id", value);
    }

    public String getPrimKeyClassId() {
        if (this.size(PRIM_KEY_CLASS) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(PRIM_KEY_CLASS, "Id");
    }

    // This attribute is mandatory
    public void setReentrant(String value) {
        // reentrant is kept as a String rather than a boolean; validate() only checks that it is
        // non-null.
        this.setValue(REENTRANT, value);
    }

    public String getReentrant() {
        return (String) this.getValue(REENTRANT);
    }

    public void setReentrantId(String value) {
        // Same guard for reentrant, the last of the required single values.
        if (this.size(REENTRANT) == 0) {
            this.setValue(REENTRANT, "");
        }
        this.setAttributeValue(REENTRANT, "Id", value);
    }

    public String getReentrantId() {
        if (this.size(REENTRANT) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(REENTRANT, "Id");
    }

    // This attribute is an array, possibly empty
    public void setCmpField(int index, CmpField value) {
        // Writes into an existing position of the cmp-field list; use addCmpField to append a new
        // one.
        this.setValue(CMP_FIELD, index, value);
    }

    public CmpField getCmpField(int index) {
        // Cast is valid because cmp-field was registered with CmpField.class.
        return (CmpField) this.getValue(CMP_FIELD, index);
    }

    // Return the number of properties
    public int sizeCmpField() {
        // Gives the current number of cmp-field entries; validate() and dump() use it as their
        // loop bound.
        return this.size(CMP_FIELD);
    }

    public void setCmpField(CmpField[] value) {
        // Replaces the whole cmp-field list with the contents of the array.
        this.setValue(CMP_FIELD, value);
    }

    public CmpField[] getCmpField() {
        // getValues returns the list as an array of the registered class, which is why this cast
        // to CmpField[] works.
        return (CmpField[]) this.getValues(CMP_FIELD);
    }

    // Return the position of the new item
    public int addCmpField(CmpField value) {
        // Appends the entry and returns the index at which BaseBean placed it.
        int positionOfNewItem = this.addValue(CMP_FIELD, value);
        return positionOfNewItem;
    }

    public int removeCmpField(CmpField value) {
        // Returns whatever BaseBean's removeValue reports for the removal.
        return this.removeValue(CMP_FIELD, value);
    }

    // This attribute is optional
    public void setPrimkeyField(String value) {
        // primkey-field is optional: validate() never checks it, unlike prim-key-class above.
        this.setValue(PRIMKEY_FIELD, value);
    }

    public String getPrimkeyField() {
        return (String) this.getValue(PRIMKEY_FIELD);
    }

    public void setPrimkeyFieldId(String value) {
        // Creates an empty primkey-field so the Id attribute has an element to sit on.
        if (this.size(PRIMKEY_FIELD) == 0) {
            this.setValue(PRIMKEY_FIELD, "");
        }
        this.setAttributeValue(PRIMKEY_FIELD, "Id", value);
    }

    public String getPrimkeyFieldId() {
        // Returns null when no primkey-field element is present.
        if (this.size(PRIMKEY_FIELD) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(PRIMKEY_FIELD, "Id");
    }

    // This attribute is an array, possibly empty
    public void setEnvEntry(int index, EnvEntry value) {
        // Index-based replacement within the env-entry list.
        this.setValue(ENV_ENTRY, index, value);
    }

    public EnvEntry getEnvEntry(int index) {
        return (EnvEntry) this.getValue(ENV_ENTRY, index);
    }

    // Return the number of properties
    public int sizeEnvEntry() {
        // Count of env-entry entries, used as the loop bound in validate() and dump().
        return this.size(ENV_ENTRY);
    }

    public void setEnvEntry(EnvEntry[] value) {
        this.setValue(ENV_ENTRY, value);
    }

    public EnvEntry[] getEnvEntry() {
        // Cast relies on env-entry having been registered with EnvEntry.class.
        return (EnvEntry[]) this.getValues(ENV_ENTRY);
    }

    // Return the position of the new item
    public int addEnvEntry(EnvEntry value) {
        // Appends to env-entry and returns the new position.
        int positionOfNewItem = this.addValue(ENV_ENTRY, value);
        return positionOfNewItem;
    }

    public int removeEnvEntry(EnvEntry value) {
        return this.removeValue(ENV_ENTRY, value);
    }

    // This attribute is an array, possibly empty
    public void setEjbRef(int index, EjbRef value) {
        // Index-based replacement within the ejb-ref list.
        this.setValue(EJB_REF, index, value);
    }

    public EjbRef getEjbRef(int index) {
        return (EjbRef) this.getValue(EJB_REF, index);
    }

    // Return the number of properties
    public int sizeEjbRef() {
        // Count of ejb-ref entries.
        return this.size(EJB_REF);
    }

    public void setEjbRef(EjbRef[] value) {
        this.setValue(EJB_REF, value);
    }

    public EjbRef[] getEjbRef() {
        // Cast relies on ejb-ref having been registered with EjbRef.class.
        return (EjbRef[]) this.getValues(EJB_REF);
    }

    // Return the position of the new item
    public int addEjbRef(EjbRef value) {
        // Appends to ejb-ref and returns the new position.
        int positionOfNewItem = this.addValue(EJB_REF, value);
        return positionOfNewItem;
    }

    public int removeEjbRef(EjbRef value) {
        return this.removeValue(EJB_REF, value);
    }

    // This attribute is an array, possibly empty
    public void setSecurityRoleRef(int index, SecurityRoleRef value) {
        // Index-based replacement within the security-role-ref list.
        this.setValue(SECURITY_ROLE_REF, index, value);
    }

    public SecurityRoleRef getSecurityRoleRef(int index) {
        return (SecurityRoleRef) this.getValue(SECURITY_ROLE_REF, index);
    }

    // Return the number of properties
    public int sizeSecurityRoleRef() {
        // Count of security-role-ref entries.
        return this.size(SECURITY_ROLE_REF);
    }

    public void setSecurityRoleRef(SecurityRoleRef[] value) {
        this.setValue(SECURITY_ROLE_REF, value);
    }

    public SecurityRoleRef[] getSecurityRoleRef() {
        // Cast relies on the registration with SecurityRoleRef.class.
        return (SecurityRoleRef[]) this.getValues(SECURITY_ROLE_REF);
    }

    // Return the position of the new item
    public int addSecurityRoleRef(SecurityRoleRef value) {
        // Appends to security-role-ref and returns the new position.
        int positionOfNewItem = this.addValue(SECURITY_ROLE_REF, value);
        return positionOfNewItem;
    }

    public int removeSecurityRoleRef(SecurityRoleRef value) {
        return this.removeValue(SECURITY_ROLE_REF, value);
    }

    // This attribute is an array, possibly empty
    public void setResourceRef(int index, ResourceRef value) {
        // Index-based replacement within the resource-ref list.
        this.setValue(RESOURCE_REF, index, value);
    }

    public ResourceRef getResourceRef(int index) {
        return (ResourceRef) this.getValue(RESOURCE_REF, index);
    }

    // Return the number of properties
    public int sizeResourceRef() {
        // Count of resource-ref entries.
        return this.size(RESOURCE_REF);
    }

    public void setResourceRef(ResourceRef[] value) {
        this.setValue(RESOURCE_REF, value);
    }

    public ResourceRef[] getResourceRef() {
        // Cast relies on the registration with ResourceRef.class.
        return (ResourceRef[]) this.getValues(RESOURCE_REF);
    }

    // Return the position of the new item
    public int addResourceRef(ResourceRef value) {
        // Appends to resource-ref and returns the new position.
        int positionOfNewItem = this.addValue(RESOURCE_REF, value);
        return positionOfNewItem;
    }

    public int removeResourceRef(ResourceRef value) {
        return this.removeValue(RESOURCE_REF, value);
    }

    // Create a new bean using it's default constructor
    public CmpField newCmpField() {
        // Only builds a detached child; it becomes part of this bean once it is passed to
        // addCmpField or setCmpField.
        return new CmpField();
    }

    // Create a new bean using it's default constructor
    public EnvEntry newEnvEntry() {
        // Detached EnvEntry; attach it with addEnvEntry.
        return new EnvEntry();
    }

    // Create a new bean using it's default constructor
    public EjbRef newEjbRef() {
        // Detached EjbRef; attach it with addEjbRef.
        return new EjbRef();
    }

    // Create a new bean using it's default constructor
    public SecurityRoleRef newSecurityRoleRef() {
        // Detached SecurityRoleRef; attach it with addSecurityRoleRef.
        return new SecurityRoleRef();
    }

    // Create a new bean using it's default constructor
    public ResourceRef newResourceRef() {
        // Detached ResourceRef; attach it with addResourceRef.
        return new ResourceRef();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Changes the static vector shared by all Entity instances, not just one bean.
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Removes c from the shared vector; a comparator that was never added is ignored by
        // Vector.remove.
        comparators.remove(c);
    }

    /**
     * Stops at the first problem found and reports it through one ValidateException, so a bean
     * missing several required values shows only the first missing one.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property ejbName
        if (getEjbName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getEjbName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
        }
        // Validating property home
        if (getHome() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getHome() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "home", this);	// NOI18N
        }
        // Validating property remote
        if (getRemote() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getRemote() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "remote", this);	// NOI18N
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
        // Checking of the lists starts only after all seven single values have passed. Null slots
        // are skipped, and an exception thrown by a child's validate() propagates, so lists after
        // the failing one are not checked.
        for (int _index = 0; _index < sizeCmpField(); ++_index) {
            CmpField element = getCmpField(_index);
            if (element != null) {
                element.validate();
            }
        }
        // env-entry children are validated only if every cmp-field entry passed.
        for (int _index = 0; _index < sizeEnvEntry(); ++_index) {
            EnvEntry element = getEnvEntry(_index);
            if (element != null) {
                element.validate();
            }
        }
        // ejb-ref children are validated next, in list order.
        for (int _index = 0; _index < sizeEjbRef(); ++_index) {
            EjbRef element = getEjbRef(_index);
            if (element != null) {
                element.validate();
            }
        }
        // security-role-ref children are validated next.
        for (int _index = 0; _index < sizeSecurityRoleRef(); ++_index) {
            SecurityRoleRef element = getSecurityRoleRef(_index);
            if (element != null) {
                element.validate();
            }
        }
        // resource-ref children are checked last.
        for (int _index = 0; _index < sizeResourceRef(); ++_index) {
            ResourceRef element = getResourceRef(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    @Override
    public void dump(StringBuffer str, String indent) {
        Object o;
        BaseBean n;
        // With indent "\n  " from dumpBeanNode, these appends produce "\n  Description\n
        // \t<text>\n", so the name and the value land on separate lines.
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getDescription();
        // A missing value prints as the word null. trim() affects only this text and leaves the
        // stored value as it is.
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        // Single-valued properties always pass index 0 when their attributes are dumped.
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append("DisplayName");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getDisplayName();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(DISPLAY_NAME, 0, str, indent);
        str.append(indent);
        str.append("SmallIcon");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getSmallIcon();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(SMALL_ICON, 0, str, indent);
        str.append(indent);
        str.append("LargeIcon");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getLargeIcon();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(LARGE_ICON, 0, str, indent);
        str.append(indent);
        str.append("EjbName");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getEjbName();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(EJB_NAME, 0, str, indent);
        str.append(indent);
        str.append("Home");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getHome();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(HOME, 0, str, indent);
        str.append(indent);
        str.append("Remote");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getRemote();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(REMOTE, 0, str, indent);
        str.append(indent);
        str.append("EjbClass");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getEjbClass();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(EJB_CLASS, 0, str, indent);
        str.append(indent);
        str.append("PersistenceType");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getPersistenceType();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(PERSISTENCE_TYPE, 0, str, indent);
        str.append(indent);
        str.append("PrimKeyClass");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getPrimKeyClass();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(PRIM_KEY_CLASS, 0, str, indent);
        str.append(indent);
        str.append("Reentrant");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getReentrant();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(REENTRANT, 0, str, indent);
        str.append(indent);
        // The count is printed first, so an empty list still shows up as "CmpField[0]".
        str.append("CmpField[" + this.sizeCmpField() + "]");	// NOI18N
        for (int i = 0; i < this.sizeCmpField(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getCmpField(i);
            if (n != null) {
                // Child beans dump themselves one tab deeper, which makes the output nest one
                // level per child.
                n.dump(str, indent + "\t");
            } else {
                // Marks an empty slot, keeping the numbering aligned with list positions.
                str.append(indent + "\tnull");	// NOI18N
            }
            // Passes i so that the attributes printed belong to the entry just written.
            this.dumpAttributes(CMP_FIELD, i, str, indent);
        }
        // primkey-field comes between cmp-field and env-entry because that is where it was
        // registered.
        str.append(indent);
        str.append("PrimkeyField");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getPrimkeyField();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");
        this.dumpAttributes(PRIMKEY_FIELD, 0, str, indent);
        str.append(indent);
        // Same list layout for env-entry: count first, then one numbered entry per position.
        str.append("EnvEntry[" + this.sizeEnvEntry() + "]");	// NOI18N
        for (int i = 0; i < this.sizeEnvEntry(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getEnvEntry(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(ENV_ENTRY, i, str, indent);
        }
        str.append(indent);
        // Same layout for ejb-ref.
        str.append("EjbRef[" + this.sizeEjbRef() + "]");	// NOI18N
        for (int i = 0; i < this.sizeEjbRef(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getEjbRef(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(EJB_REF, i, str, indent);
        }
        str.append(indent);
        // Same layout for security-role-ref.
        str.append("SecurityRoleRef[" + this.sizeSecurityRoleRef() + "]");	// NOI18N
        for (int i = 0; i < this.sizeSecurityRoleRef(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getSecurityRoleRef(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(SECURITY_ROLE_REF, i, str, indent);
        }
        str.append(indent);
        // Same layout for resource-ref, the last block of the dump.
        str.append("ResourceRef[" + this.sizeResourceRef() + "]");	// NOI18N
        for (int i = 0; i < this.sizeResourceRef(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getResourceRef(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(RESOURCE_REF, i, str, indent);
        }
    }

    /**
     * Wraps dump() in a fresh buffer under a leading "Entity" line and returns the text.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Entity\n");	// NOI18N
        // The indent begins with a newline, so every property printed below "Entity" starts on a
        // line of its own.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
