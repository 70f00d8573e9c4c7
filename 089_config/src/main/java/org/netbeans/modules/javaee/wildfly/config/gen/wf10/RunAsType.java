/*
 * Holds a run-as entry as a schema2beans bean: a list of descriptions, each of which can carry an
 * id and a language attribute, and one role name with its own id attribute. The constructor
 * registers both properties and their attributes with the BaseBean tables, which the accessors
 * then read and write by property-name constant. validate() requires the role name, and dump() and
 * dumpBeanNode() print the stored values as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

public class RunAsType extends org.netbeans.modules.schema2beans.BaseBean
{

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String ROLE_NAME = "RoleName";	// NOI18N
	public static final String ROLENAMEJAVAEEID = "RoleNameJavaeeId";	// NOI18N

	public RunAsType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public RunAsType(int options)
	{
		super(comparators, runtimeVersion);
		// Two tables, one for each createProperty call below.
		this.initPropertyTables(2);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840, java.lang.String.class);
			this.createAttribute(DESCRIPTION, "javaee:id", "JavaeeId", 
				513,
					null, null);
			this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
				513,
					null, null);
		// Registered with a flag value different from the description list's, and validate()
		// treats this property as required.
		this.createProperty("role-name", 	// NOI18N
			ROLE_NAME, 
			65824, java.lang.String.class);
			this.createAttribute(ROLE_NAME, "javaee:id", "JavaeeId", 
				513,
					null, null);

		this.initialize(options);
	}

	void initialize(int options) {

	}

	// This attribute is an array
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	/**
	 * An empty description list gets an empty-string element first, so the attribute at the given
	 * index has an element to attach to.
	 */
	public void setDescriptionJavaeeId(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
	}

	/**
	 * Returns null for an empty description list instead of reading an attribute of an absent
	 * element.
	 */
	public String getDescriptionJavaeeId(int index) {
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "JavaeeId");
	}

	// Return the number of properties
	public int sizeDescriptionJavaeeId() {
		return this.size(DESCRIPTION);
	}

	public void setDescriptionXmlLang(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setRoleName(String value) {
		// A null value is accepted here, but it makes the next validate() call throw NULL_VALUE
		// for roleName.
		this.setValue(ROLE_NAME, value);
	}

	public String getRoleName() {
		return (String)this.getValue(ROLE_NAME);
	}

	/**
	 * With no role name stored, an empty string is stored first so the attribute can be attached.
	 * That stored empty value then satisfies the null check in validate().
	 */
	public void setRoleNameJavaeeId(String value) {
		if (this.size(ROLE_NAME) == 0) {
			this.setValue(ROLE_NAME, "");
		}
		this.setAttributeValue(ROLE_NAME, "JavaeeId", value);
	}

	public String getRoleNameJavaeeId() {
		if (this.size(ROLE_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(ROLE_NAME, "JavaeeId");
	}

	/**
	 * Static, so it changes the comparator Vector shared by every instance of this class.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property roleName
		if (this.getRoleName() == null) {
			// A missing role name is the only way this validate() can fail; descriptions are not
			// checked at all.
			throw new org.netbeans.modules.schema2beans.ValidateException("getRoleName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "roleName", this);	// NOI18N
		}
		if (restrictionFailure)
			throw new org.netbeans.modules.schema2beans.ValidateException("getRoleName() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "roleName", this);	// NOI18N
		// Validating property roleNameJavaeeId
		if (this.getRoleNameJavaeeId() != null) {
			restrictionFailure = false;
			restrictionPassed = false;
			restrictionPassed = false;
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getRoleNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "roleNameJavaeeId", this);	// NOI18N
		}
	}
	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		// Writes the description count and each trimmed description with its index and attributes,
		// then the role name. An absent value prints as null.
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append(ROLE_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getRoleName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ROLE_NAME, 0, str, indent);

	}
	/**
	 * The indent passed to dump() starts with a newline, so each entry begins on its own line
	 * under the "RunAsType" header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("RunAsType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
