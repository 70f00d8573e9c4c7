/*
 * Keeps the IDE's list of emulators and the chosen default as a SystemOption. The synchronized
 * mutators change the list and fire PROP_EMULATORS with null old and new values, so listeners must
 * re-read the list. The default is stored as an Emulator.Handle property and falls back to the
 * first listed emulator. One PropL listener is attached to each emulator and turns its changes
 * into PROP_SAVE_ME events.
 */
package org.netbeans.modules.j2me.settings;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.openide.options.SystemOption;
import org.openide.util.NbBundle;
import org.openide.util.SharedClassObject;

/** Settings holding the list of emulators and the default one.
*/
public class Emulators extends SystemOption {

    public static final String PROP_EMULATORS         = "emulators";                //NOI18N
    public static final String PROP_DEFAULT_EMULATOR  = "defaultEmulator";          //NOI18N
    public static final String PROP_SAVE_ME           = "saveMe";                   //NOI18N
    

    /**
     * Static, so all instances share one list. It stays null until the first setEmulators or
     * addEmulator, and readers treat null as empty.
     */
    private static ArrayList emulators;


    /** Serial Version UID */
    private static final long serialVersionUID = -6902405963230381380L;


    /** Human presentable name */
    public String displayName () {
        return NbBundle.getMessage(Emulators.class, "LBL_Emulators"); //NOI18N
    }

    public synchronized Emulator[] getEmulators () {
        if (emulators != null) {
            return (Emulator[])emulators.toArray(new Emulator[emulators.size()]);
        }
        else
            return new Emulator[0];
    }
    public synchronized void setEmulators (Emulator[] emulators_) {
        // A null array throws here before anything changes. Emulators dropped by this call keep
        // their listener until they next fire; PropL then detaches itself.
        emulators = new ArrayList(emulators_.length * 2);
        for (int i=0; i < emulators_.length; i++) {
            emulators.add(emulators_[i]);
        }
        attachPropL(emulators_);
        firePropertyChange(PROP_EMULATORS, null, null);
    }
    
    public synchronized void addEmulator(Emulator emulator) {
        if (emulators==null)
            emulators = new ArrayList();
        // ArrayList.add always returns true, so a duplicate is stored again; attachPropL still
        // keeps at most one registration per emulator.
        if (emulators.add(emulator)) {
            attachPropL(emulator);
            firePropertyChange(PROP_EMULATORS, null, null);
        }
    }
    
    public synchronized void removeEmulator(Emulator emulator) {
        // The listener is detached and the event fired only if an element was actually removed.
        if (emulators!=null && emulators.remove(emulator)) {
            if (propL != null)
                emulator.removePropertyChangeListener(propL);
            firePropertyChange(PROP_EMULATORS, null, null);
        }
    }
    
    /**
     * Returns a copy, so callers can't change the shared list through it.
     */
    public synchronized java.util.Collection getEmulatorsCollection() {
        if (emulators != null)
            return new ArrayList(emulators);
        else
            return Collections.EMPTY_LIST;
    }
    
    /**
     * A stored handle wins; if there is none or it resolves to null, the first listed emulator is
     * used. With an empty list the result is null.
     */
    public Emulator getDefaultEmulator() {
        Emulator defaultEmulator = null;
        Emulator.Handle defaultEmulatorHandle = (Emulator.Handle)getProperty(PROP_DEFAULT_EMULATOR);
        if (defaultEmulatorHandle != null) {
            defaultEmulator = defaultEmulatorHandle.getEmulator();
        }
        if (defaultEmulator == null) {
            defaultEmulator = getDefaultEmulatorImpl();
        }
        return defaultEmulator;
    }
    
    /** @return first emulator in the list of emulators or NULL */
    private synchronized Emulator getDefaultEmulatorImpl() {
        if (emulators != null) {
            Iterator iterator = emulators.iterator();
            if (iterator.hasNext())
                return (Emulator)iterator.next();
        }
        return null;
    }
    
    public void setDefaultEmulator(Emulator h) {
        putProperty(PROP_DEFAULT_EMULATOR, new Emulator.Handle(h), true);
    }
    
    /**
     * The true flag makes findObject create the shared instance if none exists yet.
     */
    public static Emulators getDefault() {
        return findObject(Emulators.class, true);
    }
    

    /**
     * The saveMe property always reads null and ignores writes; it exists only so PROP_SAVE_ME
     * changes can be fired.
     */
    public String getSaveMe() {
        return null;
    }
    public void setSaveMe(String v) {
    }

    /**
     * Transient, so it isn't serialized and is recreated lazily by attachPropL.
     */
    private transient PropL propL;
    private synchronized void attachPropL(Emulator[] emulators_) {
        for (int i=0; i < emulators_.length; i++) {
            attachPropL(emulators_[i]);
        }
    }
    private synchronized void attachPropL(Emulator emulator) {
        if (propL == null)
            propL = new PropL();
        // Removing before adding keeps repeated attach calls from stacking registrations of this
        // listener.
        emulator.removePropertyChangeListener(propL);
        emulator.addPropertyChangeListener(propL);
    }
    private class PropL implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            Object source = evt.getSource();
            if (source instanceof Emulator) {
                // A change from a listed emulator fires PROP_SAVE_ME. One no longer in the list,
                // e.g. one replaced by setEmulators, loses this listener instead.
                if (emulators != null && emulators.contains(source))
                    firePropertyChange(PROP_SAVE_ME, null, null);
                else if (propL != null) {
                    ((Emulator)source).removePropertyChangeListener(propL);
                }
            }
        }
    }

}
