package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

public class Type
	extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Shared by every Type through the base constructor, so comparator changes reach all
	 * instances.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public final static String PARAM = "Param";	// NOI18N

	public Type()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Type(int options)
	{
		super(comparators, runtimeVersion);
		// One table entry, matching the single createProperty call.
		this.initPropertyTables(1);
		this.createProperty("param", 
						PARAM, 
						65840,
						java.lang.String.class);
		// Each param carries a name attribute, registered after the param property it belongs to.
		this.createAttribute(PARAM, "name", "Name", 
						257, 
						null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}
	

	/**
	 * Setter for Param at position index
	 */
	public void setParam(int index, String value) {
		this.setValue(PARAM, index, value);
	}

	/**
	 * Getter for Param at position index.
	 */
	public String getParam(int index) {
		return (String)this.getValue(PARAM, index);
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeParam() {
		return this.size(PARAM);
	}

	/**
	 * Setter for Param
	 */
	public void setParam(String value[]) {
		this.setValue(PARAM, value);
	}

	/**
	 * Getter for Param
	 */
	public String[] getParam() {
		return (String[])this.getValues(PARAM);
	}

	/**
	 * Add a String element.
	 * @param value	String element to add.
	 */
	public int addParam(String value) {
		int positionOfNewItem = this.addValue(PARAM, value);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeParam(String value) {
		return this.removeValue(PARAM, value);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No checks are made, so this never throws.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}

	// Debug print
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
	
		str.append(indent);
		str.append("Param[" + this.sizeParam() + "]");	// NOI18N
		for (int i = 0; i < this.sizeParam(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getParam(i);
			// Trimmed only in this output, and a null entry prints null.
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(PARAM, i, str, indent);
		}
	
	} 
	public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
		str.append("Type\n");	// NOI18N
		// The leading newline in the indent puts the Param header on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	} 
}
