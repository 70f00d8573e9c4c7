// Stand-in for the IDE platform's WindowManager: only the members this project calls.
package org.openide.windows;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;
import org.openide.explorer.propertysheet.PropertySheetView;
import org.openide.nodes.Node;

/**
 * The window system: the main window with its modes (editor, explorer, output, properties), the windows
 * opened in them (the Properties window, id "properties", is docked in its mode) and the registry of the active
 * one. With no display the windows are only kept.
 */
public class WindowManager {

    private static final WindowManager DEFAULT = new WindowManager();

    private final Map<String, ModeImpl> modes = new LinkedHashMap<>();
    private final Map<String, TopComponent> known = new LinkedHashMap<>();
    private final RegistryImpl registry = new RegistryImpl();
    private final Workspace workspace = new Workspace() {
        @Override
        public String getName() {
            return "Editing";
        }

        @Override
        public Mode findMode(String name) {
            return WindowManager.this.findMode(name);
        }

        @Override
        public Set<? extends Mode> getModes() {
            return WindowManager.this.getModes();
        }
    };
    private JFrame main;

    protected WindowManager() {
        for (String m : new String[] {"editor", "explorer", "output", "properties"}) {
            modes.put(m, new ModeImpl(m));
        }
        modes.get("properties").dockInto(new PropertiesWindow(registry));
    }

    /**
     * The window system is always this one fixed instance, unlike the platform, which looks up a
     * WindowManager in the default Lookup and falls back to a dummy only if none is registered.
     */
    public static WindowManager getDefault() {
        return DEFAULT;
    }

