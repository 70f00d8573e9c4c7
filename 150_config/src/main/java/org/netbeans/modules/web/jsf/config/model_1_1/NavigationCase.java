/*
 * Holds one JSF navigation case as an XML-bound bean. The constructor registers seven child
 * elements with the BaseBean superclass: description, display-name, icon, from-action,
 * from-outcome, to-view-id and redirect. The accessors then read and write through the superclass,
 * using the property-name constants as keys. Repeating children are reached by index and single
 * ones directly, and each child's attributes are reached by property key plus the attribute name
 * registered in the constructor. A static comparator list is shared by all instances and handed to
 * each bean when it is built, and dump and dumpBeanNode render the current contents as indented
 * text.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NavigationCase extends BaseBean implements org.netbeans.modules.web.jsf.config.model.NavigationCase {
    /**
     * Shared by every NavigationCase instance. Each constructor passes it to BaseBean, so a
     * comparator added through addComparator before a bean is built is in the list that bean
     * receives.
     */
    static Vector comparators = new Vector();
    
    private static final Version runtimeVersion = new Version(5, 0, 0);


    /**
     * These strings are the keys the accessors pass to the superclass, and a key given to
     * setValue, getValue or size must be one registered by createProperty in the constructor. ID
     * alone addresses an attribute of this bean's own element rather than a child property.
     */
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
    public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
    public static final String ICON = "Icon";	// NOI18N
    public static final String FROM_ACTION = "FromAction";	// NOI18N
    public static final String FROMACTIONID = "FromActionId";	// NOI18N
    public static final String FROM_OUTCOME = "FromOutcome";	// NOI18N
    public static final String FROMOUTCOMEID = "FromOutcomeId";	// NOI18N
    public static final String TO_VIEW_ID = "ToViewId";	// NOI18N
    public static final String TOVIEWIDID = "ToViewIdId";	// NOI18N
    public static final String REDIRECT = "Redirect";	// NOI18N
    public static final String REDIRECTID = "RedirectId";	// NOI18N


    /**
     * Delegates with Common.USE_DEFAULT_VALUES as the options value.
     */
    public NavigationCase() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public NavigationCase(int options)
    {
            // The property tables must be sized and every property created before any accessor can
            // find its key. The 7 here matches the seven createProperty calls below, so adding a
            // property means raising this count too.
            super(comparators, runtimeVersion);
            // Properties
            initPropertyTables(7);
            this.createProperty("description", 	// NOI18N
                    DESCRIPTION, 
                    65840,
                    java.lang.String.class);
            // Each attribute is registered under its XML name and a Java name ("XmlLang", "Id").
            // The per-property accessors pass that Java name to getAttributeValue and
            // setAttributeValue, so the two must stay identical.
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
            // Icon is the only child of this class held as a nested bean rather than a plain
            // value, which is why dump recurses into it.
            this.createProperty("icon", 	// NOI18N
                    ICON, 
                    66096,
                    org.netbeans.modules.web.jsf.config.model_1_1.Icon.class);
            this.createAttribute(ICON, "xml:lang", "XmlLang",
                            513, null, null);
            this.createAttribute(ICON, "id", "Id",
                            516, null, null);
            this.createProperty("from-action", 	// NOI18N
                    FROM_ACTION, 
                    65808,
                    java.lang.String.class);
            this.createAttribute(FROM_ACTION, "id", "Id",
                            516, null, null);
            this.createProperty("from-outcome", 	// NOI18N
                    FROM_OUTCOME, 
                    65808,
                    java.lang.String.class);
            this.createAttribute(FROM_OUTCOME, "id", "Id",
                            516, null, null);
            this.createProperty("to-view-id", 	// NOI18N
                    TO_VIEW_ID, 
                    65824,
                    java.lang.String.class);
            this.createAttribute(TO_VIEW_ID, "id", "Id",
                            516, null, null);
            // Redirect is held as a Boolean object; setRedirect and isRedirect convert to and from
            // the primitive.
            this.createProperty("redirect", 	// NOI18N
                    REDIRECT, 
                    66320,
                    java.lang.Boolean.class);
            this.createAttribute(REDIRECT, "id", "Id",
                            516, null, null);
        // initialize has an empty body, so the options argument goes no further than this call.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // Attribute "Id"
    public void setId(String value) {
        // Sets the Id attribute of the navigation-case element itself, so no property index is
        // involved.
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
        // Returns the position reported by addValue, which is the index the indexed getters and
        // setters accept for this entry.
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
        // An attribute needs an element to hang on, so when no description exists an empty-string
        // one is added first. On a fresh bean, setDescriptionXmlLang(0, "en") adds "" at index 0,
        // sets XmlLang on it, and leaves sizeDescription() at 1. Only one placeholder is added
        // whatever the index is.
        if (this.size(DESCRIPTION) == 0) {
            this.addValue(DESCRIPTION, "");
        }
        this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
    }

    public String getDescriptionXmlLang(int index) {
        // Returns null on an empty list instead of handing the index to the superclass.
        if (size(DESCRIPTION) == 0) {
            return null;
        }
        return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
    }

    // Return the number of properties
    public int sizeDescriptionXmlLang() {
        // The attribute count equals the element count because each description carries its own
        // attributes.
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
        // Uses the same placeholder rule as the description attributes: an empty display name is
        // added so that the attribute has an element to attach to.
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
    public void setFromAction(String value) {
        this.setValue(FROM_ACTION, value);
    }

    public String getFromAction() {
        return (String)this.getValue(FROM_ACTION);
    }

    // Attribute "Id"
    public void setFromActionId(String value) {
        // With no from-action stored, setting its Id first stores an empty from-action. The
        // element is therefore present even though only its attribute was given.
        if (this.size(FROM_ACTION) == 0) {
            this.setValue(FROM_ACTION, "");
        }
        this.setAttributeValue(FROM_ACTION, "Id", value);
    }

    public String getFromActionId() {
        // Returns null when from-action is absent, so callers cannot tell an unset Id from a
        // missing element.
        if (size(FROM_ACTION) == 0) {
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

    // Attribute "Id"
    public void setFromOutcomeId(String value) {
        // Follows the same empty-value placeholder rule as setFromActionId.
        if (this.size(FROM_OUTCOME) == 0) {
            this.setValue(FROM_OUTCOME, "");
        }
        this.setAttributeValue(FROM_OUTCOME, "Id", value);
    }

    public String getFromOutcomeId() {
        if (size(FROM_OUTCOME) == 0) {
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

    // Attribute "Id"
    public void setToViewIdId(String value) {
        // Placeholder rule again: the to-view-id becomes an empty string if only its Id is set.
        if (this.size(TO_VIEW_ID) == 0) {
            this.setValue(TO_VIEW_ID, "");
        }
        this.setAttributeValue(TO_VIEW_ID, "Id", value);
    }

    public String getToViewIdId() {
        if (size(TO_VIEW_ID) == 0) {
            return null;
        }
        return this.getAttributeValue(TO_VIEW_ID, "Id");
    }

    // This attribute is optional
    public void setRedirect(boolean value) {
        // Maps the primitive to the shared Boolean constants before storing it.
        this.setValue(REDIRECT, value?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isRedirect() {
        Boolean ret = (Boolean)this.getValue(REDIRECT);
        // When no redirect value is stored, the result comes from the library's default for a
        // boolean scalar rather than from data in this bean.
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    // Attribute "Id"
    public void setRedirectId(String value) {
        // Unlike the string properties, the placeholder here is Boolean.TRUE, so giving Redirect
        // an Id also switches redirect on. On a fresh case, setRedirectId("r") leaves isRedirect()
        // returning true.
        if (this.size(REDIRECT) == 0) {
            this.setValue(REDIRECT, Boolean.TRUE);
        }
        this.setAttributeValue(REDIRECT, "Id", value);
    }

    public String getRedirectId() {
        if (size(REDIRECT) == 0) {
            return null;
        }
        return this.getAttributeValue(REDIRECT, "Id");
    }

    // Creates a new, unattached Icon bean
    public Icon newIcon() {
        // The returned Icon belongs to no case until it is passed to setIcon or addIcon.
        return new Icon();
    }

    /**
     * This is static, so the change affects the one list shared by all NavigationCase beans.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    /**
     * setRedirected and isRedirected are aliases for setRedirect and isRedirect, so both pairs of
     * names read and write the same stored value.
     */
    public void setRedirected(boolean redirect) {
        setRedirect(redirect);
    }

    public boolean isRedirected() {
        return isRedirect();
    }

    /**
     * Performs no checks and never throws, so a case without a to-view-id passes.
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
            // Icons are beans, so each one dumps itself one tab deeper instead of printing a text
            // value.
            n = (BaseBean) this.getIcon(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(ICON, i, str, indent);
        }
        str.append(indent);
        str.append("FromAction");	// NOI18N
        str.append(indent+"\t");
        str.append("<");
        o = this.getFromAction();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");
        // Single-valued properties have their attributes dumped at index 0.
        this.dumpAttributes(FROM_ACTION, 0, str, indent);
        str.append(indent);
        str.append("FromOutcome");	// NOI18N
        str.append(indent+"\t");
        str.append("<");
        o = this.getFromOutcome();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");
        this.dumpAttributes(FROM_OUTCOME, 0, str, indent);
        str.append(indent);
        str.append("ToViewId");	// NOI18N
        str.append(indent+"\t");
        str.append("<");
        o = this.getToViewId();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");
        this.dumpAttributes(TO_VIEW_ID, 0, str, indent);
        str.append(indent);
        str.append("Redirect");	// NOI18N
        str.append(indent+"\t");
        // Because this goes through isRedirect, an absent redirect prints the default value rather
        // than "null".
        str.append(isRedirect()?"true":"false");
        this.dumpAttributes(REDIRECT, 0, str, indent);
    }
    /**
     * Writes a class-name header, then dumps with the indent "\n  ", so each property starts on
     * its own line indented two spaces and nested icons get a further tab.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("NavigationCase\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

    
}
