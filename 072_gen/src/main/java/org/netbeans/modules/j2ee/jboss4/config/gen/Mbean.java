package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an mbean element: the attribute values and dependencies of an MBean deployed with the datasources;
 * its code, name and other attributes are declared by the parent.
 */
public class Mbean extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CODE = "Code";	// NOI18N
	public static final String NAME = "Name";	// NOI18N
	public static final String INTERFACE = "Interface";	// NOI18N
	public static final String XMBEANDD = "XmbeanDd";	// NOI18N
	public static final String XMBEANCODE = "XmbeanCode";	// NOI18N
	public static final String ATTRIBUTE = "Attribute";	// NOI18N
	public static final String ATTRIBUTENAME = "AttributeName";	// NOI18N
	public static final String DEPENDS = "Depends";	// NOI18N

	public Mbean() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Mbean(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		this.createProperty("attribute", 	// NOI18N
			ATTRIBUTE, 
			65840, String.class);
		this.createAttribute(ATTRIBUTE, "name", "Name", 
						257, null, null);	// NOI18N
		this.createProperty("depends", 	// NOI18N
			DEPENDS, 
			66096, Depends.class);
		this.createAttribute(DEPENDS, "optional-attribute-name", "OptionalAttributeName", 
						513, null, null);	// NOI18N
		this.createAttribute(DEPENDS, "proxy-type", "ProxyType", 
						513, null, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared by the parent element
	public void setCode(String value) {
		this.setAttributeValue(CODE, value);
	}

	public String getCode() {
		return this.getAttributeValue(CODE);
	}

	// This attribute is declared by the parent element
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is declared by the parent element
	public void setInterface(String value) {
		this.setAttributeValue(INTERFACE, value);
	}

	public String getInterface() {
		return this.getAttributeValue(INTERFACE);
	}

	// This attribute is declared by the parent element
	public void setXmbeanDd(String value) {
		this.setAttributeValue(XMBEANDD, value);
	}

	public String getXmbeanDd() {
		return this.getAttributeValue(XMBEANDD);
	}

	// This attribute is declared by the parent element
	public void setXmbeanCode(String value) {
		this.setAttributeValue(XMBEANCODE, value);
	}

	public String getXmbeanCode() {
		return this.getAttributeValue(XMBEANCODE);
	}

	// This attribute is an array, possibly empty
	public void setAttribute(int index, String value) {
		this.setValue(ATTRIBUTE, index, value);
	}

	public String getAttribute(int index) {
		return (String) this.getValue(ATTRIBUTE, index);
	}

	// Return the number of properties
	public int sizeAttribute() {
		return this.size(ATTRIBUTE);
	}

	public void setAttribute(String[] value) {
		this.setValue(ATTRIBUTE, value);
	}

	public String[] getAttribute() {
		return (String[]) this.getValues(ATTRIBUTE);
	}

	// Add a new element returning its index in the list
	public int addAttribute(String value) {
		int positionOfNewItem = this.addValue(ATTRIBUTE, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeAttribute(String value) {
		return this.removeValue(ATTRIBUTE, value);
	}

	// This attribute is mandatory
	public void setAttributeName(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(ATTRIBUTE) == 0) {
			addValue(ATTRIBUTE, "");
		}
		this.setAttributeValue(ATTRIBUTE, index, "Name", value);
	}

	public String getAttributeName(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(ATTRIBUTE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(ATTRIBUTE, index, "Name");
		}
	}

	// Return the number of properties
	public int sizeAttributeName() {
		return this.size(ATTRIBUTE);
	}

	// This attribute is an array, possibly empty
	public void setDepends(int index, Depends value) {
		this.setValue(DEPENDS, index, value);
	}

	public Depends getDepends(int index) {
		return (Depends) this.getValue(DEPENDS, index);
	}

	// Return the number of properties
	public int sizeDepends() {
		return this.size(DEPENDS);
	}

	public void setDepends(Depends[] value) {
		this.setValue(DEPENDS, value);
	}

	public Depends[] getDepends() {
		return (Depends[]) this.getValues(DEPENDS);
	}

	// Add a new element returning its index in the list
	public int addDepends(Depends value) {
		int positionOfNewItem = this.addValue(DEPENDS, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeDepends(Depends value) {
		return this.removeValue(DEPENDS, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Depends newDepends() {
		return new Depends();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property attribute
		// Validating property depends
		for (int _index = 0; _index < sizeDepends(); ++_index) {
			Depends element = getDepends(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Attribute[" + this.sizeAttribute() + "]");	// NOI18N
		for (int i = 0; i < this.sizeAttribute(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getAttribute(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}
		str.append(indent);
		str.append("Depends[" + this.sizeDepends() + "]");	// NOI18N
		for (int i = 0; i < this.sizeDepends(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getDepends(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(DEPENDS, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Mbean\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
