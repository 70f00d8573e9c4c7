/*
 * A ComboBoxModel over a fixed array of DataObjects that shows each one in the combo by its name.
 * The selection is stored as a DataObject: setSelectedItem maps a name back to an object through
 * getByName, and setSelectedDataObject matches an object directly. Listeners are kept in an
 * EventListenerList that is created on the first add. Selection changes fire contentsChanged with
 * indices -1 to every registered listener.
 */
package org.netbeans.modules.kjava.wizard;

import javax.swing.ComboBoxModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.openide.loaders.DataObject;

class DataObjectListModel implements ComboBoxModel {

    DataObject selected;
    /**
     * The array passed to the constructor is stored directly rather than copied.
     */
    DataObject[] objs;

    /**
     * Stays null until the first listener is added, so the fire methods are reached only after
     * registration.
     */
    private EventListenerList listenerList = null;

    public DataObjectListModel(DataObject[] objs) {
        this.objs = objs;
    }

    public int getSize() {
        return objs.length;
    }

    public Object getElementAt(int index) {
        return objs[index].getName();
    }

    /**
     * Linear search by getName(); when nothing matches, the first element is returned. For names
     * {"A","B"}, asking for "C" gives the object named "A".
     */
    public DataObject getByName(String name) {
        int i;
        for (i = 0; i < objs.length; i++) {
            if (objs[i].getName().equals(name)) {
                return(objs[i]);
            }
        }
        return(objs[0]);
    }

    public synchronized void addListDataListener(ListDataListener listener) {
        if (listenerList == null) {
            listenerList = new EventListenerList();
        }
        // Each listener is stored under the ListDataListener class key so that the fire loops can
        // match entries on that key.
        listenerList.add((listDataListenerClass == null)?(listDataListenerClass = class$("javax.swing.event.ListDataListener")):listDataListenerClass, listener);
    }

    public synchronized void removeListDataListener(ListDataListener listener) {
        listenerList.remove((listDataListenerClass == null)?(listDataListenerClass = class$("javax.swing.event.ListDataListener")):listDataListenerClass, listener);
    }
    static Class listDataListenerClass;

    protected void fireListDataListenerIntervalAdded(int index0, int index1) {
        ListDataEvent listDataEvent = null;

        Object[] listeners = listenerList.getListenerList();
        // getListenerList returns class/listener pairs in a flat array, so the loop steps by 2
        // from the end, checks the class at i and calls the listener at i+1. The last-added
        // listener is notified first, and one event object is shared by all of them.
        for (int i = listeners.length - 2 ; i >=0  ; i -= 2) {
            if (listeners[i] == ((listDataListenerClass == null)?(listDataListenerClass = class$("javax.swing.event.ListDataListener")):listDataListenerClass)) {
                if (listDataEvent == null) {
                    listDataEvent = new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, index0, index1);
                }

                ((ListDataListener)listeners[i + 1]).intervalAdded( listDataEvent );
            }
        }
    }

    protected void fireListDataListenerIntervalRemoved(int index0, int index1) {
        ListDataEvent listDataEvent = null;

        Object[] listeners = listenerList.getListenerList();
        // Same pairwise backward walk as intervalAdded, sending INTERVAL_REMOVED.
        for (int i = listeners.length - 2 ; i >= 0 ; i -= 2) {
            if (listeners[i] == ((listDataListenerClass == null)?(listDataListenerClass = class$("javax.swing.event.ListDataListener")):listDataListenerClass)) {
                if (listDataEvent == null) {
                    listDataEvent = new
                        ListDataEvent(this, ListDataEvent.INTERVAL_REMOVED, index0, index1);
                }

                ((ListDataListener)listeners[i + 1]).intervalRemoved(listDataEvent);
            }
        }
    }

    protected void fireListDataListenerContentsChanged(int index0, int index1) {
        ListDataEvent listDataEvent = null;

        Object[] listeners = listenerList.getListenerList();
        // Same pairwise backward walk, sending CONTENTS_CHANGED; setSelectedItem calls this with
        // -1 for both indices.
        for (int i = listeners.length - 2 ; i >= 0 ; i -= 2) {
            if (listeners[i] == ((listDataListenerClass == null)?(listDataListenerClass = class$("javax.swing.event.ListDataListener")):listDataListenerClass)) {
                if (listDataEvent == null) {
                    listDataEvent = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, index0, index1);
                }

                ((ListDataListener)listeners[i + 1]).contentsChanged(listDataEvent);
            }
        }
    }

    /**
     * Expects a name String. An unknown name selects the first element, and contentsChanged is
     * fired to registered listeners.
     */
    public void setSelectedItem(Object item) {
        selected = getByName((String) item);
        if (listenerList != null) {
            fireListDataListenerContentsChanged(-1, -1);
        }
    }

    /**
     * With nothing selected yet, the first element's name is reported (null for an empty list).
     */
    public Object getSelectedItem() {
        if (selected != null) {
            return(selected.getName());
        } else {
            return(objs.length > 0 ? objs[0].getName() : null);
        }
    }

    /**
     * Returns null until a selection has been made, even though getSelectedItem reports the first
     * element's name in that case.
     */
    public DataObject getSelectedDataObject() {
        return(selected);
    }

    /**
     * Matches by equals. An object not in the list selects the first element instead (none when the
     * list is empty).
     */
    public void setSelectedDataObject(DataObject dobj) {
        int i;
        for (i = 0; i < objs.length; i++) {
            if (objs[i].equals(dobj)) {
                selected = dobj;
                return;
            }
        }
        selected = objs.length > 0 ? objs[0] : null;
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError; the result is
     * cached in listDataListenerClass.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
