// Stand-in for the tag library editor module's TagAttributeInfoData: only the members this project calls.
package org.netbeans.modules.web.taglibed.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/** An attribute of a tag; each change is reported under the property name the editor panels listen to. */
public class TagAttributeInfoData {

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private final TagInfoData tag;
    private String name = ""; // NOI18N
    private String typeName = ""; // NOI18N
    private boolean required;
    private boolean requestTime;
    private boolean isReferenceID;
    private boolean referencesTag;
    private String referencesTagType = ""; // NOI18N
    private String referencesTagVariable = ""; // NOI18N
    private String referenceScope = ""; // NOI18N
    private String defaultValue = ""; // NOI18N
    private String javaVariableName = ""; // NOI18N

    /** An attribute of the tag, added to it. */
    public TagAttributeInfoData(TagInfoData tag, String name) {
        this.tag = tag;
        this.name = name;
        tag.getAttributesVector().addElement(this);
    }

    public TagInfoData getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String v) {
        String old = name;
        name = v;
        support.firePropertyChange("AttributeName", old, v);  // NOI18N
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String v) {
        String old = typeName;
        typeName = v;
        support.firePropertyChange("AttributeType", old, v);  // NOI18N
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean v) {
        Object old = required;
        required = v;
        support.firePropertyChange("AttributeRequired", old, Boolean.valueOf(v));  // NOI18N
    }

    public boolean getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(boolean v) {
        Object old = requestTime;
        requestTime = v;
        support.firePropertyChange("AttributeRequestTime", old, Boolean.valueOf(v));  // NOI18N
    }

    public boolean getIsReferenceID() {
        return isReferenceID;
    }

    public void setIsReferenceID(boolean v) {
        Object old = isReferenceID;
        isReferenceID = v;
        support.firePropertyChange("IsReferenceID", old, Boolean.valueOf(v));  // NOI18N
    }

    public boolean getReferencesTag() {
        return referencesTag;
    }

    public void setReferencesTag(boolean v) {
        Object old = referencesTag;
        referencesTag = v;
        support.firePropertyChange("ReferencesTag", old, Boolean.valueOf(v));  // NOI18N
    }

    public String getReferencesTagType() {
        return referencesTagType;
    }

    public void setReferencesTagType(String v) {
        String old = referencesTagType;
        referencesTagType = v;
        support.firePropertyChange("ReferencesTagType", old, v);  // NOI18N
    }

    public String getReferencesTagVariable() {
        return referencesTagVariable;
    }

    public void setReferencesTagVariable(String v) {
        String old = referencesTagVariable;
        referencesTagVariable = v;
        support.firePropertyChange("ReferencesTagVariable", old, v);  // NOI18N
    }

    public String getReferenceScopeString() {
        return referenceScope;
    }

    public void setReferenceScopeString(String v) {
        String old = referenceScope;
        referenceScope = v;
        support.firePropertyChange("ReferenceScope", old, v);  // NOI18N
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String v) {
        String old = defaultValue;
        defaultValue = v;
        support.firePropertyChange("DefaultValue", old, v);  // NOI18N
    }

    public String getJavaVariableName() {
        return javaVariableName;
    }

    public void setJavaVariableName(String v) {
        String old = javaVariableName;
        javaVariableName = v;
        support.firePropertyChange("JavaVariable", old, v);  // NOI18N
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }
}
