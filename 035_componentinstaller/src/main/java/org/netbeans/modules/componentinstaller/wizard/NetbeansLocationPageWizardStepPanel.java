/*
 * Wizard step that asks for the IDE installation. It creates its visual panel lazily in
 * getComponent and hands validation and reading to it, so getComponent must run first. The error
 * texts come from the Bundle.properties beside this class and are loaded once, when the class is
 * initialized. readSettings copies them into the WizardDescriptor, and storeSettings puts the
 * chosen location under NETBEANS_LOCATION_PROPERTY.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.Component;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.componentinstaller.utils.ResourceUtils;
import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/**
 * Wizard step for choosing the IDE installation. readSettings puts the error texts the visual
 * panel reads into the WizardDescriptor; storeSettings writes the chosen location back.
 */
public class NetbeansLocationPageWizardStepPanel implements WizardDescriptor.Panel {

    private NetbeansLocationPageVisualPanel component;

    /**
     * The WizardDescriptor key under which storeSettings leaves the chosen location.
     */
    public static final String NETBEANS_LOCATION_PROPERTY = "netbeans.location";

    /**
     * Looked up without arguments, so a text with {0} placeholders is kept as written. As these
     * are static fields, a missing key fails the initialization of the whole class.
     */
    public static final String DEFAULT_ERROR_NOT_VALID_PATH = ResourceUtils.getString(NetbeansLocationPageWizardStepPanel.class, "NLP.error.not.valid.path");
    public static final String DEFAULT_ERROR_PATH_NOT_EXISTS = ResourceUtils.getString(NetbeansLocationPageWizardStepPanel.class, "NLP.error.path.not.exists");
    public static final String DEFAULT_ERROR_WRONG_VERSION_OLDER = ResourceUtils.getString(NetbeansLocationPageWizardStepPanel.class, "NLP.error.wrong.version.older");
    public static final String DEFAULT_ERROR_WRONG_VERSION_NEWER = ResourceUtils.getString(NetbeansLocationPageWizardStepPanel.class, "NLP.error.wrong.version.newer");
    public static final String DEFAULT_ERROR_UNKNOWN = ResourceUtils.getString(NetbeansLocationPageWizardStepPanel.class, "NLP.error.unknown");
    public static final String DEFAULT_ERROR_WRONG_WSDL_KIT_BUILD_NUMBER_OLDER = ResourceUtils.getString(NetbeansLocationPageWizardStepPanel.class, "NLP.error.wrong.wsdl.kit.build.number.older");

    public Component getComponent() {
        if (component == null) {
            component = new NetbeansLocationPageVisualPanel(this);
        }
        return component;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    /**
     * Validation lives in the visual panel; this step only forwards the call and its answer.
     */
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
    /**
     * Same copy-then-notify pattern as the other steps, so listeners can add or remove themselves
     * during notification.
     */
    public final void fireChangeEvent() {
        Iterator<ChangeListener> it;
        synchronized (listeners) {
            it = new HashSet<ChangeListener>(listeners).iterator();
        }
        ChangeEvent ev = new ChangeEvent(this);
        while (it.hasNext()) {
            it.next().stateChanged(ev);
        }
    }

    /**
     * The error keys are the ones the application server step also fills; they get this step's
     * texts before the visual panel reads them.
     */
    public void readSettings(Object settings) {
        // The cast needs the settings object to be the WizardDescriptor itself.
        WizardDescriptor wd = (WizardDescriptor) settings;
        wd.putProperty(NetbeansLocationPageVisualPanel.ERROR_NOT_VALID_PATH_PROPERTY, DEFAULT_ERROR_NOT_VALID_PATH);
        wd.putProperty(NetbeansLocationPageVisualPanel.ERROR_PATH_NOT_EXISTS_PROPERTY, DEFAULT_ERROR_PATH_NOT_EXISTS);
        wd.putProperty(NetbeansLocationPageVisualPanel.ERROR_WRONG_VERSION_OLDER_PROPERTY, DEFAULT_ERROR_WRONG_VERSION_OLDER);
        wd.putProperty(NetbeansLocationPageVisualPanel.ERROR_WRONG_VERSION_NEWER_PROPERTY, DEFAULT_ERROR_WRONG_VERSION_NEWER);
        wd.putProperty(NetbeansLocationPageVisualPanel.ERROR_UNKNOWN_PROPERTY, DEFAULT_ERROR_UNKNOWN);
        wd.putProperty(NetbeansLocationPageVisualPanel.ERROR_WRONG_WSDL_KIT_BUILD_NUMBER_OLDER_PROPERTY, DEFAULT_ERROR_WRONG_WSDL_KIT_BUILD_NUMBER_OLDER);
        component.readSettings(wd);
    }

    /**
     * putProperty replaces any location stored earlier under the same key.
     */
    public void storeSettings(Object settings) {
        ((WizardDescriptor) settings).putProperty(NETBEANS_LOCATION_PROPERTY, component.getNetbeansLocation());
    }

    // Passes the IDE location on to the visual panel, if it has been created
    public void setNetbeansLocation(String nbPath) {
        if (component != null) {
            component.setNetbeansLocation(nbPath);
        }
    }
}
