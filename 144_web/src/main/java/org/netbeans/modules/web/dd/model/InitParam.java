/*
 * Models an init-param element as a schema2beans bean: a mandatory parameter name and value, plus
 * an optional description, all strings with an id attribute each. The constructor registers the
 * three properties in that order, which is also the order dump writes them. The typed accessors
 * cast what BaseBean returns for each name constant. Comparators added through the static methods
 * go into one list shared by every InitParam.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class InitParam extends BaseBean
{
	static Vector comparators = new Vector();
	public static final String PARAM_NAME = "ParamName";	// NOI18N
	public static final String PARAM_VALUE = "ParamValue";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	static Class class$java$lang$String; // cached class of String

	public InitParam()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public InitParam(int options)
	{
		// Every instance passes the same static comparators list and version 1.2.0 to BaseBean.
		super(comparators, new Version(1, 2, 0));
		this.createProperty("param-name", 
			PARAM_NAME, 
			65824, 
			class$java$lang$String == null ? (class$java$lang$String = InitParam.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(PARAM_NAME, "id", "Id", 516, null, null);
		this.createProperty("param-value", 
			PARAM_VALUE, 
			65824, 
			class$java$lang$String == null ? (class$java$lang$String = InitParam.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(PARAM_VALUE, "id", "Id", 516, null, null);
		// The description is registered last, so dump emits it after the name and the value.
		this.createProperty("description", 
			DESCRIPTION, 
			65808, 
			class$java$lang$String == null ? (class$java$lang$String = InitParam.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is mandatory
	public void setParamName(String value)
	{
		this.setValue(PARAM_NAME, value);
	}

	public String getParamName()
	{
		// The cast relies on the value stored under PARAM_NAME being a String, as setParamName
		// ensures for values set through it.
		return (String)this.getValue(PARAM_NAME);
	}

	// This attribute is mandatory
	public void setParamValue(String value)
	{
		this.setValue(PARAM_VALUE, value);
	}

	public String getParamValue()
	{
		return (String)this.getValue(PARAM_VALUE);
	}

	// This attribute is optional
	public void setDescription(String value)
	{
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription()
	{
		return (String)this.getValue(DESCRIPTION);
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

	public void dump(StringBuffer str, String indent)
	{
		String s;
		str.append(indent);
		str.append(PARAM_NAME);
		str.append(indent + "\t");
		str.append("<").append((s = this.getParamName())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(PARAM_NAME, 0, str, indent);
		str.append(indent);
		str.append(PARAM_VALUE);
		str.append(indent + "\t");
		str.append("<").append((s = this.getParamValue())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(PARAM_VALUE, 0, str, indent);
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent + "\t");
		// Missing values print as <null> rather than being skipped, so the output always has all
		// three entries. A value of " 30 " appears as <30>.
		str.append("<").append((s = this.getDescription())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("InitParam\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Turns a failed class lookup into an unchecked NoClassDefFoundError, so the constructor's
	 * lazy caching of the String class needs no try block.
	 */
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
