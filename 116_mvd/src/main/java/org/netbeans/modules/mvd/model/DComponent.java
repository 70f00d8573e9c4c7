package org.netbeans.modules.mvd.model;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.model.presenters.IPresenterHolder;
import org.netbeans.modules.mvd.ui.dnd.DnDSupport;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestion;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestionResult;

/**
 * A component of a design document. Its properties are read and written by name: writeProperty stores the
 * value through setProperty and tells the listeners. Values no subclass keeps in a field are kept here; an
 * unset property reads as its descriptor's default (a container property gets its own empty container).
 */
public abstract class DComponent implements IPresenterHolder {

    private DComponentInfo dci;
    private DDocument parentDocument;
    private int uid = -1;
    private String name;
    private DComponent thisDC = this;
    private final HashMap values = new HashMap();
    private final List listeners = new ArrayList();

    public DComponentInfo getDComponentInfo() {
        return dci;
    }

    public void setDComponentInfo(DComponentInfo dci) {
        this.dci = dci;
    }

    public DDocument getParentDocument() {
        return parentDocument;
    }

    void setParentDocument(DDocument parentDoc) {
        this.parentDocument = parentDoc;
    }

    /** The number of the component in its document (-1 before it is added to one). */
    public int getUID() {
        return uid;
    }

    void setUID(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        String oldName = getName();
        String oldDisplayName = getDisplayName();
        name = value;
        fireNameChangeEvents(oldName, getName(), oldDisplayName, getDisplayName());
    }

    public String getDisplayName() {
        return getName();
    }

    public String getDesiredComponentName() {
        return getDComponentInfo().getDesiredComponentName();
    }

    public Image getIcon() {
        return getDComponentInfo().getIcon();
    }

    /** The outermost component this one is part of (a dynamic component wrapping it), itself if none. */
    public DComponent getThisDC() {
        return thisDC;
    }

    public void setThisDC(DComponent connectedBeanInstance) {
        thisDC = connectedBeanInstance;
    }

    /** True while the component is in a document. */
    public boolean isValid() {
        return getThisDC().getParentDocument() != null;
    }

    // ------------------------------------------------------------------ properties

    /** The stored value, else the descriptor's default (an unset container property gets an empty one). */
    public Object getProperty(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        DPropertyDescriptor pd = dci != null ? dci.findPropertyDescriptor(name) : null;
        if (pd instanceof DContainerPropertyDescriptor) {
            DContainerProperty container = new DContainerProperty(name,
                ((DContainerPropertyDescriptor) pd).getContainerComponentTypeID(), getThisDC());
            values.put(name, container);
            return container;
        }
        return pd != null ? pd.getDefaultValue() : null;
    }

    public void setProperty(String name, Object value) {
        values.put(name, value);
    }

    public Object readProperty(String propertyName) {
        synchronized (getThisDC()) {
            return getProperty(propertyName);
        }
    }

    /** Stores the value and tells the listeners of the change. */
    public void writeProperty(String propertyName, Object newValue) {
        Object oldValue;
        synchronized (getThisDC()) {
            oldValue = getProperty(propertyName);
            setProperty(propertyName, newValue);
        }
        getThisDC().fireDComponentChangeEvent(DComponentChangeEvent.createDataPropertyChangeEvent(getThisDC(), propertyName, oldValue, newValue));
        transWriteProperty(propertyName, oldValue, newValue);
    }

    /** Writes the default value of the property's descriptor. */
    public void setPropertyToDefaultValue(String propertyName) {
        DPropertyDescriptor pd = getDComponentInfo().findPropertyDescriptor(propertyName);
        writeProperty(propertyName, pd != null ? pd.getDefaultValue() : null);
    }

    /** After a write: a component that became the value joins the document of this one. */
    protected void transWriteProperty(String propertyName, Object oldValue, Object newValue) {
        DDocument doc = getThisDC().getParentDocument();
        if (doc != null && newValue instanceof DComponent && !doc.containsComponent((DComponent) newValue)) {
            doc.addComponent((DComponent) newValue);
        }
    }

