package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceClassElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingElement;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;

import org.netbeans.modules.java.JavaNode;
import org.openide.src.SourceElement;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;

/**
 * Mapping module node class.  Used to represent the JavaDataObject as a
 * JavaSource node.
 */
public class MappingNode extends JavaNode {

    /** Persistent icon names. */
    private static final String[] PERSISTENT_ICONS = new String[] {
        "persistentSource",         "persistenceMain",      "persistenceError",
        "persistentSource",         "persistenceMain",
    };

    /** Persistence icon base path. */
    private static final String PERSISTENT_ICON_BASE =
            "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/"; //NOI18N

    /**
     * Indexes into PERSISTENT_ICONS. For example, the error icon base is PERSISTENT_ICON_BASE +
     * "persistenceError".
     */
    private static final byte ICON_PERSISTENT_CLASS = 0;
    private static final byte ICON_PERSISTENT_CLASS_ERROR = 2;

    /** Flag indicating if there are registered listeners. */
    private boolean _hasListeners = false;

    /** Listener for property change events. */
    private VetoableChangeListener
            _listener = new ModifiedListener();

    /**
     * Constructor. Calls the super constructor to create the node. In addition
     * the constructor registers a property change listener on the source element.
     * @param object The object that will be represented by this node.
     */
    public MappingNode(MappingDataObject object) {
        // The source must be available after the super constructor, because initialize registers
        // on it.
        super(object);
        initialize();
    }

    /**
     * This listener is attached for the life of the node. No shown code removes it.
     */
    private void initialize() {
        getJavaDataObject().getSource().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                handlePropertyChange(evt);
            }
        });
    }

    /**
     * Forwards source element property changes to this node's listeners.
     */
    private void handlePropertyChange(PropertyChangeEvent evt) {
        // Every source property change is forwarded first. Only afterwards may a status change
        // register the vetoable listeners.
        String name = evt.getPropertyName();
        firePropertyChange(name, evt.getOldValue(), evt.getNewValue());
        if ("status".equals(name)) { // NOI18N
            // Register as a vetoable change listener for the persistence
            // elements when the source status changes.
            updateListeners();
        }
    }

    /**
     * Registers as a vetoable change listener for the persistence elements.
     */
    protected void updateListeners() {
        // The flag is set to true even when both elements are null. In that case later status
        // changes do not try again until clearListeners resets it.
        MappingDataObject mdo = (MappingDataObject) getDataObject();

        // Only register once the source status is 3 (fully parsed).
        if (!_hasListeners && SourceElement.STATUS_OK == mdo.getSource().getStatus()) {
            PersistenceElement pElement = mdo.getPersistenceElement();
            MappingElement mElement = mdo.getMappingElement();

            if (pElement != null)
                pElement.addVetoableChangeListener(_listener);
            if (mElement != null)
                mElement.addVetoableChangeListener(_listener);
            _hasListeners = true;
        }
    }

    /**
     * Clears property change listeners.
     */
    protected void clearListeners() {
        // The elements are fetched again here rather than remembered from registration. Removal
        // only reaches the instances returned now.
        MappingDataObject mdo = (MappingDataObject) getDataObject();

        PersistenceElement pElement = mdo.getPersistenceElement();
        MappingElement mElement = mdo.getMappingElement();

        if (pElement != null)
            pElement.removeVetoableChangeListener(_listener);
        if (mElement != null)
            mElement.removeVetoableChangeListener(_listener);
        _hasListeners = false;
    }

    /**
     * Gets the default action for this node.
     * @return The open action.
     */
    public SystemAction getDefaultAction() {
        return SystemAction.get(openActionClass == null ? ( openActionClass = loadClass("org.openide.actions.OpenAction")) : openActionClass);
    }

    /**
     * Gets the icon base.
     * @return The icon base
     */
    protected String getIconBase() {
        return PERSISTENT_ICON_BASE;
    }

    /**
     * Gets the icons.
     * @return The icons
     */
    protected String[] getIcons() {
        return PERSISTENT_ICONS;
    }

    /**
     * Sets the appropriate icon based on the status of this node and it's
     * corresponding data object.
     */
    protected void resolveIcons() {
        // In every other case, the choice of icon is left to the Java node.
        MappingDataObject mdo = (MappingDataObject) getDataObject();
        SourceElement src = mdo.getSource();

        // Error icon when the data object has status 1 but the source does not.
        if (SourceElement.STATUS_ERROR != src.getStatus() && SourceElement.STATUS_ERROR == mdo.getStatus()) {
            setIconBase(getIconBase() + getIcons()[ICON_PERSISTENT_CLASS_ERROR]);
        } else {
            super.resolveIcons();
        }
    }

    /**
     * Forces the appropriate icon to be set for this node.
     */
    protected void forceResolveIcons() {
        MappingDataObject mdo = (MappingDataObject) getDataObject();
        SourceElement src = mdo.getSource();
        // The data object's status is read once and compared both with the source status and with
        // 3.
        int dosStatus = mdo.getStatus();

        // Persistent class icon only when both statuses are 3.
        if (dosStatus == src.getStatus() && dosStatus == SourceElement.STATUS_OK) {
            setIconBase(getIconBase() +
                getIcons()[ICON_PERSISTENT_CLASS]);
        } else {
            resolveIcons();
        }
    }

    /**
     * Gets the help context for this node.
     * @return Persistence Explorer help context.
     */
    public HelpCtx getHelpCtx() {
        return HelpUtils.getHelpCtx(this);
    }

    /**
     * Property change listener for persistence elements. Listens for
     * property change events pertaining to the persistence class, and updates
     * the mapping file appropriately.
     */
    private final class ModifiedListener
            implements VetoableChangeListener {

        /**
         * Only a change to true is passed on. A change to false never clears the mapping modified
         * flag. The new value must be a non-null Boolean, because unboxing throws otherwise.
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            Object src = evt.getSource();
            String name = evt.getPropertyName();

            // Handles mapping class elements.
            if ((src instanceof MappingClassElement) &&
                    "modified".equals(name)) { // NOI18N
                boolean modified = (Boolean) evt.getNewValue();

                if (modified) {
                    try {
                        ((MappingDataObject) getDataObject()).setMappingModified(modified);
                    } catch (IOException ioe) {
                        // A failure to mark the mapping as modified vetoes the change that is
                        // being proposed.
                        throw new PropertyVetoException(ioe.getMessage(), evt);
                    }
                }
            }
            // Handles persistence class elements.
            else if (((src instanceof PersistenceClassElement) || (src instanceof PersistenceClassElementImpl)) &&
                    "modified".equals(name)) { // NOI18N
                boolean modified = (Boolean) evt.getNewValue();

                if (modified) {
                    try {
                        ((MappingDataObject) getDataObject()).setMappingModified(modified);
                    } catch (IOException ioe) {
                        throw new PropertyVetoException(ioe.getMessage(), evt);
                    }
                }
            }
        }
    }
    static Class openActionClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
