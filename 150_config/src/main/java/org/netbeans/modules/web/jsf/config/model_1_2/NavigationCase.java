/*
 * Models one navigation case as a schema2beans bean whose child elements are description,
 * display-name, icon, from-action, from-outcome, to-view-id and redirect. The constructor
 * registers each element as a named property with its XML attributes. Each accessor below then
 * reads or writes through BaseBean by the same name constants, so the constants and the
 * createProperty calls have to stay in step. Description, display-name and icon are indexed lists,
 * and the other elements hold one value. The redirect child is also exposed as a boolean, and dump
 * renders the whole bean as indented text.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NavigationCase extends BaseBean implements org.netbeans.modules.web.jsf.config.model.NavigationCase
{
	/**
	 * Static, so this one comparator list is handed to the BaseBean constructor of each
	 * NavigationCase that gets created.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version object passed to BaseBean together with the comparators; each instance uses the same
	 * one.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * ID names the attribute of this element itself, used by setId and getId. DESCRIPTION,
	 * DISPLAY_NAME, ICON and the other names without an Id or XmlLang suffix are the property keys
	 * that createProperty registers and the accessors look up, so renaming one means changing both
	 * places.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String FROM_ACTION = "FromAction";	// NOI18N
	public static final String FROMACTIONID = "FromActionId";	// NOI18N
	public static final String FROM_OUTCOME = "FromOutcome";	// NOI18N
	public static final String FROMOUTCOMEID = "FromOutcomeId";	// NOI18N
	public static final String TO_VIEW_ID = "ToViewId";	// NOI18N
	public static final String TOVIEWIDID = "ToViewIdId";	// NOI18N
	public static final String REDIRECT = "Redirect";	// NOI18N

	public NavigationCase() {
		// The no-argument form passes schema2beans' default-values option on to the full
		// constructor.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NavigationCase(int options)
	{
		// Hands the shared comparator list and version to BaseBean before any property is
		// declared.
		super(comparators, runtimeVersion);
		// Properties (the numbers are schema2beans type flags)
		this.initPropertyTables(7);
		// Each createProperty pairs the XML element name with the Java-side property name and
		// value class. The createAttribute calls that follow attach attributes to that property by
		// its name, so they refer to the property declared just above them.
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
		// Icon, and Redirect further down, are bean classes rather than String, so their values
		// are nested beans that dump recurses into.
		this.createProperty("icon", ICON, 	// NOI18N
			66096,
			Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
						513, null, null);
		this.createAttribute(ICON, "id", "Id",
						513, null, null);
		this.createProperty("from-action", FROM_ACTION, 	// NOI18N
			65808,
			java.lang.String.class);
		this.createAttribute(FROM_ACTION, "id", "Id",
						513, null, null);
		this.createProperty("from-outcome", FROM_OUTCOME, 	// NOI18N
			65808,
			java.lang.String.class);
		this.createAttribute(FROM_OUTCOME, "id", "Id",
						513, null, null);
		this.createProperty("to-view-id", TO_VIEW_ID, 	// NOI18N
			65824,
			java.lang.String.class);
		this.createAttribute(TO_VIEW_ID, "id", "Id",
						513, null, null);
		this.createProperty("redirect", REDIRECT, 	// NOI18N
			66064,
			Redirect.class);
		this.createAttribute(REDIRECT, "id", "Id",
						513, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Sets the id attribute of this bean's own element, not of any child element, because the
	 * one-argument setAttributeValue names no property.
	 */
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value) {
		// Writes the description at the given position of the indexed list; addDescription appends
		// a new one instead.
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
		// Replaces the whole list of descriptions with the array's contents.
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {
		// Returns the index where the new description was stored, which callers can pass to
		// setDescriptionId or setDescriptionXmlLang.
		return this.addValue(DESCRIPTION, value);
	}

	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	/**
	 * Attributes live on description elements, so when none exists an empty description is added
	 * first. On an empty list the attribute therefore lands on that new element at index 0.
	 */
	public void setDescriptionId(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	/**
	 * With no descriptions there is no element to read from, so null is returned instead of asking
	 * BaseBean for a missing index.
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

	/**
	 * Follows the same empty-list rule as setDescriptionId: an empty description is created so the
	 * xml:lang attribute has an element to attach to.
	 */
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
	 * The display-name attribute methods mirror the description ones: setters add an empty
	 * display-name when the list is empty, and getters return null.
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
	public void setFromAction(String value) {
		this.setValue(FROM_ACTION, value);
	}

	public String getFromAction() {
		return (String)this.getValue(FROM_ACTION);
	}

	/**
	 * With no from-action element yet, an empty one is created so the id attribute has somewhere
	 * to live. Its text stays empty until setFromAction is called.
	 */
	public void setFromActionId(String value) {
		if (this.size(FROM_ACTION) == 0) {
			this.setValue(FROM_ACTION, "");// NOI18N
		}
		this.setAttributeValue(FROM_ACTION, "Id", value);
	}

	/**
	 * Returns null when no from-action element exists, instead of looking up an attribute on
	 * nothing.
	 */
	public String getFromActionId() {
		if (this.size(FROM_ACTION) == 0) {
			return null;
		}
		return this.getAttributeValue(FROM_ACTION, "Id");
	}

	// This attribute is optional
	public void setFromOutcome(String value) {
		this.setValue(FROM_OUTCOME, value);
	}

	public String getFromOutcome() {
		return (String)this.getValue(FROM_OUTCOME);
	}

	/**
	 * Applies the same creation rule as setFromActionId, here to from-outcome.
	 */
	public void setFromOutcomeId(String value) {
		if (this.size(FROM_OUTCOME) == 0) {
			this.setValue(FROM_OUTCOME, "");// NOI18N
		}
		this.setAttributeValue(FROM_OUTCOME, "Id", value);
	}

	public String getFromOutcomeId() {
		if (this.size(FROM_OUTCOME) == 0) {
			return null;
		}
		return this.getAttributeValue(FROM_OUTCOME, "Id");
	}

	// This attribute is mandatory
	public void setToViewId(String value) {
		this.setValue(TO_VIEW_ID, value);
	}

	public String getToViewId() {
		return (String)this.getValue(TO_VIEW_ID);
	}

	/**
	 * Creates an empty to-view-id first when it is absent, as the other id setters do.
	 */
	public void setToViewIdId(String value) {
		if (this.size(TO_VIEW_ID) == 0) {
			this.setValue(TO_VIEW_ID, "");// NOI18N
		}
		this.setAttributeValue(TO_VIEW_ID, "Id", value);
	}

	/**
	 * Returns null when there is no to-view-id element to carry the attribute.
	 */
	public String getToViewIdId() {
		if (this.size(TO_VIEW_ID) == 0) {
			return null;
		}
		return this.getAttributeValue(TO_VIEW_ID, "Id");
	}

	// This attribute is optional
	public void setRedirect(Redirect value) {
		// Redirect is a nested bean; setRedirected below is a boolean view of this same property.
		this.setValue(REDIRECT, value);
	}

	public Redirect getRedirect() {
		return (Redirect)this.getValue(REDIRECT);
	}

	/**
	 * These factories create fresh, unattached child beans; pass the result to addIcon or
	 * setRedirect to place it in this case.
	 */
	public Icon newIcon() {
		return new Icon();
	}

	public Redirect newRedirect() {
		return new Redirect();
	}

	/**
	 * Changes the static comparator list that each new NavigationCase passes to BaseBean.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

    /**
     * true stores a new empty Redirect, replacing any existing one along with its attributes;
     * false stores null. The flag is therefore carried only by whether a redirect element is
     * present.
     */
    public void setRedirected(boolean value) {
        setRedirect(value ? newRedirect() : null);
    }
    
    /**
     * Returns true exactly when getRedirect returns a non-null bean.
     */
    public boolean isRedirected() {
        return null != getRedirect();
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
			// Nested beans dump themselves one tab deeper; a missing entry prints null instead.
			org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) this.getIcon(i);
			if (n != null)
				(n).dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ICON, i, str, indent);
		}
		str.append(indent);
		str.append("FromAction");	// NOI18N
		str.append(indent+"\t");
		str.append("<"); 
		String value2 = this.getFromAction();
		str.append((value2 == null?"null":value2.toString().trim()));	// NOI18N
		str.append(">\n");
		// Single-valued properties have their attributes looked up at index 0.
		this.dumpAttributes(FROM_ACTION, 0, str, indent);
		str.append(indent);
		str.append("FromOutcome");	// NOI18N
		str.append(indent+"\t");
		str.append("<"); 
		String value3 = this.getFromOutcome();
		str.append((value3 == null?"null":value3.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(FROM_OUTCOME, 0, str, indent);
		str.append(indent);
		str.append("ToViewId");	// NOI18N
		str.append(indent+"\t");
		str.append("<"); 
		String value4 = this.getToViewId();
		str.append((value4 == null?"null":value4.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(TO_VIEW_ID, 0, str, indent);
		str.append(indent);
		str.append("Redirect");	// NOI18N
		// Redirect is dumped the same way as an icon entry, recursing when one is present.
		org.netbeans.modules.schema2beans.BaseBean n1 = (org.netbeans.modules.schema2beans.BaseBean) this.getRedirect();
		if (n1 != null)
			(n1).dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(REDIRECT, 0, str, indent);
	}
	/**
	 * Starts with the type name and uses an indent that begins with a newline, so each dumped
	 * entry starts on its own line, indented two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NavigationCase\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
