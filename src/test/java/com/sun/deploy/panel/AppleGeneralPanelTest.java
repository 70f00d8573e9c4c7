/*
 * Tests the Java version settings panel against the VMs that NativeJavaVMSupport reports for the
 * application and applet tasks. One test reorders the application list, saves it and resets it,
 * checking the stored orders each time. The other checks that the applet settings action follows
 * the list selection and that OK in the settings panel saves its edits.
 */
package com.sun.deploy.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import apple.util.JavaVMInfo;
import apple.util.NativeJavaVMSupport;

import java.util.List;

import javax.swing.JList;

import org.junit.Test;

public class AppleGeneralPanelTest {

    @Test
    public void panelShowsTheJavaVersionsAndKeepsTheirNewOrder() {
        AppleGeneralPanel panel = new AppleGeneralPanel();
        JList list = panel.controller.getAppJVMList();
        AppleJVMOrderListModel model = (AppleJVMOrderListModel) list.getModel();
        List<JavaVMInfo> installed = NativeJavaVMSupport.getOrderedJavaVMInfoForTask(NativeJavaVMSupport.APPLICATION_TASK);
        assertEquals(installed.size(), model.getSize());
        // With fewer than two VMs the rest of the test is skipped rather than failed, since there
        // is nothing to reorder.
        assumeTrue("two Java versions are needed to reorder", model.getSize() >= 2);
        assertFalse(panel.controller.getShowAppletSettingsAction().isEnabled());

        // what a drop onto the first row leaves in the list, then saved as AppleJVMOrderList.drop does
        model.add(0, model.remove(1));
        // save writes the model's order back, so the next query sees the swap: installed [A, B,
        // ...] reads back as [B, A, ...], while the applet order stays as installed.
        model.save();
        List<JavaVMInfo> reordered = NativeJavaVMSupport.getOrderedJavaVMInfoForTask(NativeJavaVMSupport.APPLICATION_TASK);
        assertEquals(installed.get(1), reordered.get(0));
        assertEquals(installed.get(0), reordered.get(1));
        assertEquals(installed, NativeJavaVMSupport.getOrderedJavaVMInfoForTask(NativeJavaVMSupport.APPLET_TASK));

        // Reset runs with a null event; afterwards both the stored order and the model are back to
        // the installed order.
        panel.controller.getAppJVMListResetAction().actionPerformed(null);
        assertEquals(installed, NativeJavaVMSupport.getOrderedJavaVMInfoForTask(NativeJavaVMSupport.APPLICATION_TASK));
        assertEquals(installed.get(0), model.getElementAt(0));
    }

    @Test
    public void selectingAnAppletVersionEnablesItsSettingsAndOkSavesThem() {
        AppleSettingsController controller = new AppleGeneralPanel().controller;
        controller.getAppletJVMList().setSelectedIndex(0);
        assertTrue(controller.getShowAppletSettingsAction().isEnabled());
        controller.getAppJVMList().setSelectedIndex(0);
        assertFalse(controller.getShowAppletSettingsAction().isEnabled());

        JavaVMInfo jvm = (JavaVMInfo) controller.appletModel.getElementAt(0);
        final boolean[] closed = {false};
        // The last argument runs on close; it sets closed[0], so the test can see that OK closed
        // the panel.
        AppleAppletSettingsPanel settings = new AppleAppletSettingsPanel(controller.appletModel, jvm, e -> closed[0] = true);
        settings.optionsTextArea.setText(" -Xmx512m\n-Dx=1 ");
        settings.antialias.setSelected(true);
        settings.okButton.doClick();
        assertTrue(closed[0]);
        JavaVMInfo saved = NativeJavaVMSupport.getOrderedJavaVMInfoForTask(NativeJavaVMSupport.APPLET_TASK).get(0);
        // The options come back trimmed and joined by one space: " -Xmx512m\n-Dx=1 " becomes
        // "-Xmx512m -Dx=1", and the checkbox is saved as the string "true".
        assertEquals("-Xmx512m -Dx=1", saved.getUserData("deployment.javapi.jre.args"));
        assertEquals("true", saved.getUserData("deployment.javapi.jre.smoothtext"));
    }
}
