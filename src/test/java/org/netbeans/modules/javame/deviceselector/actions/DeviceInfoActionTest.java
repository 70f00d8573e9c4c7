/*
 * Checks the device page opened from the Device Selector. DefaultCldcPhone1's node is found in the
 * selector's explorer tree and selected. Running its preferred action, as a double-click does,
 * must activate DeviceInfoTopComponent, open the Properties window with that node and fill the
 * page. Closing the page must close the Properties window again.
 */
package org.netbeans.modules.javame.deviceselector.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JEditorPane;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.deviceselector.DeviceSelectorAction;
import org.netbeans.modules.javame.deviceselector.DeviceSelectorTopComponent;
import org.netbeans.modules.javame.deviceselector.nodes.DeviceNode;
import org.netbeans.modules.javame.deviceselector.ui.DeviceInfoTopComponent;
import org.openide.nodes.Node;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public class DeviceInfoActionTest {

    /**
     * A device node picked in the Device Selector and double-clicked shows the device's page (placeholders filled) and
     * the Properties window with the device, which closes with the page.
     */
    @Test
    public void showsTheDevicesPageWithThePropertiesWindow() throws Exception {
        TestSdk.sdk();
        new DeviceSelectorAction().actionPerformed(null);
        DeviceNode phone = null;
        for (Node brand : DeviceSelectorTopComponent.findInstance().getExplorerManager().getRootContext().getChildren().getNodes()) {
            for (Node device : brand.getChildren().getNodes()) {
                if (device.getDisplayName().equals("DefaultCldcPhone1")) {
                    phone = (DeviceNode) device;
                }
            }
        }
        // "properties" is the window system's id for the Properties window; it must start closed,
        // so the later check shows the action opened it.
        TopComponent properties = WindowManager.getDefault().findTopComponent("properties");
        assertFalse(properties.isOpened());

        // The node is selected before the action runs, as a click before a double-click would do.
        DeviceSelectorTopComponent.findInstance().getExplorerManager().setSelectedNodes(new Node[] {phone});
        // The preferred action is what the explorer runs on a double-click.
        phone.getPreferredAction().actionPerformed(null);
        DeviceInfoTopComponent info = DeviceInfoTopComponent.findInstance();
        assertSame(info, TopComponent.getRegistry().getActivated());
        assertTrue(properties.isOpened());
        // The page window publishes the device node as its activated node, so the Properties
        // window shows that device.
        assertArrayEquals(new Node[] {phone}, TopComponent.getRegistry().getActivatedNodes());
        String page = TestSdk.find(info, JEditorPane.class).getText();
        // The page text is passed as the failure message; both phrases stand where the
        // placeholders were.
        assertTrue(page, page.contains("A MIDP phone") && page.contains("MIDP 2.1"));

        info.close();
        // Closing only the page must also close the Properties window that it opened.
        assertFalse(properties.isOpened());
    }
}
