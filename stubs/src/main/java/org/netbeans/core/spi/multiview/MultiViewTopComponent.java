// Stand-in for the IDE platform's multiview window: the window that MultiViewFactory makes.
package org.netbeans.core.spi.multiview;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import org.openide.windows.CloneableTopComponent;

/** A window showing one of several views at a time, chosen by buttons above it. */
public final class MultiViewTopComponent extends CloneableTopComponent {

    private static final long serialVersionUID = 1L;

    /**
     * getPersistenceType is never read and the views are transient, so a serialized window keeps
     * no views here; the platform's multiview window writes its descriptions out according to
     * their persistence type.
     */
    private final transient MultiViewDescription[] descriptions;
    private final transient MultiViewElement[] elements;
    private final transient CloseOperationHandler closeHandler;
    private final JPanel cards = new JPanel(new CardLayout());
    private final JPanel toolbar = new JPanel(new BorderLayout());
    private final List<JToggleButton> buttons = new ArrayList<>();
    private int selected = -1;

    MultiViewTopComponent(MultiViewDescription[] descriptions, MultiViewDescription defaultDesc, CloseOperationHandler handler) {
        this.descriptions = descriptions.clone();
        this.elements = new MultiViewElement[descriptions.length];
        this.closeHandler = handler;
        setLayout(new BorderLayout());
        JPanel top = new JPanel(new BorderLayout());
        JPanel switches = new JPanel();
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < descriptions.length; i++) {
            int index = i;
            JToggleButton b = new JToggleButton(descriptions[i].getDisplayName());
            b.addActionListener(e -> select(index));
            group.add(b);
            buttons.add(b);
            switches.add(b);
        }
        top.add(switches, BorderLayout.WEST);
        top.add(toolbar, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);
        add(cards, BorderLayout.CENTER);
        int def = 0;
        for (int i = 0; i < descriptions.length; i++) {
            if (descriptions[i] == defaultDesc) {
                def = i;
            }
        }
        select(def);
    }

    public MultiViewDescription[] getDescriptions() {
        return descriptions.clone();
    }

    public int selectedIndex() {
        return selected;
    }

    /** The element of the view, made when first needed. */
    public MultiViewElement element(int i) {
        if (elements[i] == null) {
            elements[i] = descriptions[i].createElement();
            elements[i].setMultiViewCallback(new MultiViewElementCallback(this, i));
            cards.add(elements[i].getVisualRepresentation(), String.valueOf(i));
            if (isOpened()) {
                elements[i].componentOpened();
            }
        }
        return elements[i];
    }

    /** Shows the view. */
    public void select(int i) {
        if (i == selected) {
            return;
        }
        boolean active = getRegistry().getActivated() == this;
        if (selected >= 0) {
            if (active) {
                element(selected).componentDeactivated();
            }
            element(selected).componentHidden();
        }
        selected = i;
        MultiViewElement e = element(i);
        ((CardLayout) cards.getLayout()).show(cards, String.valueOf(i));
        toolbar.removeAll();
        toolbar.add(e.getToolbarRepresentation(), BorderLayout.CENTER);
        buttons.get(i).setSelected(true);
        setActivatedNodes(e.getLookup().lookupAll(org.openide.nodes.Node.class).toArray(new org.openide.nodes.Node[0]));
        e.componentShowing();
        if (active) {
            e.componentActivated();
        }
        revalidate();
        repaint();
    }

    @Override
    protected void componentOpened() {
        for (MultiViewElement e : elements) {
            if (e != null) {
                e.componentOpened();
            }
        }
    }

    @Override
    protected void componentClosed() {
        for (MultiViewElement e : elements) {
            if (e != null) {
                e.componentClosed();
            }
        }
    }

    @Override
    protected void componentActivated() {
        element(selected).componentActivated();
    }

    @Override
    protected void componentDeactivated() {
        element(selected).componentDeactivated();
    }

    /** Closes when every view may, or when the close handler resolves those that may not. */
    @Override
    public boolean canClose() {
        List<CloseOperationState> bad = new ArrayList<>();
        for (MultiViewElement e : elements) {
            if (e != null) {
                CloseOperationState s = e.canCloseElement();
                if (!s.canClose()) {
                    bad.add(s);
                }
            }
        }
        if (bad.isEmpty()) {
            return super.canClose();
        }
        return closeHandler != null && closeHandler.resolveCloseOperation(bad.toArray(new CloseOperationState[0]));
    }
}
