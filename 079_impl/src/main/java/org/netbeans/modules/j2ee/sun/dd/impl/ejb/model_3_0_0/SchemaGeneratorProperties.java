package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * <p>Bean holding the list of property elements of schema-generator-properties.</p>
 */
public class SchemaGeneratorProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties {

	/**
	 * This list is shared by all instances; addComparator and removeComparator change what every
	 * later constructor passes to the base bean.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String PROPERTY = "PropertyElement";	// NOI18N

	/**
	 * Creates a new instance of SchemaGeneratorProperties
	 */
	public SchemaGeneratorProperties() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SchemaGeneratorProperties(int options)
	{
		super(comparators, runtimeVersion);
		// One table slot for the one repeated "property" child created next; another child
		// property needs a larger count.
		this.initPropertyTables(1);
		this.createProperty("property", 	// NOI18N
			PROPERTY, 
			66096,
			org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.PropertyElement.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// Setting the value of a child element
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		// The cast accepts only this package's PropertyElement; any other implementation of the
		// API interface fails with ClassCastException. The same holds for add and remove.
		this.setValue(PROPERTY, index, (PropertyElement)value);
	}

	// Getting the value of a child element
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement getPropertyElement(int index) {
		return (PropertyElement)this.getValue(PROPERTY, index);
	}

	// Return the number of properties
	public int sizePropertyElement() {
		return this.size(PROPERTY);
	}

	// Setting the value of a child element
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] value) {
		this.setValue(PROPERTY, value);
	}

	// Getting the values of the child element
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] getPropertyElement() {
		return (PropertyElement[])this.getValues(PROPERTY);
	}

	// Adding a value to the child element
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		// Returns the index the base bean assigned to the new entry.
		int positionOfNewItem = this.addValue(PROPERTY, (PropertyElement)value);
		return positionOfNewItem;
	}

	// Removing a value of the child element
	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		return this.removeValue(PROPERTY, (PropertyElement)value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement newPropertyElement() {
		// This only creates the bean; it joins the list after addPropertyElement or
		// setPropertyElement.
		return new PropertyElement();
	}
	
	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c){
		comparators.remove(c);
	}
	public void validate() throws ValidateException {
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		// The count comes first, then one "#i:" entry per element. For example, two elements give
		// "PropertyElement[2]" followed by "#0:" and "#1:", and a null slot prints "null".
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
		for(int i=0; i<this.sizePropertyElement(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getPropertyElement(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SchemaGeneratorProperties\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
