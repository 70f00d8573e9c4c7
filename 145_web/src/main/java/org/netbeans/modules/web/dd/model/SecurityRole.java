/*
 * Models a security-role element that holds two strings, a description and a role name, on top of
 * schema2beans' BaseBean. The constructor registers both element names with their keys, String
 * value class and id attributes, and the getters and setters only cast or pass values that
 * BaseBean keeps under those keys. Comparators live in one static list shared by all instances,
 * and dump prints both fields for debugging.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class SecurityRole
    extends BaseBean
{
    /**
     * Passed to every instance's BaseBean constructor, so addComparator and removeComparator
     * change behaviour for all SecurityRole beans at once.
     */
    static Vector comparators = new Vector();
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String ROLE_NAME = "RoleName";	// NOI18N

    static Class classString;

    public SecurityRole() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public SecurityRole(int options)
    {
	super(comparators, new GenBeans.Version(1, 0, 8));
	this.createProperty("description", DESCRIPTION, 
			65808 ,(classString==null?(classString=loadClass("java.lang.String")):classString));
	this.createAttribute(DESCRIPTION, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values
	// Registering description has already cached the String class, so this check finds it set and
	// skips loadClass.
	this.createProperty("role-name", ROLE_NAME, 
			65824 ,(classString==null?(classString=loadClass("java.lang.String")):classString));
	this.createAttribute(ROLE_NAME, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values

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

    public boolean verify() {
	// Reports true even when the role name is unset.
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
	// Each field is printed as label, tab-indented value in angle brackets, then its attributes.
	// For a role name of " admin ", this part reads "RoleName", then the indent plus a tab, then
	// "<admin>"; an unset field prints "<null>".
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

    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
    	str.append("SecurityRole\n");
	this.dump(str, "\n  ");
    	return str.toString();
    }


    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError carrying the same
     * message.
     */
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
