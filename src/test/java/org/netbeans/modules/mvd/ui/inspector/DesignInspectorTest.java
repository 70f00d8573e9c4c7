/*
 * Points the DesignInspector instance at a loaded designer and reads its explorer tree: the root
 * title, the three sections, the screens and commands, and the children of the first screen. names
 * lists a node's child display names, in order, separated by spaces.
 */
package org.netbeans.modules.mvd.ui.inspector;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.ui.editors.MvdTestProject;
import org.openide.nodes.Node;

public class DesignInspectorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String names(Node node) {
        StringBuilder sb = new StringBuilder();
        for (Node child : node.getChildren().getNodes()) {
            sb.append(child.getDisplayName()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void listsTheScreensAndCommandsOfTheDesignersDocument() throws Exception {
        Designer designer = MvdTestProject.openDesigner(tmp);
        designer.loadDesignData();
        DesignInspector inspector = DesignInspector.getInstance();
        inspector.setDesigner(designer);
        // An empty task is run and awaited on the event thread, so any work setDesigner queued
        // there has finished before the tree is read.
        SwingUtilities.invokeAndWait(() -> { });

        Node root = inspector.getExplorerManager().getRootContext();
        assertEquals("Design of HelloMidlet", root.getDisplayName());
        assertEquals("Screens Commands Resources", names(root));
        Node[] sections = root.getChildren().getNodes();
        assertEquals("helloForm helloAlert", names(sections[0]));
        assertEquals("exitCommand okCommand", names(sections[1]));
        // The form's children are its two commands followed by its string item.
        assertEquals("exitCommand okCommand helloStringItem", names(sections[0].getChildren().getNodes()[0]));
    }
}
