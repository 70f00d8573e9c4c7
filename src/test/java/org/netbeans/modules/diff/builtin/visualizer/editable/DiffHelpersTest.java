/*
 * Tests two helpers of the editable diff view: building the title panel, and keeping the left
 * scroll pane in step with the right one. The title test reads the panel through its BorderLayout
 * slots. The scroll test reuses one left pane across three calls, so each assertion depends on the
 * state the previous call left behind.
 */
package org.netbeans.modules.diff.builtin.visualizer.editable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.junit.Test;

public class DiffHelpersTest {

    /**
     * The action does nothing; only its identity matters, because the buttons must hold these
     * exact instances.
     */
    private static Action action(String name) {
        return new AbstractAction(name) {
            public void actionPerformed(ActionEvent e) {
            }
        };
    }

    /** The title panel shows the title in bold and gets buttons for the viewer's next and previous difference. */
    @Test
    public void buildsTheTitlePanel() {
        JPanel diffView = new JPanel();
        Action next = action("next");
        Action prev = action("prev");
        // The title panel takes its buttons' actions from the diff view's action map, under these
        // two keys.
        diffView.getActionMap().put("jumpNext", next);
        diffView.getActionMap().put("jumpPrev", prev);

        JPanel title = DiffViewerTitlePanelUtils.createTitlePanel("Local");
        DiffViewerTitlePanelUtils.updateTitlePanel(title, diffView);

        BorderLayout layout = (BorderLayout) title.getLayout();
        assertEquals("<html><b>Local</b></html>", ((JLabel) layout.getLayoutComponent(BorderLayout.CENTER)).getText());
        JPanel buttons = (JPanel) layout.getLayoutComponent(BorderLayout.EAST);
        // The first button in the east panel is next, and the second is previous.
        JButton nextButton = (JButton) buttons.getComponent(0);
        JButton prevButton = (JButton) buttons.getComponent(1);
        assertSame(next, nextButton.getAction());
        assertSame(prev, prevButton.getAction());
        assertEquals("Go to Next Difference", nextButton.getToolTipText());
        assertEquals("Go to Previous Difference", prevButton.getToolTipText());
    }

    private static JScrollPane pane(int value, int extent, int maximum) {
        JScrollPane pane = new JScrollPane();
        // The arguments are value, extent, minimum 0, maximum, and not adjusting.
        pane.getVerticalScrollBar().getModel().setRangeProperties(value, extent, 0, maximum, false);
        return pane;
    }

    /** The left pane follows the right one through the map, and goes to its bottom when the right one is there. */
    @Test
    public void keepsThePanesInStep() {
        // Index i of the map gives the left pane's value for a right pane value of i.
        int[] map = {0, 0, 5, 7, 9};
        JScrollPane left = pane(0, 10, 100);
        // The right pane is at 3, and map[3] is 7, so the left pane moves to 7.
        DiffScrollPaneFix.smartScrollFix(pane(3, 10, 100), left, map);
        assertEquals(7, left.getVerticalScrollBar().getValue());

        // 90 plus an extent of 10 reaches the maximum of 100, so the right pane is at its bottom
        // and the left pane goes to its own bottom, 100 - 10 = 90.
        DiffScrollPaneFix.smartScrollFix(pane(90, 10, 100), left, map);
        assertEquals(90, left.getVerticalScrollBar().getValue());

        // 40 lies beyond the map's last index, 4, so the left pane keeps the 90 set by the
        // previous call.
        DiffScrollPaneFix.smartScrollFix(pane(40, 10, 100), left, map);
        assertEquals("past the map the left pane stays", 90, left.getVerticalScrollBar().getValue());
    }
}
