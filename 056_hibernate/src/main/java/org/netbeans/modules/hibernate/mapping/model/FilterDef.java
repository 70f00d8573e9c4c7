package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;

/**
 * Holds text content as a list of strings, plus a list of filter-param values stored as Boolean
 * objects.
 */
public class FilterDef extends org.netbeans.modules.schema2beans.BaseBean
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
	new org.netbeans.modules.schema2beans.Version(5,0,0);
	static public final String PCDATA = "pcdata";	// NOI18N
	static public final String FILTER_PARAM = "FilterParam";	// NOI18N
	
	public FilterDef() {
		this(Common.USE_DEFAULT_VALUES);
	}
	
	public FilterDef(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(2);
		// "#PCDATA" names the element's character content rather than a child element.
		this.createProperty("#PCDATA", 
		PCDATA, 
		65842,
		String.class);
		this.createProperty("filter-param", 
		FILTER_PARAM, 
		66354,
		Boolean.class);
		this.createAttribute(FILTER_PARAM, "name", "Name",
		257, null, null);
		this.createAttribute(FILTER_PARAM, "type", "Type",
		257, null, null);
		this.initialize(options);
	}
	
	void initialize(int options)
	{
	}
	
	public void setpcdata(int index, String value)
	{
		this.setValue(PCDATA, index, value);
	}
	
	public String getpcdata(int index)
	{
		return (String)this.getValue(PCDATA, index);
	}
	
	// Return the number of properties
	public int sizepcdata()
	{
		return this.size(PCDATA);
	}
	
	// This attribute is an array, possibly empty
	public void setpcdata(String[] value)
	{
		setValue(PCDATA, value);
	}
	
	public String[] getpcdata()
	{
		return (String[])getValues(PCDATA);
	}
	
	// Add a new element returning its index in the list
	public int addpcdata(String value)
	{
		int positionOfNewItem = addValue(PCDATA, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removepcdata(String value)
	{
		return removeValue(PCDATA, value);
	}
	
	public void setFilterParam(int index, boolean value)
	{
		// Boxed through the shared Boolean constants, the same ones that add and remove use.
		this.setValue(FILTER_PARAM, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	public boolean isFilterParam(int index)
	{
		Boolean ret = (Boolean)this.getValue(FILTER_PARAM, index);
		// A missing entry falls back to the library's default scalar instead of unboxing null.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeFilterParam()
	{
		return this.size(FILTER_PARAM);
	}
	
	// This attribute is an array, possibly empty
	public void setFilterParam(boolean[] value)
	{
		// A null array is passed through to setValue as null. Otherwise each entry is boxed, e.g.
		// {true, false} becomes {TRUE, FALSE}.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int _i=0; _i<value.length; ++_i)
			values[_i] = value[_i] ? Boolean.TRUE : Boolean.FALSE;
		}
		setValue(FILTER_PARAM, values);
	}
	
	public boolean[] getFilterParam()
	{
		// Returns null, not an empty array, when getValues yields null.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])getValues(FILTER_PARAM);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i=0; i<values.length; ++i)
			ret[i] = values[i].booleanValue();
		}
		return ret;
	}
	
	// Add a new element returning its index in the list
	public int addFilterParam(boolean value)
	{
		int positionOfNewItem = addValue(FILTER_PARAM, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeFilterParam(boolean value)
	{
		// Entries can only be true or false, so equal values repeat. removeFilterParam(int) picks
		// out a specific one.
		return removeValue(FILTER_PARAM, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	//
	// Remove an element using its index
	//
	public void removeFilterParam(int index)
	{
		removeValue(FILTER_PARAM, index);
	}
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}
	
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}
	
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}
	
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(PCDATA+"["+this.sizepcdata()+"]");	// NOI18N
		for(int i=0; i<this.sizepcdata(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getpcdata(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(PCDATA, i, str, indent);
		}
		
		str.append(indent);
		str.append(FILTER_PARAM+"["+this.sizeFilterParam()+"]");	// NOI18N
		for(int i=0; i<this.sizeFilterParam(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent + "\t");	// NOI18N
			// Filter params print as bare true or false, without the angle brackets used for text
			// entries.
			str.append(this.isFilterParam(i)?"true":"false");	// NOI18N
			this.dumpAttributes(FILTER_PARAM, i, str, indent);
		}
	}
	
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("FilterDef\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
