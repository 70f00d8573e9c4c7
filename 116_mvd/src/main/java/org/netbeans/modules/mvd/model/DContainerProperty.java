package org.netbeans.modules.mvd.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The value of a property holding an ordered list of components of one type (the items of a form, the
 * commands of a screen). Changes are told to the owner's listeners as a change of the property.
 */
public class DContainerProperty {

    private final String name;
    private final TypeID containerTypeID;
    private final DComponent owner;
    private final List items = new ArrayList();

    public DContainerProperty(String name, TypeID containerTypeID, DComponent owner) {
        this.name = name;
        this.containerTypeID = containerTypeID;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public TypeID getContainerTypeID() {
        return containerTypeID;
    }

    public DComponent getOwner() {
        return owner;
    }

    public synchronized Object[] getAllItems() {
        return items.toArray(new DComponent[items.size()]);
    }

    public synchronized int size() {
        return items.size();
    }

    /** Adds the component at the index (-1: at the end); it joins the owner's document. */
    public void addItem(int index, DComponent dc) {
        synchronized (this) {
            if (index < 0 || index > items.size()) {
                items.add(dc);
            } else {
                items.add(index, dc);
            }
        }
        DDocument doc = owner.getThisDC().getParentDocument();
        if (doc != null && !doc.containsComponent(dc)) {
            doc.addComponent(dc);
        }
        fireChange();
    }

    public void addItem(DComponent dc) {
        addItem(-1, dc);
    }

    public void removeItem(DComponent dc) {
        boolean removed;
        synchronized (this) {
            removed = items.remove(dc);
        }
        if (removed) {
            fireChange();
        }
    }

    /** Fills the list without telling anybody (while a document is read). */
    synchronized void loadItem(DComponent dc) {
        items.add(dc);
    }

    private void fireChange() {
        DComponent o = owner.getThisDC();
        o.fireDComponentChangeEvent(DComponentChangeEvent.createDataPropertyChangeEvent(o, name, this, this));
    }
}
