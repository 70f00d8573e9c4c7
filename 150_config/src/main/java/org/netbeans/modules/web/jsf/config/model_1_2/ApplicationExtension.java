package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;

public class ApplicationExtension extends BaseBean
{

	/**
	 * Shared by all ApplicationExtension beans, so registered comparators apply class-wide.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String ANY = "Any";	// NOI18N
	public ApplicationExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ApplicationExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// The only property: arbitrary DOM elements with no fixed schema, stored as Element
		// values.
		createProperty("any", 	// NOI18N
						ANY, 
						65840, 
						Element.class);
		initialize(options);
	}

	// No default values to set
	void initialize(int options) {

	}

	/**
	 * Sets the id on the application-extension element itself; the entries in Any carry no id of
	 * their own here.
	 */
	public void setId(String value) {
		this.setAttributeValue("Id", value);
	}

	public String getId() {
		return getAttributeValue("Id");
	}

	// This attribute is an array, possibly empty
	public void setAny(int index, Element value) {
		this.setValue(ANY, index, value);
	}

	public Element getAny(int index) {
		return (Element)this.getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny() {
		return this.size(ANY);
	}

	// This attribute is an array, possibly empty
	public void setAny(Element[] value) {
		this.setValue(ANY, value);
	}

	public Element[] getAny() {
		return (Element[]) this.getValues(ANY);
	}

	// Add a new element returning its index in the list
	public int addAny(Element value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAny(Element value) {
		return this.removeValue(ANY, value);
	}


	// Registers a comparator shared by all beans of this class
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	// Unregisters a comparator shared by all beans of this class
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No checks are made, so this never throws.
	 */
	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Any["+this.sizeAny()+"]");	// NOI18N
		for(int i = 0; i<this.sizeAny(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// The element's toString output is trimmed; a null entry prints as "null".
			str.append("<"); if((o = this.getAny(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(ANY, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ApplicationExtension\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
