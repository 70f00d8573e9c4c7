/*
 * Models one filter declaration as a schema2beans bean that mixes a nested Icon bean, four String
 * properties and a repeating list of InitParam beans, each given an id attribute in the
 * constructor. Value classes are looked up through classForName and cached in static fields.
 * Scalar accessors use setValue and getValue by name, while the init-param accessors use
 * BaseBean's indexed and array forms. dump walks every property and delegates to the nested beans'
 * own dump with a deeper indent.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * This class represents the "Filter" element.
 */
public class Filter extends BaseBean
{
	/**
	 * Shared by all Filter instances through the BaseBean constructor, so addComparator and
	 * removeComparator act on the class as a whole.
	 */
	static Vector comparators = new Vector();
	
	public static final String ICON = "Icon";	// NOI18N
	public static final String FILTER_NAME = "FilterName";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String FILTER_CLASS = "FilterClass";	// NOI18N
	public static final String INIT_PARAM = "InitParam";	// NOI18N
	/**
	 * Class objects cached after the first lookup. stringClass serves all four String properties,
	 * so within a constructor only filter-name, the first of them, can trigger classForName.
	 */
	static Class iconClass;
	static Class stringClass;
	static Class initParamClass;

	public Filter()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public Filter(int options)
	{
		super(comparators, new Version(1, 2, 0));
		// icon holds a whole Icon bean rather than text, so dump prints it through that bean's
		// dump instead of as a bracketed string.
		createProperty("icon", 
					ICON,
					66064, 
					iconClass == null?(iconClass = classForName("org.netbeans.modules.web.dd.model.Icon")):iconClass);	// NOI18N
		createAttribute(ICON, "id", "Id", 
					516, 
					null, null);
		createProperty("filter-name", 
					FILTER_NAME, 
					65824, 
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		createAttribute(FILTER_NAME, "id", "Id", 
					516, 
					null, null);
		createProperty("display-name", 
					DISPLAY_NAME, 
					65808, 
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		createAttribute(DISPLAY_NAME, "id", "Id", 
					516, 
					null, null);
		createProperty("description", 
					DESCRIPTION, 
					65808, 
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		createAttribute(DESCRIPTION, "id", "Id", 
					516, 
					null, null);
		createProperty("filter-class", 
					FILTER_CLASS, 
					65824, 
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		createAttribute(FILTER_CLASS, "id", "Id", 
					516, 
					null, null);
		// init-param is the repeating property. Its flag value differs from the single-valued
		// ones, and its accessors below take an index or an array instead of a single value.
		createProperty("init-param", 
					INIT_PARAM, 
					66096, 
					initParamClass == null?(initParamClass = classForName("org.netbeans.modules.web.dd.model.InitParam")):initParamClass);
		createAttribute(INIT_PARAM, "id", "Id", 
					516, 
					null, null);
		this.initialize(options);
	}
	void initialize(int options)
	{
	}
	// This attribute is optional
	public void setIcon(Icon value)
	{
		this.setValue(ICON, value);
	}
	// Return the value of the icon property
	//
	public Icon getIcon()
	{
		return (Icon)this.getValue(ICON);
	}
	public void setFilterName(String value)
	{
		this.setValue(FILTER_NAME, value);
	}
	// Return the value of the filter-name property
	//
	public String getFilterName()
	{
		return (String)this.getValue(FILTER_NAME);
	}
	// This attribute is optional
	public void setDisplayName(String value)
	{
		this.setValue(DISPLAY_NAME, value);
	}
	// Return the value of the display-name property
	//
	public String getDisplayName()
	{
		return (String)this.getValue(DISPLAY_NAME);
	}
	// This attribute is optional
	public void setDescription(String value)
	{
		this.setValue(DESCRIPTION, value);
	}
	// Return the value of the description property
	//
	public String getDescription()
	{
		return (String)this.getValue(DESCRIPTION);
	}
	public void setFilterClass(String value)
	{
		this.setValue(FILTER_CLASS, value);
	}
	// Return the value of the filter-class property
	//
	public String getFilterClass()
	{
		return (String)this.getValue(FILTER_CLASS);
	}

	/**
	 * Replaces the element at index; indexes follow the same order as getInitParam() and the #n
	 * numbering in dump.
	 */
	public void setInitParam(int index, InitParam value)
	{
		this.setValue(INIT_PARAM, index, value);
	}
	public InitParam getInitParam(int index)
	{
		return (InitParam) this.getValue(INIT_PARAM, index);
	}
	/**
	 * Replaces the whole list with the array's contents.
	 */
	public void setInitParam(InitParam[] value)
	{
		this.setValue(INIT_PARAM, value);
	}
	/**
	 * The cast needs the array from getValues to have the runtime type InitParam[]; a plain
	 * Object[] would make it throw ClassCastException.
	 */
	public InitParam[] getInitParam()
	{
		return (InitParam[]) this.getValues(INIT_PARAM);
	}
	public int sizeInitParam()
	{
		return this.size(INIT_PARAM);
	}
	/**
	 * Appends to the list and returns the int that addValue reports.
	 */
	public int addInitParam(InitParam value)
	{
		return this.addValue(INIT_PARAM, value);
	}
	public int removeInitParam(InitParam value)
	{
		return this.removeValue(INIT_PARAM, value);
	}

	public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}
	public void validate() throws ValidateException
	{
	}
	/**
	 * Scalar properties follow the bracketed layout. Icon and each InitParam are printed by their
	 * own dump with indent plus a tab, or as null when absent, and each is followed by its
	 * attributes.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		n = this.getIcon();
		str.append(indent);
		str.append("Icon");	// NOI18N
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(ICON, 0, str, indent);
	
		str.append(indent);
		str.append("FilterName");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getFilterName();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(FILTER_NAME, 0, str, indent);
	
		str.append(indent);
		str.append("DisplayName");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getDisplayName();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);
	
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getDescription();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
	
		str.append(indent);
		str.append("FilterClass");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getFilterClass();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(FILTER_CLASS, 0, str, indent);
	
		str.append(indent);
		// The header shows the count: with two parameters it prints InitParam[2], followed by
		// entries labelled #0: and #1:, each with the attributes at its own index.
		str.append("InitParam["+this.sizeInitParam()+"]");	// NOI18N
		// sizeInitParam is read again on every pass, so the loop bound follows the current list
		// size.
		for(int i=0; i<this.sizeInitParam(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getInitParam(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");
		this.dumpAttributes(INIT_PARAM, i, str, indent);
		}
	}
	/**
	 * Prefixes the class name and starts dump at indent "\n  ", so the nested Icon and InitParam
	 * output is indented one tab deeper.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Filter\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing Icon or InitParam class
	 * fails construction with an unchecked Error.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
