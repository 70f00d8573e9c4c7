/*
 * Models a listener element whose single mandatory property, listener-class, is a string with an
 * id attribute, built on schema2beans BaseBean. The constructor registers that property, the
 * accessors go through BaseBean under LISTENER_CLASS, and dumpBeanNode prints the value under a
 * Listener header.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Listener extends BaseBean
{
	static Vector comparators = new Vector();
	public static final String LISTENER_CLASS = "ListenerClass";	// NOI18N
	static Class class$java$lang$String; // cached class of String

	public Listener()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public Listener(int options)
	{
		super(comparators, new Version(1, 2, 0));
		// The String class comes from the static cache and is resolved through class$ only on
		// first use.
		this.createProperty("listener-class", 
			LISTENER_CLASS, 
			65824, 
			class$java$lang$String == null ? (class$java$lang$String = Listener.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(LISTENER_CLASS, "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is mandatory
	public void setListenerClass(String value)
	{
		this.setValue(LISTENER_CLASS, value);
	}

	public String getListenerClass()
	{
		return (String)this.getValue(LISTENER_CLASS);
	}

	static public void addComparator(BeanComparator c)
	{
		// Adds to the list shared by every Listener. Vector accepts the same comparator twice, and
		// removeComparator drops only its first occurrence.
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
		str.append(LISTENER_CLASS);
		str.append(indent + "\t");
		// A class name of " MyListener " prints as <MyListener> after trimming, and an unset one
		// prints as <null>.
		str.append("<").append((s = this.getListenerClass())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(LISTENER_CLASS, 0, str, indent);

	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("Listener\n");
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
