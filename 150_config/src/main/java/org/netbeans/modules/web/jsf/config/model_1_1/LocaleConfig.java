/*
 * Holds locale settings: a single default-locale string and an ordered list of supported-locale
 * strings, each with an optional Id attribute, plus an Id on the bean itself. The constructor
 * registers the two properties, one single-valued and one indexed, under the names the accessors
 * use. The default-locale accessors work on the whole property. The supported-locale accessors
 * work by index, by array, or by add and remove. dump writes the default locale and then every
 * supported locale with its position.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class LocaleConfig extends BaseBean
{

	/**
	 * Every LocaleConfig instance shares this list through the base constructor, so the static add
	 * and remove methods affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	/** Default-locale element */
	public static final String DEFAULT_LOCALE = "DefaultLocale";	// NOI18N
	public static final String DEFAULTLOCALEID = "DefaultLocaleId";
	/** Supported-locale element */
	public static final String SUPPORTED_LOCALE = "SupportedLocale";	// NOI18N
	public static final String SUPPORTEDLOCALEID = "SupportedLocaleId";

	public LocaleConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public LocaleConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(2);
		// "DefaultLocale" and "SupportedLocale" are the keys used throughout. Both size methods
		// for SupportedLocale count this one list.
		this.createProperty("default-locale", "DefaultLocale", 
			65808, 
			String.class);
		this.createAttribute("DefaultLocale", "id", "Id", 516, null, null);
		this.createProperty("supported-locale", "SupportedLocale", 
			65840, 
			String.class);
		this.createAttribute("SupportedLocale", "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// ID is an attribute to this element
	public void setId(String value) {
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return getAttributeValue("Id");
	}

	//
	// Default-locale element
	// 

	public void setDefaultLocale(String value) {
		this.setValue("DefaultLocale", value);
	}

	public String getDefaultLocale() {
		return (String) this.getValue("DefaultLocale");
	}

	// Id is an attribute to this element
	public void setDefaultLocaleId(String value) {
		// With no default locale yet, an empty string is stored first so the Id attribute has an
		// element to attach to.
		if (size("DefaultLocale") == 0)
			this.setValue("DefaultLocale", "");
		this.setAttributeValue("DefaultLocale", "Id", value);
	}

	public String getDefaultLocaleId()
	{
		// Returns null without consulting the attribute when no default locale exists.
		if (size("DefaultLocale") == 0)
			return null;
		else
			return getAttributeValue("DefaultLocale", "Id");
	}

	//
	// Supported-locale element
	// 

	public void setSupportedLocale(int index, String value) {
		this.setValue("SupportedLocale", index, value);
	}

	public String getSupportedLocale(int index) {
		return (String) this.getValue("SupportedLocale", index);
	}

	// Return the number of properties
	public int sizeSupportedLocale() {
		return this.size("SupportedLocale");
	}

	public void setSupportedLocale(String[] value) {
		this.setValue("SupportedLocale", value);
	}

	public String[] getSupportedLocale() {
		return (String[]) this.getValues("SupportedLocale");
	}

	// Add a new element returning its index in the list
	public int addSupportedLocale(String value) {
		int positionOfNewItem = this.addValue("SupportedLocale", value);
		return positionOfNewItem;
	}

	/**
	 * Removes by matching string and returns the base bean's result unchanged.
	 */
	public int removeSupportedLocale(String value) {
		return this.removeValue("SupportedLocale", value);
	}

	// Id is an attribute to this element
	public void setSupportedLocaleId(int index, String value) {
		// If no supported locale exists yet, one empty entry is added so that index 0 can hold the
		// attribute. Other indexes are not created here.
		if (size("SupportedLocale") == 0)
			this.addValue("SupportedLocale", "");
		this.setAttributeValue("SupportedLocale", index, "Id", value);
	}

	public String getSupportedLocaleId(int index)
	{
		if (size("SupportedLocale") == 0)
			return null;
		else
			return getAttributeValue("SupportedLocale", index, "Id");
	}

	// Return the number of properties
	public int sizeSupportedLocaleId() {
		return this.size("SupportedLocale");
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

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("DefaultLocale");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDefaultLocale();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes("DefaultLocale", 0, str, indent);
		str.append(indent);
		// Example: a default of "en" and supported {"en", "fr"} with indent "\n  " produce "\n
		// DefaultLocale\n  \t<en>\n". That is followed by "\n  SupportedLocale[2]" and one "#i:"
		// block per entry.
		str.append("SupportedLocale["+sizeSupportedLocale()+"]");
		for(int i=0; i<sizeSupportedLocale(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getSupportedLocale(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes("SupportedLocale", i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("LocaleConfig\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
