/*
 * Holds one JSF navigation rule as an XML-bound bean. The constructor registers five child
 * elements with the BaseBean superclass: description, display-name, icon, from-view-id and
 * navigation-case. The accessors then read and write them by the property-name constants.
 * Navigation cases are nested NavigationCase beans from this package, and the methods that take
 * the model interface cast their argument to that class before storing it. Comparators live in a
 * static list shared by every rule and passed to each bean as it is built, and dump walks the
 * properties in registration order, recursing into icons and cases.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NavigationRule extends BaseBean implements org.netbeans.modules.web.jsf.config.model.NavigationRule {
    /**
     * A single list serves every NavigationRule; each constructor hands it to BaseBean, so a
     * comparator must be added before a bean is built to be in the list that bean receives.
     */
    static Vector comparators = new Vector();
    
    private static final Version runtimeVersion = new Version(5, 0, 0);


    /**
     * Keys for the superclass calls below; each key used with setValue, getValue or size must have
     * been registered by createProperty. ID names the rule element's own attribute.
     */
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
    public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
    public static final String ICON = "Icon";	// NOI18N
    public static final String FROM_VIEW_ID = "FromViewId";	// NOI18N
    public static final String FROMVIEWIDID = "FromViewIdId";	// NOI18N
    public static final String NAVIGATION_CASE = "NavigationCase";	// NOI18N


    /**
     * Delegates with Common.USE_DEFAULT_VALUES as the options.
     */
    public NavigationRule() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NavigationRule(int options)
    {
            // The table size 5 equals the five createProperty calls that follow, and all of them
            // must run before an accessor uses their keys.
            super(comparators, runtimeVersion);
            // Properties
            initPropertyTables(5);
            this.createProperty("description", 	// NOI18N
                    DESCRIPTION, 
                    65840,
                    java.lang.String.class);
            // The Java names "XmlLang" and "Id" given here are the exact strings the attribute
            // accessors pass later, so renaming one side breaks the other.
            this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
                            513, null, null);
            this.createAttribute(DESCRIPTION, "id", "Id",
                            516, null, null);
            this.createProperty("display-name", 	// NOI18N
                    DISPLAY_NAME, 
                    65840,
                    java.lang.String.class);
            this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
                            513, null, null);
            this.createAttribute(DISPLAY_NAME, "id", "Id",
                            516, null, null);
            this.createProperty("icon", 	// NOI18N
                    ICON, 
                    66096,
                    org.netbeans.modules.web.jsf.config.model_1_1.Icon.class);
            this.createAttribute(ICON, "xml:lang", "XmlLang",
                            513, null, null);
            this.createAttribute(ICON, "id", "Id",
                            516, null, null);
            this.createProperty("from-view-id", 	// NOI18N
                    FROM_VIEW_ID, 
                    65808,
                    java.lang.String.class);
            this.createAttribute(FROM_VIEW_ID, "id", "Id",
                            516, null, null);
            // Cases are stored as NavigationCase beans of this package, which is what the casts in
            // the case accessors and in dump rely on.
            this.createProperty("navigation-case", 	// NOI18N
                    NAVIGATION_CASE, 
                    66096,
                    org.netbeans.modules.web.jsf.config.model_1_1.NavigationCase.class);
            this.createAttribute(NAVIGATION_CASE, "id", "Id",
                            516, null, null);
        // initialize is empty, so the options value has no effect beyond this call.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // Attribute "Id"
    public void setId(String value) {
        // Sets the Id attribute of the navigation-rule element itself, with no property index.
        setAttributeValue(ID, value);
    }

    public String getId() {
        return getAttributeValue(ID);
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

    public void setDescription(String[] value) {
        this.setValue(DESCRIPTION, value);
    }

    public String[] getDescription() {
        return (String[]) this.getValues(DESCRIPTION);
    }

    /**
     * Add a new element returning its index in the list
     */
    public int addDescription(String value) {
        // The returned position is the index to use later with getDescription(int) and the
        // attribute accessors.
        int positionOfNewItem = this.addValue(DESCRIPTION, value);
        return positionOfNewItem;
    }

    /**
     * Remove an element using its reference
     * Returns the index the element had in the list
     * or -1 if this element is not in the list
     */
    public int removeDescription(String value) {
        return this.removeValue(DESCRIPTION, value);
    }

    // Attribute "XmlLang"
    public void setDescriptionXmlLang(int index, String value) {
        // If no description exists, an empty one is added so the attribute has an element. On a
        // fresh rule, setDescriptionXmlLang(0, "en") adds "" at index 0 and sets XmlLang on it.
        // Only one placeholder is added whatever index is passed.
        if (this.size(DESCRIPTION) == 0) {
            this.addValue(DESCRIPTION, "");
        }
        this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
    }

    public String getDescriptionXmlLang(int index) {
        // An empty list yields null without consulting the index.
        if (size(DESCRIPTION) == 0) {
            return null;
        }
        return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
    }

    // Return the number of properties
    public int sizeDescriptionXmlLang() {
        return this.size(DESCRIPTION);
    }

    // Attribute "Id"
    public void setDescriptionId(int index, String value) {
        if (this.size(DESCRIPTION) == 0) {
            this.addValue(DESCRIPTION, "");
        }
        this.setAttributeValue(DESCRIPTION, index, "Id", value);
    }

    public String getDescriptionId(int index) {
        if (size(DESCRIPTION) == 0) {
            return null;
        }
        return this.getAttributeValue(DESCRIPTION, index, "Id");
    }

    // Return the number of properties
    public int sizeDescriptionId() {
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

    public void setDisplayName(String[] value) {
        this.setValue(DISPLAY_NAME, value);
    }

    public String[] getDisplayName() {
        return (String[]) this.getValues(DISPLAY_NAME);
    }

    /**
     * Add a new element returning its index in the list
     */
    public int addDisplayName(String value) {
        int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
        return positionOfNewItem;
    }

    /**
     * Remove an element using its reference
     * Returns the index the element had in the list
     * or -1 if this element is not in the list
     */
    public int removeDisplayName(String value) {
        return this.removeValue(DISPLAY_NAME, value);
    }

    // Attribute "XmlLang"
    public void setDisplayNameXmlLang(int index, String value) {
        // Uses the same empty-placeholder rule for display names before the attribute is set.
        if (this.size(DISPLAY_NAME) == 0) {
            this.addValue(DISPLAY_NAME, "");
        }
        this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
    }

    public String getDisplayNameXmlLang(int index) {
        if (size(DISPLAY_NAME) == 0) {
            return null;
        }
        return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
    }

    // Return the number of properties
    public int sizeDisplayNameXmlLang() {
        return this.size(DISPLAY_NAME);
    }

    // Attribute "Id"
    public void setDisplayNameId(int index, String value) {
        if (this.size(DISPLAY_NAME) == 0) {
            this.addValue(DISPLAY_NAME, "");
        }
        this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
    }

    public String getDisplayNameId(int index) {
        if (size(DISPLAY_NAME) == 0) {
            return null;
        }
        return this.getAttributeValue(DISPLAY_NAME, index, "Id");
    }

    // Return the number of properties
    public int sizeDisplayNameId() {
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

    public void setIcon(Icon[] value) {
        this.setValue(ICON, value);
    }

    public Icon[] getIcon() {
        return (Icon[]) this.getValues(ICON);
    }

    /**
     * Add a new element returning its index in the list
     */
    public int addIcon(Icon value) {
        int positionOfNewItem = this.addValue(ICON, value);
        return positionOfNewItem;
    }

    /**
     * Remove an element using its reference
     * Returns the index the element had in the list
     * or -1 if this element is not in the list
     */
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

    // Attribute "Id"
    public void setFromViewIdId(String value) {
        // A from-view-id that is absent is stored as an empty string first, so setting only the Id
        // still writes the element.
        if (this.size(FROM_VIEW_ID) == 0) {
            this.setValue(FROM_VIEW_ID, "");
        }
        this.setAttributeValue(FROM_VIEW_ID, "Id", value);
    }

    public String getFromViewIdId() {
        // Returns null while from-view-id is absent.
        if (size(FROM_VIEW_ID) == 0) {
            return null;
        }
        return this.getAttributeValue(FROM_VIEW_ID, "Id");
    }

    // This attribute is an array, possibly empty
    public void setNavigationCase(int index, org.netbeans.modules.web.jsf.config.model.NavigationCase valueInterface) {
        // The interface argument must be this package's NavigationCase or the cast throws
        // ClassCastException; the same holds for the add and remove methods below.
        NavigationCase value = (NavigationCase)valueInterface;
        this.setValue(NAVIGATION_CASE, index, value);
    }

    public org.netbeans.modules.web.jsf.config.model.NavigationCase getNavigationCase(int index) {
        // The stored bean is cast back to the package class and returned through the model
        // interface type.
        return (NavigationCase)this.getValue(NAVIGATION_CASE, index);
    }

    // Return the number of properties
    public int sizeNavigationCase() {
        // Counts the navigation cases currently attached; dump uses the same count to bound its
        // loop.
        return this.size(NAVIGATION_CASE);
    }

    public void setNavigationCase(org.netbeans.modules.web.jsf.config.model.NavigationCase[] value) {
        this.setValue(NAVIGATION_CASE, value);
    }

    public org.netbeans.modules.web.jsf.config.model.NavigationCase[] getNavigationCase() {
        return (NavigationCase[]) this.getValues(NAVIGATION_CASE);
    }

    /**
     * Add a new element returning its index in the list
     */
    public int addNavigationCase(org.netbeans.modules.web.jsf.config.model.NavigationCase valueInterface) {
        // Casts before adding, so a foreign implementation fails here and is never stored.
        NavigationCase value = (NavigationCase)valueInterface;
        int positionOfNewItem = this.addValue(NAVIGATION_CASE, value);
        return positionOfNewItem;
    }

    /**
     * Remove an element using its reference
     * Returns the index the element had in the list
     * or -1 if this element is not in the list
     */
    public int removeNavigationCase(org.netbeans.modules.web.jsf.config.model.NavigationCase valueInterface) {
        // Cast as in the other case accessors; a null argument passes the cast unchanged.
        NavigationCase value = (NavigationCase)valueInterface;
        return this.removeValue(NAVIGATION_CASE, value);
    }

    // Creates a new, unattached Icon bean
    public Icon newIcon() {
        return new Icon();
    }

    // Creates a new, unattached NavigationCase bean
    public org.netbeans.modules.web.jsf.config.model.NavigationCase newNavigationCase() {
        // Built with the default options, and not part of this rule until passed to
        // setNavigationCase or addNavigationCase.
        return new NavigationCase();
    }

    /**
     * This is static, so it changes the comparator list for all NavigationRule beans.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    /**
     * Performs no checks and never throws.
     */
    public void validate() throws ValidateException {
    }
    
    @Override
    public void dump(StringBuffer str, String indent) {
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
            str.append((o==null?"null":o.toString().trim()));	// NOI18N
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
            str.append((o==null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
            this.dumpAttributes(DISPLAY_NAME, i, str, indent);
        }
        str.append(indent);
        str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
        for(int i=0; i<this.sizeIcon(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Icons are beans and dump themselves one tab deeper.
            n = (BaseBean) this.getIcon(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(ICON, i, str, indent);
        }
        str.append(indent);
        str.append("FromViewId");	// NOI18N
        str.append(indent+"\t");
        str.append("<");
        o = this.getFromViewId();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");
        // from-view-id is single-valued, so its attributes are dumped at index 0.
        this.dumpAttributes(FROM_VIEW_ID, 0, str, indent);
        str.append(indent);
        str.append("NavigationCase["+this.sizeNavigationCase()+"]");	// NOI18N
        for(int i=0; i<this.sizeNavigationCase(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Each case prints its own properties through NavigationCase.dump one tab deeper, so a
            // rule's dump contains its cases in full.
            n = (BaseBean) this.getNavigationCase(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(NAVIGATION_CASE, i, str, indent);
        }
    }
    
    /**
     * Adds a header line, then uses "\n  " as the indent so that each property begins on a new
     * line indented two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("NavigationRule\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
