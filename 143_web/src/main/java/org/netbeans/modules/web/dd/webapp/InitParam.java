/*
 * Models an init-param element holding three strings, param-name, param-value and description,
 * each with an id attribute. The constructor registers all three properties in order and then
 * calls initialize. When the options include Common.USE_DEFAULT_VALUES, initialize fills name and
 * value with the placeholders "paramName" and "paramValue"; description stays unset. A static
 * comparator Vector, shared by every instance, is passed to BaseBean. Listener methods forward to
 * BeanProp objects, and dump renders all three values.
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

public class InitParam extends BaseBean //GEN-BEGIN:BaseClassDecl
{
	/**
	 * Shared by every InitParam; changes made through addComparator or removeComparator apply to
	 * all of them.
	 */
	static Vector comparators = new Vector();
	static Class stringClass;
	public static final String PARAM_NAME = "ParamName";
	public static final String PARAM_VALUE = "ParamValue";
	public static final String DESCRIPTION = "Description";

	static {
		// Runs after comparators exists, because static initializers run in source order.
		addComparator(new WebAppComparator());
	}

	//GEN-END:BaseClassDecl

	//GEN-BEGIN:BaseConstr
	public InitParam() 
	{
		// Passes USE_DEFAULT_VALUES, so a default-constructed InitParam starts with the
		// placeholder name and value.
		this(Common.USE_DEFAULT_VALUES);
	}

	public InitParam(int options) {
		super(comparators, new GenBeans.Version(1, 0, 2));
		// Name and value are created with a different flag value (65824) from description (65808).
		createProperty("param-name", 
									 PARAM_NAME, 
									 65824, 
									 (stringClass == null) ? stringClass = loadClass("java.lang.String") : stringClass);
		createAttribute(PARAM_NAME, 
											"id", 
											"Id",
											516,
											null,
											null);
		createProperty("param-value", 
									 PARAM_VALUE, 
									 65824, 
									 (stringClass == null) ? stringClass = loadClass("java.lang.String") : stringClass);
		createAttribute(PARAM_VALUE, 
											"id", 
											"Id",
											516,
											null,
											null);
		createProperty("description", 
									 DESCRIPTION, 
									 65808, 
									 (stringClass == null) ? stringClass = loadClass("java.lang.String") : stringClass);
		createAttribute(DESCRIPTION, 
											"id", 
											"Id",
											516,
											null,
											null);
		// Must come after the createProperty calls, because initialize stores values under
		// PARAM_NAME and PARAM_VALUE.
		initialize(options);
	}
	//GEN-END:BaseConstr

	void initialize(int options)
	{
		//GEN-BEGIN:BaseInitialize
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) 
		{
			// The mask test holds only when every bit of USE_DEFAULT_VALUES is set in options;
			// calling InitParam(0) skips both placeholders and leaves the values unset.
			setValue(PARAM_NAME, new String("paramName"));
		} // fi
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) 
		{
			// Repeats the same test, so the name and value placeholders are always set together or
			// not at all.
			setValue(PARAM_VALUE, new String("paramValue"));
		} // fi
		//GEN-END:BaseInitialize
	}

	public void setParamName(String value) 
	{
		setValue(PARAM_NAME, value);
	}

	public String getParamName() 
	{
		return (String)getValue(PARAM_NAME);
	}

	public void setParamValue(String value) 
	{
		setValue(PARAM_VALUE, value);
	}

	public String getParamValue() 
	{
		return (String)getValue(PARAM_VALUE);
	}

	public void setDescription(String value) 
	{
		setValue(DESCRIPTION, value);
	}

	public String getDescription() 
	{
		return (String)getValue(DESCRIPTION);
	}

	//GEN-BEGIN:BaseCustomMethods
	public boolean verify()
	{
		// Performs no checks and reports every InitParam as valid.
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
		// If beanProp() returns null, the listener is dropped without error.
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
		// Looks up the BeanProp for a single property name; an unknown name that yields null
		// registers nothing.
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
	 * Writes name, value and description in that order, each trimmed. With indent "\n  " and name
	 * "x", the first entry is "\n  ParamName\n  \t<x>\n" followed by its id attribute.
	 */
	public void dump(StringBuffer str, String indent)
	{
		str.append(indent);
		str.append("ParamName");
		str.append(indent+"\t");
		str.append("<");
		String untrimmed = (String)getParamName();
		str.append(untrimmed == null ? "null" : untrimmed.trim());
		str.append(">\n");
		dumpAttributes("ParamName",0,str,indent);
		str.append(indent);
		str.append("ParamValue");
		str.append(indent+"\t");
		str.append("<");
		untrimmed = (String)getParamValue();
		str.append(untrimmed == null ? "null" : untrimmed.trim());
		str.append(">\n");
		dumpAttributes("ParamValue",0,str,indent);
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		// Description has no default, so a fresh default-constructed bean prints "<null>" here.
		untrimmed = (String)getDescription();
		str.append(untrimmed == null ? "null" : untrimmed.trim());
		str.append(">\n");
		dumpAttributes("Description",0,str,indent);
	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("InitParam\n");
		this.dump(str,"\n  ");
		return str.toString();
	}
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError so the method can be used inside the
	 * constructor's ternary expressions.
	 */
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
