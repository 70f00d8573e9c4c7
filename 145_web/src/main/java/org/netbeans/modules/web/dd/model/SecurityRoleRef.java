/*
 * Models a security-role-ref element with three string values, a description, a role name and a
 * role link, on top of schema2beans' BaseBean, and also exposes it through the server data model's
 * SecurityRoleRef interface. The constructor registers the three element names in order, each with
 * its key, String class and an id attribute, and then calls the empty initialize. The accessors
 * are thin casts over BaseBean's getValue and setValue by key. A static comparator list is shared
 * by every instance, and dump prints the three fields in registration order.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

/**
 * Because it both extends BaseBean and implements the data model interface, the same bean can be
 * passed to code that expects either type.
 */
public class SecurityRoleRef
    extends BaseBean implements org.netbeans.modules.j2ee.server.datamodel.StandardData.SecurityRoleRef
{
    /**
     * This static list goes to every instance's BaseBean constructor, so a change made through
     * addComparator or removeComparator reaches all SecurityRoleRef beans.
     */
    static Vector comparators = new Vector();
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String ROLE_NAME = "RoleName";	// NOI18N
    public static final String ROLE_LINK = "RoleLink";	// NOI18N

    /**
     * A single cached String class serves all three properties; only the first check in the
     * constructor can call loadClass.
     */
    static Class classString;

    public SecurityRoleRef() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public SecurityRoleRef(int options)
    {
	super(comparators, new GenBeans.Version(1, 0, 8));
	this.createProperty("description", DESCRIPTION, 
			65808 ,(classString==null?(classString=loadClass("java.lang.String")):classString));
	this.createAttribute(DESCRIPTION, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values
	this.createProperty("role-name", ROLE_NAME, 
			65824 ,(classString==null?(classString=loadClass("java.lang.String")):classString));
	this.createAttribute(ROLE_NAME, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values
	// Role link is registered last, after role name, and dump uses the same order.
	this.createProperty("role-link", ROLE_LINK, 
			65808 ,(classString==null?(classString=loadClass("java.lang.String")):classString));
	this.createAttribute(ROLE_LINK, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values

	// This is called only after all three properties and their id attributes exist; it does
	// nothing here, so the options value has no effect.
	this.initialize(options);
    }

    // This attribute is optional
    public void setDescription(String value) {
	this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
	return (String)this.getValue(DESCRIPTION);
    }

    // This attribute is mandatory
    public void setRoleName(String value) {
	this.setValue(ROLE_NAME, value);
    }

    public String getRoleName() {
	return (String)this.getValue(ROLE_NAME);
    }

    // This attribute is optional
    public void setRoleLink(String value) {
	this.setValue(ROLE_LINK, value);
    }

    public String getRoleLink() {
	return (String)this.getValue(ROLE_LINK);
    }

    public boolean verify() {
	// Always returns true, even when the role name is unset or the role link is empty.
	return true;
    }

    //
    // Comparators
    //
    public static void addComparator(BeanComparator c)
    {
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
	comparators.remove(c);
    }

    void initialize(int options)
    {
    }

    //
    // Dumping
    //
    public void dump(StringBuffer str, String indent){
	// Each field is trimmed before printing, and an unset one shows as "<null>". For example, a
	// link " mgr " prints "RoleLink", then the indent plus a tab, then "<mgr>", followed by the id
	// attribute dump for that field.
	str.append(indent);
	str.append("Description");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	String s = getDescription();
	str.append((s==null?"null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	dumpAttributes(DESCRIPTION, 0, str, indent);

	str.append(indent);
	str.append("RoleName");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	s = getRoleName();
	str.append((s==null?"null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	dumpAttributes(ROLE_NAME, 0, str, indent);

	str.append(indent);
	str.append("RoleLink");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	s = getRoleLink();
	str.append((s==null?"null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	dumpAttributes(ROLE_LINK, 0, str, indent);

    }
    /**
     * The indent "\n  " puts each label on a new line two spaces in, under the "SecurityRoleRef"
     * header.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
    	str.append("SecurityRoleRef\n");
	this.dump(str, "\n  ");
    	return str.toString();
    }


    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError with the same message,
     * so the constructor needs no throws clause.
     */
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
