/*
 * Holds a list of org.w3c.dom.Element values under the single property Any, plus an Id attribute
 * on the bean itself. All accessors go through BaseBean with the key "Any", and dump prints each
 * element inside angle brackets instead of recursing.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

public class FacetExtension extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Shared by every FacetExtension; addComparator and removeComparator edit it for the whole
	 * class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	// This attribute is optional
	public static final String ID = "Id";
	
	public static final String ANY = "Any";	// NOI18N
	
	public FacetExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public FacetExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// The only property, matching the table size of 1 set above. Its values are DOM elements,
		// not strings or child beans, so dump prints them via toString instead of recursing.
		this.createProperty("any", "Any", 
			65840, 
			org.w3c.dom.Element.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{
	}

	// Attribute "Id"
	public void setId(String value) {
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return (String)this.getAttributeValue("Id");
	}

	// This attribute is an array, possibly empty
	public void setAny(int index, org.w3c.dom.Element value) {
		this.setValue("Any", index, value);
	}

	public org.w3c.dom.Element getAny(int index) {
		return (org.w3c.dom.Element)this.getValue("Any", index);
	}

	// Return the number of properties
	public int sizeAny() {
		return this.size("Any");
	}

	public void setAny(org.w3c.dom.Element[] value) {
		this.setValue("Any", value);
	}

	public org.w3c.dom.Element[] getAny() {
		return (org.w3c.dom.Element[])this.getValues("Any");
	}

	// Add a new element returning its index in the list
	public int addAny(org.w3c.dom.Element value) {
		int positionOfNewItem = this.addValue("Any", value);
		return positionOfNewItem;
	}

	public int removeAny(org.w3c.dom.Element value) {
		return this.removeValue("Any", value);
	}


		public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
		{
			comparators.add(c);
		}
		
		public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
		{
			comparators.remove(c);
		}
	

		/**
		 * Empty body, so this never throws.
		 */
		public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		}	

		// Dump the content of this bean, appending it to str
		@Override
		public void dump(StringBuffer str, String indent){
			Object o;
			str.append(indent);
			str.append("Any["+this.sizeAny()+"]");	// NOI18N
			for(int i=0; i<this.sizeAny(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getAny(i);
				// Prints whatever the DOM implementation's toString returns for the element,
				// trimmed; a null entry prints null.
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
				this.dumpAttributes("Any", i, str, indent);
				}
		}
		public String dumpBeanNode(){
			StringBuffer str = new StringBuffer();
			str.append("FacetExtension\n");
			// The leading newline in the indent puts each appended line on its own row under the
			// FacetExtension title.
			this.dump(str, "\n  ");
			return str.toString();
			}
	}
