package org.netbeans.modules.diff.builtin.visualizer.editable;

import javax.swing.BoundedRangeModel;
import javax.swing.JScrollPane;

public final class DiffScrollPaneFix {
    /**
     * Keeps the left pane in step with the right. scrollMap maps a right scroll value, used as the
     * index, to a left scroll value.
     */
    public static void smartScrollFix(JScrollPane rightScrollPane, JScrollPane leftScrollPane, int[] scrollMap) {
        boolean scrollLeftScrollBarToBottom = false;

        // Special case scrolling at the bottom: when the right side has reached the bottom,
        // scroll the left side to the bottom as well instead of using the scroll map.
        BoundedRangeModel rightScrollBarModel = rightScrollPane.getVerticalScrollBar().getModel();
        int extent = rightScrollBarModel.getExtent();
        int value = rightScrollBarModel.getValue();
        int maximum = rightScrollBarModel.getMaximum();

        // Check that the right side has reached the bottom.
        if (extent + value >= maximum)
        {
          scrollLeftScrollBarToBottom = true;
        }

        if (!scrollLeftScrollBarToBottom) {
            int rightOffset = rightScrollPane.getVerticalScrollBar().getValue();

            // Bail out if the offset lies beyond the scroll map.
            if (rightOffset >= scrollMap.length) {
                return;
            }

            leftScrollPane.getVerticalScrollBar().setValue(scrollMap[rightOffset]);
        }
        else
            {
              BoundedRangeModel leftScrollBarModel = leftScrollPane.getVerticalScrollBar().getModel();
              extent = leftScrollBarModel.getExtent();
              maximum = leftScrollBarModel.getMaximum();

              // Force scrolling on the left pane to the bottom.
              leftScrollPane.getVerticalScrollBar().setValue(maximum - extent);
            }
    }
}
