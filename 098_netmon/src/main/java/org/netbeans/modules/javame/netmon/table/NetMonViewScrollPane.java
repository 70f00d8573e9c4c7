/*
 * Scroll pane for a monitor view panel with vertical scrolling only, moving one text line per
 * step. Unless frozen, it puts a scroll-lock toggle in the upper-right corner and installs a
 * layout that places that button above the vertical scroll bar.
 */
package org.netbeans.modules.javame.netmon.table;

import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.ScrollPaneLayout;

import org.openide.util.NbBundle;

public class NetMonViewScrollPane extends JScrollPane {
    private JPanel viewPanel;
    private JToggleButton scrollLock;

    public NetMonViewScrollPane(JPanel viewPanel, boolean frozen) {
        super(viewPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.viewPanel = viewPanel;

        FontMetrics fontMetrics = viewPanel.getFontMetrics(viewPanel.getFont());
        getVerticalScrollBar().setUnitIncrement(fontMetrics.getHeight());
        getHorizontalScrollBar().setUnitIncrement(fontMetrics.charWidth('m'));

        if (!frozen) {
            String resourcePackage = this.getClass().getPackage().getName().replace('.', '/'); // NOI18N
            // Moves from this package to its sibling resources folder:
            // org/netbeans/modules/javame/netmon/table becomes
            // /org/netbeans/modules/javame/netmon/resources.
            resourcePackage = "/" + resourcePackage.substring(0, resourcePackage.lastIndexOf('/')) + "/resources";
            scrollLock = new JToggleButton(new ImageIcon(getClass().getResource(resourcePackage+"/scroll-lock.gif"))); // NOI18N
            scrollLock.setMargin(new Insets(1, 0, 1, 0));
            scrollLock.setFocusable(false);
            scrollLock.setToolTipText(NbBundle.getBundle(NetMonViewScrollPane.class).getString("ScrollLock.tip")); //NOI18N
            setCorner(UPPER_RIGHT_CORNER, scrollLock);
            setLayout(new NetMonViewLayout());
        }
    }

    public JPanel getViewPanel() {
        return viewPanel;
    }

    public boolean isScrollLock() {
        // A frozen pane has no button, so it always reports the lock as on.
        return scrollLock==null || scrollLock.isSelected();
    }

    private static class NetMonViewLayout extends ScrollPaneLayout {
        @Override public void layoutContainer(Container parent) {
            super.layoutContainer(parent);

            // The button's preferred height is taken from the top of the scroll bar. For example,
            // a bar at y 0 with height 200 and an 18-pixel button becomes y 18 with height 182,
            // and the button sits at y 0.
            if (vsb.isVisible() && upperRight != null) {
                // Shrink the VSB to make room for the scroll lock button above it
                Rectangle vsbRect = vsb.getBounds();
                Rectangle cornerRect = new Rectangle(vsbRect.x, vsbRect.y, vsbRect.width, upperRight.getPreferredSize().height);

                vsbRect.y += cornerRect.height;
                vsbRect.height -= cornerRect.height;

                vsb.setBounds(vsbRect);
                upperRight.setBounds(cornerRect);
            }
        }
    }
}
