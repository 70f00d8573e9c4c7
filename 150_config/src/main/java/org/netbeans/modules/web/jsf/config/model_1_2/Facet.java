/*
 * Holds one facet entry as a bean tree: lists of description and display-name strings, an Id
 * attribute on the facet itself, a list of Icon child beans, a single facet-name string, and a
 * list of FacetExtension child beans. Each description or display-name entry may carry its own Id
 * and XmlLang attributes. The constructor registers every property and attribute with BaseBean.
 * Each accessor then reads or writes through BaseBean using the same property-name string, so the
 * strings in the constructor, the constants and the accessors must stay identical. Comparators
 * live in one static Vector shared by the class, and dump and dumpBeanNode render the tree as
 * indented text, recursing into child beans.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

public class Facet extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Static, so every Facet passes this same Vector to BaseBean in its constructor; addComparator
	 * and removeComparator change it for the whole class, not for one instance.
	 */
	static Vector comparators = new Vector();
	/**
	 * Handed to BaseBean together with the comparators on each construction; each of the beans
	 * shown here passes the same 5.0.0 value.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	// This attribute is optional
	public static final String ID = "Id";
	
	/**
	 * These constants spell the keys the accessors pass to BaseBean. DESCRIPTIONID,
	 * DESCRIPTIONXMLLANG and their display-name twins join a property name and an attribute name
	 * into one string, while the accessors below pass the two parts separately.
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";
	
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";
	public static final String ICON = "Icon";	// NOI18N
	public static final String FACET_NAME = "FacetName";	// NOI18N
	public static final String FACET_EXTENSION = "FacetExtension";	// NOI18N
	
	public Facet() {
		// Delegates with Common.USE_DEFAULT_VALUES; since initialize is empty here and options
		// goes nowhere else, both constructors build the same bean.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Facet(int options)
	{
		// Java requires the superclass call first, so the shared comparators and version are in
		// place before any property is registered.
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(5);
		// Each createProperty pairs a hyphenated name with the bean property name that the
		// accessors use as key, and the table size of 5 set above matches the five calls. Each
		// createAttribute hangs an id or xml:lang attribute on a property by that bean name, so a
		// rename must be made in both places together.
		this.createProperty("description", "Description", 
			65840, 
			java.lang.String.class);
		this.createAttribute("Description", "id", "Id", 
							513, null, null);
		this.createAttribute("Description", "xml:lang", "XmlLang", 
							513, null, null);
		this.createProperty("display-name", "DisplayName", 
			65840, 
			java.lang.String.class);
		this.createAttribute("DisplayName", "id", "Id", 
							513, null, null);
		this.createAttribute("DisplayName", "xml:lang", "XmlLang", 
							513, null, null);
		this.createProperty("icon", "Icon", 
			66096, 
			Icon.class);
		this.createAttribute("Icon", "xml:lang", "XmlLang", 
							513, null, null);
		this.createAttribute("Icon", "id", "Id", 
							513, null, null);
		this.createProperty("facet-name", "FacetName", 
			65824, 
			java.lang.String.class);
		this.createProperty("facet-extension", "FacetExtension", 
			66096, 
			FacetExtension.class);
		this.createAttribute("FacetExtension", "id", "Id", 
							513, null, null);
		// Runs last, after every property exists; its body is empty, so the options value has no
		// further effect.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{
	}

	// Attribute "Id"
	public void setId(String value) {
		// Sets the Id attribute of the facet bean itself, as opposed to the per-entry Id
		// attributes set through setDescriptionId and setDisplayNameId.
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return (String)this.getAttributeValue("Id");
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value) {
		this.setValue("Description", index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue("Description", index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size("Description");
	}

	public void setDescription(String[] value) {
		this.setValue("Description", value);
	}

	public String[] getDescription() {
		return (String[])this.getValues("Description");
	}

	// Add a new element returning its index in the list
	public int addDescription(java.lang.String value) {
		int positionOfNewItem = this.addValue("Description", value);
		return positionOfNewItem;
	}

	public int removeDescription(java.lang.String value) {
		return this.removeValue("Description", value);
	}

	// Attribute "DescriptionId"
	public void setDescriptionId(int index, String value) {
		// An attribute needs an entry to sit on, so an empty-string entry is added first when the
		// Description list is empty. Example: on a new Facet, setDescriptionId(0, "d1") leaves one
		// Description entry "" with Id "d1". The placeholder is added only when the list is empty,
		// so at most one is created per call.
		if (this.size("Description") == 0)
			this.addValue("Description", "");
		this.setAttributeValue("Description", index, "Id", value);
	}

	public String getDescriptionId(int index)
	{
		// Returns null for an empty list instead of asking BaseBean for an entry that does not
		// exist.
		if (this.size("Description") == 0)
			return null;
		return (String)this.getAttributeValue("Description", index, "Id");
	}

	// Return the number of attributes
	public int sizeDescriptionId() {
		// Attributes are stored per Description entry, so their count is the entry count.
		return this.size("Description");
	}

	// Attribute "DescriptionXmlLang"
	public void setDescriptionXmlLang(int index, String value) {
		if (this.size("Description") == 0)
			this.addValue("Description", "");
		this.setAttributeValue("Description", index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index)
	{
		if (this.size("Description") == 0)
			return null;
		return (String)this.getAttributeValue("Description", index, "XmlLang");
	}

	// Return the number of attributes
	public int sizeDescriptionXmlLang() {
		return this.size("Description");
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, String value) {
		this.setValue("DisplayName", index, value);
	}

	public String getDisplayName(int index) {
		return (String)this.getValue("DisplayName", index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size("DisplayName");
	}

	public void setDisplayName(String[] value) {
		this.setValue("DisplayName", value);
	}

	public String[] getDisplayName() {
		return (String[])this.getValues("DisplayName");
	}

	// Add a new element returning its index in the list
	public int addDisplayName(java.lang.String value) {
		int positionOfNewItem = this.addValue("DisplayName", value);
		return positionOfNewItem;
	}

	public int removeDisplayName(java.lang.String value) {
		return this.removeValue("DisplayName", value);
	}

	// Attribute "DisplayNameId"
	public void setDisplayNameId(int index, String value) {
		// Same placeholder rule as setDescriptionId, applied to the DisplayName list.
		if (this.size("DisplayName") == 0)
			this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "Id", value);
	}

	public String getDisplayNameId(int index)
	{
		if (this.size("DisplayName") == 0)
			return null;
		return (String)this.getAttributeValue("DisplayName", index, "Id");
	}

	// Return the number of attributes
	public int sizeDisplayNameId() {
		return this.size("DisplayName");
	}

	// Attribute "DisplayNameXmlLang"
	public void setDisplayNameXmlLang(int index, String value) {
		if (this.size("DisplayName") == 0)
			this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index)
	{
		if (this.size("DisplayName") == 0)
			return null;
		return (String)this.getAttributeValue("DisplayName", index, "XmlLang");
	}

	// Return the number of attributes
	public int sizeDisplayNameXmlLang() {
		return this.size("DisplayName");
	}

	// This attribute is an array, possibly empty
	public void setIcon(int index, Icon value) {
		this.setValue("Icon", index, value);
	}

	public Icon getIcon(int index) {
		return (Icon)this.getValue("Icon", index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size("Icon");
	}

	public void setIcon(Icon[] value) {
		this.setValue("Icon", value);
	}

	public Icon[] getIcon() {
		return (Icon[])this.getValues("Icon");
	}

	// Add a new element returning its index in the list
	public int addIcon(org.netbeans.modules.web.jsf.config.model_1_2.Icon value) {
		int positionOfNewItem = this.addValue("Icon", value);
		return positionOfNewItem;
	}

	public int removeIcon(org.netbeans.modules.web.jsf.config.model_1_2.Icon value) {
		return this.removeValue("Icon", value);
	}

	// This attribute is mandatory
	public void setFacetName(String value) {
		// FacetName is the only single-valued property of Facet: it has no index, size, add or
		// remove accessors, and dump prints it without a count.
		this.setValue("FacetName", value);
	}

	public String getFacetName() {
		return (String)this.getValue("FacetName");
	}

	// This attribute is an array, possibly empty
	public void setFacetExtension(int index, FacetExtension value) {
		this.setValue("FacetExtension", index, value);
	}

	public FacetExtension getFacetExtension(int index) {
		return (FacetExtension)this.getValue("FacetExtension", index);
	}

	// Return the number of properties
	public int sizeFacetExtension() {
		return this.size("FacetExtension");
	}

	public void setFacetExtension(FacetExtension[] value) {
		this.setValue("FacetExtension", value);
	}

	public FacetExtension[] getFacetExtension() {
		return (FacetExtension[])this.getValues("FacetExtension");
	}

	// Add a new element returning its index in the list
	public int addFacetExtension(org.netbeans.modules.web.jsf.config.model_1_2.FacetExtension value) {
		int positionOfNewItem = this.addValue("FacetExtension", value);
		return positionOfNewItem;
	}

	public int removeFacetExtension(org.netbeans.modules.web.jsf.config.model_1_2.FacetExtension value) {
		return this.removeValue("FacetExtension", value);
	}

	/**
	 * Builds a new Icon bean that is not yet part of this Facet; it joins the tree only once it is
	 * passed to addIcon or setIcon.
	 */
	public Icon newIcon() {
		return new Icon();
	}

	public FacetExtension newFacetExtension() {
		return new FacetExtension();
	}


		/**
		 * Changes the static list every Facet hands to BaseBean, so the effect is class-wide.
		 */
		public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
		{
			comparators.add(c);
		}
		
		public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
		{
			comparators.remove(c);
		}
	

		/**
		 * The body is empty, so validating a Facet never throws.
		 */
		public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		}	

		// Dump the content of this bean, appending it to str
		@Override
		public void dump(StringBuffer str, String indent){
			// Appends one block per property, in the order the constructor registered them. Each
			// block is a header such as Description[2], then, for each entry, its index, its value
			// trimmed inside angle brackets, and that entry's attributes. Example: with indent "\n
			// " and one description " Hi ", the block is \n  Description[1]\n  \t#0:\n  \t<Hi>\n.
			Object o;
			org.netbeans.modules.schema2beans.BaseBean n;
			str.append(indent);
			str.append("Description["+this.sizeDescription()+"]");	// NOI18N
			for(int i=0; i<this.sizeDescription(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getDescription(i);
				// Null entries print as null; other entries are trimmed, so surrounding whitespace
				// in the stored text is not shown.
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
				this.dumpAttributes("Description", i, str, indent);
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
				this.dumpAttributes("DisplayName", i, str, indent);
				}
			str.append(indent);
			str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
			for(int i=0; i<this.sizeIcon(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				// Child beans are printed by their own dump with one more tab of indent, which
				// nests their text under this #i line; a null child prints null in its place.
				n = (org.netbeans.modules.schema2beans.BaseBean) this.getIcon(i);
				if (n != null)
					n.dump(str, indent + "\t");
				else
					str.append(indent+"\tnull");
				this.dumpAttributes("Icon", i, str, indent);
				}
			str.append(indent);
			str.append("FacetName");	// NOI18N
			str.append(indent+"\t");
			str.append("<");
			o = this.getFacetName();
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			// Index 0 is passed because FacetName holds a single value.
			this.dumpAttributes("FacetName", 0, str, indent);
			str.append(indent);
			str.append("FacetExtension["+this.sizeFacetExtension()+"]");	// NOI18N
			for(int i=0; i<this.sizeFacetExtension(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				n = (org.netbeans.modules.schema2beans.BaseBean) this.getFacetExtension(i);
				if (n != null)
					n.dump(str, indent + "\t");
				else
					str.append(indent+"\tnull");
				this.dumpAttributes("FacetExtension", i, str, indent);
				}
		}
		public String dumpBeanNode(){
			StringBuffer str = new StringBuffer();
			str.append("Facet\n");
			// The indent starts with a newline, so every header and entry that dump appends begins
			// a new line indented by two spaces under the Facet title.
			this.dump(str, "\n  ");
			return str.toString();
			}
	}
