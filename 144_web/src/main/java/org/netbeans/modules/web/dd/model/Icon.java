/*
 * Models an icon element holding two optional string properties, small-icon and large-icon, each
 * with an id attribute, on top of schema2beans BaseBean. The constructor registers both properties
 * before initialize runs. The accessors then read and write through BaseBean, keyed by SMALL_ICON
 * and LARGE_ICON. dump writes both values as indented text, even when they are unset.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Icon extends BaseBean
{
	static Vector comparators = new Vector();
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N
	static Class class$java$lang$String; // cached class of String

	public Icon()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public Icon(int options)
	{
		super(comparators, new Version(1, 2, 0));
		// Both properties are registered with the same numeric flag and the String class, which is
		// resolved once through class$ and then cached in the static field.
		this.createProperty("small-icon", 
			SMALL_ICON, 
			65808, 
			class$java$lang$String == null ? (class$java$lang$String = Icon.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(SMALL_ICON, "id", "Id", 516, null, null);
		this.createProperty("large-icon", 
			LARGE_ICON, 
			65808, 
			class$java$lang$String == null ? (class$java$lang$String = Icon.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(LARGE_ICON, "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is optional
	public void setSmallIcon(String value)
	{
		this.setValue(SMALL_ICON, value);
	}

	public String getSmallIcon()
	{
		return (String)this.getValue(SMALL_ICON);
	}

	// This attribute is optional
	public void setLargeIcon(String value)
	{
		this.setValue(LARGE_ICON, value);
	}

	public String getLargeIcon()
	{
		return (String)this.getValue(LARGE_ICON);
	}

	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	/**
	 * For each property, in registration order, writes the name, then the trimmed value in angle
	 * brackets or <null>, then its attributes via dumpAttributes. A small icon of "a.gif " prints
	 * as <a.gif>.
	 */
	public void dump(StringBuffer str, String indent)
	{
		String s;
		str.append(indent);
		str.append(SMALL_ICON);
		str.append(indent + "\t");
		str.append("<").append((s = this.getSmallIcon())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(SMALL_ICON, 0, str, indent);
		str.append(indent);
		str.append(LARGE_ICON);
		str.append(indent + "\t");
		str.append("<").append((s = this.getLargeIcon())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(LARGE_ICON, 0, str, indent);

	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("Icon\n");
		// The indent begins with a newline, so every property name and value in the result starts
		// on its own line under the Icon header.
		this.dump(str, "\n  ");
		return str.toString();
	}

	static Class class$(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
