// Stand-in for the IDE platform's PropertyEnv: only the members this project calls.
package org.openide.explorer.propertysheet;

import java.beans.FeatureDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/** What a property editor edits: the property, the beans (nodes) it belongs to, and the state of the value. */
public class PropertyEnv {

    public static final String PROP_STATE = "state";
    public static final Object STATE_VALID = "valid";
    public static final Object STATE_NEEDS_VALIDATION = "needs_validation";
    public static final Object STATE_INVALID = "invalid";

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private final FeatureDescriptor featureDescriptor;
    private final Object[] beans;
    private Object state = STATE_VALID;

    PropertyEnv(FeatureDescriptor fd, Object[] beans) {
        this.featureDescriptor = fd;
        this.beans = beans;
    }

    public Object[] getBeans() {
        return beans;
    }

    public FeatureDescriptor getFeatureDescriptor() {
        return featureDescriptor;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object newState) {
        Object old = state;
        state = newState;
        support.firePropertyChange(PROP_STATE, old, newState);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }
}
