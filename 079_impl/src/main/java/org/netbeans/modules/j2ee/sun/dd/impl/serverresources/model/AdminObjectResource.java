/*
 * Represents an admin object resource with two kinds of data. The element's own attributes (JNDI
 * name, resource type, adapter, object type, enabled) go through getAttributeValue and
 * setAttributeValue. Its child properties, an optional description and a repeatable list of
 * PropertyElement beans, live in the inherited property table. The constructor registers the
 * children, declares name and value attributes on each list entry, then calls initialize, which
 * sets object type and enabled when bit 1 of the options is on. The list can be edited by index,
 * as a whole array, or by add and remove, and dump renders the description and each entry
 * recursively.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class AdminObjectResource extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource {

    /**
     * Static and shared by every AdminObjectResource; each constructor passes this same list to
     * the superclass.
     */
    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Passes the library's default-values option; initialize applies the defaults only if that
     * option has bit 1 set.
     */
    public AdminObjectResource() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public AdminObjectResource(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(2);
        this.createProperty("description", 
                DESCRIPTION, 
                65808,
                String.class);
        // Registered with PropertyElement.class, so the values stored and returned are this
        // package's PropertyElement, which the casts in the accessors depend on.
        this.createProperty("property", 
                PROPERTY, 
                66096,
                PropertyElement.class);
        // These attributes belong to each PropertyElement entry under PROPERTY, not to this bean;
        // dump prints them per entry through dumpAttributes.
        this.createAttribute(PROPERTY, "name", "Name", 
                257,
                null, null);
        this.createAttribute(PROPERTY, "value", "Value", 
                257,
                null, null);
        // Runs last, so the properties and attributes above are registered before any default is
        // written.
        this.initialize(options);
    }

    void initialize(int options) {

        // Bit 1 requests the default attribute values
        if ((options & 1) == 1) {

            // With options 1 (or any odd value) a new bean starts with object type user and
            // enabled true; with 0 both stay unset until a setter is called.
            this.setObjectType("user");
            this.setEnabled("true");
        }

    }

    /**
     * Attribute keys such as this one are used only with the attribute accessors, while
     * DESCRIPTION and PROPERTY go through getValue and setValue.
     */
    public static final String JNDINAME = "JndiName";	// NOI18N

    public void setJndiName(String value) {
        this.setAttributeValue(JNDINAME, value);
    }

    public String getJndiName() {
        return this.getAttributeValue(JNDINAME);
    }

    public static final String RESTYPE = "ResType";	// NOI18N

    public void setResType(String value) {
        this.setAttributeValue(RESTYPE, value);
    }

    public String getResType() {
        return this.getAttributeValue(RESTYPE);
    }

    public static final String RESADAPTER = "ResAdapter";	// NOI18N

    public void setResAdapter(String value) {
        this.setAttributeValue(RESADAPTER, value);
    }

    public String getResAdapter() {
        return this.getAttributeValue(RESADAPTER);
    }

    public static final String OBJECTTYPE = "ObjectType";	// NOI18N

    public void setObjectType(String value) {
        this.setAttributeValue(OBJECTTYPE, value);
    }

    public String getObjectType() {
        return this.getAttributeValue(OBJECTTYPE);
    }

    public static final String ENABLED = "Enabled";	// NOI18N

    public void setEnabled(String value) {
        this.setAttributeValue(ENABLED, value);
    }

    public String getEnabled() {
        return this.getAttributeValue(ENABLED);
    }

    public static final String DESCRIPTION = "Description";	// NOI18N

    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String) this.getValue(DESCRIPTION);
    }

// This property may occur many times
    public static final String PROPERTY = "PropertyElement";	// NOI18N

    /**
     * The argument must be this package's PropertyElement; any other implementation of the
     * interface fails the cast with ClassCastException.
     */
    public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value) {
        this.setValue(PROPERTY, index, (PropertyElement) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement getPropertyElement(int index) {
        return (PropertyElement) this.getValue(PROPERTY, index);
    }

    // Return the number of properties
    public int sizePropertyElement() {
        // Counts the entries currently in the list; dump reads it both for the header and for the
        // loop bound.
        return this.size(PROPERTY);
    }

    public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] value) {
        this.setValue(PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] getPropertyElement() {
        return (PropertyElement[]) this.getValues(PROPERTY);
    }

    /**
     * Add a new org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
     */
    public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value) {
        // Subject to the same cast rule as the indexed setter; the int returned is passed straight
        // back from the inherited addValue.
        return this.addValue(PROPERTY, (PropertyElement) value);
    }

    /**
     * Remove a org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
     */
    public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value) {
        // The same cast applies, so even removing a foreign implementation throws
        // ClassCastException before the list is searched.
        return this.removeValue(PROPERTY, (PropertyElement) value);
    }

    // Create a new bean using the default constructor.
    // It does not add it to any list, you need to do that yourself
    // using addPropertyElement().
    public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement newPropertyElement() {
        return new PropertyElement();
    }

    /**
     * Add a comparator to the list
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove a comparator from the list
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    /**
     * The description is written like a plain property. The list then gets a size header such as
     * PropertyElement[2], followed by one #i: block per entry, with each entry dumping itself one
     * tab deeper or printing null. JndiName and the element's other attributes are not written
     * here.
     */
    public void dump(StringBuffer str, String indent){
        String s;
        BaseBean n;
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getDescription();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

      str.append(indent);
      str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
      // The size is read again on every pass, so the bound follows the list as it stands at each
      // check.
      for(int i=0; i<this.sizePropertyElement(); i++)
      {
	str.append(indent+"\t");
	str.append("#"+i+":");	// NOI18N
	n = (BaseBean) this.getPropertyElement(i);
	if (n != null)
	  n.dump(str, indent + "\t");	// NOI18N
	else
	  str.append(indent+"\tnull");	// NOI18N
        // Appends the name and value attributes stored for entry i, which the constructor declared
        // on PROPERTY.
        this.dumpAttributes(PROPERTY, i, str, indent);
      }

    }
    /**
     * The "\n  " indent starts each top-level item on a new line under the AdminObjectResource
     * header, and nested entries add a tab on top of it.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
        str.append("AdminObjectResource\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
