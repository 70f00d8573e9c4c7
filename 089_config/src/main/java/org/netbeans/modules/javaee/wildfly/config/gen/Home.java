/*
 * Models a repeated string element named "interceptor" whose entries each carry three enumerated
 * attributes, kept in the schema2beans property tables that the constructor defines. Indexed
 * accessors read or write one entry, the array forms read or replace all entries, and the
 * attribute accessors use the same entry index as the element itself, so every attribute count
 * equals the entry count. Attribute setters first add an empty entry when the list is empty, and
 * validate rejects a bean with no entries. dump and dumpBeanNode render the entries and their
 * attributes as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Home  extends BaseBean  {
	/**
	 * Static and passed to the BaseBean constructor, so a comparator registered through
	 * addComparator applies to every Home bean, including ones already built.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String INTERCEPTOR = "Interceptor";	// NOI18N
	public static final String INTERCEPTORTRANSACTION = "InterceptorTransaction";	// NOI18N
	public static final String INTERCEPTORMETRICSENABLED = "InterceptorMetricsEnabled";	// NOI18N
	public static final String INTERCEPTORCALLBYVALUE = "InterceptorCallByValue";	// NOI18N
 
	public Home() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Home(int options)
	{
		// The property and attribute definitions below must come after super, which installs the
		// comparators and version; initPropertyTables(1) sizes the table for the single
		// interceptor property.
		super(comparators, runtimeVersion);

		initPropertyTables(1);
		createProperty("interceptor", 	// NOI18N
						INTERCEPTOR, 
						65856,
						String.class);
		// Transaction accepts Bean, Container or Both and defaults to Both; metricsEnabled below
		// defaults to "false", while call-by-value has no default value.
		createAttribute(INTERCEPTOR, "transaction", "Transaction",
						2, 
						new String[] {
							"Bean","Container","Both"
						}, 
						"Both");	// NOI18N
		createAttribute(INTERCEPTOR, "metricsEnabled", "MetricsEnabled",
						2, 
						new String[] {
							"true","false"
						}, 
						"false");	// NOI18N

		createAttribute(INTERCEPTOR, "call-by-value", "CallByValue",
						514, 
						new String[] {
							"true","false"
						}, 
						null);	// NOI18N
		this.initialize(options);
	}

	void initialize(int options) {

	}

	// This attribute is mandatory
	public void setInterceptor(int index, String value)
	{
		
			this.setValue(INTERCEPTOR, index, value);
	}

	public String getInterceptor(int index)
	{
		return (String)this.getValue(INTERCEPTOR, index);
	}

	// Return the number of properties
	public int sizeInterceptor()
	{
		return this.size(INTERCEPTOR);
	}

	public void setInterceptor(String[] value)
	{
		this.setValue(INTERCEPTOR, value);
	}

	public String[] getInterceptor()
	{
		return (String[]) this.getValues(INTERCEPTOR);
	}

	// Add a new element returning its index in the list
	public int addInterceptor(java.lang.String value)
	{
		int positionOfNewItem = this.addValue(INTERCEPTOR, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeInterceptor(java.lang.String value)
	{
		return this.removeValue(INTERCEPTOR, value);
	}

	// This attribute is mandatory
	public void setInterceptorTransaction(int index, String value)
	{
		// An attribute needs an entry to sit on, so with an empty list an empty-string entry is
		// added first and becomes entry 0.
		if(this.size(INTERCEPTOR) == 0) {
			addInterceptor("");
		}
		this.setAttributeValue(INTERCEPTOR, index, "Transaction", value);
	}

	public String getInterceptorTransaction(int index)
	{
		// Returns null rather than indexing into an empty list.
		if(this.size(INTERCEPTOR) == 0) return null;
		return this.getAttributeValue(INTERCEPTOR, index, "Transaction");
	}

	// Return the number of properties
	public int sizeInterceptorTransaction()
	{
		// Each interceptor entry has its own Transaction slot, so the attribute count is the entry
		// count.
		return this.size(INTERCEPTOR);
	}

	// This attribute is mandatory
	public void setInterceptorMetricsEnabled(int index, String value)
	{
		if(this.size(INTERCEPTOR) == 0) {
			addInterceptor("");
		}
		this.setAttributeValue(INTERCEPTOR, index, "MetricsEnabled", value);
	}

	public String getInterceptorMetricsEnabled(int index)
	{
		if(this.size(INTERCEPTOR) == 0) return null;
		return this.getAttributeValue(INTERCEPTOR, index, "MetricsEnabled");
	}

	// Return the number of properties
	public int sizeInterceptorMetricsEnabled()
	{
		return this.size(INTERCEPTOR);
	}

	// This attribute is optional
	public void setInterceptorCallByValue(int index, String value)
	{
		if(this.size(INTERCEPTOR) == 0) {
			addInterceptor("");
		}
		this.setAttributeValue(INTERCEPTOR, index, "CallByValue", value);
	}

	public String getInterceptorCallByValue(int index)
	{
		if(this.size(INTERCEPTOR) == 0) return null;
		return this.getAttributeValue(INTERCEPTOR, index, "CallByValue");
	}

	// Return the number of properties
	public int sizeInterceptorCallByValue()
	{
		return this.size(INTERCEPTOR);
	}


	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	
	/**
	 * Each size method called here reads size(INTERCEPTOR), so a bean with one entry passes all
	 * three checks; attribute values are not compared with their allowed lists here.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property interceptor
		if (sizeInterceptor() == 0)
			throw new ValidateException("sizeInterceptor() == 0", ValidateException.FailureType.NULL_VALUE, "interceptor", this);	// NOI18N
		// Validating property interceptorTransaction
		if (sizeInterceptorTransaction() == 0)
			throw new ValidateException("sizeInterceptorTransaction() == 0", ValidateException.FailureType.NULL_VALUE, "interceptorTransaction", this);	// NOI18N
		// Validating property interceptorMetricsEnabled
		if (sizeInterceptorMetricsEnabled() == 0)
			throw new ValidateException("sizeInterceptorMetricsEnabled() == 0", ValidateException.FailureType.NULL_VALUE, "interceptorMetricsEnabled", this);	// NOI18N
	}

	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append(INTERCEPTOR+"["+this.sizeInterceptor()+"]");	// NOI18N
		// Example: entries "a" and " b " give "Interceptor[2]", then "#0:" and "<a>", then "#1:"
		// and "<b>", each after the indent, with that entry's attributes appended after it.
		for(int i=0; i<this.sizeInterceptor(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			Object o = this.getInterceptor(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(INTERCEPTOR, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Home\n");	// NOI18N
		// The indent starts with a newline, so every indent appended inside dump begins a new line
		// indented by two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
