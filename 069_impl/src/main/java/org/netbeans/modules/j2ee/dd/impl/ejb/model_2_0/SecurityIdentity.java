/*
 * Holds a choice between a use-caller-identity flag and a nested run-as bean, plus an optional
 * description, each with an id attribute in the BaseBean property store. The flag accessors
 * convert between boolean and Boolean. Run-as is stored as this package's RunAs implementation.
 * validate checks the nested run-as first and then requires exactly one of the two choices. dump
 * recurses into run-as with one more tab of indent.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SecurityIdentity extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.SecurityIdentity {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String USE_CALLER_IDENTITY = "UseCallerIdentity";	// NOI18N
	public static final String USECALLERIDENTITYID = "UseCallerIdentityId";	// NOI18N
	public static final String RUN_AS = "RunAs";	// NOI18N

	public SecurityIdentity() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SecurityIdentity(int options) {
		super(comparators, runtimeVersion);
		// One slot for each of the three createProperty calls below.
		initPropertyTables(3);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		// The flag is stored as a Boolean object, so an absent element reads back as null and
		// isUseCallerIdentity has to map it.
		createProperty("use-caller-identity", USE_CALLER_IDENTITY, 66322, Boolean.class);	// NOI18N
		createAttribute(USE_CALLER_IDENTITY, "id", "Id", 516, null, null);	// NOI18N
		createProperty("run-as", RUN_AS, 66066, RunAs.class);	// NOI18N
		createAttribute(RUN_AS, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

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

	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setUseCallerIdentity(boolean value) {
		setValue(USE_CALLER_IDENTITY, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isUseCallerIdentity() {
		Boolean ret = (Boolean) getValue(USE_CALLER_IDENTITY);
		// An absent flag falls back to the library's default boolean scalar instead of failing
		// when unboxing null.
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	/**
	 * Unlike the string children, a missing flag is created as TRUE before the id is attached, so
	 * setting an id switches use-caller-identity on. If a run-as is also present, validate then
	 * fails as mutually exclusive.
	 */
	public void setUseCallerIdentityId(String value) {
		if (size(USE_CALLER_IDENTITY) == 0)
			setValue(USE_CALLER_IDENTITY, Boolean.TRUE);
		setAttributeValue(USE_CALLER_IDENTITY, "Id", value);
	}

	public String getUseCallerIdentityId() {
		if (size(USE_CALLER_IDENTITY) == 0)
			return null;
		return getAttributeValue(USE_CALLER_IDENTITY, "Id");
	}

	public void setRunAs(org.netbeans.modules.j2ee.dd.api.common.RunAs value) {
		// The cast throws ClassCastException for any RunAs implementation other than this
		// package's own; newRunAs returns one that passes.
		setValue(RUN_AS, (RunAs) value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.RunAs getRunAs() {
		return (RunAs) getValue(RUN_AS);
	}

	public org.netbeans.modules.j2ee.dd.api.common.RunAs newRunAs() {
		return new RunAs();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The nested run-as is validated first, so a run-as without a role name fails before the
	 * exclusivity checks. After that, flag true with a run-as throws MUTUALLY_EXCLUSIVE, and flag
	 * false without a run-as throws NULL_VALUE. Only a true flag alone, or a run-as alone, gets
	 * through.
	 */
	public void validate() throws ValidateException {
		if (getRunAs() != null)
			((RunAs) getRunAs()).validate();
		if (isUseCallerIdentity() && getRunAs() != null)
			throw new ValidateException("mutually exclusive properties: UseCallerIdentity and RunAs", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "RunAs", this);	// NOI18N
		if (!isUseCallerIdentity() && getRunAs() == null)
			throw new ValidateException("required properties: UseCallerIdentity or RunAs", ValidateException.FailureType.NULL_VALUE, "RunAs", this);	// NOI18N
	}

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
		str.append("UseCallerIdentity");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		// Prints the resolved boolean, so an absent flag shows as its default rather than null,
		// with no angle brackets and no trailing newline.
		str.append((isUseCallerIdentity() ? "true" : "false"));
		dumpAttributes(USE_CALLER_IDENTITY, 0, str, indent);
		str.append(indent);
		str.append("RunAs");	// NOI18N
		// The nested bean writes itself one tab deeper; an absent run-as prints null on its own
		// line.
		n = (BaseBean) getRunAs();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(RUN_AS, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SecurityIdentity\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
