/*
 * Builds the installer's wizard dialogs as plain Swing windows. getDefault hands out one shared
 * DialogDisplayerFrame, which it creates on the first call under the class lock. createDialog puts
 * the wizard's message component in the centre and its option components in a right-aligned row
 * below. It then ties closing to the wizard's value: the dialog hides when the value set on the
 * WizardDescriptor is one of its closing options. The window's close button goes through the same
 * path by setting CLOSED_OPTION.
 */
package org.netbeans.modules.componentinstaller;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.openide.WizardDescriptor;

/**
 * Makes the dialogs of the stand-alone installer, which runs without the IDE's window system.
 */
public abstract class ComponentInstallerDialogDisplayer {

    private static ComponentInstallerDialogDisplayer mDefault = null;

    public static synchronized ComponentInstallerDialogDisplayer getDefault() {
        if (mDefault == null) {
            mDefault = new DialogDisplayerFrame();
        }
        return mDefault;
    }

    /**
     * A modal dialog over the owner frame showing the wizard's content and options; it closes
     * when the wizard's value becomes one of its closing options.
     */
    public abstract JDialog createDialog(WizardDescriptor wizDesc, Frame owner);

    /** Shows the dialogs in a frame of their own. */
    public static class DialogDisplayerFrame extends ComponentInstallerDialogDisplayer {

        public JDialog createDialog(final WizardDescriptor wizDesc, Frame owner) {
            // Modal, so the caller's setVisible(true) blocks until the property listener hides the
            // dialog; the dialog is returned without being shown.
            final JDialog dialog = new JDialog(owner, wizDesc.getTitle(), true);
            // The close button must not hide the window by itself; the window listener below turns
            // it into a value change instead.
            dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            dialog.getContentPane().setLayout(new BorderLayout());
            // The message must be a Component, and so must each option below, or the cast throws
            // ClassCastException.
            dialog.getContentPane().add((Component) wizDesc.getMessage(), BorderLayout.CENTER);
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            for (Object option : wizDesc.getOptions()) {
                buttons.add((Component) option);
            }
            dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
            wizDesc.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    if (WizardDescriptor.PROP_VALUE.equals(evt.getPropertyName())
                            && Arrays.asList(wizDesc.getClosingOptions()).contains(evt.getNewValue())) {
                        dialog.setVisible(false);
                    }
                }
            });
            dialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // This hides the dialog only if CLOSED_OPTION is among the closing options;
                    // otherwise the close button leaves it open.
                    wizDesc.setValue(WizardDescriptor.CLOSED_OPTION);
                }
            });
            dialog.setSize(800, 560);
            return dialog;
        }
    }
}
