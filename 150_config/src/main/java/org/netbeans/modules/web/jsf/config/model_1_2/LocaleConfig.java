package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for locale-config: one optional default-locale string and a repeated supported-locale list.
 * Each value can carry its own "id" attribute, separate from the element's own Id.
 */
public class LocaleConfig extends BaseBean {

	/**
	 * Every LocaleConfig constructor hands this same Vector to BaseBean. So comparator changes
	 * apply to all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/** Name of the id attribute of this element. */
	public static final String ID = "Id";	// NOI18N
	/** Name of the default-locale property, formatted as a String. */
	public static final String DEFAULT_LOCALE = "DefaultLocale";	// NOI18N
	/** Name of the id attribute of the default-locale property. */
	public static final String DEFAULTLOCALEID = "DefaultLocaleId";	// NOI18N
	/** Name of the supported-locale property; each entry is formatted as a String and it can be repeated as needed. */
	public static final String SUPPORTED_LOCALE = "SupportedLocale";	// NOI18N
	/** Name of the id attribute of the supported-locale property. */
	public static final String SUPPORTEDLOCALEID = "SupportedLocaleId";	// NOI18N

	public LocaleConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public LocaleConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		this.initPropertyTables(2);
		this.createProperty("default-locale", 	// NOI18N
			DEFAULT_LOCALE, 
			65808,
			String.class);
		// Declares an "id" attribute carried by the default-locale value, not by the locale-config
		// element.
		this.createAttribute(DEFAULT_LOCALE, "id", "Id", 
						513,
						null, null);
		this.createProperty("supported-locale", 	// NOI18N
			SUPPORTED_LOCALE, 
			65840,
			String.class);
		// Each supported-locale entry can carry its own "id" attribute.
		this.createAttribute(SUPPORTED_LOCALE, "id", "Id", 
						513,
						null, null);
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
	Setter for defaultLocale */
	public void setDefaultLocale(String value) {
                setValue(DEFAULT_LOCALE, value);
	}

	/**
	Getter for defaultLocale */
	public String getDefaultLocale() {
		return (String)getValue(DEFAULT_LOCALE);
	}

	/**
	Setter for the id attribute of defaultLocale */
	public void setDefaultLocaleId(String value) {
		// An id needs a default-locale value to sit on, so an absent value is first created as an
		// empty string. After this call getDefaultLocale returns that empty string instead of
		// null.
		if (this.size(DEFAULT_LOCALE) == 0) {
                        // create first one
                        setValue(DEFAULT_LOCALE, ""); // NOI18N
                }
		setAttributeValue(DEFAULT_LOCALE, "Id", value);
	}

	/**
	Getter for the id attribute of defaultLocale */
	public String getDefaultLocaleId() {
		// With no default-locale value there is no attribute to read, so null is returned before
		// BaseBean is asked.
		if (this.size(DEFAULT_LOCALE) == 0)
			return null;
		return (String)getAttributeValue(DEFAULT_LOCALE, "Id");	// NOI18N
	}

	/**
	Setter for supportedLocale, properties of type java.lang.String */
	public void setSupportedLocale(int index, String value) {
                setValue(SUPPORTED_LOCALE, index, value);
	}

	/**
	Getter for supportedLocale, properties of type java.lang.String */
	public String getSupportedLocale(int index) {
		return (String)getValue(SUPPORTED_LOCALE, index);
	}

	// Return the number of properties
	public int sizeSupportedLocale() {
		return size(SUPPORTED_LOCALE);
	}

	// This attribute is an array, possibly empty
	public void setSupportedLocale(String[] value) {
                setValue(SUPPORTED_LOCALE, value);
	}

	// This attribute is an array, possibly empty
	public String[] getSupportedLocale() {
		return (String[])getValues(SUPPORTED_LOCALE);
	}

	// Add a new java.lang.String
	public int addSupportedLocale(String value) {
		int positionOfNewItem = addValue(SUPPORTED_LOCALE, value);
		return positionOfNewItem;
	}

	// Remove an instance of java.lang.String
	public int removeSupportedLocale(String value) {
		return removeValue(SUPPORTED_LOCALE, value);
	}

	/**
	Setter for the id attribute of supportedLocale */
	public void setSupportedLocaleId(int index, String value) {
		// Only one empty placeholder is added, so on an empty list the only usable index is 0. On
		// a non-empty list nothing is added, and index must already name an existing entry.
		if (this.size(SUPPORTED_LOCALE) == 0) {
                        // create first one
                        addValue(SUPPORTED_LOCALE, ""); // NOI18N
                }
		setAttributeValue(SUPPORTED_LOCALE, index, "Id", value);
	}

	/**
	Getter for the id attribute of supportedLocale */
	public String getSupportedLocaleId(int index){
		// An empty list gives null for any index.
		if (this.size(SUPPORTED_LOCALE) == 0)
			return null;
		return (String)getAttributeValue(SUPPORTED_LOCALE, index, "Id");	// NOI18N
	}

	/**
	 * Ids live on supported-locale entries, so their count always equals the number of those
	 * entries.
	 */
	public int sizeSupportedLocaleId() {
		return size(SUPPORTED_LOCALE);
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
		str.append("DefaultLocale");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDefaultLocale();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// Shows the id attribute of the default-locale value, which sits at index 0.
		this.dumpAttributes(DEFAULT_LOCALE, 0, str, indent);
		str.append(indent);
		str.append("SupportedLocale["+this.sizeSupportedLocale()+"]");	// NOI18N
		for(int i=0; i<this.sizeSupportedLocale(); i++)
                {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getSupportedLocale(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			// Shows each supported-locale entry's own id attribute.
			this.dumpAttributes(SUPPORTED_LOCALE, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("LocaleConfig\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
