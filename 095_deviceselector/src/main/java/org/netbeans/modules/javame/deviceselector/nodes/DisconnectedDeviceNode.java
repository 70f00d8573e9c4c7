/*
 * Shows one device as a greyed leaf tree node marked disconnected. The node offers reconnect, info
 * and disconnect actions, with info as the default action.
 */
package org.netbeans.modules.javame.deviceselector.nodes;

import javax.swing.Action;

import org.netbeans.modules.javame.deviceselector.actions.DeviceDisconnectAction;
import org.netbeans.modules.javame.deviceselector.actions.DeviceInfoAction;
import org.netbeans.modules.javame.deviceselector.actions.DeviceReconnectAction;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;
import org.openide.util.lookup.Lookups;

public class DisconnectedDeviceNode extends AbstractNode {
    private final Device device;

    private final Action deviceInfoAction;
    private final Action deviceReconnectAction;
    private final Action deviceDisconnectAction;


    public DisconnectedDeviceNode(Device device) {
        // The device is placed in the node's lookup, so code holding the node can reach the device
        // through it.
        super(Children.LEAF, Lookups.fixed(new Object[] { device }));
        this.device = device;

        // Actions are built once per node and reused by every getActions call.
        deviceInfoAction = new DeviceInfoAction(device);
        deviceReconnectAction = new DeviceReconnectAction(device);
        deviceDisconnectAction = new DeviceDisconnectAction(device);

        String name = device.getName();

        // Example: a device with address A shows as "Name [A]", while a device without an address
        // shows just its name.
        if (device.getDeviceAddr() != null) {
            name = name + " [" + device.getDeviceAddr() + ']'; // NOI18N
        }

        setDisplayName(name);

        String disconnected = NbBundle.getMessage(DisconnectedDeviceNode.class, "LBL_Disconnected");
        setShortDescription(disconnected);

        setIconBaseWithExtension("org/netbeans/modules/javame/deviceselector/resources/disconnected_device.png");
    }

    public String getHtmlDisplayName() {
        // The leading '!' makes the NetBeans HTML renderer read controlShadow as a UI colour key,
        // which greys out the name.
        return "<font color='!controlShadow'>"+getDisplayName()+"</font>"; //NOI18N
    }

    public Device getDevice() {
      return device;
    }

    public @Override Action[] getActions(boolean context) {
            // The order of this array is the popup menu order.
            return new Action[] {
              deviceReconnectAction,
              deviceInfoAction,
              deviceDisconnectAction
            };
    }

     /**
      * Default action of the node, for example on double-click.
      */
     public @Override Action getPreferredAction() {
         return deviceInfoAction;
    }

}
