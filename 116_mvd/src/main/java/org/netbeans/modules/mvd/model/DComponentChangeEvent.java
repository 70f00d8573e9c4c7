package org.netbeans.modules.mvd.model;

import java.beans.PropertyChangeEvent;

/**
 * A change of a component: of a property (the property name and its old and new values) or of its name.
 */
public class DComponentChangeEvent extends PropertyChangeEvent {

    private static final long serialVersionUID = 1L;

    public static final String NAME_PROPERTY = "name"; // NOI18N
    public static final String DISPLAY_NAME_PROPERTY = "displayName"; // NOI18N

    private boolean nameChanged;

    public DComponentChangeEvent(DComponent source, String propertyName, Object oldValue, Object newValue) {
        super(source, propertyName, oldValue, newValue);
    }

    public static DComponentChangeEvent createDataPropertyChangeEvent(DComponent source, String propertyName, Object oldValue, Object newValue) {
        return new DComponentChangeEvent(source, propertyName, oldValue, newValue);
    }

    public static DComponentChangeEvent createNameChangeEvent(DComponent source, String oldName, String newName) {
        DComponentChangeEvent evt = new DComponentChangeEvent(source, NAME_PROPERTY, oldName, newName);
        evt.nameChanged = true;
        return evt;
    }

    public static DComponentChangeEvent createDisplayNameChangeEvent(DComponent source, String oldName, String newName) {
        DComponentChangeEvent evt = new DComponentChangeEvent(source, DISPLAY_NAME_PROPERTY, oldName, newName);
        evt.nameChanged = true;
        return evt;
    }

    public DComponent getComponentSource() {
        return (DComponent) getSource();
    }

    /** True if the name or the display name of the component changed. */
    public boolean hasNameChanged() {
        return nameChanged;
    }
}
