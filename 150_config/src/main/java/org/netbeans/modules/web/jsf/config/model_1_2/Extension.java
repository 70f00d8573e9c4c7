/*
 * Holds a generic extension entry as a schema2beans bean with the same layout as
 * ConverterExtension: one list property, Any, of DOM Element children, plus an id attribute on the
 * bean itself. Accessors forward to BaseBean by the ANY key. dumpBeanNode prints a header followed
 * by dump's listing of each element's trimmed string form.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;

public class Extension extends BaseBean {
	/**
	 * Shared by all Extension instances and separate from ConverterExtension's list, so
	 * comparators added there do not reach this class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String ID = "Id";	// NOI18N

	// This attribute is an array, possibly empty
	public static final String ANY = "Any";	// NOI18N

	public Extension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Extension(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the single property registered below.
		initPropertyTables(1);
		// Elements are held as DOM nodes, so any markup under this entry is kept without a typed
		// bean.
		this.createProperty("any", 	// NOI18N
						ANY, 
						65840,
						Element.class);
		initialize(options);
	}

	// This attribute is optional
	public void setId(java.lang.String value) {
		this.setAttributeValue(ID, value);
	}

	public java.lang.String getId() {
		return getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setAny(int index, org.w3c.dom.Element value) {
		this.setValue(ANY, index, value);
	}

	public org.w3c.dom.Element getAny(int index) {
		return (org.w3c.dom.Element)this.getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny() {
		return this.size(ANY);
	}

	public void setAny(org.w3c.dom.Element[] value) {
		this.setValue(ANY, value);
	}

	/**
	 * Any
	 */
	public org.w3c.dom.Element[] getAny() {
		return (org.w3c.dom.Element[])this.getValues(ANY);
	}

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
		// ANY
		str.append(indent);
		str.append(ANY+"["+this.sizeAny()+"]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// Null entries print as "null"; others print Element.toString() trimmed and wrapped in
			// angle brackets.
			str.append("<"+((this.getAny(i)==null)?"null":this.getAny(i).toString().trim())+">\n");
			this.dumpAttributes(ANY, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Extension\n");
		// The indent begins with a newline, so each section starts on its own line.
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {
	}	

}
