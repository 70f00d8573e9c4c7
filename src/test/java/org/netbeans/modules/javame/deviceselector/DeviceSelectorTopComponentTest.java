/*
 * Exercises the device selector after TestSdk.sdk() and a model refresh. The first test opens the
 * selector window through its action and walks the explorer tree of brand nodes and device nodes.
 * It then edits the heapsize property of DefaultCldcPhone1 and reads device.properties from the
 * device's work folder to see what was stored. The other two tests build a DeviceNode straight
 * from the model's Device. They check that no property set lists a name twice, that some display
 * labels are right, and what the card-emulator properties hold.
 */
package org.netbeans.modules.javame.deviceselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.model.Brand;
import org.netbeans.modules.javame.deviceselector.model.DeviceSelectorModel;
import org.netbeans.modules.javame.deviceselector.nodes.DeviceNode;
import org.openide.nodes.Node;

public class DeviceSelectorTopComponentTest {

    @Test
    public void listsTheDevicesByGroupAndAPropertyEditIsStored() throws Exception {
        TestSdk.sdk();
        // Refreshes the model, so it reflects the SDK that TestSdk.sdk() just set up.
        DeviceSelectorModel.getInstance().refresh();
        assertTrue(new DeviceSelectorAction().isEnabled());
        // The action ignores its event here; passing null opens the selector window.
        new DeviceSelectorAction().actionPerformed(null);
        DeviceSelectorTopComponent tc = DeviceSelectorTopComponent.findInstance();
        assertTrue(tc.isOpened());

        List<String> shown = new ArrayList<String>();
        DeviceNode cldcPhone = null;
        // The root's children are brand nodes, and each brand's children are device nodes; only
        // device nodes are added to shown.
        for (Node brand : tc.getExplorerManager().getRootContext().getChildren().getNodes()) {
            for (Node device : brand.getChildren().getNodes()) {
                shown.add(brand.getDisplayName() + "/" + device.getDisplayName());
                if (device.getDisplayName().equals("DefaultCldcPhone1")) {
                    cldcPhone = (DeviceNode) device;
                }
            }
        }
        // The list has two entries, not four. Each brand's display name itself contains a comma,
        // such as "CDC, Test SDK A", so toString makes it look like more entries.
        assertEquals("[CDC, Test SDK A/DefaultCdcPbpPhone1, CLDC, Test SDK A/DefaultCldcPhone1]", shown.toString());

        Node.Property<?> heap = null;
        // Searches every property set, because the set that holds heapsize is not fixed here.
        for (Node.PropertySet set : cldcPhone.getPropertySets()) {
            for (Node.Property<?> p : set.getProperties()) {
                if (p.getName().equals("heapsize")) {
                    heap = p;
                }
            }
        }
        // Node.Property is generic only at runtime use, so the unchecked cast is needed to call
        // setValue with an Integer.
        @SuppressWarnings("unchecked")
        Node.Property<Integer> heapSize = (Node.Property<Integer>) heap;
        // 2 * 1024 * 1024 = 2097152; setting the property writes the device's device.properties
        // file.
        heapSize.setValue(2 * 1024 * 1024);
        Properties stored = new Properties();
        try (InputStream in = new FileInputStream(new File(DeviceUtils.getWorkdir("DefaultCldcPhone1"), "device.properties"))) {
            stored.load(in);
        }
        // The file holds 6291456 under runtime.internal.JAVA_HEAP_SIZE while getValue still
        // returns 2097152, so the stored form and the value the node shows differ, and both are
        // fixed here.
        assertEquals("6291456", stored.getProperty("runtime.internal.JAVA_HEAP_SIZE"));
        assertEquals(2 * 1024 * 1024, (int) heapSize.getValue());
    }

    @Test
    public void eachPropertyOfADeviceIsListedOnceUnderItsName() throws Exception {
        TestSdk.sdk();
        DeviceSelectorModel.getInstance().refresh();
        Device phone = null;
        // Looks the device up in the model, not in the window, so this test does not need the
        // selector window open.
        for (Brand brand : DeviceSelectorModel.getInstance().getBrands()) {
            for (Device d : brand.getDevices()) {
                if (d.getName().equals("DefaultCldcPhone1")) {
                    phone = d;
                }
            }
        }
        Map<String, String> labels = new HashMap<String, String>();
        for (Node.PropertySet set : new DeviceNode(phone).getPropertySets()) {
            Set<String> names = new HashSet<String>();
            for (Node.Property<?> p : set.getProperties()) {
                // HashSet.add returns false for a repeated name, which fails with the set's name
                // and the property's name. A name repeated in different sets is allowed, and
                // labels keeps the last display name.
                assertTrue(set.getName() + " lists " + p.getName() + " twice", names.add(p.getName()));
                labels.put(p.getName(), p.getDisplayName());
            }
        }
        // Property names are keys and display names are labels; these two pairs show that they
        // differ.
        assertEquals("Storage Size (KB)", labels.get("jam_space"));
        assertEquals("Remove MIDlet Suite", labels.get("removeMIDletSuite"));
    }

    /** A device node's card emulator (SATSA) host and ports are the settings the device manager wrote for the device. */
    @Test
    public void theCardEmulatorPropertiesAreTheDevicesSettings() throws Exception {
        TestSdk.sdk();
        DeviceSelectorModel.getInstance().refresh();
        Device phone = null;
        for (Brand brand : DeviceSelectorModel.getInstance().getBrands()) {
            for (Device d : brand.getDevices()) {
                if (d.getName().equals("DefaultCldcPhone1")) {
                    phone = d;
                }
            }
        }
        Map<String, Object> satsa = new HashMap<String, Object>();
        for (Node.PropertySet set : new DeviceNode(phone).getPropertySets()) {
            // Only the set named "Satsa" is read; the same property names in other sets are
            // ignored.
            if (set.getName().equals("Satsa")) {
                for (Node.Property<?> p : set.getProperties()) {
                    satsa.put(p.getName(), p.getValue());
                }
            }
        }
        // The ports are compared as strings, so the properties hold text, not numbers.
        assertEquals("localhost", satsa.get("CardEmulatorHostName"));
        assertEquals("9025", satsa.get("CardEmulatorPort0"));
        assertEquals("9026", satsa.get("CardEmulatorPort1"));
    }
}
