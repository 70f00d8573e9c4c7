/*
 * Drives the memory monitor from end to end. record encodes one binary monitor record.
 * monitorSaveAndOpen opens the live monitor if needed and sends records to the first registered
 * device's MemoryMonitor in two sendData calls. It then saves the snapshot as an .mms file under
 * TestSdk.ROOT and opens it again through the file node's Open action. While the device manager is
 * held busy, it returns the ObjectsMonitor of the snapshot window. MemProfFindScreenTest also uses
 * this helper. The test checks that the reopened snapshot lists the same classes, counts and
 * sizes.
 */
package org.netbeans.modules.javame.memprof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.jme.toolkit.device.memorymonitor.api.BinaryParser;
import com.sun.jme.toolkit.device.memorymonitor.api.MemoryMonitor;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.remoting.client.api.DeviceConnectionManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.memprof.monitor.ObjectsMonitor;
import org.openide.actions.OpenAction;
import org.openide.explorer.ExplorerPanel;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.loaders.SaveAsCapable;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class MemProfTopComponentTest {

    /** One memory monitor record. */
    private static byte[] record(int type, Object... fields) throws IOException {
        // The fields are written to their own buffer first, so their total length is known for the
        // header.
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(payload);
        // Long writes 8 bytes, Integer 4 and Short 2; anything else is cast to String and written
        // by writeUTF as a 2-byte length then modified UTF-8.
        for (Object f : fields) {
            if (f instanceof Long) {
                d.writeLong((Long) f);
            } else if (f instanceof Integer) {
                d.writeInt((Integer) f);
            } else if (f instanceof Short) {
                d.writeShort((Short) f);
            } else {
                d.writeUTF((String) f);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream r = new DataOutputStream(out);
        // Layout: one type byte, a 2-byte payload length, then the payload. For example,
        // record(FREE, 2) is 1 + 2 + 4 = 7 bytes. The length fits only when the payload is below
        // 65536 bytes.
        r.writeByte(type);
        r.writeShort(payload.size());
        r.write(payload.toByteArray());
        return out.toByteArray();
    }

    /**
     * Opens the monitor, has the first device allocate two Foo (one freed again) and a String, saves the
     * snapshot and opens it; the objects of the snapshot's window are taken while the device manager waits,
     * before a device of its own is shown in the window.
     */
    static ObjectsMonitor monitorSaveAndOpen(final String name) throws Exception {
        TestSdk.sdk();
        final MemProfTopComponent live = MemProfTopComponent.findInstance();
        // Opens the live monitor only once, because several tests reuse the same window.
        if (!live.isOpened()) {
            assertTrue(new MemProfAction().isEnabled());
            SwingUtilities.invokeAndWait(() -> new MemProfAction().actionPerformed(null));
        }
        // The window adds its ObjectsMonitor only once a device is shown, and records can only be
        // sent after that.
        TestSdk.await(() -> TestSdk.find(live, ObjectsMonitor.class) != null, "a device in the monitor");
        DeviceManager dm = DevicemanagerHelper.getDeviceManager();
        // The device connection manager is taken from the container's naming context.
        DeviceConnectionManager connections = (DeviceConnectionManager) ContainerSupport.getInstance().getNamingContext().lookup("DeviceConnectionManager");
        // Takes the first registered device and turns its name into the id that
        // openDeviceConnection needs.
        int id = dm.lookupDeviceId(dm.getDeviceRegistrations()[0].getName());
        MemoryMonitor monitor = (MemoryMonitor) connections.openDeviceConnection(id).findObject(MemoryMonitor.class, "MemoryMonitor");
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // The HEAP record carries two longs.
        data.write(record(BinaryParser.HEAP, 4096L, 1000000L));
        // ALLOC fields: object id, class, size, two ints, then a short that matches the number of
        // method names after it (2 here, 1 for the String).
        data.write(record(BinaryParser.ALLOC, 1, "com.example.Foo", 24, 1, 1, (short) 2, "com.example.Foo.<init>", "com.example.Main.run"));
        data.write(record(BinaryParser.ALLOC, 2, "com.example.Foo", 24, 1, 1, (short) 2, "com.example.Foo.<init>", "com.example.Main.run"));
        byte[] string = record(BinaryParser.ALLOC, 3, "java.lang.String", 40, 1, 1, (short) 1, "com.example.Main.run");
        // The first 5 bytes of the String record are the type, the length and half of the int id
        // 3. The record is split mid-field across the two sendData calls, and the String is still
        // expected in the snapshot.
        data.write(string, 0, 5);
        monitor.sendData(data.toByteArray());
        data.reset();
        data.write(string, 5, string.length - 5);
        // Frees object 2, which leaves one live Foo out of two allocated.
        data.write(record(BinaryParser.FREE, 2));
        monitor.sendData(data.toByteArray());
        // The live window offers SaveAsCapable in its lookup only once it has data to save.
        TestSdk.await(() -> live.getLookup().lookup(SaveAsCapable.class) != null, "the snapshot to be savable");

        final FileObject folder = FileUtil.toFileObject(TestSdk.ROOT);
        // Saves on the event thread; the checked IOException is wrapped, because the lambda cannot
        // throw it.
        SwingUtilities.invokeAndWait(() -> {
            try {
                live.getLookup().lookup(SaveAsCapable.class).saveAs(folder, name);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // The snapshot is saved under the given name with the extension mms.
        FileObject saved = folder.getFileObject(name, "mms");
        assertNotNull(saved);

        // The queued task blocks the device manager until the latch is released. The snapshot
        // window is then opened and read while the device manager waits, before a device of its
        // own is shown in it.
        final CountDownLatch hold = new CountDownLatch(1);
        DevicemanagerHelper.runDeviceManagerOperation(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, false);
        try {
            // the saved file's node offers Open, and its default action is Open: a double-click in an explorer
            final Node node = DataObject.find(saved).getNodeDelegate();
            // The first entry of the node's actions must be the Open system action.
            assertEquals("Open", ((SystemAction) node.getActions(false)[0]).getName());
            final Action open = node.getPreferredAction();
            assertSame(SystemAction.get(OpenAction.class), open);
            SwingUtilities.invokeAndWait(() -> {
                // A real explorer that holds and selects the node is opened and made active, so
                // the Open action runs with that node as its context.
                ExplorerPanel explorer = new ExplorerPanel();
                explorer.getExplorerManager().setRootContext(node);
                try {
                    explorer.getExplorerManager().setSelectedNodes(new Node[] {node});
                } catch (PropertyVetoException e) {
                    throw new IllegalStateException(e);
                }
                explorer.open();
                explorer.requestActive();
                open.actionPerformed(new ActionEvent(node, ActionEvent.ACTION_PERFORMED, "Open"));
            });
            TestSdk.flushEvents();
            // Open activates the new snapshot window, so the activated component is the snapshot.
            TopComponent snapshot = TopComponent.getRegistry().getActivated();
            assertTrue(snapshot.getDisplayName().startsWith("Memory Monitor Snapshot"));
            return TestSdk.find(snapshot, ObjectsMonitor.class);
        } finally {
            // Releases the device manager even when an assertion fails, so later operations do not
            // wait forever.
            hold.countDown();
        }
    }

    @Test
    public void aSavedSnapshotOpensWithTheSameObjects() throws Exception {
        JTable classes = TestSdk.find(monitorSaveAndOpen("snapshot"), JTable.class);
        // Two classes: Foo and String.
        assertEquals(2, classes.getRowCount());
        assertEquals("com.example.Foo", classes.getValueAt(0, 0));
        // Foo was allocated twice and freed once, which gives 1 in column 1 and 2 in column 2.
        assertEquals(1L, classes.getValueAt(0, 1));
        assertEquals(2L, classes.getValueAt(0, 2));
        // Column 3 holds the size given in the ALLOC records: 24 for Foo and 40 for String.
        assertEquals(24L, classes.getValueAt(0, 3));
        assertEquals("java.lang.String", classes.getValueAt(1, 0));
        assertEquals(40L, classes.getValueAt(1, 3));
        // The saved file is the snapshot opened above, and it must not be empty.
        assertTrue(new File(TestSdk.ROOT, "snapshot.mms").length() > 0);
    }
}
