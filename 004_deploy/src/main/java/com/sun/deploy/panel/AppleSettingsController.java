/*
 * Builds two JVM order lists, one for applets and one for applications, each backed by a model
 * tied to a native task, with a reset action per list that clears that task's stored order and
 * reloads the model. Each list's selection changes are sent to a shared selection listener list,
 * on which this controller and both lists are registered. The controller keeps the JVM chosen in
 * the applet list and enables the applet settings action only while one is set. That action opens
 * a modal dialog over the parent's window, showing a settings panel for the chosen JVM.
 */
package com.sun.deploy.panel;

import apple.util.JavaVMInfo;
import apple.util.JavaVMInfoSelectionListener;
import apple.util.JavaVMInfoSelectionListenerList;
import apple.util.NativeJavaVMSupport;

import com.sun.deploy.config.Config;
import com.sun.deploy.resources.ResourceManager;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller for the list of JVMs.
 */
public class AppleSettingsController
                   implements JavaVMInfoSelectionListener {
    
    final JavaVMInfoSelectionListenerList selectionManager;
    {
        // Runs before the constructor body, so the controller is registered on the listener list
        // ahead of both lists added there.
        selectionManager = new JavaVMInfoSelectionListenerList();
        selectionManager.addJVMSelectionListener(this);
    }
    
    final AppleJVMOrderListModel appletModel;
    final AppleJVMOrderList appletJVMList;
    final Action appletListResetAction;
    final Action showAppletSettingsAction;
    /**
     * JVM chosen in the applet list, or null; it gates showAppletSettingsAction and is handed to
     * the settings panel.
     */
    JavaVMInfo selectedAppletJVMInfo;
    
    public AppleSettingsController(final JComponent parent) {
        // Captured so the anonymous action below can call back into this controller.
        final AppleSettingsController self = this;
        
        appletModel = new AppleJVMOrderListModel(NativeJavaVMSupport.APPLET_TASK);
        appletJVMList = new AppleJVMOrderList();
        appletJVMList.setModel(appletModel);
        selectionManager.addJVMSelectionListener(appletJVMList);
        appletJVMList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent lse) {
               int idx = appletJVMList.getSelectedIndex();
               // getSelectedIndex gives -1 when nothing is selected, which is reported as a null
               // JVM so the choice is cleared.
               if (idx < 0) {
                   selectionManager.javaVMInfoSelected(appletJVMList, null);
               } else {
                   selectionManager.javaVMInfoSelected(appletJVMList, (JavaVMInfo)appletJVMList.getModel().getElementAt(idx));
               }
            }
        });
        
        appletListResetAction = new AbstractAction(ResourceManager.getMessage("cache.settings.dialog.restore_btn")) {
            public void actionPerformed(ActionEvent ae) {
               // Passing null clears the applet task's stored order; refresh then reloads the
               // model so the list shows the order now held natively.
               NativeJavaVMSupport.setJavaVMOrderForTask(NativeJavaVMSupport.APPLET_TASK, null);
               appletModel.refresh();
            }
        };
        
        showAppletSettingsAction = new AbstractAction(getMessage("java.panel.plugin.settings.Button.text")) {
            public void actionPerformed(ActionEvent ae) {
                self.showAppletSettingsDialog(parent);
            }
        };
        
        appModel = new AppleJVMOrderListModel(NativeJavaVMSupport.APPLICATION_TASK);
        appJVMList = new AppleJVMOrderList();
        appJVMList.setModel(appModel);
        selectionManager.addJVMSelectionListener(appJVMList);
        appJVMList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent lse) {
               int idx = appJVMList.getSelectedIndex();
               if (idx < 0) {
                   selectionManager.javaVMInfoSelected(appJVMList, null);
               } else {
                   selectionManager.javaVMInfoSelected(appJVMList, (JavaVMInfo)appJVMList.getModel().getElementAt(idx));
               }
            }
        });
        
        appListResetAction = new AbstractAction(ResourceManager.getMessage("cache.settings.dialog.restore_btn")) {
            public void actionPerformed(ActionEvent ae) {
               NativeJavaVMSupport.setJavaVMOrderForTask(NativeJavaVMSupport.APPLICATION_TASK, null);
               appModel.refresh();
            }
        };
        // Called last because it needs showAppletSettingsAction to be assigned; with a null source
        // the settings action starts disabled.
        javaVMInfoSelected(null, null);
    }
    
    /**
     * Only events from the applet list keep a choice; for example, picking a JVM in the
     * application list sets the field to null and disables the settings action.
     */
    public void javaVMInfoSelected(final Object source, final JavaVMInfo info) {
        if (source != appletJVMList) {
            this.selectedAppletJVMInfo = null;
        } else {
            this.selectedAppletJVMInfo = info;
        }
        showAppletSettingsAction.setEnabled(this.selectedAppletJVMInfo != null);
    }
    
    
    public JList getAppletJVMList() { return appletJVMList; }
    public Action getAppletJVMListResetAction() {
        return appletListResetAction;
    }
    public Action getShowAppletSettingsAction() {
        return showAppletSettingsAction;
    }
    
    
    final AppleJVMOrderListModel appModel;
    final AppleJVMOrderList appJVMList;
    final Action appListResetAction;
    
    public JList getAppJVMList() { return appJVMList; }
    public Action getAppJVMListResetAction() {
        return appListResetAction;
    }

    void showAppletSettingsDialog(final JComponent parent) {
        // The cast expects the parent's window ancestor to be a Frame or null.
        final JDialog dialog = new JDialog((Frame)SwingUtilities.getWindowAncestor(parent));
        dialog.setTitle(getMessage("java.panel.plugin.settings.dialog.Title.text"));
        dialog.setModal(true);
        
        final AppleAppletSettingsPanel panel = 
            new AppleAppletSettingsPanel(appletModel, selectedAppletJVMInfo,
            new AbstractAction() {
                // Hiding the modal dialog lets setVisible(true) below return.
                public void actionPerformed(ActionEvent ae) {
                    dialog.setVisible(false);
                }
            });
        dialog.setContentPane(panel);
        dialog.getRootPane().setDefaultButton(panel.okButton);
        dialog.setSize(350, 250);
        dialog.setLocationRelativeTo(parent);
        dialog.setResizable(false);
        // When this check holds, the dialog blocks only its own document window, and the client
        // property asks for it to be shown as a sheet.
        if (Config.isJavaVersionAtLeast16()) {
            dialog.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
            dialog.getRootPane().putClientProperty("apple.awt.documentModalSheet", Boolean.TRUE);
        }
        // Blocks until the panel's action hides the dialog; dispose then releases its window
        // resources.
        dialog.setVisible(true);
        dialog.dispose();
    }
    
    /**
     * Looks the key up through ResourceManager, as the reset actions do directly.
     */
    String getMessage(final String key) {
        return ResourceManager.getMessage(key);
    }
    
}
