/*
 * An Ant task that opens a network monitor window for a named device. It resolves the name to a
 * device id and starts the container module that supplies device connections. It then opens a
 * connection and registers a listener that passes each monitored channel to a table panel's model.
 * The panel is shown in a window built on the Swing event thread, and closing that window closes
 * the connection.
 */
package org.netbeans.modules.javame.netmon.ant;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.netmon.channel.NetmonListener;
import com.sun.jme.toolkit.remoting.client.api.DeviceConnectionManager;
import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;

import java.awt.BorderLayout;

import javax.swing.SwingUtilities;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.netmon.table.NetmonTablePanel;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

public class OpenNetmon extends Task {

    /**
     * Name of the device to monitor; it must be set before execute runs, and it is also passed
     * with each model update and used in the window title.
     */
    private String device;

    /**
     * Opens the network monitor of the device: a window with the table of the connections the device opens,
     * fed by the device's network monitor until the window is closed.
     */
    @Override
    public void execute() throws BuildException {
        if (device == null) {
            throw new BuildException(NbBundle.getMessage(OpenNetmon.class, "ERR_NoDevice"), getLocation()); // NOI18N
        }
        DeviceManager deviceManager = DevicemanagerHelper.getDeviceManager();
        // A missing device manager gives -1, so it ends in the same unknown-device error as an
        // unrecognised name.
        int id = deviceManager == null ? -1 : deviceManager.lookupDeviceId(device);
        if (id == -1) {
            throw new BuildException(NbBundle.getMessage(OpenNetmon.class, "ERR_UnknownDevice", device), getLocation()); // NOI18N
        }
        try {
            ContainerSupport containerSupport = ContainerSupport.getInstance();
            // The module is started before the lookup, since the connection manager is found
            // through the container's naming context.
            containerSupport.startModule("device-connection-manager"); // NOI18N
            DeviceConnectionManager connections = (DeviceConnectionManager) containerSupport.getNamingContext().lookup("DeviceConnectionManager"); // NOI18N
            final ObjectServerConnection connection = connections.openDeviceConnection(id);
            final NetmonTablePanel panel;
            try {
                panel = new NetmonTablePanel(false);
                NetmonListener listener = channel -> panel.getModel().update(channel, device);
                connection.registerCallback("NetworkMonitor", NetmonListener.class, listener, "addNetmonListener", "removeNetmonListener"); // NOI18N
            } catch (Exception ex) {
                connection.close();
                throw ex;
            }
            // execute returns without waiting for the window to appear.
            SwingUtilities.invokeLater(() -> {
                TopComponent tc = new TopComponent() {
                    @Override
                    protected void componentClosed() {
                        // Closing the window releases the device connection.
                        connection.close();
                    }
                };
                tc.setLayout(new BorderLayout());
                tc.add(panel, BorderLayout.CENTER);
                tc.setName(NbBundle.getMessage(OpenNetmon.class, "CTL_NetmonWindow", device)); // NOI18N
                tc.setDisplayName(tc.getName());
                tc.open();
                tc.requestActive();
            });
        } catch (Exception e) {
            // Any failure here, including a failed lookup or cast, becomes a build error at this
            // task's location.
            throw new BuildException(e, getLocation());
        }
    }

    /**
     * @return the device
     */
    public String getDevice() {
        return device;
    }

    /**
     * @param device the device to set
     */
    public void setDevice(String device) {
        this.device = device;
    }

}
