/*
 * Models a container that holds an ordered, possibly empty list of WebProperty beans. Each entry
 * in the list also carries its own name and value attributes. The constructor registers the single
 * indexed property and its two attributes before any accessor can use the PROPERTY key. Every
 * accessor then delegates to the value store inherited from SunBaseBean, and dump and dumpBeanNode
 * walk the list to build a text tree.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class StoreProperties extends SunBaseBean
    implements org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties
{
    /**
     * One Vector shared by every instance and passed to each superclass constructor. addComparator
     * and removeComparator change this same object for the whole class.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String PROPERTY = "WebProperty";	// NOI18N

    /**
     * Set on the first construction and reused afterwards, so Class.forName runs only while the
     * field is still null.
     */
    static Class  webPropertyClass;

    public StoreProperties() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public StoreProperties(int options)
    {
	super(comparators, runtimeVersion);
	// Sizes the tables for exactly one property, which is the createProperty call that follows.
	this.initPropertyTables(1);
	this.createProperty("property", 	// NOI18N
		PROPERTY,
		66096, 
		(webPropertyClass == null ? 
                    (webPropertyClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0.WebProperty")):webPropertyClass));	// NOI18N
	// Both attributes are attached to PROPERTY, so each list index has its own name and value
	// pair, which dump prints per index through dumpAttributes.
	this.createAttribute(PROPERTY, "name", "Name",
		257,
		null, null);
	this.createAttribute(PROPERTY, "value", "Value",
		257,
		null, null);
	this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is an array, possibly empty
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {

	// The cast throws ClassCastException for any other implementation of the API interface. The
	// same cast appears in addWebProperty and removeWebProperty.
	WebProperty value = (WebProperty) valueInterface;

	this.setValue(PROPERTY, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
	return (WebProperty) this.getValue(PROPERTY, index);
    }

    // Return the number of properties
    public int sizeWebProperty() {
	return this.size(PROPERTY);
    }

    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
	this.setValue(PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
	return (WebProperty[]) this.getValues(PROPERTY);
    }

	// Add a new element returning its index in the list
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
	int positionOfNewItem;
	WebProperty value = (WebProperty)valueInterface;

	// The index comes straight from addValue, so callers can pass it back to getWebProperty.
	positionOfNewItem = this.addValue(PROPERTY, value);
	return positionOfNewItem;
    }

    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
	WebProperty value = (WebProperty)valueInterface;

	return this.removeValue(PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
	return new WebProperty();
    }

    public static void addComparator(BeanComparator c)
    {
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
	comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    public void dump(StringBuffer str, String indent){
	BaseBean n;
	str.append(indent);
	// The header shows the count, for example WebProperty[2] for two entries, followed by one #0:,
	// #1: block per entry.
	str.append(PROPERTY+"["+this.sizeWebProperty()+"]");	// NOI18N
	for(int i=0; i<this.sizeWebProperty(); i++)
	{
	str.append(indent+"\t");	// NOI18N
	str.append("#"+i+":");	// NOI18N
	// A null slot in the list prints as the text null instead of a nested dump.
	n = (BaseBean) getWebProperty(i);
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	// Prints the name and value attributes stored for entry i.
	this.dumpAttributes(PROPERTY, i, str, indent);
	}
    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("StoreProperties\n");	// NOI18N
	// The indent starts with a newline, so each dump line opens on a fresh line under the
	// StoreProperties heading.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Rethrows as an Error so the constructor declares no checked exception, with the
	    // ClassNotFoundException kept as the cause.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }
}
