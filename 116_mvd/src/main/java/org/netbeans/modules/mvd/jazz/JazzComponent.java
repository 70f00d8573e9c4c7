/*
 * A component of a drawn MIDP screen keeps its bounds in the parent's coordinates, plus its
 * colors, font, insets, tooltip and editor. Colors and font are taken once from the look's
 * defaults when it is constructed. Painting and preferred size go to the renderer that the look's
 * defaults return for the component, and nothing is painted when there is none. Setters that
 * change the look walk up to the root and send one ChangeEvent to the root's listener; relayout
 * requests take the same path as repaint requests.
 */
package org.netbeans.modules.mvd.jazz;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A rectangle of a drawn MIDP screen: its bounds in its container, colors, font, insets, tooltip and
 * in-place editor. Its look's renderer for its class paints it and tells its preferred size. Requests to
 * lay out or repaint go up to the root, whose change listener (the view showing it) does them.
 */
public class JazzComponent {

    private final JazzLook look;
    /**
     * The parent is set only from inside the package, through setParent, since that setter is
     * package-private.
     */
    private JazzContainer parent;
    private final Rectangle bounds = new Rectangle();
    /**
     * The default insets are 1 at top and bottom and 2 at left and right.
     */
    private Insets insets = new Insets(1, 2, 1, 2);
    private Color backgroundColor;
    private Color foregroundColor;
    private Font baseFont;
    private JazzComponentEditor editor;
    private String toolTipText;
    private ChangeListener changeListener;

    public JazzComponent(JazzLook look) {
        this.look = look;
        JazzLookDefaults defaults = look.getDefaults();
        backgroundColor = defaults.getColor(JazzLookDefaults.DEFAULT_BACKGROUND);
        foregroundColor = defaults.getColor(JazzLookDefaults.DEFAULT_FOREGROUND);
        baseFont = defaults.getFont(JazzLookDefaults.DEFAULT_BASEFONT);
    }

    public JazzLook getLook() {
        return look;
    }

    public JazzContainer getParent() {
        return parent;
    }

    void setParent(JazzContainer parent) {
        this.parent = parent;
    }

    public void setBounds(int x, int y, int width, int height) {
        bounds.setBounds(x, y, width, height);
    }

    public Rectangle getBounds() {
        // A copy is returned, so changing it does not move the component; setBounds alone does not
        // request a repaint.
        return new Rectangle(bounds);
    }

    public Dimension getSize() {
        return bounds.getSize();
    }

    public Insets getInsets() {
        // This returns the component's own Insets object, so a caller that changes it changes the
        // component.
        return insets;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color color) {
        backgroundColor = color;
        requestRepaint();
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(Color color) {
        foregroundColor = color;
        requestRepaint();
    }

    public Font getBaseFont() {
        return baseFont;
    }

    public void setBaseFont(Font font) {
        baseFont = font;
        // A font change can change the preferred size, so it asks for a relayout rather than only
        // a repaint.
        requestRelayout();
    }

    public JazzComponentEditor getEditor() {
        return editor;
    }

    public void setEditor(JazzComponentEditor editor) {
        // Unlike the color setters, the editor and tooltip setters request nothing.
        this.editor = editor;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public void setToolTipText(String text) {
        toolTipText = text;
    }

    protected JazzComponentRenderer getRenderer() {
        // The renderer is looked up again on every call.
        return look.getDefaults().getRenderer(this);
    }

    public Dimension getPreferredSize(Graphics g) {
        JazzComponentRenderer renderer = getRenderer();
        // Without a renderer the component's preferred size is 0 by 0.
        return renderer != null ? renderer.getPreferredSize(g, this) : new Dimension(0, 0);
    }

    public Dimension getMinimumSize() {
        return new Dimension(0, 0);
    }

    protected void paintJazzComponent(Graphics g) {
        JazzComponentRenderer renderer = getRenderer();
        if (renderer != null) {
            renderer.paintJazzComponent(g, this);
        }
    }

    /** Paints the component at its bounds in the graphics of its container. */
    public void paint(Graphics g) {
        // A component with zero or negative width or height is not painted.
        if (bounds.width <= 0 || bounds.height <= 0) {
            return;
        }
        // The child graphics is moved to the bounds and clipped to them, so the renderer paints
        // from 0,0; it is disposed even if painting throws.
        Graphics cg = g.create(bounds.x, bounds.y, bounds.width, bounds.height);
        try {
            paintJazzComponent(cg);
        } finally {
            cg.dispose();
        }
    }

    /** The view showing the component (as the root) is told of the requests. */
    public void setChangeListener(ChangeListener l) {
        changeListener = l;
    }

    public void requestRelayout() {
        // No separate layout pass exists here; the listener handles both kinds of request from the
        // same event.
        requestRepaint();
    }

    public void requestRepaint() {
        JazzComponent root = this;
        // Only the root's listener is used; listeners set on inner components are never told.
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.changeListener != null) {
            // The event's source is the component that asked, not the root. Without a root
            // listener the request is dropped.
            root.changeListener.stateChanged(new ChangeEvent(this));
        }
    }
}
