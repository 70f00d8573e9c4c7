package com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw;

import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/**
 * A wizard panel that is its own component: it keeps no settings, is valid, and tells its change
 * listeners when it changes. Its isValid is the wizard's (may the user go on), not Swing's (is it
 * laid out), so validate always lays it out.
 */
public abstract class DefaultWizardPanel extends JPanel implements WizardDescriptor.Panel {

    public Component getComponent() {
        return this;
    }

    public HelpCtx getHelp() {
        return HelpUtils.getHelpCtx(this);
    }

    public void readSettings(Object settings) {
    }

    public void storeSettings(Object settings) {
    }

    public boolean isValid() {
        return true;
    }

    public void validate() {
        synchronized (getTreeLock()) {
            doLayout();
            Component[] children = getComponents();
            for (int i = 0; i < children.length; i++) {
                children[i].validate();
            }
        }
    }

    public void addChangeListener(ChangeListener l) {
        listenerList.add(ChangeListener.class, l);
    }

    public void removeChangeListener(ChangeListener l) {
        listenerList.remove(ChangeListener.class, l);
    }

    protected void fireChange() {
        ChangeEvent e = new ChangeEvent(this);
        ChangeListener[] ls = listenerList.getListeners(ChangeListener.class);
        for (int i = 0; i < ls.length; i++) {
            ls[i].stateChanged(e);
        }
    }
}
