/*
 * Models one application resource-bundle entry as a schema2beans bean. The constructor registers
 * five properties with BaseBean: repeated description, display-name and icon elements, plus single
 * base-name and var elements. It also attaches their id and xml:lang attributes, and every
 * accessor then reads or writes BaseBean's property store under the matching name constant. The
 * per-item attribute setters create an empty first item when a list is empty, so the attribute has
 * an item to sit on, while the matching getters return null in that case. dump and dumpBeanNode
 * walk the properties in registration order to build a text listing, handing Icon items to Icon's
 * own dump.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ApplicationResourceBundle extends BaseBean
{
	/**
	 * One Vector shared by every instance of this class and passed to each instance's BaseBean
	 * constructor; addComparator and removeComparator change this single shared list.
	 */
	static Vector comparators = new Vector();
	/**
	 * Names under which properties and attributes are stored in BaseBean; the accessors below pass
	 * these constants, so a renamed value must match the name given in the constructor.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String BASE_NAME = "BaseName";	// NOI18N
	public static final String VAR = "Var";	// NOI18N
	public static final String VARID = "VarId";	// NOI18N

        /**
         * Passed to BaseBean together with the shared comparator list on every construction.
         */
        private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Delegates to the option-taking constructor with Common.USE_DEFAULT_VALUES.
	 */
	public ApplicationResourceBundle() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ApplicationResourceBundle(int options)
	{
		super(comparators, runtimeVersion);
		// The argument equals the number of createProperty calls that follow (five).
		initPropertyTables(5);
		// Each createProperty maps an XML element name to a bean property name and value class;
		// each createAttribute then maps an XML attribute such as xml:lang to the name ("XmlLang")
		// that the accessors use.
		this.createProperty("description", DESCRIPTION, 
						65840, String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
						513, null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("display-name", DISPLAY_NAME, 
						65840, String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						513, null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("icon", ICON, 
						66096, Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
						513, null, null);
		this.createAttribute(ICON, "id", "Id",
						513, null, null);
		this.createProperty("base-name", BASE_NAME, 
						65824, String.class);
		this.createProperty("var", VAR, 
						65824, String.class);
		this.createAttribute(VAR, "id", "Id",
						513, null, null);
		// Runs only after every property and attribute above is registered.
		this.initialize(options);
	}

	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {

              int positionOfNewItem = this.addValue(DESCRIPTION, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeDescription(String value)
	{
		return this.removeValue(DESCRIPTION, value);
	}

	/**
	 * An empty description list gets one "" item so there is an element to carry the id; on a
	 * fresh bean, setDescriptionId(0, "d1") leaves one description "" with id d1. Only the empty
	 * case is padded, not an index past the end.
	 */
	public void setDescriptionId(int index, String value) {
		if( this.size(DESCRIPTION)==0 ) this.addValue(DESCRIPTION,"");
		this.setAttributeValue(DESCRIPTION, index, ID, value);
	}

	public String getDescriptionId(int index) {
		// Answers null for an empty list rather than indexing into it.
		if( this.size(DESCRIPTION)==0 ) return null;
		return (String)this.getAttributeValue(DESCRIPTION, index, ID);
	}

	// Return the number of properties
	public int sizeDescriptionId() {
		// Ids live on description items, so their count is the description count.
		return this.size(DESCRIPTION);
	}

	public void setDescriptionXmlLang(int index, String value) {
		// Same padding as setDescriptionId; the key "XmlLang" is the name the constructor gave the
		// xml:lang attribute.
		if( this.size(DESCRIPTION)==0 ) this.addValue(DESCRIPTION,"");
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if( this.size(DESCRIPTION)==0 ) return null;
		return (String)this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	public String getDisplayName(int index) {
		return (String)this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName() {
		return (String[])this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value) {

              int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeDisplayName(String value)
	{
		return this.removeValue(DISPLAY_NAME, value);
	}

	/**
	 * Pads an empty display-name list with one "" item before setting the id, as the description
	 * setters do.
	 */
	public void setDisplayNameId(int index, String value) {
		if( this.size(DISPLAY_NAME)==0 ) this.addValue(DISPLAY_NAME,"");
		this.setAttributeValue(DISPLAY_NAME, index, ID, value);
	}

	public String getDisplayNameId(int index) {
		if( this.size(DISPLAY_NAME)==0 ) return null;
		return (String)this.getAttributeValue(DISPLAY_NAME, index, ID);
	}

	// Return the number of properties
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayNameXmlLang(int index, String value) {
		// Same empty-list padding, keyed by "XmlLang".
		if( this.size(DISPLAY_NAME)==0 ) this.addValue(DISPLAY_NAME,"");
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index) {
		// Null when there are no display names.
		if( this.size(DISPLAY_NAME)==0 ) return null;
		return (String)this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setIcon(int index, Icon value) {
		this.setValue(ICON, index, value);
	}

	public Icon getIcon(int index) {
		return (Icon)this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size(ICON);
	}

	// This attribute is an array, possibly empty
	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}

	public Icon[] getIcon() {
		return (Icon[])this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(Icon value) {

              int positionOfNewItem = this.addValue(ICON, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeIcon(Icon value)
	{
		return this.removeValue(ICON, value);
	}

	// This attribute is mandatory
	public void setBaseName(String value) {
		this.setValue(BASE_NAME, value);
	}

	public String getBaseName() {
		return (String)this.getValue(BASE_NAME);
	}

	// This attribute is mandatory
	public void setVar(String value) {
		this.setValue(VAR, value);
	}

	public String getVar() {
		return (String)this.getValue(VAR);
	}

	public void setVarId(String value) {
		// A var with no value is first set to "" so the id attribute has an element;
		// setVarId("v1") on a fresh bean yields var "" with id v1.
		if( this.size(VAR)==0 ) this.setValue(VAR, "");
		this.setAttributeValue(VAR, ID, value);
	}

	public String getVarId() {
		// Null when var has never been set.
		if( this.size(VAR)==0 ) return null;
		return (String)this.getAttributeValue(VAR, ID);
	}

	/**
	 * Returns a new Icon not yet attached to this bean; it takes part only after addIcon or
	 * setIcon.
	 */
	public Icon newIcon()
	{
		return new Icon();
	}

	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent)
	{
		// Each list is written as a header such as Description[2], then per item "#i:", the
		// trimmed value in angle brackets (or null) and that item's attributes.
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDisplayName(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Icon items are beans, so they print themselves one tab deeper; a null slot prints as
			// null.
			n = (Icon) this.getIcon(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(ICON, i, str, indent);
		}
		// Single-valued properties are printed without a count, and their attributes are read at
		// index 0.
		str.append(indent);
		str.append("BaseName");
		str.append(indent+"\t");
		str.append("<");
		o = this.getBaseName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(BASE_NAME, 0, str, indent);
		str.append(indent);
		str.append("Var");
		str.append(indent+"\t");
		str.append("<");
		o = this.getVar();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(VAR, 0, str, indent);
	}
	/**
	 * Because dump prefixes each entry with the indent "\n  ", every entry starts on a new line
	 * indented two spaces after the class-name heading.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ApplicationResourceBundle\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	void initialize(int options)
	{

	}
}
