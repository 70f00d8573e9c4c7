/*
 * Models a security-role-mapping element: one mandatory role-name plus two repeatable string
 * lists, principal-name and group-name. Each principal-name entry may also carry a class-name
 * attribute. All values live in SunBaseBean's property tables and are reached by the name
 * constants. The list accessors work either on one index or on the whole array. validate requires
 * the role name and at least one entry in either list, and dump prints the role name and then each
 * list with its count and per-entry indexes.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.Version;

public class SecurityRoleMapping extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping {
	/**
	 * One shared Vector serves every instance; each constructor hands it to the superclass, and
	 * the static add and remove methods edit this single list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ROLE_NAME = "RoleName";
	public static final String PRINCIPAL_NAME = "PrincipalName";
	/**
	 * This is not a registered property name. The class-name attribute is registered as ClassName
	 * on the PrincipalName property, and the attribute accessors below use those literals, not
	 * this constant.
	 */
	public static final String PRINCIPALNAMECLASSNAME = "PrincipalNameClassName";
	public static final String GROUP_NAME = "GroupName";

	public SecurityRoleMapping() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SecurityRoleMapping(int options) {
		super(comparators, runtimeVersion);
		// Sized for the three createProperty calls. The class-name attribute is not counted,
		// because it is attached to principal-name and is created right after that property, which
		// it names.
		initPropertyTables(3);
		this.createProperty("role-name", "RoleName", 65824, java.lang.String.class);
		this.createProperty("principal-name", "PrincipalName", 65858, java.lang.String.class);
		this.createAttribute("PrincipalName", "class-name", "ClassName",
				513,
				null, null);
		this.createProperty("group-name", "GroupName", 65858, java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {}

	public void setRoleName(String value) {
		// This attribute is mandatory
		this.setValue(ROLE_NAME, value);
	}
	public String getRoleName() {
		return (String)this.getValue(ROLE_NAME);
	}

	public void setPrincipalName(int index, String value) {
		// Replaces the entry at index in place; the String[] overload replaces the whole list at
		// once.
		this.setValue(PRINCIPAL_NAME, index, value);
	}
	public String getPrincipalName(int index) {
		return (String)this.getValue(PRINCIPAL_NAME, index);
	}
	// Return the number of principal-name
	public int sizePrincipalName() {
		return this.size(PRINCIPAL_NAME);
	}
	public void setPrincipalName(String[] value) {
		this.setValue(PRINCIPAL_NAME, value);
	}
	public String[] getPrincipalName() {
		return (String[])this.getValues(PRINCIPAL_NAME);
	}
	// Add a new principal-name element
	public int addPrincipalName(String value) {
		// Returns the position the new entry took, as reported by addValue.
		int positionOfNewItem = this.addValue(PRINCIPAL_NAME, value);
		return positionOfNewItem;
	}
	// Remove an existing principal-name element
	// Remove an existing element equals to the specified value
	public int removePrincipalName(String value) {
		return this.removeValue(PRINCIPAL_NAME, value);
	}

	public void setPrincipalNameClassName(int index,String value) {
		
		// Only an empty list gets an empty-string entry added here, so that index 0 exists for the
		// attribute; any other index needs an entry already present.
		if(this.size(PRINCIPAL_NAME) == 0){
			this.addValue(PRINCIPAL_NAME, "");
		}
		
		this.setAttributeValue(PRINCIPAL_NAME, index, "ClassName", value);
	}
	public String getPrincipalNameClassName(int index) {
		// With no principal-name entries this returns null without looking at index.
		if(this.size(PRINCIPAL_NAME) == 0){
			return null;
		}
		return this.getAttributeValue(PRINCIPAL_NAME, index, "ClassName");
	}
	// Return the number of principal-name
	public int sizePrincipalNameClassName() {
		// There is one class-name slot per principal-name entry, so the count is the size of that
		// list.
		return this.size(PRINCIPAL_NAME);
	}

	public void setGroupName(int index, String value) {
		this.setValue(GROUP_NAME, index, value);
	}
	public String getGroupName(int index) {
		return (String)this.getValue(GROUP_NAME, index);
	}
	// Return the number of group-name
	public int sizeGroupName() {
		return this.size(GROUP_NAME);
	}
	public void setGroupName(String[] value) {
		this.setValue(GROUP_NAME, value);
	}
	public String[] getGroupName() {
		return (String[])this.getValues(GROUP_NAME);
	}
	// Add a new group-name element
	public int addGroupName(String value) {
		int positionOfNewItem = this.addValue(GROUP_NAME, value);
		return positionOfNewItem;
	}
	// Remove an existing group-name element
	// Remove an existing element equals to the specified value
	public int removeGroupName(String value) {
		return this.removeValue(GROUP_NAME, value);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.getRoleName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getRoleName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "roleName", this);
		}
		if (this.sizePrincipalName() > 0) {
		}
		if (this.sizeGroupName() > 0) {
		}
		// At least one principal-name or group-name entry is required. Role-name is checked
		// first, then the two lists together, and only the first failure is thrown.
		if (this.sizePrincipalName() == 0 && this.sizeGroupName() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: sizePrincipalName() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "PrincipalName", this);
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("RoleName");
		str.append(indent+"\t");
		str.append("<");
		o = this.getRoleName();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(ROLE_NAME, 0, str, indent);

		str.append(indent);
		// Each list prints a header with its count, then an #i: line and the trimmed value for
		// every entry. For example, principals admin and ops print PrincipalName[2], #0:, <admin>,
		// #1:, <ops>, each on its own indented line.
		str.append("PrincipalName["+this.sizePrincipalName()+"]");
		for(int i=0; i<this.sizePrincipalName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getPrincipalName(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes("PrincipalName", i, str, indent);
		}

		str.append(indent);
		str.append("GroupName["+this.sizeGroupName()+"]");
		for(int i=0; i<this.sizeGroupName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getGroupName(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes("GroupName", i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecurityRoleMapping\n");
		// The indent begins with a newline, so the role name and each list header start on a fresh
		// line two spaces in.
		this.dump(str, "\n  ");
		return str.toString();
	}}
