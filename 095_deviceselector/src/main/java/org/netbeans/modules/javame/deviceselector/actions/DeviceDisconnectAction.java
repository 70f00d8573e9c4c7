/*
 * Action that disconnects a device by removing its IP address from the device address manager, on
 * a background RequestProcessor thread.
 */
package org.netbeans.modules.javame.deviceselector.actions;

import com.sun.jme.toolkit.devicedetection.api.DeviceAddress;
import com.sun.jme.toolkit.devicedetection.api.DeviceIpAddress;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

public class DeviceDisconnectAction extends AbstractAction {

    private Device device;

    public DeviceDisconnectAction(Device device) {
        super(NbBundle.getMessage(DeviceDisconnectAction.class, "CTL_DeviceDisconnectAction"));
        this.device = device;
    }

    /**
     * The address is built from device.getDeviceAddr() when the action runs, not when it is
     * constructed. Any exception while building or removing it is shown as a generic localized
     * failure dialog, so the exception's own message is not displayed.
     */
    public void actionPerformed(ActionEvent ae) {
        RequestProcessor.getDefault().execute(new Runnable() {

            public void run() {
                try {
                    DeviceAddress address = new DeviceIpAddress(device.getDeviceAddr());
                    DevicemanagerHelper.getDevAddressManager().removeDeviceAddress(address);
                } catch (Exception e) {
                    String msg = NbBundle.getMessage(DeviceDisconnectAction.class, "LBL_DeviceDisconnectFailed");
                    NotifyDescriptor desc = new NotifyDescriptor.Message(msg);
                    DialogDisplayer.getDefault().notify(desc);
                }
            }
        });
    }
}
