/*
 * Wraps ProgressPageVisualPanel as a wizard step and forwards validity, reading and storing of the
 * WizardDescriptor to it. Unlike the summary steps, it can notify the wizard: fireChangeEvent
 * tells the registered listeners that this step's state changed, so they can ask isValid again.
 * The visual panel is created on the first getComponent call, which must come before the other
 * calls.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.Component;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/**
 * Wizard step running the installation; the visual panel moves the wizard on when it is done.
 */
public class ProgressPageWizardStepPanel implements WizardDescriptor.Panel {

    private ProgressPageVisualPanel component;

    public Component getComponent() {
        if (component == null) {
            component = new ProgressPageVisualPanel(this);
        }
        return component;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean isValid() {
        return component.validateMe();
    }

    private final Set<ChangeListener> listeners = new HashSet<ChangeListener>(1);
    public final void addChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }
    public final void removeChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }
    public final void fireChangeEvent() {
        Iterator<ChangeListener> it;
        synchronized (listeners) {
            // The listener set is copied under the lock and notified from the copy, so a listener
            // can add or remove itself inside stateChanged without a
            // ConcurrentModificationException, and no lock is held while listeners run.
            it = new HashSet<ChangeListener>(listeners).iterator();
        }
        // One event object, with this step as its source, is shared by every listener in this
        // round.
        ChangeEvent ev = new ChangeEvent(this);
        while (it.hasNext()) {
            it.next().stateChanged(ev);
        }
    }

    public void readSettings(Object settings) {
        component.readSettings((WizardDescriptor) settings);
    }

    public void storeSettings(Object settings) {
        component.storeSettings((WizardDescriptor) settings);
    }
}
