package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.GenBeans;

import java.util.Vector;

import org.netbeans.modules.web.dd.WebAppComparator;

//----------------------------------------------------------------------------

public class AuthConstraint extends BaseBean {	
    /**
     * One comparator list shared by all instances. addComparator and removeComparator change this
     * same list. The static block registers a WebAppComparator when the class loads.
     */
    static Vector comparators = new Vector();
    
    public static final String DESCRIPTION = "Description";	// NOI18N
    
    public static final String ROLE_NAME = "RoleName";	// NOI18N
    
    static {
	addComparator(new WebAppComparator());
    }
    
    public AuthConstraint() {
	// The no-arg form uses Common.USE_DEFAULT_VALUES as options.
	this(com.sun.forte4j.modules.dd.Common.USE_DEFAULT_VALUES);
    }
    
    public AuthConstraint(int options) {
	// Two properties are declared: element "description" as Description and "role-name" as
	// RoleName, the indexed one. Each createAttribute call refers to the property created just
	// above it. It adds an "id" attribute with no default and no enumeration.
	super(comparators, new GenBeans.Version(1, 0, 2));
	//
	// Properties (see BaseBean.createProperty() for details):
	//	Description
	//	RoleName
	//
	this.createProperty("description", DESCRIPTION, 	// NOI18N
				65808,
				String.class);
	this.createAttribute(DESCRIPTION, "id", "Id", 		// NOI18N
				516,
				(String) null /* default */,
				(String []) null /* enumeration */ );
	this.createProperty("role-name", ROLE_NAME,		// NOI18N
				65840,
				String.class);
	this.createAttribute(ROLE_NAME, "id", "Id", 		// NOI18N
				516,
				(String) null /* default */,
				(String []) null /* enumeration */ );
	// Runs last, after all properties and attributes exist.
	this.initialize(options);
    }
    
    /**
     * This method is called from the constructor to initialize the bean.
     * @param options The options given in the bean constructor
     */
    void initialize(int options)
    {
    }
	
	
    // 
    // Accessor method for Description
    //
    
    /**
     * Set the value of Description .
     * @param value java.lang.String
     */
    public void setDescription(String value) { 
	setValue(DESCRIPTION, value);
    }
    
    
    /**
     * Retrieve the value of Description .
     * @return java.lang.String
     */
    public String getDescription() {
	return (String)getValue(DESCRIPTION);
    }
    
    
    // 
    // Accessor methods for RoleName
    //
    /**
     * Set the value of RoleName on a given index.
     * @param index as int
     * @param value as java.lang.String
     */
    public void setRoleName(int index, String value) {
	// Replaces one element of the RoleName array at the given index.
	setValue(ROLE_NAME, index, value);
    }
    
    /**
     * Retrieve the value of RoleName on a given index.     
     * @param index as int
     * @return java.lang.String
     */
    public String getRoleName(int index) {
	return (String) getValue(ROLE_NAME, index);
    }
    
    /**
     * Set the value of RoleName.
     * Consider using setRoleName( int index, String value) if you want to 
     * set only one member in the array.
     * @param value java.lang.String[]
     */
    public void setRoleName(String[] value) {
	// Replaces the whole RoleName array. The indexed setter changes one element only.
	setValue(ROLE_NAME, value); 
    }
    
    /**
     * Retrieve the value of RoleName.
     * @return java.lang.String[]
     */
    public String[] getRoleName() {
	return (String[]) getValues(ROLE_NAME); 
    }
    
    /**
     * Return the number of RoleName.
     * @return int
     */
    public int sizeRoleName() {
	return size(ROLE_NAME);
    }
    
    /**
     * Add a value to the RoleName array.
     * @param value java.lang.String
     * @return int
     */
    public int addRoleName(String value) {
	return addValue(ROLE_NAME, value);
    }
    
    /**
     * Remove the value from the RoleName array.
     * @param value java.lang.String
     * @return int
     */
    public int removeRoleName(String value) {
	return removeValue(ROLE_NAME, value);
    }
    
    /**
     * Check the bean structure. Always returns true.
     */
    public boolean verify() {
	// No structural check is made, so any content passes.
	return true;
    }
    
    /**
     * Adds a filter for specialized comparison of objects of this type.
     * @param comp
     */
    public static void addComparator(BeanComparator comp) {
	comparators.add(comp);
    }

    /**
     * Removes a filter for this type.
     */
    public static void removeComparator(BeanComparator comp) {
	comparators.remove(comp);
    }

    
    /**
     * Add a PropertyChangeListener for a property.
     * @param listener The listener to add.
     */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)  {
	// When beanProp returns null, the listener is silently not added.
	BeanProp prop = beanProp();
	if (prop!=null) prop.addPCListener(listener);
    }
    /**
     * Remove a PropertyChangeListener from a property.
     * @param listener The listener to remove.
     */
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	BeanProp prop = beanProp();
	if (prop!=null) prop.removePCListener(listener);
    }
    
    /**
     * Add a PropertyChangeListener for a specific property.
     * @param propertyName The name of the property to listen on.
     * @param listener The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(String propertyName,
					java.beans.PropertyChangeListener listener)  {
	// When there is no BeanProp for the name, the listener is silently not added.
	BeanProp prop = beanProp(propertyName);
	if (prop!=null) prop.addPCListener(listener);
    }
    
    /**
     * Remove a PropertyChangeListener for a specific property.
     * @param propertyName The name of the property that was listened
     * on.
     * @param listener THe PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(String propertyName,
					   java.beans.PropertyChangeListener listener) {
	BeanProp prop = beanProp(propertyName);
	if (prop!=null) prop.removePCListener(listener);
    }
    
    /**
     * This method dumps the contents of the bean. It is intended for
     * debug purpose only.
     */
    public void dump(StringBuffer str, String indent) {

	// Example with indent "\n  ", description "Admin" and one role "mgr": "\n  Description\n
	// \t<Admin>\n", then attributes, then "\n  RoleName[1]\n  \t#0:\n  \t<mgr>\n". Values are
	// trimmed, and null prints as "null".
	str.append(indent);
        str.append("Description");	// NOI18N
	
	str.append(indent);
	str.append("\t");	// NOI18N
	str.append("<");	// NOI18N
	Object o0 = getDescription();
	str.append(o0 == null ? "null" : o0.toString().trim()	// NOI18N
			        ); 
	
	str.append(">\n");	// NOI18N
	/* GEN-BEGIN:DumpAttributes */
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

	/* GEN-END:DumpAttributes */

	str.append(indent);
        str.append("RoleName"+"["+this.sizeRoleName()+"]");	// NOI18N
	for (int i = 0; i < this.sizeRoleName(); i++)	// NOI18N
	    {
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	
	    str.append(indent+"\t");	// NOI18N
	    str.append("<");	// NOI18N
	    Object o1 = getRoleName(i);
	    str.append(o1 == null ? "null" : o1.toString().trim()	// NOI18N
			        ); 
	    
	    str.append(">\n");	// NOI18N
	    /* GEN-BEGIN:DumpAttributes */
            this.dumpAttributes(ROLE_NAME, i, str, indent);

	    /* GEN-END:DumpAttributes */
	    }
	
    }
    
    /**
     * Puts the class name as a header. The "\n  " indent starts each dumped entry on its own line.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("AuthConstraint\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
    
}
