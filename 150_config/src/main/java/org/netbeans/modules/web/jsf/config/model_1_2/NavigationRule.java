/*
 * Models one navigation rule as a schema2beans bean: description, display-name and icon lists, one
 * from-view-id, and lists of navigation-case and navigation-rule-extension children. The
 * constructor registers six properties with their attributes, and each accessor reaches BaseBean
 * through the same name constants. Navigation cases are accepted and returned through the model
 * NavigationCase interface but stored as the concrete bean from this package, which is cast on the
 * way in. dump walks the properties in order and recurses into child beans, so dumping a rule also
 * prints each of its cases in full.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NavigationRule extends BaseBean implements org.netbeans.modules.web.jsf.config.model.NavigationRule
{
	/**
	 * Static comparator list handed to BaseBean by every NavigationRule constructor; it is a
	 * separate field from the one NavigationCase keeps.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version object shared by all instances and passed to BaseBean.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Id is an attribute of the rule element itself. The plain names without an Id or XmlLang
	 * suffix are the property keys the constructor registers and the accessors look up.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String FROM_VIEW_ID = "FromViewId";	// NOI18N
	public static final String NAVIGATION_CASE = "NavigationCase";	// NOI18N
	public static final String NAVIGATION_RULE_EXTENSION = "NavigationRuleExtension";	// NOI18N

	public NavigationRule() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NavigationRule(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (the numbers are schema2beans type flags)
		this.initPropertyTables(6);
		this.createProperty("description", DESCRIPTION, 	// NOI18N
			65840,
			java.lang.String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
						513, null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("display-name", DISPLAY_NAME, 	// NOI18N
			65840,
			java.lang.String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						513, null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("icon", ICON, 	// NOI18N
			66096,
			Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
						513, null, null);
		this.createAttribute(ICON, "id", "Id",
						513, null, null);
		// from-view-id is declared with no attributes, so unlike the other elements here it has no
		// id accessor.
		this.createProperty("from-view-id", FROM_VIEW_ID, 	// NOI18N
			65808,
			java.lang.String.class);
		// Cases are full NavigationCase beans, so each carries its own properties and is dumped
		// recursively.
		this.createProperty("navigation-case", NAVIGATION_CASE, 	// NOI18N
			66096,
			NavigationCase.class);
		this.createAttribute(NAVIGATION_CASE, "id", "Id",
						513, null, null);
		// Extensions are a list of nested NavigationRuleExtension beans, each with an id
		// attribute.
		this.createProperty("navigation-rule-extension", NAVIGATION_RULE_EXTENSION, 	// NOI18N
			66096,
			NavigationRuleExtension.class);
		this.createAttribute(NAVIGATION_RULE_EXTENSION, "id", "Id",
						513, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Reads and writes the id attribute of the rule element itself, not of a child element.
	 */
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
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
		// Appends the description and returns its new index, which the index-taking attribute
		// setters accept.
		return this.addValue(DESCRIPTION, value);
	}

	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	/**
	 * When no description exists, an empty one is added first so the attribute has an element. On
	 * an empty list the attribute therefore goes on index 0.
	 */
	public void setDescriptionId(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	/**
	 * No description means no element to read, so null comes back.
	 */
	public String getDescriptionId(int index) {
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "Id");
	}

	// Return the number of properties
	public int sizeDescriptionId() {
		return this.size(DESCRIPTION);
	}

	public void setDescriptionXmlLang(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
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
		return this.addValue(DISPLAY_NAME, value);
	}

	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	/**
	 * The display-name attribute accessors follow the same empty-list rules as the description
	 * ones.
	 */
	public void setDisplayNameId(int index, String value) {
		if (this.size(DISPLAY_NAME) == 0) {
			this.addValue(DISPLAY_NAME, "");// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	public String getDisplayNameId(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, "Id");
	}

	// Return the number of properties
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayNameXmlLang(int index, String value) {
		if (this.size(DISPLAY_NAME) == 0) {
			this.addValue(DISPLAY_NAME, "");// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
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
		return this.addValue(ICON, value);
	}

	public int removeIcon(Icon value) {
		return this.removeValue(ICON, value);
	}

	// This attribute is optional
	public void setFromViewId(String value) {
		this.setValue(FROM_VIEW_ID, value);
	}

	public String getFromViewId() {
		return (String)this.getValue(FROM_VIEW_ID);
	}

	// This attribute is an array, possibly empty
	public void setNavigationCase(int index, org.netbeans.modules.web.jsf.config.model.NavigationCase value) {
		this.setValue(NAVIGATION_CASE, index, (NavigationCase) value);
	}

	/**
	 * Reads the stored concrete bean and hands it back typed as the model interface.
	 */
	public org.netbeans.modules.web.jsf.config.model.NavigationCase getNavigationCase(int index) {
		return (NavigationCase)this.getValue(NAVIGATION_CASE, index);
	}

	// Return the number of properties
	public int sizeNavigationCase() {
		return this.size(NAVIGATION_CASE);
	}

	// This attribute is an array, possibly empty
	public void setNavigationCase(org.netbeans.modules.web.jsf.config.model.NavigationCase[] value) {
		this.setValue(NAVIGATION_CASE, value);
	}

	/**
	 * The stored values come back cast to the concrete array type, which is returned as the
	 * interface array.
	 */
	public org.netbeans.modules.web.jsf.config.model.NavigationCase[] getNavigationCase() {
		return (NavigationCase[])this.getValues(NAVIGATION_CASE);
	}

	// Add a new element returning its index in the list
	public int addNavigationCase(org.netbeans.modules.web.jsf.config.model.NavigationCase value) {
		// Returns the index the case was stored at.
		return this.addValue(NAVIGATION_CASE, (NavigationCase)value);
	}

	public int removeNavigationCase(org.netbeans.modules.web.jsf.config.model.NavigationCase value) {
		// Removes the case matching the value passed in, after the same concrete cast.
		return this.removeValue(NAVIGATION_CASE, (NavigationCase)value);
	}

	// This attribute is an array, possibly empty
	public void setNavigationRuleExtension(int index, NavigationRuleExtension value) {
		// Extensions use the concrete type directly, with no interface cast.
		this.setValue(NAVIGATION_RULE_EXTENSION, index, value);
	}

	public NavigationRuleExtension getNavigationRuleExtension(int index) {
		return (NavigationRuleExtension)this.getValue(NAVIGATION_RULE_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeNavigationRuleExtension() {
		return this.size(NAVIGATION_RULE_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setNavigationRuleExtension(NavigationRuleExtension[] value) {
		this.setValue(NAVIGATION_RULE_EXTENSION, value);
	}

	public NavigationRuleExtension[] getNavigationRuleExtension() {
		return (NavigationRuleExtension[])this.getValues(NAVIGATION_RULE_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addNavigationRuleExtension(NavigationRuleExtension value) {
		return this.addValue(NAVIGATION_RULE_EXTENSION, value);
	}

	public int removeNavigationRuleExtension(NavigationRuleExtension value) {
		return this.removeValue(NAVIGATION_RULE_EXTENSION, value);
	}

	public Icon newIcon() {
		return new Icon();
	}

	/**
	 * Returns the interface type, but the object is the concrete bean that the cast in
	 * addNavigationCase accepts; the new case is unattached until it is added.
	 */
	public org.netbeans.modules.web.jsf.config.model.NavigationCase newNavigationCase() {
		return new NavigationCase();
	}

	public NavigationRuleExtension newNavigationRuleExtension() {
		return new NavigationRuleExtension();
	}

	/**
	 * Changes the static comparator list that each new NavigationRule passes to BaseBean.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into the buffer
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i = 0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); 
			String value = this.getDescription(i);
			str.append((value == null?"null":value.toString().trim()));	// NOI18N
			str.append(">\n");
		this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i = 0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); 
			String value = this.getDisplayName(i);
			str.append((value == null?"null":value.toString().trim()));	// NOI18N
			str.append(">\n");
		this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i = 0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) this.getIcon(i);
			if (n != null)
				(n).dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ICON, i, str, indent);
		}
		str.append(indent);
		str.append("FromViewId");	// NOI18N
		str.append(indent+"\t");
		str.append("<"); 
		String value2 = this.getFromViewId();
		str.append((value2 == null?"null":value2.toString().trim()));	// NOI18N
		str.append(">\n");
		// from-view-id is single-valued, so its attributes are looked up at index 0.
		this.dumpAttributes(FROM_VIEW_ID, 0, str, indent);
		str.append(indent);
		str.append("NavigationCase["+this.sizeNavigationCase()+"]");	// NOI18N
		for(int i = 0; i<this.sizeNavigationCase(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Each case dumps itself one tab deeper, so the whole case, including its redirect,
			// appears inside the rule's output.
			org.netbeans.modules.schema2beans.BaseBean n1 = (org.netbeans.modules.schema2beans.BaseBean) this.getNavigationCase(i);
			if (n1 != null)
				(n1).dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(NAVIGATION_CASE, i, str, indent);
		}
		str.append(indent);
		str.append("NavigationRuleExtension["+this.sizeNavigationRuleExtension()+"]");	// NOI18N
		for(int i = 0; i<this.sizeNavigationRuleExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Extensions recurse the same way; a null entry prints null.
			org.netbeans.modules.schema2beans.BaseBean n2 = (org.netbeans.modules.schema2beans.BaseBean) this.getNavigationRuleExtension(i);
			if (n2 != null)
				(n2).dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(NAVIGATION_RULE_EXTENSION, i, str, indent);
		}
	}
	/**
	 * The leading newline in the indent puts every dumped entry on its own line, two spaces in,
	 * under the NavigationRule header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NavigationRule\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
