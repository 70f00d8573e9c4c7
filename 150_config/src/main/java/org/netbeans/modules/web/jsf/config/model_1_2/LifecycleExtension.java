package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;

/**
 * Bean for a lifecycle-extension element whose content is an open list of DOM elements, held under
 * the single "any" property.
 */
public class LifecycleExtension extends BaseBean {

	/**
	 * Every LifecycleExtension constructor hands this same Vector to BaseBean. So comparator
	 * changes apply to all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/** Name of the id attribute of this element. */
	public static final String ID = "Id";	// NOI18N
	public static final String ANY = "Any";	// NOI18N

	public LifecycleExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public LifecycleExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		this.initPropertyTables(1);
		this.createProperty("any", 	// NOI18N
			ANY, 
			65840,
			Element.class);
		this.initialize(options);
	}

	void initialize(int options) {

	}

	// Setting the "Id" attribute
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	/**
	Setter for any, properties of type org.w3c.dom.Element */
	public void setAny(int index, Element value) {
                setValue(ANY, index, value);
	}

	/**
	Getter for any, properties of type org.w3c.dom.Element */
	public Element getAny(int index) {
		return (Element)getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny() {
		return size(ANY);
	}

	// This attribute is an array, possibly empty
	public void setAny(Element[] value) {
                setValue(ANY, value);
	}

	// This attribute is an array, possibly empty
	public Element[] getAny() {
		return (Element[])getValues(ANY);
	}

	// Add a new org.w3c.dom.Element
	public int addAny(Element value) {
		// The returned position is where the element now sits in the "any" list.
		int positionOfNewItem = addValue(ANY, value);
		return positionOfNewItem;
	}

	// Remove an instance of org.w3c.dom.Element
	public int removeAny(Element value) {
		return removeValue(ANY, value);
	}

	/**
	Register a BeanComparator for this bean */
	public static void addComparator(BeanComparator bc) {
		comparators.add(bc);
	}

	/**
	Remove a registered BeanComparator for this bean */
	public static void removeComparator(BeanComparator bc) {
		comparators.remove(bc);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;

		str.append(indent);
		str.append("Any["+this.sizeAny()+"]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
                {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getAny(i);
			// Each element is shown through its toString, trimmed. Null entries print as "null".
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(ANY, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("LifecycleExtension\n");	// NOI18N
		// The leading newline in the indent starts each field on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
