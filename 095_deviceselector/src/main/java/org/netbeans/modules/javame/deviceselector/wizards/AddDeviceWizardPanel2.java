package org.netbeans.modules.javame.deviceselector.wizards;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/**
 * Wizard step that detects the device at the address the wizard holds (IP_PROPERTY); it is valid once
 * the detection has succeeded. Leaving the wizard any way but Finish takes the added address back.
 */
public class AddDeviceWizardPanel2 implements WizardDescriptor.Panel<WizardDescriptor> {

    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<ChangeListener>();
    private AddDeviceVisualPanel2 component;

    public AddDeviceVisualPanel2 getComponent() {
        if (component == null) {
            component = new AddDeviceVisualPanel2(this);
        }
        return component;
    }

    public HelpCtx getHelp() {
        return new HelpCtx(AddDeviceWizardPanel2.class);
    }

    public boolean isValid() {
        return getComponent().detectionSuccessful();
    }

    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

    void fireChangeEvent() {
        ChangeEvent e = new ChangeEvent(this);
        for (ChangeListener l : listeners) {
            l.stateChanged(e);
        }
    }

    public void readSettings(WizardDescriptor settings) {
        getComponent().startDetection((String) settings.getProperty(AddDeviceWizardProperties.IP_PROPERTY));
    }

    public void storeSettings(WizardDescriptor settings) {
        if (settings.getValue() != WizardDescriptor.FINISH_OPTION) {
            getComponent().cancelled();
        }
    }
}
