/*
 * Stores a list of text strings under PCDATA and a list of Boolean flags under QUERY_PARAM, each
 * flag carrying name and type attributes, in schema2beans BaseBean storage. The boolean accessors
 * box to Boolean.TRUE or Boolean.FALSE on the way in and unbox on the way out. dump writes both
 * lists in registration order, and dumpBeanNode adds a header.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Query extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * A single Vector that every Query instance passes to BaseBean; addComparator and
	 * removeComparator edit it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String PCDATA = "pcdata";	
	public static final String QUERY_PARAM = "QueryParam";	

	public Query() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Query(int options)
	{
		super(comparators, runtimeVersion);

		// Two tables, one for each of the two properties registered next.
		this.initPropertyTables(2);
		// "#PCDATA" registers the element's text content as String entries under the key pcdata.
		this.createProperty("#PCDATA", 
			PCDATA, 
			65842,
			String.class);
		// query-param entries are stored as Boolean objects, each with name and type attributes.
		this.createProperty("query-param", 
			QUERY_PARAM, 
			66354,
			Boolean.class);
		this.createAttribute(QUERY_PARAM, "name",
						"Name",
						257, 
						null, null); 
		this.createAttribute(QUERY_PARAM, "type",
						"Type",
						257, 
						null, null); 
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setpcdata(int index, String value) {
		this.setValue(PCDATA, index, value);
	}

	public String getpcdata(int index) {
		return (String)this.getValue(PCDATA, index);
	}

	// Return the number of properties
	public int sizepcdata() {
		return this.size(PCDATA);
	}

	public void setpcdata(String[] value) {
		this.setValue(PCDATA, value);
	}

	public String[] getpcdata() {
		return (String[]) this.getValues(PCDATA);
	}

	// Add a new element returning its index in the list
	public int addpcdata(java.lang.String value) {
		int positionOfNewItem = this.addValue(PCDATA, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removepcdata(java.lang.String value) {
		return this.removeValue(PCDATA, value);
	}

	/**
	 * Stores the shared Boolean.TRUE/FALSE constants rather than creating new Boolean objects.
	 */
	public void setQueryParam(int index, boolean value) {
		this.setValue(QUERY_PARAM, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isQueryParam(int index) {
		Boolean ret = (Boolean)this.getValue(QUERY_PARAM, index);
		// An unset entry falls back to Common.defaultScalarValue(Common.TYPE_BOOLEAN) instead of unboxing null.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeQueryParam() {
		return this.size(QUERY_PARAM);
	}

	/**
	 * A null array is passed on as null; otherwise each element is boxed, so {true, false} becomes
	 * {TRUE, FALSE}.
	 */
	public void setQueryParam(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
			}
		}
		this.setValue(QUERY_PARAM, values);
	}

	/**
	 * Returns null when BaseBean supplies no array; otherwise it unboxes each entry in order.
	 */
	public boolean[] getQueryParam() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(QUERY_PARAM);
		
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addQueryParam(boolean value) {
		int positionOfNewItem = this.addValue(QUERY_PARAM, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeQueryParam(boolean value) {
		// Removes by value, so with several equal flags BaseBean.removeValue decides which one
		// goes; removeQueryParam(int) picks a position instead.
		return this.removeValue(QUERY_PARAM, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Removes by position and discards the value BaseBean returns.
	 */
	public void removeQueryParam(int index) {
		this.removeValue(QUERY_PARAM, index);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
	    Object o;
	    str.append(indent);
	    str.append(PCDATA+"["+this.sizepcdata()+"]");	
	    // Text entries are trimmed and wrapped in angle brackets with a trailing newline.
	    for(int i=0; i<this.sizepcdata(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		str.append(indent+"\t");
		str.append("<");
		o = this.getpcdata(i);
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PCDATA, i, str, indent);
	    }
	    str.append(indent);
	    str.append(QUERY_PARAM+"["+this.sizeQueryParam()+"]");	
	    for(int i=0; i<this.sizeQueryParam(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		str.append(indent+"\t");
		// Flags print as bare true or false with no newline. They go through isQueryParam, so an
		// unset entry prints the boolean default.
		str.append((this.isQueryParam(i)?"true":"false"));
		this.dumpAttributes(QUERY_PARAM, i, str, indent);
	    }
	}

	public String dumpBeanNode(){
	    StringBuffer str = new StringBuffer();
	    str.append("Query\n");
	    // Output begins "Query\n\n  pcdata[n]", because the indent starts with a newline.
	    this.dump(str, "\n  ");
	    return str.toString();
	}

}
