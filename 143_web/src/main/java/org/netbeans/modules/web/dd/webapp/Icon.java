/*
 * Models an icon element with two optional string children, small-icon and large-icon, each
 * carrying an id attribute; values are kept in BaseBean's property storage under the SMALL_ICON
 * and LARGE_ICON keys. The constructor registers both properties and their attributes first and
 * calls initialize last. Every instance passes the same static comparator Vector, seeded with a
 * WebAppComparator when the class loads, to the superclass. Listener methods forward to BaseBean's
 * BeanProp objects, and dump/dumpBeanNode render the current values as indented text.
 */
package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.Common;
import com.sun.forte4j.modules.dd.GenBeans;

import java.beans.PropertyChangeListener;
import java.util.Vector;

import org.netbeans.modules.web.dd.WebAppComparator;

public class Icon extends BaseBean //GEN-BEGIN:BaseClassDecl
{
	/**
	 * The same Vector is passed to the superclass constructor of every Icon, and
	 * addComparator/removeComparator change it for all of them.
	 */
	static Vector comparators = new Vector();
	static Class stringClass;
	/**
	 * These keys connect the typed accessors, createAttribute and dumpAttributes to the properties
	 * created under the element names "small-icon" and "large-icon".
	 */
	public static final String SMALL_ICON = "SmallIcon";
	public static final String LARGE_ICON = "LargeIcon";

	static {
		// Runs after comparators has been assigned, because static initializers run in source
		// order.
		addComparator(new WebAppComparator());
	}

	//GEN-END:BaseClassDecl

	//GEN-BEGIN:BaseConstr
	public Icon() 
	{
		// initialize ignores its options here, so both constructors produce the same empty Icon.
		this(Common.USE_DEFAULT_VALUES);
	}

	public Icon(int options) {
		super(comparators, new GenBeans.Version(1, 0, 2));
		// The createAttribute call below attaches an "id" attribute to this property through the
		// same SMALL_ICON key.
		createProperty("small-icon", 
									 SMALL_ICON, 
									 65808, 
									 (stringClass == null) ? stringClass = loadClass("java.lang.String") : stringClass);
		createAttribute(SMALL_ICON, 
											"id", 
											"Id",
											516,
											null,
											null);
		createProperty("large-icon", 
									 LARGE_ICON, 
									 65808, 
									 (stringClass == null) ? stringClass = loadClass("java.lang.String") : stringClass);
		createAttribute(LARGE_ICON, 
											"id", 
											"Id",
											516,
											null,
											null);
		// Called after every property exists, so an initialize that sets values could find them;
		// for Icon the body is empty.
		initialize(options);
	}
	//GEN-END:BaseConstr

	void initialize(int options)
	{
	}

	public void setSmallIcon(String value) 
	{
		setValue(SMALL_ICON, value);
	}

	public String getSmallIcon() 
	{
		return (String)getValue(SMALL_ICON);
	}

	public void setLargeIcon(String value) 
	{
		setValue(LARGE_ICON, value);
	}

	public String getLargeIcon() 
	{
		return (String)getValue(LARGE_ICON);
	}

	//GEN-BEGIN:BaseCustomMethods
	public boolean verify()
	{
		// Performs no checks and reports every Icon as valid.
		return true;
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void addPropertyChangeListener(PropertyChangeListener pcl) 
	{
		// beanProp() may return null, and in that case the listener is simply not registered.
		BeanProp bp = beanProp();
		if (bp != null) 
		{
			bp.addPCListener(pcl);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener pcl) 
	{
		BeanProp bp = beanProp();
		if (bp != null) 
		{
			bp.removePCListener(pcl);
		}
	}

	public void addPropertyChangeListener(String propName, PropertyChangeListener pcl) 
	{
		BeanProp bp = beanProp(propName);
		if (bp != null) 
		{
			bp.addPCListener(pcl);
		}
	}

	public void removePropertyChangeListener(String propName, PropertyChangeListener pcl) 
	{
		BeanProp bp = beanProp(propName);
		if (bp != null) 
		{
			bp.removePCListener(pcl);
		}
	}

	/**
	 * For indent "\n  " and small icon " a.gif ", this appends "\n  SmallIcon\n  \t<a.gif>\n" and
	 * then the id attribute; a missing value prints as "null".
	 */
	public void dump(StringBuffer str, String indent)
	{
		str.append(indent);
		str.append("SmallIcon");
		str.append(indent+"\t");
		str.append("<");
		String untrimmed = (String)getSmallIcon();
		str.append(untrimmed == null ? "null" : untrimmed.trim());
		str.append(">\n");
		dumpAttributes("SmallIcon",0,str,indent);
		str.append(indent);
		str.append("LargeIcon");
		str.append(indent+"\t");
		str.append("<");
		untrimmed = (String)getLargeIcon();
		str.append(untrimmed == null ? "null" : untrimmed.trim());
		str.append(">\n");
		dumpAttributes("LargeIcon",0,str,indent);
	}

	/**
	 * Prefixes the type name and uses "\n  " as the indent, so each property starts on its own
	 * indented line.
	 */
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("Icon\n");
		this.dump(str,"\n  ");
		return str.toString();
	}
	static Class loadClass(String name) 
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
	//GEN-END:BaseCustomMethods
}
