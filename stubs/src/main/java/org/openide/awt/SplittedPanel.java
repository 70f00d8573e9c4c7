// Stand-in for the IDE platform's SplittedPanel: only the members this project calls.
package org.openide.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.JComponent;
import javax.swing.JSplitPane;

/** A panel split in two parts, left and right. */
public class SplittedPanel extends JComponent {

    private static final long serialVersionUID = 1L;

    public static final Object ADD_LEFT = "left";
    public static final Object ADD_RIGHT = "right";

    private final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

    public SplittedPanel() {
        setLayout(new BorderLayout());
        super.addImpl(split, BorderLayout.CENTER, -1);
    }

    /** Puts the component in the left or right part (ADD_LEFT, ADD_RIGHT). */
    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        if (ADD_RIGHT.equals(constraints)) {
            split.setRightComponent(comp);
        } else {
            split.setLeftComponent(comp);
        }
    }

    /** The position of the divider in percent of the width. */
    public void setSplitPosition(int percent) {
        split.setResizeWeight(percent / 100.0);
        split.setDividerLocation(percent / 100.0);
    }
}
