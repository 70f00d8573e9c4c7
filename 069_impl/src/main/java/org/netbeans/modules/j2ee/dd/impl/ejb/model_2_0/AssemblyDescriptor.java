/*
 * Holds the assembly part of a version 2.0 descriptor as a schema2beans bean with three repeated
 * children: security roles, method permissions and container transactions, each entry with its own
 * id attribute. Callers work through the API interface types; every setter and adder casts its
 * argument to the bean class in this package before the base class stores it, and the getters cast
 * back. The new factory methods give callers holding only the interface a correctly typed child to
 * fill and add. validate and dump visit the three lists in registration order, descending into
 * each child bean.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class AssemblyDescriptor extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.AssemblyDescriptor {

	/**
	 * Comparators shared by all instances of this class, handed to each base constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String SECURITY_ROLE = "SecurityRole";	// NOI18N
	public static final String METHOD_PERMISSION = "MethodPermission";	// NOI18N
	public static final String CONTAINER_TRANSACTION = "ContainerTransaction";	// NOI18N

	public AssemblyDescriptor() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public AssemblyDescriptor(int options) {
		super(comparators, runtimeVersion);
		// Three slots for the three repeated children registered below, each followed by its id
		// attribute.
		initPropertyTables(3);
		createProperty("security-role", SECURITY_ROLE, 66096, SecurityRole.class);	// NOI18N
		createAttribute(SECURITY_ROLE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("method-permission", METHOD_PERMISSION, 66096, MethodPermission.class);	// NOI18N
		createAttribute(METHOD_PERMISSION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("container-transaction", CONTAINER_TRANSACTION, 66096, ContainerTransaction.class);	// NOI18N
		createAttribute(CONTAINER_TRANSACTION, "id", "Id", 516, null, null);	// NOI18N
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

	/**
	 * Casts to this package's SecurityRole, so passing any other implementation of the API
	 * interface throws ClassCastException before anything is stored.
	 */
	public void setSecurityRole(int index, org.netbeans.modules.j2ee.dd.api.common.SecurityRole value) {
		setValue(SECURITY_ROLE, index, (SecurityRole) value);
	}

	/**
	 * The stored element is always this package's SecurityRole; it is returned under the API type.
	 */
	public org.netbeans.modules.j2ee.dd.api.common.SecurityRole getSecurityRole(int index) {
		return (SecurityRole) getValue(SECURITY_ROLE, index);
	}

	public int sizeSecurityRole() {
		return size(SECURITY_ROLE);
	}

	public void setSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] value) {
		setValue(SECURITY_ROLE, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] getSecurityRole() {
		// The cast to the array type relies on the base class building the array with the
		// property's registered class, SecurityRole.
		return (SecurityRole[]) getValues(SECURITY_ROLE);
	}

	/**
	 * Casts like the indexed setter; the int result is whatever the base class reports for the
	 * add.
	 */
	public int addSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole value) {
		return addValue(SECURITY_ROLE, (SecurityRole) value);
	}

	public int removeSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole value) {
		return removeValue(SECURITY_ROLE, (SecurityRole) value);
	}

	public void setMethodPermission(int index, org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission value) {
		setValue(METHOD_PERMISSION, index, (MethodPermission) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission getMethodPermission(int index) {
		return (MethodPermission) getValue(METHOD_PERMISSION, index);
	}

	public int sizeMethodPermission() {
		return size(METHOD_PERMISSION);
	}

	public void setMethodPermission(org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission[] value) {
		setValue(METHOD_PERMISSION, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission[] getMethodPermission() {
		return (MethodPermission[]) getValues(METHOD_PERMISSION);
	}

	public int addMethodPermission(org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission value) {
		return addValue(METHOD_PERMISSION, (MethodPermission) value);
	}

	public int removeMethodPermission(org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission value) {
		return removeValue(METHOD_PERMISSION, (MethodPermission) value);
	}

	public void setContainerTransaction(int index, org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction value) {
		setValue(CONTAINER_TRANSACTION, index, (ContainerTransaction) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction getContainerTransaction(int index) {
		return (ContainerTransaction) getValue(CONTAINER_TRANSACTION, index);
	}

	public int sizeContainerTransaction() {
		return size(CONTAINER_TRANSACTION);
	}

	public void setContainerTransaction(org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction[] value) {
		setValue(CONTAINER_TRANSACTION, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction[] getContainerTransaction() {
		return (ContainerTransaction[]) getValues(CONTAINER_TRANSACTION);
	}

	public int addContainerTransaction(org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction value) {
		return addValue(CONTAINER_TRANSACTION, (ContainerTransaction) value);
	}

	public int removeContainerTransaction(org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction value) {
		return removeValue(CONTAINER_TRANSACTION, (ContainerTransaction) value);
	}

	/**
	 * Creates a detached bean; it joins this descriptor only when passed to addSecurityRole or one
	 * of the setters.
	 */
	public org.netbeans.modules.j2ee.dd.api.common.SecurityRole newSecurityRole() {
		return new SecurityRole();
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission newMethodPermission() {
		return new MethodPermission();
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.ContainerTransaction newContainerTransaction() {
		return new ContainerTransaction();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Each list is walked by index; null entries are skipped rather than rejected, and an
		// empty list passes, so a descriptor with no children validates.
		for (int _index = 0; _index < sizeSecurityRole(); ++_index) {
			// The cast back from the API type is needed to reach the bean's validate method.
			SecurityRole element = (SecurityRole) getSecurityRole(_index);
			if (element != null)
				element.validate();
		}
		// Method permissions are checked only after every security role passed; the first failing
		// child ends validation.
		for (int _index = 0; _index < sizeMethodPermission(); ++_index) {
			MethodPermission element = (MethodPermission) getMethodPermission(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeContainerTransaction(); ++_index) {
			ContainerTransaction element = (ContainerTransaction) getContainerTransaction(_index);
			if (element != null)
				element.validate();
		}
	}

	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		// Prints the count first, then each entry as "#index:" followed by the child's own dump at
		// one more tab of indent; two roles give "SecurityRole[2]" then entries "#0:" and "#1:".
		str.append("SecurityRole[" + sizeSecurityRole() + "]");	// NOI18N
		for (int i = 0; i < sizeSecurityRole(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getSecurityRole(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			// Attributes are looked up by the entry's index i, so each entry's id prints after
			// that entry.
			dumpAttributes(SECURITY_ROLE, i, str, indent);
		}
		str.append(indent);
		str.append("MethodPermission[" + sizeMethodPermission() + "]");	// NOI18N
		for (int i = 0; i < sizeMethodPermission(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMethodPermission(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(METHOD_PERMISSION, i, str, indent);
		}
		str.append(indent);
		str.append("ContainerTransaction[" + sizeContainerTransaction() + "]");	// NOI18N
		for (int i = 0; i < sizeContainerTransaction(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getContainerTransaction(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(CONTAINER_TRANSACTION, i, str, indent);
		}
	}

	/**
	 * Starts with the class name and a newline, then uses "\n  " as indent so every field begins
	 * on its own line two spaces in.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("AssemblyDescriptor\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