    /** The main window; null when there is no display. */
    public synchronized Frame getMainWindow() {
        if (GraphicsEnvironment.isHeadless()) {
            return null;
        }
        if (main == null) {
            main = new JFrame("devtools");
            // closing the main window closes its windows first, so a modified document asks to be saved
            main.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            main.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    if (registry.getOpened().stream().allMatch(TopComponent::close)) {
                        main.dispose();
                    }
                }
            });
            JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, modes.get("editor").tabs, modes.get("output").tabs);
            right.setResizeWeight(0.75); // the editor area gets most of the room, also while it is empty
            JSplitPane center = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, modes.get("explorer").tabs, right);
            main.getContentPane().add(center, BorderLayout.CENTER);
            main.getContentPane().add(modes.get("properties").tabs, BorderLayout.EAST);
            main.setSize(new Dimension(1000, 700));
        }
        return main;
    }

    public TopComponent.Registry getRegistry() {
        return registry;
    }

    public Workspace getCurrentWorkspace() {
        return workspace;
    }

    public Mode findMode(String name) {
        return modes.get(name);
    }

    public Mode findMode(TopComponent tc) {
        for (ModeImpl m : modes.values()) {
            if (m.components.contains(tc)) {
                return m;
            }
        }
        return null;
    }

    public Set<? extends Mode> getModes() {
        return new LinkedHashSet<>(modes.values());
    }

    /** The window of that id that was opened or docked. */
    public synchronized TopComponent findTopComponent(String id) {
        return known.get(id);
    }

    /** Groups' windows come from window layouts, which are not read: a group holds no windows. */
    public TopComponentGroup findTopComponentGroup(String name) {
        return new TopComponentGroup() {
            @Override
            public void open() {
            }

            @Override
            public void close() {
            }
        };
    }

    synchronized void open(TopComponent tc, ModeImpl mode) {
        known.put(tc.id(), tc);
        if (isOpened(tc)) {
            return;
        }
        // the main window is up before a window opens in it, so what the window adds is shown at once
        Frame f = getMainWindow();
        if (f != null && !f.isVisible()) {
            f.setVisible(true);
        }
        ModeImpl m = (ModeImpl) findMode(tc);
        if (m == null) {
            m = mode != null ? mode : modes.get("editor");
            m.components.add(tc);
        }
        m.show(tc);
        registry.opened.add(tc);
        registry.fire(TopComponent.Registry.PROP_OPENED, null, registry.getOpened());
        tc.opened();
        tc.revalidate(); // lays out again what componentOpened added
    }

    synchronized boolean close(TopComponent tc) {
        if (!isOpened(tc)) {
            return true;
        }
        if (!tc.canClose()) {
            return false;
        }
        ModeImpl m = (ModeImpl) findMode(tc);
        if (m != null) {
            m.components.remove(tc);
            m.tabs.remove(tc);
        }
        registry.opened.remove(tc);
        if (registry.activated == tc) {
            registry.setActivated(null);
        }
        registry.fire(TopComponent.Registry.PROP_OPENED, null, registry.getOpened());
        tc.closed();
        return true;
    }

    synchronized boolean isOpened(TopComponent tc) {
        return registry.opened.contains(tc);
    }

    void activate(TopComponent tc) {
        if (!isOpened(tc)) {
            open(tc, null);
        }
        show(tc);
        registry.setActivated(tc);
    }

    void show(TopComponent tc) {
        ModeImpl m = (ModeImpl) findMode(tc);
        if (m != null && m.tabs.indexOfComponent(tc) >= 0) {
            m.tabs.setSelectedComponent(tc);
        }
    }

    void retitle(TopComponent tc) {
        ModeImpl m = (ModeImpl) findMode(tc);
        if (m != null) {
            int i = m.tabs.indexOfComponent(tc);
            if (i >= 0) {
                m.tabs.setTitleAt(i, tc.title());
            }
        }
    }

    void activatedNodesChanged(TopComponent tc) {
        if (registry.activated == tc) {
            registry.setNodes(tc.getActivatedNodes());
        }
    }

    /** A mode: the windows docked in it, shown as tabs. */
    final class ModeImpl implements Mode {

        private final String name;
        private final List<TopComponent> components = new ArrayList<>();
        private final JTabbedPane tabs = new JTabbedPane();

        ModeImpl(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean dockInto(TopComponent tc) {
            synchronized (WindowManager.this) {
                ModeImpl old = (ModeImpl) findMode(tc);
                if (old != null) {
                    old.components.remove(tc);
                    old.tabs.remove(tc);
                }
                components.add(tc);
                known.put(tc.id(), tc);
                if (isOpened(tc)) {
                    show(tc);
                }
            }
            return true;
        }

        void show(TopComponent tc) {
            if (tabs.indexOfComponent(tc) < 0) {
                tabs.addTab(tc.title(), tc);
            }
        }

        @Override
        public TopComponent[] getTopComponents() {
            synchronized (WindowManager.this) {
                List<TopComponent> open = new ArrayList<>();
                for (TopComponent tc : components) {
                    if (isOpened(tc)) {
                        open.add(tc);
                    }
                }
                return open.toArray(new TopComponent[0]);
            }
        }

        @Override
        public TopComponent getSelectedTopComponent() {
            java.awt.Component c = tabs.getSelectedComponent();
            if (c instanceof TopComponent) {
                return (TopComponent) c;
            }
            TopComponent[] open = getTopComponents();
            return open.length == 0 ? null : open[open.length - 1];
        }
    }

    /** The Properties window: the property sheet of the activated nodes. */
    @TopComponent.Description(preferredID = "properties")
    private static final class PropertiesWindow extends TopComponent {

        private static final long serialVersionUID = 1L;

        PropertiesWindow(TopComponent.Registry registry) {
            setName("Properties");
            setLayout(new BorderLayout());
            PropertySheetView sheet = new PropertySheetView();
            add(sheet, BorderLayout.CENTER);
            registry.addPropertyChangeListener(ev -> {
                if (TopComponent.Registry.PROP_ACTIVATED_NODES.equals(ev.getPropertyName())) {
                    sheet.setNodes(registry.getActivatedNodes());
                }
            });
        }
    }

    /** The opened windows, the active one and its nodes. */
    private static final class RegistryImpl implements TopComponent.Registry {

        private final PropertyChangeSupport support = new PropertyChangeSupport(this);
        private final Set<TopComponent> opened = new LinkedHashSet<>();
        private TopComponent activated;
        private Node[] nodes = new Node[0];

        void setActivated(TopComponent tc) {
            TopComponent old = activated;
            if (old == tc) {
                return;
            }
            activated = tc;
            if (old != null) {
                old.deactivated();
            }
            fire(PROP_ACTIVATED, old, tc);
            if (tc != null) {
                tc.activated();
                if (tc.hasActivatedNodes()) {
                    setNodes(tc.getActivatedNodes());
                }
            }
        }

        void setNodes(Node[] n) {
            Node[] old = nodes;
            nodes = n;
            if (!Arrays.equals(old, n)) {
                fire(PROP_ACTIVATED_NODES, old, n);
                fire(PROP_CURRENT_NODES, old, n);
            }
        }

        void fire(String name, Object o, Object n) {
            support.firePropertyChange(name, o, n);
        }

        @Override
        public synchronized Set<TopComponent> getOpened() {
            return Collections.unmodifiableSet(new LinkedHashSet<>(opened));
        }

        @Override
        public TopComponent getActivated() {
            return activated;
        }

        @Override
        public Node[] getActivatedNodes() {
            return nodes;
        }

        @Override
        public Node[] getCurrentNodes() {
            // Here the current nodes are always the same array as the activated nodes. In the
            // platform, the current nodes are null while the active window gives no nodes, and
            // only the activated nodes keep the last ones.
            return nodes;
        }

        @Override
        public void addPropertyChangeListener(PropertyChangeListener l) {
            support.addPropertyChangeListener(l);
        }

        @Override
        public void removePropertyChangeListener(PropertyChangeListener l) {
            support.removePropertyChangeListener(l);
        }
    }
}
