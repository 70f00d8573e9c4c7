/*
 * Builds the wizard's closing page as a read-only HTML pane, and each time the page is shown fills
 * it from properties that earlier steps left in the WizardDescriptor. getComponent creates the
 * pane lazily and readSettings writes into it, so the wizard must ask for the component before it
 * calls readSettings. The page always reports itself valid and stores nothing back into the
 * descriptor.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * Last wizard step: shows the outcome the installation step stored (INSTALLATION_STATUS,
 * INSTALLATION_ERROR_MESSAGE) and the log file.
 */
public class PostSummaryPageWizardStepPanel implements WizardDescriptor.Panel {

    private JPanel component;
    private JEditorPane summaryPane;

    public Component getComponent() {
        if (component == null) {
            // The pane is created with the text/html content type, so the bundle text that
            // readSettings places in it is rendered as HTML rather than shown as plain characters.
            summaryPane = new JEditorPane("text/html", ""); // NOI18N
            summaryPane.setEditable(false);
            summaryPane.setName("summaryPane"); // NOI18N
            component = new JPanel(new BorderLayout());
            component.setName(NbBundle.getMessage(PostSummaryPageWizardStepPanel.class, "PostSummaryPageWizardStepPanel.StepLabel"));
            // The pane takes the panel's background, so the read-only text looks like part of the
            // page instead of an input field.
            summaryPane.setBackground(component.getBackground());
            component.add(new JScrollPane(summaryPane), BorderLayout.CENTER);
        }
        return component;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean isValid() {
        return true;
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
        WizardDescriptor wd = (WizardDescriptor) settings;
        LogManager.log("PostSummary Page, readSettings");
        String text;
        // Boolean.TRUE.equals treats a missing or non-Boolean INSTALLATION_STATUS as failure, so
        // the success text appears only when the installation step stored exactly TRUE.
        if (Boolean.TRUE.equals(wd.getProperty("INSTALLATION_STATUS"))) {
            text = NbBundle.getMessage(PostSummaryPageWizardStepPanel.class, "PostSummaryPageWizardStepPanel.success",
                    wd.getProperty("COMPONENT_NAME_FROM_JBIXML"));
        } else {
            // If no error message was stored, the bundle pattern receives a null argument.
            text = NbBundle.getMessage(PostSummaryPageWizardStepPanel.class, "PostSummaryPageWizardStepPanel.failure",
                    wd.getProperty("INSTALLATION_ERROR_MESSAGE"));
        }
        // The log path is appended to the success or failure text, and only when one was stored.
        if (wd.getProperty("LOG_FILE_PATH") != null) {
            text += NbBundle.getMessage(PostSummaryPageWizardStepPanel.class, "PostSummaryPageWizardStepPanel.log",
                    wd.getProperty("LOG_FILE_PATH"));
        }
        // setText replaces the whole content, so revisiting the page shows the current properties
        // rather than piling up older text.
        summaryPane.setText(text);
    }

    public void storeSettings(Object settings) {
    }
}
