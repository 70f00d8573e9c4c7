/*
 * Models one name and value entry. Name and Value are stored as attributes through
 * setAttributeValue, while Description is the only child property, a String registered in the
 * constructor. dump prints only Description and its attributes.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebProperty extends SunBaseBean
    implements org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty
{
    /**
     * Shared by all instances; addComparator and removeComparator change this one Vector.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String VALUE = "Value";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N

    /**
     * Filled on first construction so later instances skip the Class.forName lookup.
     */
    static Class stringClass;
    public WebProperty() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public WebProperty(int options)
    {
	super(comparators, runtimeVersion);
	this.initPropertyTables(1);
	this.createProperty("description", 	// NOI18N
		DESCRIPTION,
		65808, 
		(stringClass==null?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
	this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is mandatory
    public void setName(String value) {
	// Stored as an attribute rather than a registered property, so it does not appear as its own
	// entry in dump.
	this.setAttributeValue(NAME, value);
    }

    public String getName() {
	return this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setValue(String value) {
	this.setAttributeValue(VALUE, value);
    }

    public String getValue() {
	return this.getAttributeValue(VALUE);
    }

    public void setDescription(String value) {
	// This calls the inherited two-argument setValue. The one-argument setValue(String) above
	// writes the Value attribute instead.
	this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
	return (String)this.getValue(DESCRIPTION);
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
    }

    public void dump(StringBuffer str, String indent){
	String s;
	str.append(indent);
	str.append(DESCRIPTION);
	s = getDescription();
	str.append(indent+"\t");	// NOI18N
	str.append("<");
	// A null description prints as <null>, and any other value is trimmed first, so " x " prints
	// as <x>.
	str.append((s==null? "null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	// Index 0 because Description is single-valued.
	this.dumpAttributes(DESCRIPTION, 0, str, indent);
    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("WebProperty\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }
}
