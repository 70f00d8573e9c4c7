/*
 * Models one filter-mapping element as a schema2beans bean with three string properties:
 * filter-name, url-pattern and servlet-name, each carrying an id attribute. The constructor
 * registers every property and its attribute with BaseBean, and from then on reads and writes go
 * through BaseBean's getValue and setValue, keyed by the public name constants. dump and
 * dumpBeanNode render the current values as indented text. The static comparator list and the
 * cached String class are shared by every instance.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class FilterMapping extends BaseBean
{
	/**
	 * Shared by all FilterMapping instances: the same Vector is passed to each BaseBean
	 * constructor, and it is the list that addComparator and removeComparator change.
	 */
	static Vector comparators = new Vector();
	public static final String FILTER_NAME = "FilterName";	// NOI18N
	public static final String URL_PATTERN = "UrlPattern";	// NOI18N
	public static final String SERVLET_NAME = "ServletName";	// NOI18N
	static Class class$java$lang$String; // cached class of String

	public FilterMapping()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public FilterMapping(int options)
	{
		super(comparators, new Version(1, 2, 0));
		// Each property is registered under both its XML element name and its bean name. The
		// String class is looked up through class$ only on the first construction and is reused
		// from the static field after that.
		this.createProperty("filter-name", 
			FILTER_NAME, 
			65824, 
			class$java$lang$String == null ? (class$java$lang$String = FilterMapping.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(FILTER_NAME, "id", "Id", 516, null, null);
		this.createProperty("url-pattern", 
			URL_PATTERN, 
			65826, 
			class$java$lang$String == null ? (class$java$lang$String = FilterMapping.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(URL_PATTERN, "id", "Id", 516, null, null);
		this.createProperty("servlet-name", 
			SERVLET_NAME, 
			65826, 
			class$java$lang$String == null ? (class$java$lang$String = FilterMapping.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(SERVLET_NAME, "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is mandatory
	public void setFilterName(String value)
	{
		this.setValue(FILTER_NAME, value);
	}

	public String getFilterName()
	{
		return (String)this.getValue(FILTER_NAME);
	}

	public void setUrlPattern(String value)
	{
		this.setValue(URL_PATTERN, value);
	}

	public String getUrlPattern()
	{
		return (String)this.getValue(URL_PATTERN);
	}

	public void setServletName(String value)
	{
		this.setValue(SERVLET_NAME, value);
	}

	public String getServletName()
	{
		return (String)this.getValue(SERVLET_NAME);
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
		str.append(FILTER_NAME);
		str.append(indent + "\t");
		// A null value prints as <null>. Otherwise the value is trimmed, so a filter name of "
		// gzip " appears as <gzip>, on its own line because the indent starts with a newline.
		str.append("<").append((s = this.getFilterName())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(FILTER_NAME, 0, str, indent);
		str.append(indent);
		str.append(URL_PATTERN);
		str.append(indent + "\t");
		str.append("<").append((s = this.getUrlPattern())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(URL_PATTERN, 0, str, indent);
		str.append(indent);
		str.append(SERVLET_NAME);
		str.append(indent + "\t");
		str.append("<").append((s = this.getServletName())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(SERVLET_NAME, 0, str, indent);

	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("FilterMapping\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
	 * callers such as the constructor need not catch a checked exception.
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
