/*
 * Holds the icon part of a 1.3 descriptor as a schema2beans bean with two optional string
 * children, small-icon and large-icon. Each child can carry its own id attribute, separate from
 * the bean's own id. The constructor registers both properties, and the accessors then read and
 * write them through the property-name constants. The language attribute is not supported,
 * validate checks nothing, and dump renders the two values as text.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_1_3;

import java.util.Vector;

import org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Icon extends BaseBean implements org.netbeans.modules.j2ee.dd.api.common.Icon
{
	/**
	 * Shared by all Icon instances and separate from Application's list.
	 */
	static Vector comparators = new Vector();
        private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String SMALLICONID = "SmallIconId";	// NOI18N
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N
	public static final String LARGEICONID = "LargeIconId";	// NOI18N

	public Icon() {
		// Common.USE_DEFAULT_VALUES is passed on, though the empty initialize does nothing with
		// it.
		this(Common.USE_DEFAULT_VALUES);
	}

	public Icon(int options)
	{
		super(comparators, runtimeVersion);
	
		// Two tables for the two string properties registered next.
		initPropertyTables(2);
		this.createProperty("small-icon", 
						SMALL_ICON, 
						65808,
						java.lang.String.class);

		createAttribute(SMALL_ICON, "id",	// NOI18N
						ID,
						516,
						null,
						null);
		this.createProperty("large-icon", 
						LARGE_ICON, 
						65808,
						java.lang.String.class);

		createAttribute(LARGE_ICON, "id",	// NOI18N
						ID,
						516,
						null,
						null);

		this.initialize(options);
	}

        void initialize(int options) {
        }
        
	// Properties accessor methods -----------------------------------------

	/**
	Set the value of the id attribute.
	**/
	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	/**
	Get the value of the id attribute.
	**/
	public String getId() {
		return getAttributeValue(ID);
	}
	public void setSmallIcon(String value)
	{
		setValue(SMALL_ICON, value);
	}

	public String getSmallIcon()
	{
		return (String) getValue(SMALL_ICON);
	}

	/**
	Set the value of the id attribute.
	**/
	public void setSmallIconId(String value) {
		// An empty small-icon element is created first so the id attribute has an element to
		// attach to; getSmallIconId returns null while none exists.
		if (size(SMALL_ICON) == 0)
			setValue(SMALL_ICON, "");
		setAttributeValue(SMALL_ICON, "Id", value);
	}

	/**
	Get the value of the id attribute.
	**/
	public String getSmallIconId() {
		if (size(SMALL_ICON) == 0)
			return null;
		return getAttributeValue(SMALL_ICON, "Id");
	}
	public void setLargeIcon(String value)
	{
		setValue(LARGE_ICON, value);
	}

	public String getLargeIcon()
	{
		return (String) getValue(LARGE_ICON);
	}

	/**
	Set the value of the id attribute.
	**/
	public void setLargeIconId(String value) {
		// Same rule as for small-icon: an empty large-icon element is created when none exists.
		if (size(LARGE_ICON) == 0)
			setValue(LARGE_ICON, "");
		setAttributeValue(LARGE_ICON, "Id", value);
	}

	/**
	Get the value of the id attribute.
	**/
	public String getLargeIconId() {
		if (size(LARGE_ICON) == 0)
			return null;
		return getAttributeValue(LARGE_ICON, "Id");
	}

    public static void addComparator(BeanComparator c)
    {
    	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
    	comparators.remove(c);
    }	

    // xml:lang not supported in this version
    public void setXmlLang(String value) throws VersionNotSupportedException {
        // Both accessors throw VersionNotSupportedException naming 1.3, so callers must handle it
        // even when only reading.
        throw new VersionNotSupportedException("1.3");
    }
    public String getXmlLang() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    
	// Validating property values
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}
    /**
     * Uses the same layout as Application.dump: the name, then the trimmed value in angle brackets
     * or null, then that element's attributes.
     */
    public void dump(StringBuffer str, String indent){
		Object o;
		
		// Properties
		str.append(indent);
		str.append("SmallIcon");	//NOI18N
		str.append(indent+"\t");	//NOI18N
		str.append("<");	//NOI18N
		o = getSmallIcon();
		str.append((o==null?"null":o.toString().trim()));	//NOI18N
		str.append(">\n");	//NOI18N
		dumpAttributes(SMALL_ICON, 0, str, indent);
		str.append(indent);
		str.append("LargeIcon");	//NOI18N
		str.append(indent+"\t");	//NOI18N
		str.append("<");	//NOI18N
		o = getLargeIcon();
		str.append((o==null?"null":o.toString().trim()));	//NOI18N
		str.append(">\n");	//NOI18N
		dumpAttributes(LARGE_ICON, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// The header line comes first, and the newline-led indent puts each property on its own
		// line.
		str.append("Icon\n");	//NOI18N
		this.dump(str, "\n  ");	//NOI18N
		return str.toString();
	}
}
