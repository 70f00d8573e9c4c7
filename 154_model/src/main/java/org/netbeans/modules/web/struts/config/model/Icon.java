/*
 * Icon models an element with two optional string children, small-icon and large-icon, each
 * carrying an optional "id" attribute. The constructor registers both in the inherited BaseBean
 * property tables, and every getter and setter then reads or writes by the SMALL_ICON or
 * LARGE_ICON key. dump writes both values and their attributes, and dumpBeanNode wraps that output
 * under an "Icon" heading.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Icon extends BaseBean 
{
	/**
	 * The same Vector object is passed to super by every constructor call, so addComparator and
	 * removeComparator change the list that all Icon instances were built with.
	 */
	static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N

	public Icon() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

    public Icon(int options)
    {
    	super(comparators, runtimeVersion);
    	// The table is sized for the two properties registered below, and each createAttribute
    	// names the property registered just before it by its bean name.
    	initPropertyTables(2);
		this.createProperty("small-icon", SMALL_ICON, 
						65808, 
						stringClass == null ? (stringClass = Icon.classForName("java.lang.String"))  : stringClass);	// NOI18N
		this.createAttribute(SMALL_ICON, "id", "Id", 
						516, 
						null, null);	// NOI18N
		this.createProperty("large-icon", LARGE_ICON, 
						65808, 
						stringClass == null ? (stringClass = Icon.classForName("java.lang.String"))  : stringClass);	// NOI18N
		this.createAttribute(LARGE_ICON, "id", "Id", 
						516, 
						null, null);	// NOI18N
		// The initialize hook is empty, so options has no further effect here.
		this.initialize(options);
    }

	void initialize(int options) {
	}

	// This attribute is optional
	public void setSmallIcon(String value) {
		this.setValue(SMALL_ICON, value);
	}

	public String getSmallIcon() {
		return (String)this.getValue(SMALL_ICON);
	}

	// This attribute is optional
	public void setLargeIcon(String value) {
		this.setValue(LARGE_ICON, value);
	}

	public String getLargeIcon() {
		return (String)this.getValue(LARGE_ICON);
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
    
    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent)
    {
    	String s;
		str.append(indent);
		str.append("SmallIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = (String)this.getSmallIcon();
		// A missing value prints as "null", and a present one is trimmed, so "  a.gif " appears as
		// <a.gif>.
		str.append((s == null) ? "null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SMALL_ICON, 0, str, indent);

		str.append(indent);
		str.append("LargeIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = (String)this.getLargeIcon();
		str.append((s == null) ? "null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LARGE_ICON, 0, str, indent);
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Icon\n");	// NOI18N
		// The "\n  " indent starts each section on its own line, two spaces in.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	// Loads a class by name; a missing class fails as NoClassDefFoundError.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// The checked exception is wrapped in an error so that the constructors need not
			// declare it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Class stringClass;
}
