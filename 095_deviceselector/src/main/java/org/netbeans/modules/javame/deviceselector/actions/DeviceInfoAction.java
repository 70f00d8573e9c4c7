/*
 * Action that shows a device's info page in the device info window and makes sure the properties
 * window is open as well.
 */
package org.netbeans.modules.javame.deviceselector.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.ui.DeviceInfoTopComponent;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public class DeviceInfoAction extends AbstractAction {

    private Device device;
    
    public DeviceInfoAction() {
        super(NbBundle.getMessage(DeviceInfoAction.class, "CTL_DeviceInfoAction"));
    }
    
    public DeviceInfoAction(Device device) {
        super(NbBundle.getMessage(DeviceInfoAction.class, "CTL_DeviceInfoAction"));
        this.device = device;
    }

    public void actionPerformed(ActionEvent evt) {
        DeviceInfoTopComponent deviceInfoTopComponent = DeviceInfoTopComponent.findInstance();
        // With no device or no info page, null is passed to setPage.
        if(device != null && device.getInfoPage() != null) {
            deviceInfoTopComponent.setPage(device.getInfoPage());
        } else {
            deviceInfoTopComponent.setPage(null);
        }
        deviceInfoTopComponent.open();
        // The properties window is looked up by the ID properties and opened only if it is closed.
        TopComponent propertiesTopComponent = WindowManager.getDefault().findTopComponent("properties");
        if(!propertiesTopComponent.isOpened()) {
            propertiesTopComponent.open();
        }
        // The info window is activated last, after the properties window may have opened, so it is
        // the one left active.
        deviceInfoTopComponent.requestActive();
    }
}
