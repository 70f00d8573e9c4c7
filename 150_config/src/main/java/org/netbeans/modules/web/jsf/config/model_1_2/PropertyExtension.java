package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Element;

/**
 * Holds any number of arbitrary DOM elements under the one "any" property, plus an optional Id
 * attribute on the bean itself.
 */
public class PropertyExtension extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Shared by every instance of this class, so a comparator added or removed here affects all of
	 * them at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String ID = "Id";
	public static final String ANY = "Any";

	public PropertyExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PropertyExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the single property created below; keep this count equal to the number of
		// createProperty calls.
		initPropertyTables(1);
		this.createProperty("any", ANY, 
						65840, 
						Element.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	// This attribute is an optional property and so might be absent (null value)
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// Setter for "any"
	public void setAny(int index, Element value) {
		this.setValue(ANY, index, value);
	}

	// Getter for "any"
	public Element getAny(int index) {
		return (Element)this.getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny() {
		return this.size(ANY);
	}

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

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAny(Element value) {
		return this.removeValue(ANY, value);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	/**
	 * Each element is printed trimmed between angle brackets, and a null entry is printed as the
	 * word null.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		Object o;

		s = "Any[" + this.sizeAny() + "]";
		str.append(indent);
		str.append(s);
		for(int i=0; i<this.sizeAny(); i++)
               {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getAny(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(ANY, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PropertyExtension\n");
		// The indent begins with a newline, so every entry written by dump starts on its own line.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
