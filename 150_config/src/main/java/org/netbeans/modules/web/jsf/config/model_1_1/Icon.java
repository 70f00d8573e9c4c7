/*
 * Models an icon entry as two single-valued text properties, small-icon and large-icon, each with
 * its own Id attribute, along with Id and XmlLang attributes on the bean itself. The constructor
 * registers both properties under names the accessors use later. Every getter and setter goes
 * through the base bean's generic value and attribute calls, keyed by those strings. dumpBeanNode
 * starts a text rendering that dump fills in.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Icon extends BaseBean
{

	/**
	 * Every Icon instance shares this list, and each passes it to the base constructor.
	 * addComparator and removeComparator change it for all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String XMLLANG = "XmlLang";	// NOI18N
	public static final String ID = "Id";	// NOI18N
	/** Small-icon element */
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String SMALLICONID = "SmallIconId";
	/** Large-icon element */
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N
	public static final String LARGEICONID = "LargeIconId";

	public Icon() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Icon(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(2);
		// The names given here, "SmallIcon" and "LargeIcon", are the keys every accessor below
		// passes to setValue, getValue and the attribute calls. Renaming one here means changing
		// it in each accessor as well.
		this.createProperty("small-icon", "SmallIcon", 
			65808, 
			String.class);
		this.createAttribute("SmallIcon", "id", "Id", 516, null, null);
		this.createProperty("large-icon", "LargeIcon", 
			65808, 
			String.class);
		this.createAttribute("LargeIcon", "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	public void setXmlLang(String value) {
		this.setAttributeValue("XmlLang", value);
	}

	public String getXmlLang() {
		return getAttributeValue("XmlLang");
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
	// Small-icon element
	// 

	public void setSmallIcon(String value) {
		this.setValue("SmallIcon", value);
	}

	public String getSmallIcon() {
		return (String) this.getValue("SmallIcon");
	}

	// Id is an attribute to this element
	public void setSmallIconId(String value) {
		// With no small-icon value yet, an empty string is stored first so the Id attribute has an
		// element to attach to.
		if (size("SmallIcon") == 0)
			this.setValue("SmallIcon", "");
		this.setAttributeValue("SmallIcon", "Id", value);
	}

	public String getSmallIconId()
	{
		// Returns null without consulting the attribute when no small-icon value exists.
		if (size("SmallIcon") == 0)
			return null;
		else
			return getAttributeValue("SmallIcon", "Id");
	}

	//
	// Large-icon element
	// 

	public void setLargeIcon(String value) {
		this.setValue("LargeIcon", value);
	}

	public String getLargeIcon() {
		return (String) this.getValue("LargeIcon");
	}

	// Id is an attribute to this element
	public void setLargeIconId(String value) {
		if (size("LargeIcon") == 0)
			this.setValue("LargeIcon", "");
		this.setAttributeValue("LargeIcon", "Id", value);
	}

	public String getLargeIconId()
	{
		if (size("LargeIcon") == 0)
			return null;
		else
			return getAttributeValue("LargeIcon", "Id");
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
		// Example: with the indent "\n  " from dumpBeanNode and a small icon of " a.png ", this
		// appends "\n  SmallIcon\n  \t<a.png>\n". A missing value prints as <null>.
		str.append(indent);
		str.append("SmallIcon");
		str.append(indent+"\t");
		str.append("<");
		o = this.getSmallIcon();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes("SmallIcon", 0, str, indent);
		str.append(indent);
		str.append("LargeIcon");
		str.append(indent+"\t");
		str.append("<");
		o = this.getLargeIcon();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes("LargeIcon", 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Icon\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
