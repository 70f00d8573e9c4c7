package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;

public class RendererExtension extends BaseBean
{
	/**
	 * Shared by all RendererExtension instances and passed to BaseBean by each constructor, so
	 * comparator changes apply to every one built afterwards.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String ANY = "Any";	// NOI18N

	public RendererExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public RendererExtension(int options)
	{
		super(comparators, runtimeVersion);
		// One property table for the single createProperty call below. Keep the two in step.
		this.initPropertyTables(1);
		// Holds DOM Elements under the "any" element name.
		this.createProperty("any", ANY, 65840, Element.class);	// NOI18N
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is optional
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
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
	public void setAny(Element[] value)
	{
		this.setValue(ANY, value);
	}

	public Element[] getAny()
	{
		return (Element[])this.getValues(ANY);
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

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{

	}

	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append(ANY + "[" + this.sizeAny() + "]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			// The output relies on each Element's toString(), which the DOM interfaces leave to
			// the implementation. A null entry prints as "<null>".
			str.append("<" + (this.getAny(i)==null?"null":this.getAny(i).toString().trim()) + ">\n");	// NOI18N
			this.dumpAttributes(ANY, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("RendererExtension\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
