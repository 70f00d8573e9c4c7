/*
 * Holds the children of one XML element as a schema2beans bean: an Icon bean, display-name and
 * description strings, and a repeated boolean set-property list, each registered in the
 * constructor under its element name with an "id" attribute. Typed accessors forward to BaseBean's
 * generic setValue, getValue, addValue and removeValue, keyed by the name constants, so those
 * constants must match the names passed to createProperty. The static comparators vector is shared
 * by all instances and handed to BaseBean at construction. dump and dumpBeanNode render the
 * current contents as indented text.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;

public class StrutsException extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * Static and shared by every instance; addComparator and removeComparator modify this one
     * vector, which each constructor passes to BaseBean.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String ICON = "Icon";	// NOI18N
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String SET_PROPERTY = "SetProperty";	// NOI18N

    public StrutsException() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * Registers four properties, matching initPropertyTables(4); each createAttribute names its
     * owning property by the same constant, and set-property alone also gets "property" and
     * "value" attributes.
     */
    public StrutsException(int options) {
        super(comparators, runtimeVersion);

        // Properties
        initPropertyTables(4);
        this.createProperty("icon", ICON, 66064, org.netbeans.modules.web.struts.config.model.Icon.class);
        this.createAttribute(ICON, "id", "Id", 516, null, null);	// NOI18N
        this.createProperty("display-name", DISPLAY_NAME, 65808, java.lang.String.class);	// NOI18N
        this.createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
        this.createProperty("description", DESCRIPTION, 65808, java.lang.String.class);	// NOI18N
        this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
        this.createProperty("set-property", SET_PROPERTY, 66352, java.lang.Boolean.class);	// NOI18N
        this.createAttribute(SET_PROPERTY, "id", "Id", 516, null, null);	// NOI18N
        this.createAttribute(SET_PROPERTY, "property", "Property", 257, null, null);	// NOI18N
        this.createAttribute(SET_PROPERTY, "value", "Value", 257, null, null);	// NOI18N

        // Called last, so every property and attribute already exists when option-dependent setup
        // runs.
        this.initialize(options);
    }

    // Hook for option-dependent setup; nothing to do here
    void initialize(int options) {
    }

    public void setIcon(Icon value) {
        this.setValue(ICON, value);
    }

    /**
     * Return the value of the field
     */
    public Icon getIcon() {
        return (Icon) this.getValue(ICON);
    }

    public void setDisplayName(String value) {
        this.setValue(DISPLAY_NAME, value);
    }

    public String getDisplayName() {
        return (String) this.getValue(DISPLAY_NAME);
    }

    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String) this.getValue(DESCRIPTION);
    }

    /**
     * The property is declared with Boolean.class, so the primitive is boxed into the shared
     * Boolean constants before storing.
     */
    public void setSetProperty(int index, boolean value) {
        this.setValue(SET_PROPERTY, index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isSetProperty(int index) {
        Boolean ret = (Boolean) this.getValue(SET_PROPERTY, index);
        // An empty slot yields Common's default boolean scalar instead of failing on unboxing
        // null.
        if (ret == null) {
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    /**
     * Return the number of properties
     */
    public int sizeSetProperty() {
        return this.size(SET_PROPERTY);
    }

    /**
     * A null array is stored as null; otherwise each element is boxed, so {true, false} becomes
     * {TRUE, FALSE}.
     */
    public void setSetProperty(boolean[] value) {
        Boolean[] values;
        if (value != null) {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++) {
                values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
            }
        } else {
            values = null;
        }
        this.setValue(SET_PROPERTY, values);
    }

    /**
     * Unboxes the stored Boolean array element by element; returns null when getValues gives null.
     */
    public boolean[] getSetProperty() {
        boolean[] ret = null;
        Boolean[] values = (Boolean[]) this.getValues(SET_PROPERTY);
        if (values != null) {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++) {
                ret[i] = values[i].booleanValue();
            }
        }
        return ret;
    }

    public int addSetProperty(boolean value) {
        // Returns the index that addValue reports for the appended entry.
        int positionOfNewItem = this.addValue(SET_PROPERTY, value ? Boolean.TRUE : Boolean.FALSE);
        return positionOfNewItem;
    }

    public int removeSetProperty(boolean value) {
        // Removal is by boxed value, so the matching Boolean constant is passed; the result is
        // whatever removeValue returns.
        return this.removeValue(SET_PROPERTY, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void removeSetProperty(int index) {
        this.removeValue(SET_PROPERTY, index);
    }

    public org.netbeans.modules.web.struts.config.model.Icon newIcon() {
        return new org.netbeans.modules.web.struts.config.model.Icon();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks and never throws.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }

    /**
     * Writes each property name, then its value, with every line prefixed by indent; the Icon is
     * delegated to its own dump with one more tab, strings are trimmed inside angle brackets and
     * null prints as "null".
     */
    public void dump(StringBuffer str, String indent) {
        Object o;

        str.append(indent);
        str.append("Icon");	// NOI18N
        o = this.getIcon();
        if (o != null) {
            ((org.netbeans.modules.schema2beans.BaseBean) o).dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t" + "null");
        }
        this.dumpAttributes(ICON, 0, str, indent);

        str.append(indent);
        str.append("DisplayName");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getDisplayName();
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getDescription();
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        // The header carries the entry count, e.g. "SetProperty[2]", followed by "#0:" and "#1:"
        // entries with their values and attributes.
        str.append(SET_PROPERTY + "[" + this.sizeSetProperty() + "]");	// NOI18N
        for (int i = 0; i < this.sizeSetProperty(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append(this.isSetProperty(i) ? "true" : "false");
            this.dumpAttributes(SET_PROPERTY, i, str, indent);
        }

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("StrutsException\n");
        // The indent begins with a newline, so every indent appended in dump starts a new line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
