/*
 * Holds a list of arbitrary DOM Elements under the single repeatable property "Any", plus an
 * optional id attribute on the element itself. All reads and writes go through the BaseBean value
 * and attribute methods, keyed by the ANY and ID names. The constructor must register the property
 * before any accessor is used. dump and dumpBeanNode render the list as indented text for
 * inspection.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;

public class RenderKitExtension extends BaseBean {
	
	/**
	 * The one Vector is handed to the superclass constructor of every instance, and addComparator
	 * and removeComparator change it in place.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/** Optional id attribute of this element */
	public static final String ID = "Id";	// NOI18N
	
	public static final String ANY = "Any";	// NOI18N
	
	public RenderKitExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public RenderKitExtension(int options)
	{
		super(comparators, runtimeVersion);
		// One table slot is reserved, matching the single createProperty call that follows.
		// initialize runs only after the property exists.
		initPropertyTables(1);
		this.createProperty("any", 	// NOI18N
			ANY, 
			65840, 
			Element.class);
		this.initialize(options);
	}
	
	void initialize(int options) {
	
	}
	
	// Optional id attribute of this element
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}
	
	// Optional id attribute of this element
	public String getId() {
		return this.getAttributeValue(ID);
	}
	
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
	
	public void setAny(Element[] value) {
		this.setValue(ANY, value);
	}
	
	public Element[] getAny() {
		return (Element[])this.getValues(ANY);
	}
	
	// Add a new element returning its index in the list
	public int addAny(Element value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}
	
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
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
	
		str.append(indent);
		// The count header is written first. For example, two elements give Any[2], followed by
		// entries #0 and #1.
		str.append(ANY+"["+this.sizeAny()+"]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			o = this.getAny(i);
			// A null entry prints as <null>. Otherwise the Element's toString, trimmed, goes
			// inside the angle brackets.
			str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
			this.dumpAttributes(ANY, i, str, indent);
		}
	
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("RenderKitExtension\n");	// NOI18N
		// The leading newline in the indent starts each dumped line below the class name.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	}