    /** The components this one holds: component values and the items of its containers. */
    public DComponent[] getContainedComponents() {
        List list = new ArrayList();
        DPropertyDescriptor[] pds = dci.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            if (pds[i].isVirtual()) {
                continue;
            }
            Object value = readProperty(pds[i].getName());
            if (value instanceof DContainerProperty) {
                Object[] items = ((DContainerProperty) value).getAllItems();
                for (int j = 0; j < items.length; j++) {
                    list.add(items[j]);
                }
            } else if (value instanceof DComponent) {
                list.add(value);
            }
        }
        return (DComponent[]) list.toArray(new DComponent[list.size()]);
    }

    // ------------------------------------------------------------------ events

    public void addDComponentChangeListener(DComponentChangeListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    public void removeDComponentChangeListener(DComponentChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    /** Tells the listeners of this component, then those of its document. */
    public void fireDComponentChangeEvent(DComponentChangeEvent evt) {
        Object[] ls;
        synchronized (listeners) {
            ls = listeners.toArray();
        }
        for (int i = 0; i < ls.length; i++) {
            ((DComponentChangeListener) ls[i]).componentChange(evt);
        }
        DDocument doc = getThisDC().getParentDocument();
        if (doc != null) {
            doc.fireContainedComponentChange(evt);
        }
    }

    protected void fireNameChangeEvents(String oldName, String newName, String oldDisplayName, String newDisplayName) {
        getThisDC().fireDComponentChangeEvent(DComponentChangeEvent.createNameChangeEvent(getThisDC(), oldName, newName));
        if (oldDisplayName == null || !oldDisplayName.equals(newDisplayName)) {
            getThisDC().fireDComponentChangeEvent(DComponentChangeEvent.createDisplayNameChangeEvent(getThisDC(), oldDisplayName, newDisplayName));
        }
    }

    // ------------------------------------------------------------------ life cycle

    /** After the document is loaded: values pointing at components outside the document are dropped. */
    public void fixComponent() {
        DDocument doc = getParentDocument();
        DPropertyDescriptor[] pds = dci.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            if (pds[i].isVirtual()) {
                continue;
            }
            Object value = getProperty(pds[i].getName());
            if (value instanceof DComponent && doc != null && !doc.containsComponent((DComponent) value)) {
                setProperty(pds[i].getName(), null);
            } else if (value instanceof DContainerProperty) {
                Object[] items = ((DContainerProperty) value).getAllItems();
                for (int j = 0; j < items.length; j++) {
                    if (doc != null && !doc.containsComponent((DComponent) items[j])) {
                        ((DContainerProperty) value).removeItem((DComponent) items[j]);
                    }
                }
            }
        }
    }

    /** The component joined a document: the components it holds join it too. */
    public void notifyAdded() {
        DDocument doc = getThisDC().getParentDocument();
        DComponent[] contained = getContainedComponents();
        for (int i = 0; i < contained.length; i++) {
            if (doc != null && !doc.containsComponent(contained[i])) {
                doc.addComponent(contained[i]);
            }
        }
    }

    /** The component left its document: the components it holds leave it too. */
    public void notifyRemoved() {
        DComponent[] contained = getContainedComponents();
        for (int i = 0; i < contained.length; i++) {
            DDocument doc = contained[i].getParentDocument();
            if (doc != null) {
                doc.removeComponent(contained[i]);
            }
        }
    }

    /**
     * Fits the component to the version: properties that do not exist in it get their defaults. A component
     * that cannot exist in the version adds itself to dcsToBeRemoved. False if the conversion failed.
     */
    public boolean convertToVersion(DVersion newVersion, HashSet dcsToBeRemoved) {
        DPropertyDescriptor[] pds = dci.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            DVersion v = pds[i].getVersion();
            if (v != null && !v.isCompatibleWith(newVersion) && !pds[i].isVirtual() && !(pds[i] instanceof DContainerPropertyDescriptor)) {
                setProperty(pds[i].getName(), pds[i].getDefaultValue());
            }
        }
        return true;
    }

    /** True if the component cannot live without one of the given components (which are to be removed). */
    public boolean requiresToLive(Set components) {
        return false;
    }

    public boolean canCopy() {
        return true;
    }

    public boolean canCut() {
        return true;
    }

    public boolean canDelete() {
        return true;
    }

    /** A new component of the same kind with copies of this one's plain property values. */
    public DComponent cloneComponent() {
        DComponent clone = getDComponentInfo().newInstance();
        DPropertyDescriptor[] pds = getDComponentInfo().getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            Object value = readProperty(pds[i].getName());
            if (!pds[i].isVirtual() && !(value instanceof DContainerProperty) && !(value instanceof DComponent)) {
                clone.setProperty(pds[i].getName(), value);
            }
        }
        return clone;
    }

    // ------------------------------------------------------------------ drag and drop

    public DropSuggestionResult isAcceptable(DataFlavor[] dataFlavors, DropSuggestion[] dropSuggestion) {
        DComponentInfo dropped = DnDSupport.getDCIfromDataFlavors(dataFlavors);
        return dropped != null ? isDCIAcceptable(dropped, dropSuggestion) : DropSuggestionResult.REJECTED;
    }

    /** Takes the transferred component (or a new one of the transferred info) as the suggestion says. */
    public DComponent[] accept(Transferable t, DropSuggestionResult dropSuggestion) {
        DComponent dc = DnDSupport.getDCfromTransferable(t);
        if (dc == null) {
            DComponentInfo dci = DnDSupport.getDCIfromDataFlavors(t.getTransferDataFlavors());
            if (dci == null) {
                return null;
            }
            dc = dci.newInstance();
        }
        return acceptDC(dc, dropSuggestion);
    }

    /** Takes the component; the components placed are returned (null: none). */
    protected DComponent[] acceptDC(DComponent dc, DropSuggestionResult suggestionResult) {
        return null;
    }

    protected DropSuggestionResult isDCIAcceptable(DComponentInfo dci, DropSuggestion[] suggestions) {
        return DropSuggestionResult.REJECTED;
    }

    // ------------------------------------------------------------------ presenters

    public IPresenter getPresenter(int kind) {
        return null;
    }

    public String toString() {
        return getName() + " (" + (dci != null ? dci.getTypeID() : null) + ")"; // NOI18N
    }
}
