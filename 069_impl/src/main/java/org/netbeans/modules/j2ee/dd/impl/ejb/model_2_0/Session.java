/*
 * Models one element made of twelve string children, six indexed lists of nested beans and one
 * single nested bean. All of them are held in the BaseBean property store, and each child can
 * carry an id attribute. The constructor registers every child, and the accessors reach them by
 * property name. The list accessors cast api-interface arguments to this package's implementation
 * classes, and the new* factories supply instances of exactly those classes. validate checks four
 * required strings and then every nested bean. dump prints all nineteen children in registration
 * order, recursing into nested beans one tab deeper.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Session extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.Session {

	/**
	 * The constructor passes this same Vector to every instance's BaseBean, so the static add and
	 * remove methods below change the comparators of all sessions at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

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
	public static final String SESSION_TYPE = "SessionType";	// NOI18N
	public static final String SESSIONTYPEID = "SessionTypeId";	// NOI18N
	public static final String TRANSACTION_TYPE = "TransactionType";	// NOI18N
	public static final String TRANSACTIONTYPEID = "TransactionTypeId";	// NOI18N
	public static final String ENV_ENTRY = "EnvEntry";	// NOI18N
	public static final String EJB_REF = "EjbRef";	// NOI18N
	public static final String EJB_LOCAL_REF = "EjbLocalRef";	// NOI18N
	public static final String SECURITY_ROLE_REF = "SecurityRoleRef";	// NOI18N
	public static final String SECURITY_IDENTITY = "SecurityIdentity";	// NOI18N
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N

	public Session() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Session(int options) {
		super(comparators, runtimeVersion);
		// 19 is twelve string children plus seven nested ones, one per createProperty call below;
		// adding a child means raising this count.
		initPropertyTables(19);
		// Registration order here is the order in which dump prints the children, from description
		// through resource-env-ref.
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("display-name", DISPLAY_NAME, 65808, String.class);	// NOI18N
		createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("small-icon", SMALL_ICON, 65808, String.class);	// NOI18N
		createAttribute(SMALL_ICON, "id", "Id", 516, null, null);	// NOI18N
		createProperty("large-icon", LARGE_ICON, 65808, String.class);	// NOI18N
		createAttribute(LARGE_ICON, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-name", EJB_NAME, 65824, String.class);	// NOI18N
		createAttribute(EJB_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("home", HOME, 65808, String.class);	// NOI18N
		createAttribute(HOME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("remote", REMOTE, 65808, String.class);	// NOI18N
		createAttribute(REMOTE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("local-home", LOCAL_HOME, 65808, String.class);	// NOI18N
		createAttribute(LOCAL_HOME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("local", LOCAL, 65808, String.class);	// NOI18N
		createAttribute(LOCAL, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-class", EJB_CLASS, 65824, String.class);	// NOI18N
		createAttribute(EJB_CLASS, "id", "Id", 516, null, null);	// NOI18N
		createProperty("session-type", SESSION_TYPE, 65824, String.class);	// NOI18N
		createAttribute(SESSION_TYPE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("transaction-type", TRANSACTION_TYPE, 65824, String.class);	// NOI18N
		createAttribute(TRANSACTION_TYPE, "id", "Id", 516, null, null);	// NOI18N
		// Nested children are registered with this package's implementation classes, which is why
		// each setter and add method casts its interface argument down to them.
		createProperty("env-entry", ENV_ENTRY, 66096, EnvEntry.class);	// NOI18N
		createAttribute(ENV_ENTRY, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-ref", EJB_REF, 66096, EjbRef.class);	// NOI18N
		createAttribute(EJB_REF, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-local-ref", EJB_LOCAL_REF, 66096, EjbLocalRef.class);	// NOI18N
		createAttribute(EJB_LOCAL_REF, "id", "Id", 516, null, null);	// NOI18N
		createProperty("security-role-ref", SECURITY_ROLE_REF, 66096, SecurityRoleRef.class);	// NOI18N
		createAttribute(SECURITY_ROLE_REF, "id", "Id", 516, null, null);	// NOI18N
		// security-identity is the one nested child reached without an index, through a single
		// getter and setter.
		createProperty("security-identity", SECURITY_IDENTITY, 66064, SecurityIdentity.class);	// NOI18N
		createAttribute(SECURITY_IDENTITY, "id", "Id", 516, null, null);	// NOI18N
		createProperty("resource-ref", RESOURCE_REF, 66096, ResourceRef.class);	// NOI18N
		createAttribute(RESOURCE_REF, "id", "Id", 516, null, null);	// NOI18N
		createProperty("resource-env-ref", RESOURCE_ENV_REF, 66096, ResourceEnvRef.class);	// NOI18N
		createAttribute(RESOURCE_ENV_REF, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Works on the Id attribute of this element itself; the ids of the children use the
	 * two-argument attribute calls.
	 */
	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	/**
	 * When no description exists, "" is stored first so that the id attribute has an element to
	 * attach to.
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * Returns null for an absent description instead of asking for an attribute of a missing
	 * element.
	 */
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setDisplayName(String value) {
		setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String) getValue(DISPLAY_NAME);
	}

	public void setDisplayNameId(String value) {
		if (size(DISPLAY_NAME) == 0)
			setValue(DISPLAY_NAME, "");
		setAttributeValue(DISPLAY_NAME, "Id", value);
	}

	public String getDisplayNameId() {
		if (size(DISPLAY_NAME) == 0)
			return null;
		return getAttributeValue(DISPLAY_NAME, "Id");
	}

	public void setSmallIcon(String value) {
		setValue(SMALL_ICON, value);
	}

	public String getSmallIcon() {
		return (String) getValue(SMALL_ICON);
	}

	public void setSmallIconId(String value) {
		if (size(SMALL_ICON) == 0)
			setValue(SMALL_ICON, "");
		setAttributeValue(SMALL_ICON, "Id", value);
	}

	public String getSmallIconId() {
		if (size(SMALL_ICON) == 0)
			return null;
		return getAttributeValue(SMALL_ICON, "Id");
	}

	public void setLargeIcon(String value) {
		setValue(LARGE_ICON, value);
	}

	public String getLargeIcon() {
		return (String) getValue(LARGE_ICON);
	}

	public void setLargeIconId(String value) {
		if (size(LARGE_ICON) == 0)
			setValue(LARGE_ICON, "");
		setAttributeValue(LARGE_ICON, "Id", value);
	}

	public String getLargeIconId() {
		if (size(LARGE_ICON) == 0)
			return null;
		return getAttributeValue(LARGE_ICON, "Id");
	}

	public void setEjbName(String value) {
		setValue(EJB_NAME, value);
	}

	public String getEjbName() {
		return (String) getValue(EJB_NAME);
	}

	/**
	 * Setting an id on a bean without an ejb name stores "" as the name, and that placeholder
	 * passes validate, which rejects only null.
	 */
	public void setEjbNameId(String value) {
		if (size(EJB_NAME) == 0)
			setValue(EJB_NAME, "");
		setAttributeValue(EJB_NAME, "Id", value);
	}

	public String getEjbNameId() {
		if (size(EJB_NAME) == 0)
			return null;
		return getAttributeValue(EJB_NAME, "Id");
	}

	public void setHome(String value) {
		setValue(HOME, value);
	}

	public String getHome() {
		return (String) getValue(HOME);
	}

	public void setHomeId(String value) {
		if (size(HOME) == 0)
			setValue(HOME, "");
		setAttributeValue(HOME, "Id", value);
	}

	public String getHomeId() {
		if (size(HOME) == 0)
			return null;
		return getAttributeValue(HOME, "Id");
	}

	public void setRemote(String value) {
		setValue(REMOTE, value);
	}

	public String getRemote() {
		return (String) getValue(REMOTE);
	}

	public void setRemoteId(String value) {
		if (size(REMOTE) == 0)
			setValue(REMOTE, "");
		setAttributeValue(REMOTE, "Id", value);
	}

	public String getRemoteId() {
		if (size(REMOTE) == 0)
			return null;
		return getAttributeValue(REMOTE, "Id");
	}

	public void setLocalHome(String value) {
		setValue(LOCAL_HOME, value);
	}

	public String getLocalHome() {
		return (String) getValue(LOCAL_HOME);
	}

	public void setLocalHomeId(String value) {
		if (size(LOCAL_HOME) == 0)
			setValue(LOCAL_HOME, "");
		setAttributeValue(LOCAL_HOME, "Id", value);
	}

	public String getLocalHomeId() {
		if (size(LOCAL_HOME) == 0)
			return null;
		return getAttributeValue(LOCAL_HOME, "Id");
	}

	public void setLocal(String value) {
		setValue(LOCAL, value);
	}

	public String getLocal() {
		return (String) getValue(LOCAL);
	}

	public void setLocalId(String value) {
		if (size(LOCAL) == 0)
			setValue(LOCAL, "");
		setAttributeValue(LOCAL, "Id", value);
	}

	public String getLocalId() {
		if (size(LOCAL) == 0)
			return null;
		return getAttributeValue(LOCAL, "Id");
	}

	public void setEjbClass(String value) {
		setValue(EJB_CLASS, value);
	}

	public String getEjbClass() {
		return (String) getValue(EJB_CLASS);
	}

	/**
	 * Same placeholder rule as above; the "" it may create for ejb-class also counts as present in
	 * validate.
	 */
	public void setEjbClassId(String value) {
		if (size(EJB_CLASS) == 0)
			setValue(EJB_CLASS, "");
		setAttributeValue(EJB_CLASS, "Id", value);
	}

	public String getEjbClassId() {
		if (size(EJB_CLASS) == 0)
			return null;
		return getAttributeValue(EJB_CLASS, "Id");
	}

	public void setSessionType(String value) {
		setValue(SESSION_TYPE, value);
	}

	public String getSessionType() {
		return (String) getValue(SESSION_TYPE);
	}

	/**
	 * An id set on a bean without a session type stores "" as the type, which satisfies the null
	 * check in validate.
	 */
	public void setSessionTypeId(String value) {
		if (size(SESSION_TYPE) == 0)
			setValue(SESSION_TYPE, "");
		setAttributeValue(SESSION_TYPE, "Id", value);
	}

	public String getSessionTypeId() {
		if (size(SESSION_TYPE) == 0)
			return null;
		return getAttributeValue(SESSION_TYPE, "Id");
	}

	public void setTransactionType(String value) {
		setValue(TRANSACTION_TYPE, value);
	}

	public String getTransactionType() {
		return (String) getValue(TRANSACTION_TYPE);
	}

	/**
	 * A missing transaction type becomes "" here, which is enough to pass validate.
	 */
	public void setTransactionTypeId(String value) {
		if (size(TRANSACTION_TYPE) == 0)
			setValue(TRANSACTION_TYPE, "");
		setAttributeValue(TRANSACTION_TYPE, "Id", value);
	}

	public String getTransactionTypeId() {
		if (size(TRANSACTION_TYPE) == 0)
			return null;
		return getAttributeValue(TRANSACTION_TYPE, "Id");
	}

	/**
	 * The cast throws ClassCastException for any EnvEntry implementation not from this package;
	 * the index is meant to run from 0 to sizeEnvEntry() - 1, as in the loops of validate and
	 * dump.
	 */
	public void setEnvEntry(int index, org.netbeans.modules.j2ee.dd.api.common.EnvEntry value) {
		setValue(ENV_ENTRY, index, (EnvEntry) value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EnvEntry getEnvEntry(int index) {
		return (EnvEntry) getValue(ENV_ENTRY, index);
	}

	/**
	 * Counts the entries currently stored; validate and dump call it again on every loop pass.
	 */
	public int sizeEnvEntry() {
		return size(ENV_ENTRY);
	}

	/**
	 * The array form passes the array through without casting its elements.
	 */
	public void setEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry[] value) {
		setValue(ENV_ENTRY, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EnvEntry[] getEnvEntry() {
		return (EnvEntry[]) getValues(ENV_ENTRY);
	}

	/**
	 * Hands back the int result of addValue; the value is cast first, so only this package's
	 * EnvEntry, for example one from newEnvEntry, is accepted.
	 */
	public int addEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry value) {
		return addValue(ENV_ENTRY, (EnvEntry) value);
	}

	public int removeEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry value) {
		return removeValue(ENV_ENTRY, (EnvEntry) value);
	}

	/**
	 * As with env entries, a foreign EjbRef implementation fails the cast here.
	 */
	public void setEjbRef(int index, org.netbeans.modules.j2ee.dd.api.common.EjbRef value) {
		setValue(EJB_REF, index, (EjbRef) value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbRef getEjbRef(int index) {
		return (EjbRef) getValue(EJB_REF, index);
	}

	public int sizeEjbRef() {
		return size(EJB_REF);
	}

	public void setEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef[] value) {
		setValue(EJB_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbRef[] getEjbRef() {
		return (EjbRef[]) getValues(EJB_REF);
	}

	public int addEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef value) {
		return addValue(EJB_REF, (EjbRef) value);
	}

	public int removeEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef value) {
		return removeValue(EJB_REF, (EjbRef) value);
	}

	/**
	 * The cast limits the value to this package's EjbLocalRef, such as one from newEjbLocalRef.
	 */
	public void setEjbLocalRef(int index, org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef value) {
		setValue(EJB_LOCAL_REF, index, (EjbLocalRef) value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef getEjbLocalRef(int index) {
		return (EjbLocalRef) getValue(EJB_LOCAL_REF, index);
	}

	public int sizeEjbLocalRef() {
		return size(EJB_LOCAL_REF);
	}

	public void setEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef[] value) {
		setValue(EJB_LOCAL_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef[] getEjbLocalRef() {
		return (EjbLocalRef[]) getValues(EJB_LOCAL_REF);
	}

	public int addEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef value) {
		return addValue(EJB_LOCAL_REF, (EjbLocalRef) value);
	}

	public int removeEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef value) {
		return removeValue(EJB_LOCAL_REF, (EjbLocalRef) value);
	}

	/**
	 * Accepts only this package's SecurityRoleRef; anything else fails the cast.
	 */
	public void setSecurityRoleRef(int index, org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef value) {
		setValue(SECURITY_ROLE_REF, index, (SecurityRoleRef) value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef getSecurityRoleRef(int index) {
		return (SecurityRoleRef) getValue(SECURITY_ROLE_REF, index);
	}

	public int sizeSecurityRoleRef() {
		return size(SECURITY_ROLE_REF);
	}

	public void setSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef[] value) {
		setValue(SECURITY_ROLE_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef[] getSecurityRoleRef() {
		return (SecurityRoleRef[]) getValues(SECURITY_ROLE_REF);
	}

	public int addSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef value) {
		return addValue(SECURITY_ROLE_REF, (SecurityRoleRef) value);
	}

	public int removeSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef value) {
		return removeValue(SECURITY_ROLE_REF, (SecurityRoleRef) value);
	}

	/**
	 * The value must be this package's SecurityIdentity, since validate and dump later cast it
	 * back to that class and to BaseBean.
	 */
	public void setSecurityIdentity(org.netbeans.modules.j2ee.dd.api.ejb.SecurityIdentity value) {
		setValue(SECURITY_IDENTITY, (SecurityIdentity) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.SecurityIdentity getSecurityIdentity() {
		return (SecurityIdentity) getValue(SECURITY_IDENTITY);
	}

	/**
	 * A ResourceRef from another implementation fails this cast; newResourceRef yields one that
	 * passes.
	 */
	public void setResourceRef(int index, org.netbeans.modules.j2ee.dd.api.common.ResourceRef value) {
		setValue(RESOURCE_REF, index, (ResourceRef) value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceRef getResourceRef(int index) {
		return (ResourceRef) getValue(RESOURCE_REF, index);
	}

	public int sizeResourceRef() {
		return size(RESOURCE_REF);
	}

	public void setResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef[] value) {
		setValue(RESOURCE_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceRef[] getResourceRef() {
		return (ResourceRef[]) getValues(RESOURCE_REF);
	}

	public int addResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef value) {
		return addValue(RESOURCE_REF, (ResourceRef) value);
	}

	public int removeResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef value) {
		return removeValue(RESOURCE_REF, (ResourceRef) value);
	}

	/**
	 * Accepts only this package's ResourceEnvRef, matching the class registered for the list.
	 */
	public void setResourceEnvRef(int index, org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef value) {
		setValue(RESOURCE_ENV_REF, index, (ResourceEnvRef) value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef getResourceEnvRef(int index) {
		return (ResourceEnvRef) getValue(RESOURCE_ENV_REF, index);
	}

	public int sizeResourceEnvRef() {
		return size(RESOURCE_ENV_REF);
	}

	public void setResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef[] value) {
		setValue(RESOURCE_ENV_REF, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef[] getResourceEnvRef() {
		return (ResourceEnvRef[]) getValues(RESOURCE_ENV_REF);
	}

	public int addResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef value) {
		return addValue(RESOURCE_ENV_REF, (ResourceEnvRef) value);
	}

	public int removeResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef value) {
		return removeValue(RESOURCE_ENV_REF, (ResourceEnvRef) value);
	}

	/**
	 * Every factory returns this package's implementation class, so its result passes the casts in
	 * the matching set and add methods.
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
	 * Returns a new SecurityIdentity; it is not attached to this session until setSecurityIdentity
	 * is called.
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

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The four required strings are checked first, in order, and the first null one throws. For
	 * example, with ejb name and session type both missing, ejbName is reported and the nested
	 * beans are never looked at. Only then are the nested beans validated, list by list in
	 * registration order, and the first nested failure propagates.
	 */
	public void validate() throws ValidateException {
		if (getEjbName() == null)
			throw new ValidateException("getEjbName() == null", ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
		if (getEjbClass() == null)
			throw new ValidateException("getEjbClass() == null", ValidateException.FailureType.NULL_VALUE, "ejbClass", this);	// NOI18N
		if (getSessionType() == null)
			throw new ValidateException("getSessionType() == null", ValidateException.FailureType.NULL_VALUE, "sessionType", this);	// NOI18N
		if (getTransactionType() == null)
			throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE, "transactionType", this);	// NOI18N
		// Null entries are skipped; every non-null entry runs its own validate, which may throw
		// and end the whole check.
		for (int _index = 0; _index < sizeEnvEntry(); ++_index) {
			EnvEntry element = (EnvEntry) getEnvEntry(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeEjbRef(); ++_index) {
			EjbRef element = (EjbRef) getEjbRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeEjbLocalRef(); ++_index) {
			EjbLocalRef element = (EjbLocalRef) getEjbLocalRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeSecurityRoleRef(); ++_index) {
			SecurityRoleRef element = (SecurityRoleRef) getSecurityRoleRef(_index);
			if (element != null)
				element.validate();
		}
		// The single nested identity enforces its own rule that exactly one of use-caller-identity
		// and run-as is present.
		if (getSecurityIdentity() != null)
			((SecurityIdentity) getSecurityIdentity()).validate();
		for (int _index = 0; _index < sizeResourceRef(); ++_index) {
			ResourceRef element = (ResourceRef) getResourceRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeResourceEnvRef(); ++_index) {
			ResourceEnvRef element = (ResourceEnvRef) getResourceEnvRef(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * Each string child is printed as the indent plus label, then the indent plus a tab and the
	 * trimmed value in angle brackets or null, then its attributes. Lists and the single nested
	 * bean recurse through their own dump with one extra tab.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDisplayName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DISPLAY_NAME, 0, str, indent);
		str.append(indent);
		str.append("SmallIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getSmallIcon();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(SMALL_ICON, 0, str, indent);
		str.append(indent);
		str.append("LargeIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLargeIcon();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(LARGE_ICON, 0, str, indent);
		str.append(indent);
		str.append("EjbName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_NAME, 0, str, indent);
		str.append(indent);
		str.append("Home");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getHome();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(HOME, 0, str, indent);
		str.append(indent);
		str.append("Remote");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRemote();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(REMOTE, 0, str, indent);
		str.append(indent);
		str.append("LocalHome");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLocalHome();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(LOCAL_HOME, 0, str, indent);
		str.append(indent);
		str.append("Local");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLocal();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(LOCAL, 0, str, indent);
		str.append(indent);
		str.append("EjbClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbClass();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_CLASS, 0, str, indent);
		str.append(indent);
		str.append("SessionType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getSessionType();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(SESSION_TYPE, 0, str, indent);
		str.append(indent);
		str.append("TransactionType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getTransactionType();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(TRANSACTION_TYPE, 0, str, indent);
		str.append(indent);
		// The header shows the list size; with two entries it prints EnvEntry[2], followed by #0:
		// and #1:, each with that entry's own dump.
		str.append("EnvEntry[" + sizeEnvEntry() + "]");	// NOI18N
		for (int i = 0; i < sizeEnvEntry(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEnvEntry(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			// List entries pass their position i, rather than 0, so each entry's own attributes
			// are printed.
			dumpAttributes(ENV_ENTRY, i, str, indent);
		}
		str.append(indent);
		str.append("EjbRef[" + sizeEjbRef() + "]");	// NOI18N
		for (int i = 0; i < sizeEjbRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(EJB_REF, i, str, indent);
		}
		str.append(indent);
		str.append("EjbLocalRef[" + sizeEjbLocalRef() + "]");	// NOI18N
		for (int i = 0; i < sizeEjbLocalRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEjbLocalRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(EJB_LOCAL_REF, i, str, indent);
		}
		str.append(indent);
		str.append("SecurityRoleRef[" + sizeSecurityRoleRef() + "]");	// NOI18N
		for (int i = 0; i < sizeSecurityRoleRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getSecurityRoleRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SECURITY_ROLE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("SecurityIdentity");	// NOI18N
		// A missing security identity prints null one tab deeper instead of recursing.
		n = (BaseBean) getSecurityIdentity();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(SECURITY_IDENTITY, 0, str, indent);
		str.append(indent);
		str.append("ResourceRef[" + sizeResourceRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceEnvRef[" + sizeResourceEnvRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceEnvRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}
	}

	/**
	 * The indent begins with a newline and two spaces, so every label dump writes starts a new
	 * line under the Session heading.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Session\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
