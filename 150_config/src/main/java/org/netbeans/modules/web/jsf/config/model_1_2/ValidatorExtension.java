/*
 * Holds a validator-extension element as a schema2beans bean: an optional "id" attribute on the
 * element itself plus an open-ended list of DOM Elements registered under "any". Content of any
 * shape is therefore kept as raw org.w3c.dom nodes. Accessors reach the list by the property name
 * "Any", and dumpBeanNode renders it as text.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

public class ValidatorExtension extends org.netbeans.modules.schema2beans.BaseBean
{
    /**
     * Shared by every ValidatorExtension and separate from Validator's list; addComparator and
     * removeComparator change it for all instances.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String ID = "Id";
    public static final String ANY = "Any";

    public ValidatorExtension() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public ValidatorExtension(int options)
    {
	super(comparators, runtimeVersion);
	// Sized for the single "any" property registered next.
	this.initPropertyTables(1);
	this.createProperty("any", 
		ANY, 
		65840,
		org.w3c.dom.Element.class);
	// Runs after registration; the initialize shown here ignores the options.
	this.initialize(options);
    }

    void initialize(int options)
    {
    }

    // This attribute is optional
    public void setId(String value)
    {
	// No property name is given, so the attribute belongs to the extension element itself.
	this.setAttributeValue("Id", value);
    }

    public String getId()
    {
	return (String)this.getAttributeValue("Id");
    }

    // This attribute is an array, possibly empty
    public void setAny(int index, org.w3c.dom.Element value)
    {
	// Replaces the Element at an existing position; addAny grows the list.
	this.setValue("Any", index, value);
    }

    public org.w3c.dom.Element getAny(int index)
    {
	return (org.w3c.dom.Element)this.getValue("Any", index);
    }

    // Return the number of properties
    public int sizeAny()
    {
	return this.size("Any");
    }

    // This attribute is an array, possibly empty
    public void setAny(org.w3c.dom.Element[] value)
    {
	this.setValue("Any", value);
    }

    public org.w3c.dom.Element[] getAny()
    {
	return (org.w3c.dom.Element[])this.getValues("Any");
    }

    // Add a new element returning its index in the list
    public int addAny(org.w3c.dom.Element value)
    {
	int positionOfNewItem = this.addValue("Any", value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeAny(org.w3c.dom.Element value)
    {
	return this.removeValue("Any", value);
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
    {
	comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
    {
	comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
    }

    /**
     * Each Element is printed through its toString(), trimmed and inside angle brackets, rather
     * than being dumped as a child bean, and its attributes follow through dumpAttributes.
     */
    public void dump(StringBuffer str, String indent){
	str.append(indent);
	str.append("Any["+this.sizeAny()+"]");
	for(int i=0; i<this.sizeAny(); i++)
	{
	str.append(indent+"\t");
	str.append("#"+i+":");
	str.append(indent+"\t");
	str.append("<"+((this.getAny(i)==null)?"null":this.getAny(i).toString().trim())+">\n");
	this.dumpAttributes(ANY, i, str, indent);
	}
    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("ValidatorExtension\n");
	this.dump(str, "\n  ");
	return str.toString();
    }
}
