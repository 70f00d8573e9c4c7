// Stand-in for the IDE platform's SystemAction: only the members this project calls.
package org.openide.util.actions;

import java.awt.event.ActionEvent;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.Icon;
import org.openide.util.HelpCtx;
import org.openide.util.SharedClassObject;
import org.openide.util.Utilities;

/** An action of the IDE: one shared instance per class (SystemAction.get). */
public abstract class SystemAction extends SharedClassObject implements Action, HelpCtx.Provider {

    private static final long serialVersionUID = 1L;

    public static final String PROP_ENABLED = "enabled";
    public static final String PROP_ICON = "icon";

    private static final Object ICON = new Object();
    private static final Object VALUES = new Object();

    /** The one instance of the action class. */
    public static <T extends SystemAction> T get(Class<T> actionClass) {
        return findObject(actionClass, true);
    }

    public abstract String getName();

    @Override
    public abstract HelpCtx getHelpCtx();

    /** The class path resource of the icon, or null. */
    protected String iconResource() {
        return null;
    }

    public final Icon getIcon() {
        return getIcon(false);
    }

    /**
     * The createLabel argument is ignored in this stub: with no icon both overloads give null,
     * unlike the platform, where true makes a textual icon from the action's name.
     */
    public final Icon getIcon(boolean createLabel) {
        Icon icon = (Icon) getProperty(ICON);
        if (icon == null && iconResource() != null) {
            java.awt.Image image = Utilities.loadImage(iconResource());
            if (image != null) {
                icon = new ImageIcon(image);
                putProperty(ICON, icon);
            }
        }
        return icon;
    }

    public final void setIcon(Icon icon) {
        Object old = putProperty(ICON, icon);
        firePropertyChange(PROP_ICON, old, icon);
    }

    @Override
    public boolean isEnabled() {
        Object e = getProperty(PROP_ENABLED);
        return e == null || (Boolean) e;
    }

    @Override
    public void setEnabled(boolean value) {
        putProperty(PROP_ENABLED, value, true);
    }

    @Override
    public abstract void actionPerformed(ActionEvent ev);

    @Override
    public Object getValue(String key) {
        if (NAME.equals(key)) {
            return getName();
        }
        if (SMALL_ICON.equals(key)) {
            return getIcon();
        }
        @SuppressWarnings("unchecked")
        java.util.Map<String, Object> values = (java.util.Map<String, Object>) getProperty(VALUES);
        return values == null ? null : values.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void putValue(String key, Object value) {
        java.util.Map<String, Object> values = (java.util.Map<String, Object>) getProperty(VALUES);
        if (values == null) {
            values = new java.util.HashMap<>();
            putProperty(VALUES, values);
        }
        Object old = values.put(key, value);
        firePropertyChange(key, old, value);
    }

    @Override
    public String toString() {
        return getClass().getName() + "[" + getName() + "]";
    }
}
