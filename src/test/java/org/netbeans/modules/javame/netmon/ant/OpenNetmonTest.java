/*
 * Checks the opennetmon Ant task end to end: run wraps a task element in a one-target build file
 * and executes it, and the test then finds the Network Monitor window that the task activated. It
 * opens a real loopback socket through the device's NetworkMonitor so that the traffic reaches the
 * window's table model, and it polls the model until the rows arrive. A second run without the
 * device attribute must fail the build with a message that names the device.
 */
package org.netbeans.modules.javame.netmon.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.netmon.channel.NetworkMonitor;
import com.sun.jme.toolkit.remoting.client.api.DeviceConnectionManager;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.netmon.table.NetmonTableModel;
import org.netbeans.modules.javame.netmon.table.NetmonTablePanel;
import org.openide.windows.TopComponent;

public class OpenNetmonTest {

    /** Runs the build file with the task, as the IDE runs build files: by Ant in its own JVM. */
    private static void run(String task) throws Exception {
        // The build file is a temporary file removed when the JVM exits. The taskdef loads the
        // task definitions from the antlib resource on the class path, so the task name resolves
        // without a classname.
        File build = File.createTempFile("netmon", ".xml");
        build.deleteOnExit();
        Files.writeString(build.toPath(), "<project default='monitor'>"
                + "<taskdef resource='org/netbeans/modules/javame/netmon/ant/antlib.xml'/>"
                + "<target name='monitor'>" + task + "</target>"
                + "</project>");
        // init must come before configureProject so that the built-in tasks and types are defined
        // when the file is parsed.
        Project project = new Project();
        project.init();
        ProjectHelper.configureProject(project, build);
        // Runs the target named in the project's default attribute, here monitor.
        project.executeTarget(project.getDefaultTarget());
    }

    /** The monitor of the device shows the connection the device opens; a task without a device fails the build. */
    @Test
    public void opensTheMonitorOfTheDeviceWithTheConnectionsItOpens() throws Exception {
        TestSdk.sdk();
        run("<opennetmon device='DefaultCldcPhone1'/>");
        // The window is opened through the event queue, so the queued events are flushed before
        // the registry is asked for the activated component.
        TestSdk.flushEvents();
        TopComponent window = TopComponent.getRegistry().getActivated();
        assertEquals("Network Monitor - DefaultCldcPhone1", window.getDisplayName());
        NetmonTableModel model = TestSdk.find(window, NetmonTablePanel.class).getModel();

        DeviceManager dm = DevicemanagerHelper.getDeviceManager();
        DeviceConnectionManager connections = (DeviceConnectionManager) ContainerSupport.getInstance().getNamingContext().lookup("DeviceConnectionManager");
        // The device is found by its name in the device manager, and its connection yields the
        // NetworkMonitor object that opens monitored connections.
        NetworkMonitor device = (NetworkMonitor) connections.openDeviceConnection(dm.lookupDeviceId("DefaultCldcPhone1"))
                .findObject(NetworkMonitor.class, "NetworkMonitor");
        // Port 0 lets the system pick a free port, and the backlog of one is enough for the single
        // connection; the server listens on loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "socket://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort();
            try (Socket s = device.open(url); Socket peer = server.accept()) {
                s.getOutputStream().write("hello".getBytes());
                // Reading back exactly five bytes on the server side proves the data left the
                // device socket before the table is checked.
                assertEquals(5, peer.getInputStream().readNBytes(5).length);
                // The table fills asynchronously, so await polls until it holds two rows and the
                // first row's Size column counts the five bytes sent.
                TestSdk.await(() -> model.getRowCount() == 2 && (Long) model.getValueAt(0, model.findColumn("Size")) == 5, "the connection's rows");
                assertEquals(url, model.getValueAt(0, model.findColumn("URL")));
                assertEquals("DefaultCldcPhone1", model.getValueAt(0, model.findColumn("Device")));
            }
        }
        // Closing both sockets at the end of the try block is what must clear the Active flag of
        // the first row.
        TestSdk.await(() -> !(Boolean) model.getValueAt(0, model.findColumn("Active")), "the closed connection");

        // Without the device attribute the task must throw BuildException; reaching fail means the
        // build ran.
        try {
            run("<opennetmon/>");
            fail("A build file without a device is run");
        } catch (BuildException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("device"));
        }
    }
}
