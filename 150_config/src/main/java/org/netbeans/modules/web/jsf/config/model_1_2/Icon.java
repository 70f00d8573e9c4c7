package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an icon element: optional small-icon and large-icon strings, plus the element's own
 * XmlLang and Id attributes.
 */
public class Icon extends BaseBean {

	/**
	 * Every Icon constructor hands this same Vector to BaseBean. So addComparator and
	 * removeComparator affect all Icon beans, not just one.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/** Name of the language attribute of this element. */
	public static final String XMLLANG = "XmlLang";	// NOI18N
	/** Name of the id attribute of this element. */
	public static final String ID = "Id";	// NOI18N
	/** Name of the small-icon property, formatted as a String. */
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	/** Name of the large-icon property, formatted as a String. */
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N

	public Icon() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Icon(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		this.initPropertyTables(2);
		this.createProperty("small-icon", 	// NOI18N
			SMALL_ICON, 
			65808,
			String.class);
		this.createProperty("large-icon", 	// NOI18N
			LARGE_ICON, 
			65808,
			String.class);
		this.initialize(options);
	}

	void initialize(int options) {

	}

	// Setting the "XmlLang" attribute
	public void setXmlLang(String value) {
		// Sets an attribute of the icon element itself, not of either icon property.
		this.setAttributeValue(XMLLANG, value);
	}

	public String getXmlLang() {
		return (String)this.getAttributeValue(XMLLANG);
	}

	// Setting the "Id" attribute
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	/**
	Setter for smallIcon */
	public void setSmallIcon(String value) {
                setValue(SMALL_ICON, value);
	}

	/**
	Getter for smallIcon */
	public String getSmallIcon() {
		return (String)getValue(SMALL_ICON);
	}

	/**
	Setter for largeIcon */
	public void setLargeIcon(String value) {
                setValue(LARGE_ICON, value);
	}

	/**
	Getter for largeIcon */
	public String getLargeIcon() {
		return (String)getValue(LARGE_ICON);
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
		str.append("SmallIcon");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSmallIcon();
		// A missing value prints as "null". Present values are trimmed, so surrounding whitespace
		// does not show in the dump.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// Index 0 because each icon property holds at most one value.
		this.dumpAttributes(SMALL_ICON, 0, str, indent);
		str.append(indent);
		str.append("LargeIcon");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getLargeIcon();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LARGE_ICON, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Icon\n");	// NOI18N
		// The indent starts with a newline, so every field in the dump begins on its own line,
		// indented two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
