/*
 * Menu action that hands a device's address to the device manager again. The work runs on a
 * RequestProcessor thread, away from the event thread. Any exception it throws ends in a message
 * dialog instead of propagating.
 */
package org.netbeans.modules.javame.deviceselector.actions;

import com.sun.jme.toolkit.devicedetection.api.DeviceIpAddress;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

/** Gives the device manager the disconnected device's address again, so it looks for the device there. */
public class DeviceReconnectAction extends AbstractAction {

    private final Device device;

    public DeviceReconnectAction(Device device) {
        super(NbBundle.getMessage(DeviceReconnectAction.class, "CTL_DeviceReconnectAction"));
        this.device = device;
    }

    public void actionPerformed(ActionEvent ae) {
        // Keeps the call to the device manager off the event thread that delivers the action.
        RequestProcessor.getDefault().execute(new Runnable() {

            public void run() {
                try {
                    // Wraps the device's address in a DeviceIpAddress for the address manager.
                    DevicemanagerHelper.getDevAddressManager().addDeviceAddress(new DeviceIpAddress(device.getDeviceAddr()));
                } catch (Exception e) {
                    String msg = NbBundle.getMessage(DeviceReconnectAction.class, "LBL_DeviceReconnectFailed");
                    DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(msg));
                }
            }
        });
    }
}
