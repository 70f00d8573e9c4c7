/*
 * Draws one displayable of the current document with the designer's current Jazz look, on a light
 * gray panel inside a scroll pane. Document content and selection changes call chooseDisplayable,
 * and showDisplayable rebuilds the drawing only when that choice differs; document property
 * changes just repaint. Changes to the look or to the drawing revalidate the panel. Its preferred
 * size is the larger of the look's screen size and the drawing's preferred size, in each
 * dimension, so bigger content scrolls. The toolbar button passes this view to the screen-size
 * listener.
 */
package org.netbeans.modules.mvd.ui.editors.screen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import org.netbeans.core.spi.multiview.CloseOperationState;
import org.netbeans.core.spi.multiview.MultiViewElement;
import org.netbeans.core.spi.multiview.MultiViewElementCallback;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.jazz.midp.JazzMidpCommonComponent;
import org.netbeans.modules.mvd.jazz.midp.JazzMidpEmptyDisplayComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwareness;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentChangeListener;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.ui.inspector.DesignInspector;
import org.openide.awt.UndoRedo;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.lookup.Lookups;

/**
 * The Screen view of a design: the displayable selected in the design (else its first one) drawn as the
 * device would show it, by the designer's Jazz look, at the look's screen size. The toolbar sets a custom
 * screen size.
 */
public class ScreenDesigner implements MultiViewElement, DDocumentAwareness, DDocumentChangeListener {

    public static final HelpCtx HELP_CTX = new HelpCtx("j2me.designer.screen"); // NOI18N

    /**
     * Components are matched against this type name with hasTypeNameRecursively and
     * getComponentsOfTypeName.
     */
    private static final String DISPLAYABLE = "javax.microedition.lcdui.Displayable"; // NOI18N

    private final Designer designer;
    private final ScreenPanel screen = new ScreenPanel();
    private final JScrollPane panel = new JScrollPane(screen);
    /**
     * Built on the first getToolbarRepresentation call and reused after that.
     */
    private JToolBar toolbar;
    private MultiViewElementCallback callback;
    private DDocument document;
    /**
     * The displayable the current drawing was made for; it may be null when the document has none.
     */
    private DComponent displayable;
    /**
     * Non-null once the constructor has run, because showDisplayable always assigns a drawing;
     * paintScreen and getScreenSize rely on this.
     */
    private JazzComponent drawing;

