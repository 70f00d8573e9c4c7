package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Session extends BaseBean {

	/**
	 * Shared by every Session instance, since addComparator and removeComparator change this one
	 * static list. Vector keeps those changes synchronized.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/** Property Id
	 * 
	 */
	public static final String ID = "Id";	// NOI18N
	/** Description
	 * 
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	/** DisplayName
	 * 
	 */
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	/** SmallIcon
	 * 
	 */
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String SMALLICONID = "SmallIconId";	// NOI18N
	/** LargeIcon
	 * 
	 */
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N
	public static final String LARGEICONID = "LargeIconId";	// NOI18N
	/** EjbName
	 * 
	 */
	public static final String EJB_NAME = "EjbName";	// NOI18N
	public static final String EJBNAMEID = "EjbNameId";	// NOI18N
	/** Home
	 * 
	 */
	public static final String HOME = "Home";	// NOI18N
	public static final String HOMEID = "HomeId";	// NOI18N
	/** Remote
	 * 
	 */
	public static final String REMOTE = "Remote";	// NOI18N
	public static final String REMOTEID = "RemoteId";	// NOI18N
	/** EjbClass
	 * 
	 */
	public static final String EJB_CLASS = "EjbClass";	// NOI18N
	public static final String EJBCLASSID = "EjbClassId";	// NOI18N
	/** SessionType
	 * 
	 */
	public static final String SESSION_TYPE = "SessionType";	// NOI18N
	public static final String SESSIONTYPEID = "SessionTypeId";	// NOI18N
	/** TransactionType
	 * 
	 */
	public static final String TRANSACTION_TYPE = "TransactionType";	// NOI18N
	public static final String TRANSACTIONTYPEID = "TransactionTypeId";	// NOI18N
	/** EnvEntry
	 * 
	 */
	public static final String ENV_ENTRY = "EnvEntry";	// NOI18N
	/** EjbRef
	 * 
	 */
	public static final String EJB_REF = "EjbRef";	// NOI18N
	/** SecurityRoleRef
	 * 
	 */
	public static final String SECURITY_ROLE_REF = "SecurityRoleRef";	// NOI18N
	/** ResourceRef
	 * 
	 */
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N

	public Session() {
		// The default constructor passes options 1. initialize is then handed the same value once
		// all properties and attributes exist.
		this(Common.USE_DEFAULT_VALUES);
	}

	public Session(int options) {
		super(comparators, runtimeVersion);
		// Properties (see root bean for index constants)
		this.initPropertyTables(14);
		// Registration order here is the same order dump walks the properties. Each property gets
		// an "Id" attribute right after it is registered, so the attribute can find its owner.
		this.createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("display-name", DISPLAY_NAME, 65808, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("small-icon", SMALL_ICON, 65808, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(SMALL_ICON, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("large-icon", LARGE_ICON, 65808, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(LARGE_ICON, "id", "Id", 516, null, null);	// NOI18N
		// From here on the single-valued strings carry a different flag value from the four above.
		// These are the six that validate insists on.
		this.createProperty("ejb-name", EJB_NAME, 65824, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(EJB_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("home", HOME, 65824, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(HOME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("remote", REMOTE, 65824, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(REMOTE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-class", EJB_CLASS, 65824, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(EJB_CLASS, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("session-type", SESSION_TYPE, 65824, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(SESSION_TYPE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("transaction-type", TRANSACTION_TYPE, 65824, String.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(TRANSACTION_TYPE, "id", "Id", 516, null, null);	// NOI18N
		// The repeated child beans share one flag value and are held as indexed lists rather than
		// single values.
		this.createProperty("env-entry", ENV_ENTRY, 66096, EnvEntry.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(ENV_ENTRY, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-ref", EJB_REF, 66096, EjbRef.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(EJB_REF, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("security-role-ref", SECURITY_ROLE_REF, 66096, SecurityRoleRef.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(SECURITY_ROLE_REF, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("resource-ref", RESOURCE_REF, 66096, ResourceRef.class);	// NOI18N
		// Attributes (see root bean for index constants)
		this.createAttribute(RESOURCE_REF, "id", "Id", 516, null, null);	// NOI18N

		// Runs last, so an override of initialize can rely on the property tables being complete.
		this.initialize(options);
	}

	void initialize(int options) {
	}
	// This attribute is optional
	public void setId(String value) {
		// This attribute sits on the session element itself, unlike the per-property ids, which go
		// through the owning property.
		this.setAttributeValue("Id", value);
	}

	public String getId() {
		return (String)this.getAttributeValue("Id");
	}

	// This property is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	public void setDescriptionId(String value) {
		// An attribute can only hang on an existing element, so when no description is present an
		// element with empty text is created first. The side effect is that setting only the id
		// makes a description element appear in the bean.
		if (size(DESCRIPTION) == 0) {
			// REVIEW - should this be: setValue("Description", (String)null); ?
			setValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		// With no description element there is nothing to carry the attribute, so null comes back
		// without asking the base class.
		if (size(DESCRIPTION) == 0) {
			return null;
		}
		// "Id" here is the bean-side name given as the third argument of createAttribute; the XML
		// name is "id". Both must change together.
		return (String)this.getAttributeValue(DESCRIPTION, "Id");
	}

	// This property is optional
	public void setDisplayName(String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String)this.getValue(DISPLAY_NAME);
	}

	public void setDisplayNameId(String value) {
		// Creates an empty display-name element when none exists, so the id has an element to
		// attach to.
		if (size(DISPLAY_NAME) == 0) {
			// REVIEW - should this be: setValue("DisplayName", (String)null); ?
			setValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, "Id", value);
	}

	public String getDisplayNameId() {
		if (size(DISPLAY_NAME) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(DISPLAY_NAME, "Id");
	}

	// This property is optional
	public void setSmallIcon(String value) {
		this.setValue(SMALL_ICON, value);
	}

	public String getSmallIcon() {
		return (String)this.getValue(SMALL_ICON);
	}

	public void setSmallIconId(String value) {
		// Creates an empty small-icon element when none exists, so the id has an element to attach
		// to.
		if (size(SMALL_ICON) == 0) {
			// REVIEW - should this be: setValue("SmallIcon", (String)null); ?
			setValue(SMALL_ICON, "");
		}
		this.setAttributeValue(SMALL_ICON, "Id", value);
	}

	public String getSmallIconId() {
		if (size(SMALL_ICON) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(SMALL_ICON, "Id");
	}

	// This property is optional
	public void setLargeIcon(String value) {
		this.setValue(LARGE_ICON, value);
	}

	public String getLargeIcon() {
		return (String)this.getValue(LARGE_ICON);
	}

	public void setLargeIconId(String value) {
		// Creates an empty large-icon element when none exists, so the id has an element to attach
		// to.
		if (size(LARGE_ICON) == 0) {
			// REVIEW - should this be: setValue("LargeIcon", (String)null); ?
			setValue(LARGE_ICON, "");
		}
		this.setAttributeValue(LARGE_ICON, "Id", value);
	}

	public String getLargeIconId() {
		if (size(LARGE_ICON) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(LARGE_ICON, "Id");
	}

	// This property must be specified
	public void setEjbName(String value) {
		this.setValue(EJB_NAME, value);
	}

	public String getEjbName() {
		return (String)this.getValue(EJB_NAME);
	}

	public void setEjbNameId(String value) {
		// Same rule as for the description id: an empty ejb-name element is created if none
		// exists. That element has empty text, not null, so validate will not reject it.
		if (size(EJB_NAME) == 0) {
			// REVIEW - should this be: setValue("EjbName", (String)null); ?
			setValue(EJB_NAME, "");
		}
		this.setAttributeValue(EJB_NAME, "Id", value);
	}

	public String getEjbNameId() {
		// Null means there is no ejb-name element, not that the element lacks an id.
		if (size(EJB_NAME) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(EJB_NAME, "Id");
	}

	// This property must be specified
	public void setHome(String value) {
		this.setValue(HOME, value);
	}

	public String getHome() {
		return (String)this.getValue(HOME);
	}

	public void setHomeId(String value) {
		// Creates an empty home element when none exists, so the id has an element to attach to.
		if (size(HOME) == 0) {
			// REVIEW - should this be: setValue("Home", (String)null); ?
			setValue(HOME, "");
		}
		this.setAttributeValue(HOME, "Id", value);
	}

	public String getHomeId() {
		if (size(HOME) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(HOME, "Id");
	}

	// This property must be specified
	public void setRemote(String value) {
		this.setValue(REMOTE, value);
	}

	public String getRemote() {
		return (String)this.getValue(REMOTE);
	}

	public void setRemoteId(String value) {
		// Creates an empty remote element when none exists, so the id has an element to attach to.
		if (size(REMOTE) == 0) {
			// REVIEW - should this be: setValue("Remote", (String)null); ?
			setValue(REMOTE, "");
		}
		this.setAttributeValue(REMOTE, "Id", value);
	}

	public String getRemoteId() {
		if (size(REMOTE) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(REMOTE, "Id");
	}

	// This property must be specified
	public void setEjbClass(String value) {
		this.setValue(EJB_CLASS, value);
	}

	public String getEjbClass() {
		return (String)this.getValue(EJB_CLASS);
	}

	public void setEjbClassId(String value) {
		// Creates an empty ejb-class element when none exists, so the id has an element to attach
		// to.
		if (size(EJB_CLASS) == 0) {
			// REVIEW - should this be: setValue("EjbClass", (String)null); ?
			setValue(EJB_CLASS, "");
		}
		this.setAttributeValue(EJB_CLASS, "Id", value);
	}

	public String getEjbClassId() {
		if (size(EJB_CLASS) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(EJB_CLASS, "Id");
	}

	// This property must be specified
	public void setSessionType(String value) {
		this.setValue(SESSION_TYPE, value);
	}

	public String getSessionType() {
		return (String)this.getValue(SESSION_TYPE);
	}

	public void setSessionTypeId(String value) {
		// Creates an empty session-type element when none exists, so the id has an element to
		// attach to.
		if (size(SESSION_TYPE) == 0) {
			// REVIEW - should this be: setValue("SessionType", (String)null); ?
			setValue(SESSION_TYPE, "");
		}
		this.setAttributeValue(SESSION_TYPE, "Id", value);
	}

	public String getSessionTypeId() {
		if (size(SESSION_TYPE) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(SESSION_TYPE, "Id");
	}

	// This property must be specified
	public void setTransactionType(String value) {
		this.setValue(TRANSACTION_TYPE, value);
	}

	public String getTransactionType() {
		return (String)this.getValue(TRANSACTION_TYPE);
	}

	public void setTransactionTypeId(String value) {
		// Creates an empty transaction-type element when none exists, so the id has an element to
		// attach to.
		if (size(TRANSACTION_TYPE) == 0) {
			// REVIEW - should this be: setValue("TransactionType", (String)null); ?
			setValue(TRANSACTION_TYPE, "");
		}
		this.setAttributeValue(TRANSACTION_TYPE, "Id", value);
	}

	public String getTransactionTypeId() {
		if (size(TRANSACTION_TYPE) == 0) {
			return null;
		}
		return (String)this.getAttributeValue(TRANSACTION_TYPE, "Id");
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setEnvEntry(int index, EnvEntry value) {
		this.setValue(ENV_ENTRY, index, value);
	}

	public EnvEntry getEnvEntry(int index) {
		return (EnvEntry)this.getValue(ENV_ENTRY, index);
	}

	// Return the number of properties
	public int sizeEnvEntry() {
		return this.size(ENV_ENTRY);
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setEnvEntry(EnvEntry[] value) {
		// Replaces the whole list at once, whereas the indexed setter changes a single slot.
		this.setValue(ENV_ENTRY, value);
	}

	public EnvEntry[] getEnvEntry() {
		return (EnvEntry[])this.getValues(ENV_ENTRY);
	}

	// Add a new element returning its index in the list
	public int addEnvEntry(EnvEntry value) {
		int positionOfNewItem = this.addValue(ENV_ENTRY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEnvEntry(EnvEntry value) {
		return this.removeValue(ENV_ENTRY, value);
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setEjbRef(int index, EjbRef value) {
		this.setValue(EJB_REF, index, value);
	}

	public EjbRef getEjbRef(int index) {
		return (EjbRef)this.getValue(EJB_REF, index);
	}

	// Return the number of properties
	public int sizeEjbRef() {
		return this.size(EJB_REF);
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setEjbRef(EjbRef[] value) {
		this.setValue(EJB_REF, value);
	}

	public EjbRef[] getEjbRef() {
		return (EjbRef[])this.getValues(EJB_REF);
	}

	// Add a new element returning its index in the list
	public int addEjbRef(EjbRef value) {
		int positionOfNewItem = this.addValue(EJB_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEjbRef(EjbRef value) {
		return this.removeValue(EJB_REF, value);
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setSecurityRoleRef(int index, SecurityRoleRef value) {
		this.setValue(SECURITY_ROLE_REF, index, value);
	}

	public SecurityRoleRef getSecurityRoleRef(int index) {
		return (SecurityRoleRef)this.getValue(SECURITY_ROLE_REF, index);
	}

	// Return the number of properties
	public int sizeSecurityRoleRef() {
		return this.size(SECURITY_ROLE_REF);
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setSecurityRoleRef(SecurityRoleRef[] value) {
		this.setValue(SECURITY_ROLE_REF, value);
	}

	public SecurityRoleRef[] getSecurityRoleRef() {
		return (SecurityRoleRef[])this.getValues(SECURITY_ROLE_REF);
	}

	// Add a new element returning its index in the list
	public int addSecurityRoleRef(SecurityRoleRef value) {
		int positionOfNewItem = this.addValue(SECURITY_ROLE_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSecurityRoleRef(SecurityRoleRef value) {
		return this.removeValue(SECURITY_ROLE_REF, value);
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setResourceRef(int index, ResourceRef value) {
		this.setValue(RESOURCE_REF, index, value);
	}

	public ResourceRef getResourceRef(int index) {
		return (ResourceRef)this.getValue(RESOURCE_REF, index);
	}

	// Return the number of properties
	public int sizeResourceRef() {
		return this.size(RESOURCE_REF);
	}

	// This property is an array, it can have many values
	// at different indexes
	public void setResourceRef(ResourceRef[] value) {
		this.setValue(RESOURCE_REF, value);
	}

	public ResourceRef[] getResourceRef() {
		return (ResourceRef[])this.getValues(RESOURCE_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceRef(ResourceRef value) {
		int positionOfNewItem = this.addValue(RESOURCE_REF, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeResourceRef(ResourceRef value) {
		return this.removeValue(RESOURCE_REF, value);
	}

	public EnvEntry newEnvEntry() {
		return new EnvEntry();
	}

	public EjbRef newEjbRef() {
		return new EjbRef();
	}

	public SecurityRoleRef newSecurityRoleRef() {
		return new SecurityRoleRef();
	}

	public ResourceRef newResourceRef() {
		return new ResourceRef();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks the six required strings in declaration order and throws on the first null one. The
	 * exception names that property, so only one missing field is reported per call. An empty
	 * string passes. Afterwards each child list is validated entry by entry, and null entries are
	 * skipped.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property ejbName
		if (this.getEjbName() == null) {
			throw new ValidateException("getEjbName() == null", ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
		}
		// Validating property home
		if (this.getHome() == null) {
			throw new ValidateException("getHome() == null", ValidateException.FailureType.NULL_VALUE, "home", this);	// NOI18N
		}
		// Validating property remote
		if (this.getRemote() == null) {
			throw new ValidateException("getRemote() == null", ValidateException.FailureType.NULL_VALUE, "remote", this);	// NOI18N
		}
		// Validating property ejbClass
		if (this.getEjbClass() == null) {
			throw new ValidateException("getEjbClass() == null", ValidateException.FailureType.NULL_VALUE, "ejbClass", this);	// NOI18N
		}
		// Validating property sessionType
		if (this.getSessionType() == null) {
			throw new ValidateException("getSessionType() == null", ValidateException.FailureType.NULL_VALUE, "sessionType", this);	// NOI18N
		}
		// Validating property transactionType
		if (this.getTransactionType() == null) {
			throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE, "transactionType", this);	// NOI18N
		}
		// The size is re-read on each pass, so the loop follows the list as it stands. A child's
		// validate may throw and stop the walk part way through.
		for (int _index = 0; _index < this.sizeEnvEntry(); ++_index) {
			EnvEntry element = this.getEnvEntry(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeEjbRef(); ++_index) {
			EjbRef element = this.getEjbRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeSecurityRoleRef(); ++_index) {
			SecurityRoleRef element = this.getSecurityRoleRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeResourceRef(); ++_index) {
			ResourceRef element = this.getResourceRef(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		Object o;
		str.append(indent);
		str.append("Description");
		str.append(indent + "\t");
		str.append("<");
		o = this.getDescription();
		// For a description of " Foo " with indent "\n  ", this yields "\n  Description\n
		// \t<Foo>\n".
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("DisplayName");
		str.append(indent + "\t");
		str.append("<");
		o = this.getDisplayName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

		str.append(indent);
		str.append("SmallIcon");
		str.append(indent + "\t");
		str.append("<");
		o = this.getSmallIcon();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SMALL_ICON, 0, str, indent);

		str.append(indent);
		str.append("LargeIcon");
		str.append(indent + "\t");
		str.append("<");
		o = this.getLargeIcon();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(LARGE_ICON, 0, str, indent);

		str.append(indent);
		str.append("EjbName");
		str.append(indent + "\t");
		str.append("<");
		o = this.getEjbName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EJB_NAME, 0, str, indent);

		str.append(indent);
		str.append("Home");
		str.append(indent + "\t");
		str.append("<");
		o = this.getHome();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(HOME, 0, str, indent);

		str.append(indent);
		str.append("Remote");
		str.append(indent + "\t");
		str.append("<");
		o = this.getRemote();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(REMOTE, 0, str, indent);

		str.append(indent);
		str.append("EjbClass");
		str.append(indent + "\t");
		str.append("<");
		o = this.getEjbClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EJB_CLASS, 0, str, indent);

		str.append(indent);
		str.append("SessionType");
		str.append(indent + "\t");
		str.append("<");
		o = this.getSessionType();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SESSION_TYPE, 0, str, indent);

		str.append(indent);
		str.append("TransactionType");
		str.append(indent + "\t");
		str.append("<");
		o = this.getTransactionType();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TRANSACTION_TYPE, 0, str, indent);

		str.append(indent);
		// This writes a header with the current count, e.g. "EnvEntry[2]". Each entry is then
		// written as "#0:" and "#1:" with its own dump one tab deeper, or "null" for an empty
		// slot. The slot's attributes are written after it by index.
		str.append("EnvEntry["+this.sizeEnvEntry()+"]");	// NOI18N
		for(int i=0; i<this.sizeEnvEntry(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			n = this.getEnvEntry(i);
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
			str.append("#"+i+":");	// NOI18N
			n = this.getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(EJB_REF, i, str, indent);
		}

		str.append(indent);
		str.append("SecurityRoleRef["+this.sizeSecurityRoleRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeSecurityRoleRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			n = this.getSecurityRoleRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE_REF, i, str, indent);
		}

		str.append(indent);
		str.append("ResourceRef["+this.sizeResourceRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			n = this.getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_REF, i, str, indent);
		}

	}

	/**
	 * Starts with "Session\n" and passes "\n  " as the indent, so each property header in dump
	 * lands on its own line, indented two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Session\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
