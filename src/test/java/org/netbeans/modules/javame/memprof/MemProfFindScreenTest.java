/*
 * Screen tests of the memory profiler's shared Find dialog, run only with a display. Each test
 * builds a snapshot through MemProfTopComponentTest.monitorSaveAndOpen and selects the first class
 * row. Pressing Find opens a FindDialog, where the text "main.RUN" is searched for. The first test
 * expects the snapshot's call tree to select com.example.Main.run. The second presses Find on the
 * snapshot, then on the live panel, then on the snapshot again. It expects only the snapshot's
 * tree to get a selection. Both hide the dialog at the end because it is shared.
 */
package org.netbeans.modules.javame.memprof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Test;
import org.netbeans.modules.javame.common.ScreenTests;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.memprof.monitor.MyTreeNode;
import org.netbeans.modules.javame.memprof.monitor.ObjectsMonitor;
import org.netbeans.modules.javame.memprof.util.FindDialog;

public class MemProfFindScreenTest {

    @Test(timeout = 120000)
    public void findLocatesTheAllocatingMethodOfAClass() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // The helper records allocations made in com.example.Main.run, which gives the search
        // something to find.
        final ObjectsMonitor objects = MemProfTopComponentTest.monitorSaveAndOpen("findsnapshot");
        final JTable classes = TestSdk.find(objects, JTable.class);
        // Selects the first class row before Find is pressed.
        SwingUtilities.invokeAndWait(() -> classes.setRowSelectionInterval(0, 0));
        ScreenTests.press(objects, "Find");
        final Window find = ScreenTests.window(w -> w instanceof FindDialog);
        // "main.RUN" differs from "com.example.Main.run" in case and covers only part of it, yet
        // the assertion expects a match.
        SwingUtilities.invokeAndWait(() -> TestSdk.find((FindDialog) find, JTextField.class).setText("main.RUN"));
        ScreenTests.press(find, "Find");
        TestSdk.flushEvents();
        JTree tree = TestSdk.find(objects, JTree.class);
        // The search selects the matching node in the allocation tree of the same panel.
        assertEquals("com.example.Main.run", ((MyTreeNode) tree.getLastSelectedPathComponent()).getMethodName());
        // The dialog is shared between panels, so it is hidden, not left visible, for the next
        // test.
        SwingUtilities.invokeAndWait(() -> find.setVisible(false));
    }

    /** The shared Find dialog searches the panel whose Find was pressed last: the snapshot's, after the live one's. */
    @Test(timeout = 120000)
    public void findSearchesThePanelWhoseFindWasPressedLast() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        final ObjectsMonitor snapshot = MemProfTopComponentTest.monitorSaveAndOpen("findtwosnapshot");
        // The live monitor sits in the main profiler window, and the snapshot sits in its own
        // window.
        final ObjectsMonitor live = TestSdk.find(MemProfTopComponent.getDefault(), ObjectsMonitor.class);
        SwingUtilities.invokeAndWait(() -> {
            TestSdk.find(snapshot, JTable.class).setRowSelectionInterval(0, 0);
            TestSdk.find(live, JTable.class).setRowSelectionInterval(0, 0);
        });
        // Three presses in the order snapshot, live, snapshot: the last press decides which panel
        // the dialog searches.
        ScreenTests.press(snapshot, "Find");
        ScreenTests.press(live, "Find");
        ScreenTests.press(snapshot, "Find");
        final Window find = ScreenTests.window(w -> w instanceof FindDialog);
        SwingUtilities.invokeAndWait(() -> TestSdk.find((FindDialog) find, JTextField.class).setText("main.RUN"));
        ScreenTests.press(find, "Find");
        TestSdk.flushEvents();
        // The live panel's tree has no selection, so the search did not touch it.
        assertNull(TestSdk.find(live, JTree.class).getSelectionPath());
        JTree tree = TestSdk.find(snapshot, JTree.class);
        assertEquals("com.example.Main.run", ((MyTreeNode) tree.getLastSelectedPathComponent()).getMethodName());
        SwingUtilities.invokeAndWait(() -> find.setVisible(false));
    }
}
