/*
 * Holds one attribute-extension element as a schema2beans bean whose single repeated property
 * "any" stores arbitrary DOM Elements, along with an id attribute on the bean itself. Accessors
 * read and write BaseBean's store under the ANY and ID names, and dump lists each stored element
 * as text.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;

public class AttributeExtension extends BaseBean
{
	/**
	 * Shared by every instance and passed to each BaseBean constructor; addComparator and
	 * removeComparator change this one list.
	 */
	static Vector comparators = new Vector();
	public static final String ID = "Id";	// NOI18N
	public static final String ANY = "Any";	// NOI18N

        private static final Version runtimeVersion = new Version(5, 0, 0);

	public AttributeExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public AttributeExtension(int options)
	{
		super(comparators, runtimeVersion);
		// One property, matching the single createProperty call below.
		initPropertyTables(1);
		// Items are org.w3c.dom.Element nodes, so any child XML can be kept as it is.
		this.createProperty("any", ANY, 
						65840, Element.class);
		this.initialize(options);
	}

	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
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
		return (Element[])this.getValues(ANY);
	}

	// Add a new element returning its index in the list
	public int addAny(Element value) {

              // Returns the position BaseBean reports for the appended element.
              int positionOfNewItem = this.addValue(ANY, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeAny(Element value)
	{
		return this.removeValue(ANY, value);
	}

	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent)
	{
		// Each element is printed with its toString value trimmed, in angle brackets, or null for
		// an empty slot.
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
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(ANY, i, str, indent);
		}
	}
	/**
	 * The "\n  " indent puts each entry on a new line under the class-name heading.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AttributeExtension\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	void initialize(int options)
	{

	}
}
