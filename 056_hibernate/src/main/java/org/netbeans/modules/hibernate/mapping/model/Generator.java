package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

/**
 * A generator carries a list of string params, each with a name attribute.
 */
public class Generator extends org.netbeans.modules.schema2beans.BaseBean
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
	new org.netbeans.modules.schema2beans.Version(5,0,0);
	static public final String PARAM = "Param";	// NOI18N
	
	public Generator() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Generator(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// The one property here matches initPropertyTables(1) above.
		this.createProperty("param", 
		PARAM, 
		65840,
		String.class);
		this.createAttribute(PARAM, "name", "Name",
		257, null, null);
		this.initialize(options);
	}
	
	void initialize(int options)
	{
	}
	
	public void setParam(int index, String value)
	{
		this.setValue(PARAM, index, value);
	}
	
	public String getParam(int index)
	{
		return (String)this.getValue(PARAM, index);
	}
	
	// Return the number of properties
	public int sizeParam()
	{
		return this.size(PARAM);
	}
	
	// This attribute is an array, possibly empty
	public void setParam(String[] value)
	{
		// Replaces all params at once; addParam and removeParam work one entry at a time.
		setValue(PARAM, value);
	}
	
	public String[] getParam()
	{
		return (String[])getValues(PARAM);
	}
	
	// Add a new element returning its index in the list
	public int addParam(String value)
	{
		int positionOfNewItem = addValue(PARAM, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeParam(String value)
	{
		return removeValue(PARAM, value);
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
		str.append(PARAM+"["+this.sizeParam()+"]");	// NOI18N
		// Each param prints as "#i:" followed by its trimmed text in angle brackets. A value " x "
		// prints as "<x>", and null prints as "<null>".
		for(int i=0; i<this.sizeParam(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getParam(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(PARAM, i, str, indent);
		}
	}
	
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Generator\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
