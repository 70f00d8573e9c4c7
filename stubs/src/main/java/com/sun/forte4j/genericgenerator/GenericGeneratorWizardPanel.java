// Stand-in for the generic generator module's wizard panel: only the members this project calls.
package com.sun.forte4j.genericgenerator;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/**
 * A wizard panel the generic generator builds from a wizard's metadata. The module is not here:
 * the panel shows its title and that it is not available, and is never valid, so a wizard cannot
 * go past it.
 */
public class GenericGeneratorWizardPanel implements WizardDescriptor.Panel {

    private final String title;
    private Object userCtx;

    public GenericGeneratorWizardPanel(String title) {
        this.title = title;
    }

    /** The object of the wizard that uses the panel (a template wizard iterator). */
    public void setUserCtx(Object userCtx) {
        this.userCtx = userCtx;
    }

    public Component getComponent() {
        JLabel label = new JLabel(title + ": the generic generator is not available");
        label.setName(title);
        return label;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    public void readSettings(Object settings) {
    }

    public void storeSettings(Object settings) {
    }

    public boolean isValid() {
        return false;
    }

    public void addChangeListener(ChangeListener l) {
    }

    public void removeChangeListener(ChangeListener l) {
    }
}
