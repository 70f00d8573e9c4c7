/*
 * Stores each attribute of a property descriptor in a field. Name and type are fixed at
 * construction, and every other attribute has a setter. The constructors chain, each adding
 * attributes to a shorter one. The text getters fall back in a chain: tool tip to display name,
 * and display name to property name.
 */
package org.netbeans.modules.mvd.model.helpers;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DPropertyCategory;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;

/**
 * A property descriptor whose every attribute is set by its maker. A default value given to a constructor
 * makes the property one with a default.
 */
public class SimpleDPropertyDescriptor implements DPropertyDescriptor {

    private final String name;
    private final TypeID typeID;
    /**
     * Unlike name and type, the version can still be changed after construction through
     * setVersion.
     */
    private DVersion version;
    private Class editorClass;
    /**
     * The default and the has-default flag are kept apart so that null can be a real default.
     * setDefaultValue alone leaves the flag unchanged.
     */
    private Object defaultValue;
    private boolean hasDefaultValue;
    private boolean required;
    /**
     * It is spelled tranzient because transient is a Java keyword.
     */
    private boolean tranzient;
    private boolean virtual;
    private boolean hidden;
    private boolean visualizedAsNode;
    /**
     * Properties start out editable by the user. Every other flag starts false until a setter or
     * constructor changes it.
     */
    private boolean userEditable = true;
    private DPropertyCategory category;
    private String displayName;
    private String toolTip;
    private URL helpTopic;
    private Image icon;

    public SimpleDPropertyDescriptor(String name, TypeID typeID, DVersion version) {
        this.name = name;
        this.typeID = typeID;
        this.version = version;
    }

    public SimpleDPropertyDescriptor(String name, TypeID typeID, DVersion version, Class editorClass) {
        this(name, typeID, version);
        this.editorClass = editorClass;
    }

    /**
     * Any value passed here marks the property as having a default, null included. A property with
     * no default must use the three- or four-argument constructor.
     */
    public SimpleDPropertyDescriptor(String name, TypeID typeID, DVersion version, Class editorClass, Object defaultValue) {
        this(name, typeID, version, editorClass);
        setDefaultValue(defaultValue);
        setHasDefaultValue(true);
    }

    /**
     * This adds only required and transient. Virtual, hidden, node display, category, texts and
     * icon keep their initial values until set.
     */
    public SimpleDPropertyDescriptor(String name, TypeID typeID, DVersion version, Class editorClass, Object defaultValue,
            boolean required, boolean tranzient) {
        this(name, typeID, version, editorClass, defaultValue);
        this.required = required;
        this.tranzient = tranzient;
    }

    public String getName() {
        return name;
    }

    public TypeID getPropertyTypeID() {
        return typeID;
    }

    public DVersion getVersion() {
        return version;
    }

    public void setVersion(DVersion version) {
        this.version = version;
    }

    public Class getPropertyEditorClass() {
        return editorClass;
    }

    public void setPropertyEditorClass(Class editorClass) {
        this.editorClass = editorClass;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean hasDefaultValue() {
        return hasDefaultValue;
    }

    public void setHasDefaultValue(boolean hasDefaultValue) {
        this.hasDefaultValue = hasDefaultValue;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isTransient() {
        return tranzient;
    }

    public void setTransient(boolean tranzient) {
        this.tranzient = tranzient;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isVisualizedAsNode() {
        return visualizedAsNode;
    }

    public void setVisualizedAsNode(boolean visualizedAsNode) {
        this.visualizedAsNode = visualizedAsNode;
    }

    public boolean isUserEditable() {
        return userEditable;
    }

    public void setUserEditable(boolean userEditable) {
        this.userEditable = userEditable;
    }

    public DPropertyCategory getPreferredPropertyCategory() {
        return category;
    }

    public void setPreferredPropertyCategory(DPropertyCategory category) {
        this.category = category;
    }

    public String getDisplayName() {
        // Without a display name, the property name is shown, so the result is null only when the
        // name is.
        return displayName != null ? displayName : name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getToolTip() {
        // This calls getDisplayName rather than reading the field. With neither text set, a
        // property named "title" gets the tool tip "title".
        return toolTip != null ? toolTip : getDisplayName();
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }

    public URL getHelpTopic() {
        return helpTopic;
    }

    public void setHelpTopic(URL helpTopic) {
        this.helpTopic = helpTopic;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }
}
