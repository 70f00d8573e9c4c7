/*
 * Wraps PreSummaryPageVisualPanel as a wizard step: the visual panel decides validity and reads
 * the descriptor, while this step holds the change-listener set the wizard registers with.
 * getComponent must run before isValid or readSettings, because both dereference the lazily
 * created panel.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/**
 * Wizard step summing up what will be installed where, before the installation starts.
 */
public class PreSummaryPageWizardStepPanel implements WizardDescriptor.Panel {

    private PreSummaryPageVisualPanel component;

    public Component getComponent() {
        if (component == null) {
            component = new PreSummaryPageVisualPanel(this);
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

    public void readSettings(Object settings) {
        // The settings object is cast to WizardDescriptor before delegation, so any other type
        // makes the cast throw ClassCastException.
        component.readSettings((WizardDescriptor) settings);
    }

    public void storeSettings(Object settings) {
        // the summary only shows what the earlier steps stored
    }
}
