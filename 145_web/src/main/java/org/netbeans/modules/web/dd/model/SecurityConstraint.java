/*
 * Holds the security-constraint part of an XML document model as a schema2beans BaseBean: an
 * optional display name, a list of web resource collections, and optional auth-constraint and
 * user-data-constraint beans. The constructor registers each XML element name with its property
 * key and value class, adds an id attribute to each, and then calls initialize. The typed
 * accessors only cast or pass on what BaseBean's generic getValue, setValue, addValue and
 * removeValue keep under those keys. The comparator list is static and shared by every instance,
 * and dump walks the properties in registration order to build debug text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class SecurityConstraint
    extends BaseBean
{
    /**
     * One list is shared by every instance and handed to the BaseBean constructor, so a comparator
     * added through addComparator applies to all SecurityConstraint beans, not just one.
     */
    static Vector comparators = new Vector();
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String WEB_RESOURCE_COLLECTION = "WebResourceCollection";	// NOI18N
    public static final String AUTH_CONSTRAINT = "AuthConstraint";	// NOI18N
    public static final String USER_DATA_CONSTRAINT = "UserDataConstraint";	// NOI18N

    /**
     * The constructor fills each Class on first use through loadClass, so later instances skip the
     * Class.forName lookup.
     */
    static Class classString;
    static Class classWebResourceCollection;
    static Class classAuthConstraint;
    static Class classUserDataConstraint;

    public SecurityConstraint() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public SecurityConstraint(int options)
    {
	// The shared comparator list and the generator version go to BaseBean before any property is
	// registered.
	super(comparators, new GenBeans.Version(1, 0, 8));
	// Each property maps an XML element name to the key the accessors use and to the class of its
	// values. The property is registered first, and its id attribute then names it by that key.
	this.createProperty("display-name", DISPLAY_NAME, 
			65808 ,(classString==null?(classString=loadClass("java.lang.String")):classString));
	this.createAttribute(DISPLAY_NAME, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values
	this.createProperty("web-resource-collection", WEB_RESOURCE_COLLECTION, 
			66112 ,(classWebResourceCollection==null?(classWebResourceCollection=loadClass("org.netbeans.modules.web.dd.model.WebResourceCollection")):classWebResourceCollection));
	this.createAttribute(WEB_RESOURCE_COLLECTION, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values
	this.createProperty("auth-constraint", AUTH_CONSTRAINT, 
			66064 ,(classAuthConstraint==null?(classAuthConstraint=loadClass("org.netbeans.modules.web.dd.model.AuthConstraint")):classAuthConstraint));
	this.createAttribute(AUTH_CONSTRAINT, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values
	this.createProperty("user-data-constraint", USER_DATA_CONSTRAINT, 
			66064 ,(classUserDataConstraint==null?(classUserDataConstraint=loadClass("org.netbeans.modules.web.dd.model.UserDataConstraint")):classUserDataConstraint));
	this.createAttribute(USER_DATA_CONSTRAINT, "id", "Id", 
					516,
					null, 	// default
					null); 	// enumeration values

	// This runs after all properties exist; initialize is empty here, so options has no further
	// effect.
	this.initialize(options);
    }

    // This attribute is optional
    public void setDisplayName(String value) {
	this.setValue(DISPLAY_NAME, value);
    }

    public String getDisplayName() {
	return (String)this.getValue(DISPLAY_NAME);
    }

    // This attribute is an array, possibly empty
    public void setWebResourceCollection(int index, WebResourceCollection value) {
	// The index goes straight to BaseBean with no check here.
	this.setValue(WEB_RESOURCE_COLLECTION, index, value);
    }

    public WebResourceCollection getWebResourceCollection(int index) {
	return (WebResourceCollection)this.getValue(WEB_RESOURCE_COLLECTION, index);
    }

    // Return the number of properties
    public int sizeWebResourceCollection() {
	return this.size(WEB_RESOURCE_COLLECTION);
    }

    // This attribute is an array, possibly empty
    public void setWebResourceCollection(WebResourceCollection[] value) {
	this.setValue(WEB_RESOURCE_COLLECTION, value);
    }

    public WebResourceCollection[] getWebResourceCollection() {
	return (WebResourceCollection[])this.getValues(WEB_RESOURCE_COLLECTION);
    }

    // Add a new element returning its index in the list
    public int addWebResourceCollection(WebResourceCollection value) {
	return this.addValue(WEB_RESOURCE_COLLECTION, value);
    }

    //  Remove an element using its reference
    // Returns the index the element had in the list
    public int removeWebResourceCollection(WebResourceCollection value) {
	return this.removeValue(WEB_RESOURCE_COLLECTION, value);
    }

    // This attribute is optional
    public void setAuthConstraint(AuthConstraint value) {
	this.setValue(AUTH_CONSTRAINT, value);
    }

    public AuthConstraint getAuthConstraint() {
	return (AuthConstraint)this.getValue(AUTH_CONSTRAINT);
    }

    // This attribute is optional
    public void setUserDataConstraint(UserDataConstraint value) {
	this.setValue(USER_DATA_CONSTRAINT, value);
    }

    public UserDataConstraint getUserDataConstraint() {
	return (UserDataConstraint)this.getValue(USER_DATA_CONSTRAINT);
    }

    public boolean verify() {
	// No checking is done, so every state counts as valid, including a missing display name or an
	// empty collection list.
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
	// Each property is written as a label on a line started by indent, with its value one tab
	// deeper. For indent "\n  " and display name " Admin ", the output is "\n  DisplayName\n
	// \t<Admin>\n".
	str.append(indent);
	str.append("DisplayName");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	String s = getDisplayName();
	str.append((s==null?"null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	dumpAttributes(DISPLAY_NAME, 0, str, indent);

	str.append(indent);
	str.append("WebResourceCollection["+this.sizeWebResourceCollection()+"]");	// NOI18N
	// Entries are numbered from #0. Each non-null collection dumps itself one tab deeper and a
	// null slot prints null, so an empty list shows only "WebResourceCollection[0]".
	for(int i=0; i<this.sizeWebResourceCollection(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		BaseBean n = (BaseBean)getWebResourceCollection()[i];
		if (n!=null) 
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		dumpAttributes(WEB_RESOURCE_COLLECTION, i, str, indent);
	    }

	str.append(indent);
	str.append("AuthConstraint");	// NOI18N
	// The inst variable is reused for the user data constraint below; an unset optional bean
	// prints null in place of its dump.
	BaseBean inst = (BaseBean)getAuthConstraint();
	if (inst != null)
		inst.dump(str, indent + "\t");	// NOI18N
	else
		str.append(indent+"\tnull");	// NOI18N
	dumpAttributes(AUTH_CONSTRAINT, 0, str, indent);

	str.append(indent);
	str.append("UserDataConstraint");	// NOI18N
	inst = (BaseBean)getUserDataConstraint();
	if (inst != null)
		inst.dump(str, indent + "\t");	// NOI18N
	else
		str.append(indent+"\tnull");	// NOI18N
	dumpAttributes(USER_DATA_CONSTRAINT, 0, str, indent);

    }
    /**
     * Prints the class label, then starts dump with a newline plus two spaces, so each property
     * label begins on its own indented line.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
    	str.append("SecurityConstraint\n");
	this.dump(str, "\n  ");
    	return str.toString();
    }


    /**
     * A missing class becomes an unchecked NoClassDefFoundError with the same message, so the
     * constructors need no throws clause.
     */
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
