/*
 * Holds the open-ended extension content of a component as a list of DOM Element values under the
 * single "any" property, plus an Id attribute. Reads, writes, sizing and removal all go through
 * the inherited schema2beans value store, keyed by the ANY and ID names. The dump methods render
 * that list as indented text for debugging.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;

public class ComponentExtension extends BaseBean
{

	/**
	 * The same static Vector is handed to every instance's constructor, so addComparator and
	 * removeComparator change it for all ComponentExtension beans, not just one.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String ANY = "Any";	// NOI18N

	public ComponentExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ComponentExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Property type flags are schema2beans bit masks
		this.initPropertyTables(1);
		this.createProperty("any", 	// NOI18N
						ANY, 
						65840,
						org.w3c.dom.Element.class);
		// Must run last, after the property table is filled; here it does nothing.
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
	public int addAny(org.w3c.dom.Element value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	public int removeAny(org.w3c.dom.Element value) {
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

	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Any["+this.sizeAny()+"]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// A null element prints as "<null>"; others use the DOM element's own toString,
			// trimmed, so the text depends on the DOM implementation.
			str.append("<"+((o = this.getAny(i)) == null? "null" : o.toString().trim()) + ">\n");
			this.dumpAttributes(ANY, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ComponentExtension\n");	// NOI18N
		// The indent starts with a newline, so each section begins on a new line indented two
		// spaces, and list entries add a tab.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options) {
	}

}
