package org.netbeans.modules.mvd.jazz;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * A Jazz component holding others, placed by its layout manager and painted after it.
 */
public class JazzContainer extends JazzComponent {

    private final List components = new ArrayList();
    private final JazzLayoutManager layoutManager;
    private boolean containerEditable;

    public JazzContainer(JazzLook look, JazzLayoutManager layoutManager) {
        super(look);
        this.layoutManager = layoutManager;
    }

    public JazzLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void add(JazzComponent jc) {
        components.add(jc);
        jc.setParent(this);
        requestRelayout();
    }

    public void remove(JazzComponent jc) {
        if (components.remove(jc)) {
            jc.setParent(null);
            requestRelayout();
        }
    }

    public void removeAll() {
        for (int i = 0; i < components.size(); i++) {
            ((JazzComponent) components.get(i)).setParent(null);
        }
        components.clear();
        requestRelayout();
    }

    public JazzComponent[] getContainedComponents() {
        return (JazzComponent[]) components.toArray(new JazzComponent[components.size()]);
    }

    public int getComponentCount() {
        return components.size();
    }

    public boolean isContainerEditable() {
        return containerEditable;
    }

    /** Whether components may be added to or removed from the container in the screen designer. */
    public void setContainerEditable(boolean editable) {
        containerEditable = editable;
    }

    /** The layout manager's size; the renderer's if the container has none. */
    public Dimension getPreferredSize(Graphics g) {
        return layoutManager != null ? layoutManager.getPreferredSize(g, this) : super.getPreferredSize(g);
    }

    /** Places the contained components, then lets each contained container place its own. */
    public void layoutContainer(Graphics g) {
        if (layoutManager != null) {
            layoutManager.layoutContainer(g, this);
        }
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof JazzContainer) {
                ((JazzContainer) components.get(i)).layoutContainer(g);
            }
        }
    }

    protected void paintJazzComponent(Graphics g) {
        super.paintJazzComponent(g);
        for (int i = 0; i < components.size(); i++) {
            ((JazzComponent) components.get(i)).paint(g);
        }
    }
}
