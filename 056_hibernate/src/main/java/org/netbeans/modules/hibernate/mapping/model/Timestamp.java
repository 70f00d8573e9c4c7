package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;

public class Timestamp
	extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Shared by every Timestamp through the base constructor, so comparator changes apply to all
	 * instances.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public final static String META = "Meta";	// NOI18N

	public Timestamp()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public Timestamp(int options)
	{
		super(comparators, runtimeVersion);
		// One table entry, matching the single createProperty call below.
		this.initPropertyTables(1);
		this.createProperty("meta", 
						META, 
						65840,
						java.lang.String.class);
		this.createAttribute(META, "attribute", "Attribute", 
						257, 
						null, null);
		// Only "true" or "false" is allowed, with "true" passed as the default. It must follow the
		// createProperty for META.
		this.createAttribute(META, "inherit", "Inherit", 
						2,
						new String[] {
							"true",
							"false",
						}, "true");
		this.initialize(options);
	}

	void initialize(int options)
	{
	}
	

	/**
	 * Setter for Meta at position index
	 */
	public void setMeta(int index, String value) {
		this.setValue(META, index, value);
	}

	/**
	 * Getter for Meta at position index.
	 */
	public String getMeta(int index) {
		return (String)this.getValue(META, index);
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeMeta() {
		return this.size(META);
	}

	/**
	 * Setter for Meta
	 */
	public void setMeta(String value[]) {
		this.setValue(META, value);
	}

	/**
	 * Getter for Meta
	 */
	public String[] getMeta() {
		return (String[])this.getValues(META);
	}

	/**
	 * Add a String element.
	 * @param value	String element to add.
	 */
	public int addMeta(String value) {
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeMeta(String value) {
		return this.removeValue(META, value);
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
		str.append("Meta[" + this.sizeMeta() + "]");	// NOI18N
		for (int i = 0; i < this.sizeMeta(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getMeta(i);
			// Trimmed only in this output, and a null entry prints null.
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(META, i, str, indent);
		}
	
	} 
	public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
		str.append("Timestamp\n");	// NOI18N
		// The leading newline in the indent puts the Meta header on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	} 
}