    public ScreenDesigner(Designer designer) {
        this.designer = designer;
        // Any property change of the look may change the screen size, so the panel is revalidated
        // to recompute its preferred size and then repainted.
        designer.getCurrentJazzLook().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                screen.revalidate();
                screen.repaint();
            }
        });
        // The designer calls setDDocument on later document switches; the call below handles the
        // current document and creates the first drawing.
        designer.addDDocumentAwareness(this);
        setDDocument(designer.getDDocument());
    }

    public Designer getDesigner() {
        return designer;
    }

    public void setActivatedNodes(Node[] nodes) {
        if (callback != null) {
            callback.getTopComponent().setActivatedNodes(nodes);
        }
    }

    public void setDDocument(DDocument newDocument) {
        if (document != null) {
            // The old document stops sending events to this view before the field changes.
            document.removeDDocumentChangeListener(this);
        }
        document = newDocument;
        if (document != null) {
            document.addDDocumentChangeListener(this);
        }
        // With a null document chooseDisplayable returns null, and the empty-display drawing is
        // shown.
        showDisplayable(chooseDisplayable());
    }

    /** The selected displayable, else the shown one if it is still there, else the document's first. */
    private DComponent chooseDisplayable() {
        if (document == null) {
            return null;
        }
        // Selection comes first: the first selected component whose type is a displayable wins, in
        // selection order.
        DComponent[] selected = document.getSelectedComponents();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i].getDComponentInfo().hasTypeNameRecursively(DISPLAYABLE)) {
                return selected[i];
            }
        }
        // The shown displayable is kept while the document still contains it, so unrelated edits
        // do not jump back to the first displayable.
        if (displayable != null && document.containsComponent(displayable)) {
            return displayable;
        }
        DComponent[] all = document.getComponentsOfTypeName(DISPLAYABLE);
        // Returns null when the document has no displayable.
        return all.length > 0 ? all[0] : null;
    }

    /** The drawing of the displayable shown (the empty display if there is none). */
    public JazzComponent getJazzComponent() {
        return drawing;
    }

    private void showDisplayable(DComponent dc) {
        // The same displayable with an existing drawing needs nothing, so the drawing is not
        // released and rebuilt on every document event. This also covers null followed by null,
        // which keeps the empty display.
        if (dc == displayable && drawing != null) {
            return;
        }
        // Only a JazzedDComponent drawing is released before it is replaced; the fallback drawings
        // are simply dropped.
        if (drawing instanceof JazzedDComponent) {
            ((JazzedDComponent) drawing).release();
        }
        displayable = dc;
        JazzLook look = designer.getCurrentJazzLook();
        // JazzedDComponent.create may return null for a component. The fallback is then the
        // generic MIDP drawing for a component, or the empty display when there is no component.
        drawing = dc != null ? JazzedDComponent.create(look, dc) : null;
        if (drawing == null) {
            drawing = dc != null ? new JazzMidpCommonComponent(look, dc) : new JazzMidpEmptyDisplayComponent(look);
        }
        // Changes inside the drawing may change its preferred size, so the panel is revalidated as
        // well as repainted.
        drawing.setChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                screen.revalidate();
                screen.repaint();
            }
        });
        screen.revalidate();
        screen.repaint();
    }

    /** Lays the drawing out in its preferred size (at least the screen size) and paints it. */
    public void paintScreen(Graphics g) {
        // The bounds are never smaller than the look's screen size; see getScreenSize.
        Dimension size = getScreenSize(g);
        drawing.setBounds(0, 0, size.width, size.height);
        // A container lays out its children with the same Graphics before it is painted, since its
        // layout method takes a Graphics.
        if (drawing instanceof JazzContainer) {
            ((JazzContainer) drawing).layoutContainer(g);
        }
        drawing.paint(g);
    }

    private Dimension getScreenSize(Graphics g) {
        Dimension screenSize = designer.getCurrentJazzLook().getCurrentScreenSize();
        Dimension preferred = drawing.getPreferredSize(g);
        // Each dimension is the larger of the two. For example, a 176x208 screen and a drawing
        // that prefers 150x300 give 176x300, and the scroll pane scrolls vertically.
        return new Dimension(Math.max(screenSize.width, preferred.width), Math.max(screenSize.height, preferred.height));
    }

    public void documentContentsChange(DDocumentChangeEvent evt) {
        showDisplayable(chooseDisplayable());
    }

    public void documentSelectionChange(DDocumentSelectionChangeEvent evt) {
        showDisplayable(chooseDisplayable());
    }

    public void documentPropertyChange(PropertyChangeEvent evt) {
        // A document property change repaints but does not choose another displayable.
        screen.repaint();
    }

    public JComponent getVisualRepresentation() {
        return panel;
    }

    /**
     * Synchronized, so concurrent first calls still create only one toolbar.
     */
    public synchronized JComponent getToolbarRepresentation() {
        if (toolbar == null) {
            toolbar = new JToolBar();
            toolbar.setFloatable(false);
            JButton size = new JButton(NbBundle.getMessage(ScreenDesigner.class, "LBL_SCREENSIZE_MENUITEM")); // NOI18N
            size.addActionListener(new ScreenSizeSupport.ScreenSizeActionListener(this));
            toolbar.add(size);
        }
        return toolbar;
    }

    public Action[] getActions() {
        return callback != null ? callback.createDefaultActions() : new Action[0];
    }

    public Lookup getLookup() {
        return Lookups.fixed(new Object[] {designer.getDataObject()});
    }

    public void componentOpened() {
    }

    public void componentClosed() {
    }

    public void componentShowing() {
        // Showing the view starts loading the design; the drawing itself is updated through
        // document events.
        designer.startLoadingDesign();
    }

    public void componentHidden() {
    }

    public void componentActivated() {
        // Activation makes the inspector follow this designer and checks the visibility of the
        // designer window group.
        DesignInspector.getInstance().setDesigner(designer);
        Designer.checkDesignerGroupVisibility();
    }

    public void componentDeactivated() {
    }

    public UndoRedo getUndoRedo() {
        return designer.getUndoRedoManager();
    }

    public void setMultiViewCallback(MultiViewElementCallback callback) {
        this.callback = callback;
    }

    public CloseOperationState canCloseElement() {
        return CloseOperationState.STATE_OK;
    }

    /** The panel the drawing is painted on. */
    private class ScreenPanel extends JComponent {

        private static final long serialVersionUID = 1L;

        public Dimension getPreferredSize() {
            // getGraphics returns null while the panel is not displayable, so the bare screen size
            // is used then. Otherwise the fresh context is disposed after measuring.
            Graphics g = getGraphics();
            if (g == null) {
                return designer.getCurrentJazzLook().getCurrentScreenSize();
            }
            try {
                return getScreenSize(g);
            } finally {
                g.dispose();
            }
        }

        protected void paintComponent(Graphics g) {
            // The whole panel is filled first, then the drawing is painted from the origin; any
            // area beyond the drawing stays gray.
            g.setColor(Color.LIGHT_GRAY);
            g.fillRect(0, 0, getWidth(), getHeight());
            paintScreen(g);
        }
    }
}
