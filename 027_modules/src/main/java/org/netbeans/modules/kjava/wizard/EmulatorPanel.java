/*
 * Wizard step that shows the emulator chooser and copies the chosen emulator between the wizard's
 * PROP_MIDP_EMULATOR property and the chooser. The chooser is made lazily on first use. Since
 * isValid always returns true and change listeners are ignored, this step never holds the wizard
 * back.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Component;

import javax.swing.event.ChangeListener;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/**
 * Last panel of the new suite wizard: the emulator (and device) the suite runs in, chosen in the
 * tree of the SDK registry.
 */
public class EmulatorPanel implements WizardDescriptor.Panel {

    private org.netbeans.modules.j2me.emulator.ui.EmulatorPanel panel;

    private org.netbeans.modules.j2me.emulator.ui.EmulatorPanel getPanel() {
        if (panel == null)
            panel = new org.netbeans.modules.j2me.emulator.ui.EmulatorPanel();
        return panel;
    }

    public Component getComponent() {
        return getPanel();
    }

    public HelpCtx getHelp() {
        return new HelpCtx(EmulatorPanel.class);
    }

    public void readSettings(Object settings) {
        // A missing property gives null, which is passed to the chooser as it is.
        getPanel().setEmulator((Emulator) ((WizardDescriptor) settings).getProperty(MIDPWizardIterator.PROP_MIDP_EMULATOR));
    }

    public void storeSettings(Object settings) {
        ((WizardDescriptor) settings).putProperty(MIDPWizardIterator.PROP_MIDP_EMULATOR, getPanel().getEmulator());
    }

    public boolean isValid() {
        return true;
    }

    public void addChangeListener(ChangeListener l) {
    }

    public void removeChangeListener(ChangeListener l) {
    }
}
