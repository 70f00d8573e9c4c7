/*
 * Models a security map as a schema2beans bean. It holds two repeated string lists, principal and
 * user-group, plus an optional backend-principal element whose Boolean value carries user-name and
 * password attributes. The credential accessors work on that element's attributes. Each credential
 * setter first creates the element with TRUE if it is missing, and each credential getter returns
 * null while the element is absent. The name is stored with setAttributeValue on the bean itself.
 * A static comparator Vector is shared with the superclass by all instances, and dump writes both
 * lists and the backend flag as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SecurityMap extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap
{
    public static final String NAME = "Name";    // NOI18N
    public static final String PRINCIPAL = "Principal";    // NOI18N
    public static final String USER_GROUP = "UserGroup";    // NOI18N
    public static final String BACKEND_PRINCIPAL = "BackendPrincipal";    // NOI18N
    public static final String BACKENDPRINCIPALUSERNAME = "BackendPrincipalUserName";    // NOI18N
    public static final String BACKENDPRINCIPALPASSWORD = "BackendPrincipalPassword";    // NOI18N

	/**
	 * Every constructor passes this one static Vector to the superclass, so comparator changes
	 * affect all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public SecurityMap() 
	{
		this(Common.USE_DEFAULT_VALUES);
	}
	
	public SecurityMap(int options)
	{
		super(comparators, runtimeVersion);
		// The count matches the three createProperty calls below, which must run before any value
		// on these properties is set or read.
		this.initPropertyTables(3);
        this.createProperty("principal", PRINCIPAL, 65858, String.class);
        this.createProperty("user-group", USER_GROUP, 65858, String.class);
        // The backend-principal value is a Boolean, and the two attributes registered next hang
        // off that element rather than off the bean.
        this.createProperty("backend-principal", BACKEND_PRINCIPAL, 66320, Boolean.class);
        this.createAttribute(BACKEND_PRINCIPAL, "user-name", "UserName", 257, null,
			null);
        this.createAttribute(BACKEND_PRINCIPAL, "password", "Password", 513,
			null, null);
		// initialize has an empty body, so both constructors produce the same starting state
		// whatever options are passed.
		this.initialize(options);
	}

    void initialize(int options) 
    {
    }
    
    public void setName(String value) 
    {
        this.setAttributeValue(NAME, value);
    }

    public String getName() 
    {
        return (String)this.getAttributeValue(NAME);
    }

    // This attribute is an array, possibly empty
    public void setPrincipal(int index, String value) 
    {
        // The indexed form replaces one slot, while the array overload below replaces the whole
        // list at once.
        this.setValue(PRINCIPAL, index, value);
    }

    public String getPrincipal(int index) 
    {
        return (String)this.getValue(PRINCIPAL, index);
    }

    // Return the number of properties
    public int sizePrincipal() 
    {
        return this.size(PRINCIPAL);
    }

    // This attribute is an array, possibly empty
    public void setPrincipal(String[] value) 
    {
        this.setValue(PRINCIPAL, value);
    }

    public String[] getPrincipal() 
    {
        return (String[])this.getValues(PRINCIPAL);
    }

    // Add a new element returning its index in the list
    public int addPrincipal(String value) 
    {
        return this.addValue(PRINCIPAL, value);
    }

    //  Remove an element using its reference
    //  Returns the index the element had in the list
    public int removePrincipal(String value) 
    {
        return this.removeValue(PRINCIPAL, value);
    }

    // This attribute is an array, possibly empty
    public void setUserGroup(int index, String value) 
    {
        this.setValue(USER_GROUP, index, value);
    }

    public String getUserGroup(int index) 
    {
        return (String)this.getValue(USER_GROUP, index);
    }

    // Return the number of properties
    public int sizeUserGroup() 
    {
        return this.size(USER_GROUP);
    }

    // This attribute is an array, possibly empty
    public void setUserGroup(String[] value) 
    {
        this.setValue(USER_GROUP, value);
    }

    public String[] getUserGroup() 
    {
        return (String[])this.getValues(USER_GROUP);
    }

    // Add a new element returning its index in the list
    public int addUserGroup(String value) 
    {
        return this.addValue(USER_GROUP, value);
    }

    //  Remove an element using its reference
    //  Returns the index the element had in the list
    public int removeUserGroup(String value) 
    {
        return this.removeValue(USER_GROUP, value);
    }

    // This attribute is optional
    public void setBackendPrincipal(boolean value) 
    {
        // The primitive flag is stored as one of the shared Boolean constants.
        this.setValue(BACKEND_PRINCIPAL, value?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isBackendPrincipal() 
    {
        	Boolean b = (Boolean) this.getValue(BACKEND_PRINCIPAL);
		// When the element is absent, getValue yields null, so the library's default boolean
		// scalar is used instead and then auto-unboxed. A fresh bean therefore reports that
		// default without creating the element.
		if (b == null)
			b = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return b;
    }

    // This attribute is optional
    public void setBackendPrincipalUserName(String value) 
    {
        	// The element is created with TRUE first so the attribute has a host. As a result, on
        	// a fresh bean setBackendPrincipalUserName("u") also makes isBackendPrincipal return
        	// true.
        	if (this.size(BACKEND_PRINCIPAL) == 0)
			this.setValue(BACKEND_PRINCIPAL, Boolean.TRUE);
        this.setAttributeValue(BACKEND_PRINCIPAL, "UserName", value);
    }

    public String getBackendPrincipalUserName() 
    {
        	// Checking the size first returns null for a missing element and skips the attribute
        	// lookup entirely.
        	if (this.size(BACKEND_PRINCIPAL) == 0)
			return null;
		else
			return (String) this.getAttributeValue(BACKEND_PRINCIPAL, "UserName");
    }

    // This attribute is optional
    public void setBackendPrincipalPassword(String value) 
    {
        	// Setting only the password creates the element in the same way the user-name setter
        	// does.
        	if (this.size(BACKEND_PRINCIPAL) == 0)
			this.setValue(BACKEND_PRINCIPAL, Boolean.TRUE);
        this.setAttributeValue(BACKEND_PRINCIPAL, "Password", value);
    }

    public String getBackendPrincipalPassword() 
    {
        	if (this.size(BACKEND_PRINCIPAL) == 0)
			return null;
		else
			return (String) this.getAttributeValue(BACKEND_PRINCIPAL, "Password");
    }

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }

    /**
     * The body is empty, so validation never throws.
     */
    public void validate() throws ValidateException
    {
    }

 public void dump(StringBuffer str, String indent){
	String s;
	str.append(indent);
	str.append("Principal["+this.sizePrincipal()+"]");	// NOI18N
	// Each principal prints trimmed inside angle brackets, so " admin " appears as "<admin>" and a
	// null entry as "<null>".
	for(int i=0; i<this.sizePrincipal(); i++)
		{
		str.append(indent+"\t");
		str.append("#"+i+":");
		str.append(indent+"\t");
		str.append("<");
		s = this.getPrincipal(i);
		str.append((s == null?"null":s.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(PRINCIPAL, i, str, indent);
		}
	str.append(indent);
	str.append("UserGroup["+this.sizeUserGroup()+"]");	// NOI18N
	for(int i=0; i<this.sizeUserGroup(); i++)
		{
		str.append(indent+"\t");
		str.append("#"+i+":");
		str.append(indent+"\t");
		str.append("<");
		s = this.getUserGroup(i);
		str.append((s == null?"null":s.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(USER_GROUP, i, str, indent);
		}
	str.append(indent);
	// The flag comes from isBackendPrincipal, so an absent element still prints the default value,
	// and its attributes are dumped at index 0.
	str.append(BACKEND_PRINCIPAL);
	str.append(indent+"\t");
        str.append((this.isBackendPrincipal()?"true":"false"));
	this.dumpAttributes(BACKEND_PRINCIPAL, 0, str, indent);

	}
 public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("SecurityMap\n");	// NOI18N
	// The same leading-newline indent puts each section on its own line.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
	}

}
