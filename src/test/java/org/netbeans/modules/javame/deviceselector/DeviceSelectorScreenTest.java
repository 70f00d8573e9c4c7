package org.netbeans.modules.javame.deviceselector;

import static org.junit.Assert.assertArrayEquals;

import java.awt.GraphicsEnvironment;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import org.junit.Assume;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.deviceselector.model.DeviceSelectorModel;
import org.openide.nodes.Node;
import org.openide.windows.TopComponent;

public class DeviceSelectorScreenTest {

    /** The Device Selector opens with its brands expanded to their devices; a device picked in its tree is the activated node (the Properties window's). */
    @Test(timeout = 120000)
    public void expandsToTheDevicesAndThePickedOneIsActivated() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        TestSdk.sdk();
        DeviceSelectorModel.getInstance().refresh();
        SwingUtilities.invokeAndWait(() -> new DeviceSelectorAction().actionPerformed(null));
        JTree tree = TestSdk.find(DeviceSelectorTopComponent.findInstance(), JTree.class);
        TestSdk.await(() -> row(tree, "DefaultCldcPhone1") != null, "the row of the device");

        SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(tree.getPathForRow(row(tree, "DefaultCldcPhone1"))));
        assertArrayEquals(new Node[] {node(tree, row(tree, "DefaultCldcPhone1"))}, TopComponent.getRegistry().getActivatedNodes());
    }

    private static Integer row(JTree tree, String name) {
        for (int i = 0; i < tree.getRowCount(); i++) {
            if (name.equals(node(tree, i).getDisplayName())) {
                return i;
            }
        }
        return null;
    }

    private static Node node(JTree tree, int row) {
        return (Node) ((DefaultMutableTreeNode) tree.getPathForRow(row).getLastPathComponent()).getUserObject();
    }
}
