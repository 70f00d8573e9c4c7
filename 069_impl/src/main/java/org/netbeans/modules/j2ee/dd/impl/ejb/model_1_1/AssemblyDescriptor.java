package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the assembly-descriptor element. It holds three repeated child lists, each of which may
 * be empty, and validate never requires an entry in any of them.
 */
public class AssemblyDescriptor extends BaseBean {
	/**
	 * Shared by every instance and passed to the base constructor, so addComparator and
	 * removeComparator affect all beans of this class, existing and future.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String SECURITY_ROLE = "SecurityRole";	// NOI18N
	public static final String METHOD_PERMISSION = "MethodPermission";	// NOI18N
	public static final String CONTAINER_TRANSACTION = "ContainerTransaction";	// NOI18N

	
	public AssemblyDescriptor() {
		// Passes options 1, which initialize ignores here.
		this(Common.USE_DEFAULT_VALUES);
	}

	public AssemblyDescriptor(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the three createProperty calls below, so adding a property means
		// raising this count.
		initPropertyTables(3);
		this.createProperty("security-role", 	// NOI18N
			SECURITY_ROLE, 
			66096,
			SecurityRole.class);
		// Each attribute is registered after its property, because createAttribute names the
		// property it belongs to.
		this.createAttribute(SECURITY_ROLE, "id", "Id",
						516,
						null, null);
		this.createProperty("method-permission", 	// NOI18N
			METHOD_PERMISSION, 
			66096,
			MethodPermission.class);
		this.createAttribute(METHOD_PERMISSION, "id", "Id",
						516,
						null, null);
		this.createProperty("container-transaction", 	// NOI18N
			CONTAINER_TRANSACTION, 
			66096,
			ContainerTransaction.class);
		this.createAttribute(CONTAINER_TRANSACTION, "id", "Id",
						516,
						null, null);
		// Runs last so that any override sees every property and attribute already registered.
		this.initialize(options);
	}

	void initialize(int options) {}
	
	// This attribute is optional
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRole(int index, SecurityRole value) {
		this.setValue(SECURITY_ROLE, index, (BaseBean) value);
	}

	public SecurityRole getSecurityRole(int index) {
		return (SecurityRole) this.getValue(SECURITY_ROLE, index);
	}

	// Return the number of properties
	public int sizeSecurityRole() {
		return this.size(SECURITY_ROLE);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRole(SecurityRole[] value) {
		this.setValue(SECURITY_ROLE, value);
	}

	public SecurityRole[] getSecurityRole() {
		return (SecurityRole[]) this.getValues(SECURITY_ROLE);
	}

	// Add a new element returning its index in the list
	public int addSecurityRole(SecurityRole value) {
		int positionOfNewItem = this.addValue(SECURITY_ROLE, (BaseBean) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSecurityRole(SecurityRole value) {
		return this.removeValue(SECURITY_ROLE, (BaseBean) value);
	}

	// This attribute is an array, possibly empty
	public void setMethodPermission(int index, MethodPermission value) {
		this.setValue(METHOD_PERMISSION, index, (BaseBean) value);
	}

	public MethodPermission getMethodPermission(int index) {
		return (MethodPermission) this.getValue(METHOD_PERMISSION, index);
	}

	// Return the number of properties
	public int sizeMethodPermission() {
		return this.size(METHOD_PERMISSION);
	}

	// This attribute is an array, possibly empty
	public void setMethodPermission(MethodPermission[] value) {
		this.setValue(METHOD_PERMISSION, value);
	}

	public MethodPermission[] getMethodPermission() {
		return (MethodPermission[]) this.getValues(METHOD_PERMISSION);
	}

	// Add a new element returning its index in the list
	public int addMethodPermission(MethodPermission value) {
		int positionOfNewItem = this.addValue(METHOD_PERMISSION, (BaseBean) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMethodPermission(MethodPermission value) {
		return this.removeValue(METHOD_PERMISSION, (BaseBean) value);
	}

	// This attribute is an array, possibly empty
	public void setContainerTransaction(int index, ContainerTransaction value) {
		this.setValue(CONTAINER_TRANSACTION, index, (BaseBean) value);
	}

	public ContainerTransaction getContainerTransaction(int index) {
		return (ContainerTransaction) this.getValue(CONTAINER_TRANSACTION, index);
	}

	// Return the number of properties
	public int sizeContainerTransaction() {
		return this.size(CONTAINER_TRANSACTION);
	}

	// This attribute is an array, possibly empty
	public void setContainerTransaction(ContainerTransaction[] value) {
		this.setValue(CONTAINER_TRANSACTION, value);
	}

	public ContainerTransaction[] getContainerTransaction() {
		return (ContainerTransaction[]) this.getValues(CONTAINER_TRANSACTION);
	}

	// Add a new element returning its index in the list
	public int addContainerTransaction(ContainerTransaction value) {
		int positionOfNewItem = this.addValue(CONTAINER_TRANSACTION, (BaseBean) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeContainerTransaction(ContainerTransaction value) {
		return this.removeValue(CONTAINER_TRANSACTION, (BaseBean) value);
	}

	public SecurityRole newSecurityRole() {
		return new SecurityRole();
	}

	public MethodPermission newMethodPermission() {
		return new MethodPermission();
	}

	public ContainerTransaction newContainerTransaction() {
		return new ContainerTransaction();
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property securityRole
		for (int _index = 0; _index < sizeSecurityRole(); ++_index) {
			SecurityRole element = getSecurityRole(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property methodPermission
		for (int _index = 0; _index < sizeMethodPermission(); ++_index) {
			MethodPermission element = getMethodPermission(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property containerTransaction
		for (int _index = 0; _index < sizeContainerTransaction(); ++_index) {
			ContainerTransaction element = getContainerTransaction(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("SecurityRole["+this.sizeSecurityRole()+"]");	// NOI18N
		// Each list prints a header with its count, then each entry numbered from #0 and indented
		// one tab deeper. A null entry prints as "null".
		for(int i = 0; i < this.sizeSecurityRole(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean b = (BaseBean) this.getSecurityRole(i);
			if (b != null) {
				b.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			// Attributes of entry i are dumped at the outer indent, after the entry's own content.
			this.dumpAttributes(SECURITY_ROLE, i, str, indent);
		}
		str.append(indent);
		str.append("MethodPermission["+this.sizeMethodPermission()+"]");	// NOI18N
		for(int i = 0; i < this.sizeMethodPermission(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean b = (BaseBean) this.getMethodPermission(i);
			if (b != null) {
				b.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(METHOD_PERMISSION, i, str, indent);
		}
		str.append(indent);
		str.append("ContainerTransaction["+this.sizeContainerTransaction()+"]");	// NOI18N
		for(int i = 0; i < this.sizeContainerTransaction(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean b = (BaseBean) this.getContainerTransaction(i);
			if (b != null) {
				b.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(CONTAINER_TRANSACTION, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AssemblyDescriptor\n");	// NOI18N
		// The indent starts with a newline so every dumped line begins on its own line, e.g. "\n
		// SecurityRole[2]\n  \t#0:" for two roles.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
