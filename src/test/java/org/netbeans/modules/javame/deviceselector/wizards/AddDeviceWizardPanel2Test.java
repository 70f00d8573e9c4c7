/*
 * Tests the second step of the add-device wizard. detect puts an address into a one-panel wizard
 * and calls readSettings, which is what starts detection at that address. Detection at
 * "phone.test" must add ExternalPhone1 to the device manager and the address to the IP address
 * list. Cancelling, through storeSettings with CANCEL_OPTION as the wizard's value, must remove
 * both again. No device at "nowhere.test" leaves the step invalid, adds no device, and leaves no
 * address after a cancel.
 */
package org.netbeans.modules.javame.deviceselector.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddress;
import com.sun.jme.toolkit.devicedetection.api.DeviceIpAddress;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.openide.WizardDescriptor;

public class AddDeviceWizardPanel2Test {

    /**
     * The address must be stored under IP_PROPERTY before readSettings, because readSettings is
     * the call that reads it.
     */
    private static WizardDescriptor detect(AddDeviceWizardPanel2 panel, String address) {
        WizardDescriptor wizard = new WizardDescriptor(new WizardDescriptor.Panel[]{panel});
        wizard.putProperty(AddDeviceWizardProperties.IP_PROPERTY, address);
        panel.readSettings(wizard);
        return wizard;
    }

    private static List<DeviceAddress> addresses() {
        // Wraps the IP addresses known to the address manager in a list, so contains can check for
        // one address.
        return Arrays.asList(DevicemanagerHelper.getDevAddressManager().getDeviceAddresses(DeviceIpAddress.class));
    }

    @Test
    public void detectsTheDeviceAtTheAddressAndCancelTakesItBack() throws Exception {
        TestSdk.sdk();
        DeviceManager dm = DevicemanagerHelper.getDeviceManager();
        AddDeviceWizardPanel2 panel = new AddDeviceWizardPanel2();
        WizardDescriptor wizard = detect(panel, "phone.test");
        assertTrue(panel.isValid());
        // lookupDeviceId returns -1 for an unknown name, so any other value means the device was
        // added.
        assertTrue(dm.lookupDeviceId("ExternalPhone1") != -1);
        assertTrue(addresses().contains(new DeviceIpAddress("phone.test")));

        // storeSettings checks the wizard's value; with CANCEL_OPTION it removes what readSettings
        // added.
        wizard.setValue(WizardDescriptor.CANCEL_OPTION);
        panel.storeSettings(wizard);
        assertEquals(-1, dm.lookupDeviceId("ExternalPhone1"));
        assertFalse(addresses().contains(new DeviceIpAddress("phone.test")));
    }

    @Test
    public void noDeviceAtTheAddressLeavesTheStepInvalid() throws Exception {
        TestSdk.sdk();
        AddDeviceWizardPanel2 panel = new AddDeviceWizardPanel2();
        WizardDescriptor wizard = detect(panel, "nowhere.test");
        assertFalse(panel.isValid());
        assertEquals(-1, DevicemanagerHelper.getDeviceManager().lookupDeviceId("ExternalPhone1"));
        wizard.setValue(WizardDescriptor.CANCEL_OPTION);
        // Even a failed detection is cancelled the same way, and no address may stay behind.
        panel.storeSettings(wizard);
        assertFalse(addresses().contains(new DeviceIpAddress("nowhere.test")));
    }
}
