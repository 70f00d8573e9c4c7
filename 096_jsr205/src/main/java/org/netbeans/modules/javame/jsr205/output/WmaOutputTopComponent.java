/*
 * Provides a dockable output window for the WMA tool as a single window-system component. Callers
 * get it from the window manager by its preferred ID, falling back to a lazily created singleton;
 * deserialization also resolves to that singleton. The scrolling output panel is built only when
 * the component is first opened or shown, and the component is never persisted between sessions.
 */
package org.netbeans.modules.javame.jsr205.output;

import java.awt.GridLayout;
import java.io.Serializable;
import java.util.logging.Logger;

import javax.swing.JScrollPane;

import org.openide.util.HelpCtx;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Output console for WMA tool.
 */
public final class WmaOutputTopComponent extends TopComponent {

    /**
     * Singleton created by getDefault; the findInstance fallbacks and ResolvableHelper.readResolve
     * return it.
     */
    private static WmaOutputTopComponent instance;
    static final String ICON_PATH = "org/netbeans/modules/javame/jsr205/res/WMAConsoleIcon.png"; // NOI18N
    private static final String PREFERRED_ID = "WmaOutputTopComponent"; // NOI18N
    /**
     * Localized display name, read from the resource bundle when the class is initialized.
     */
    static final String NAME_PREFIX = NbBundle.getMessage(WmaOutputTopComponent.class, "CTL_WmaOutputTopComponent");
    private WmaOutputPanel panel;
    /**
     * Static, so it is shared by every instance of the class; lazyInit sets it, and
     * componentOpened and componentShowing check it so the panel and scroll pane are added once.
     */
    private static boolean fullInit = false;

    private WmaOutputTopComponent() {
        initComponents();
        setToolTipText(NbBundle.getMessage(WmaOutputTopComponent.class, "HINT_WmaOutputTopComponent")); // NOI18N
        setIcon(ImageUtilities.loadImage(ICON_PATH, true));
    }

    private void initComponents() {
        // The output panel itself is created lazily when the component is opened or shown.
        GridLayout layout = new GridLayout(1, 1);
        // A 1x1 grid makes the scroll pane added later by lazyInit fill the whole component.
        this.setLayout(layout);
    }

    /**
     * Gets default instance. Do not use directly: reserved for *.settings files only, i.e. deserialization routines; otherwise you could get a non-deserialized instance. To obtain the singleton instance, use
     * {@link findInstance}.
     */
    public static synchronized WmaOutputTopComponent getDefault() {
        if (instance == null) {
            instance = new WmaOutputTopComponent();
        }
        return instance;
    }

    /**
     * Obtain the WmaOutputTopComponent instance. Never call {@link #getDefault} directly!
     */
    public static synchronized WmaOutputTopComponent findInstance() {
        // Looks up the component that the window system registered under PREFERRED_ID. If none
        // exists, or the ID belongs to another class, a warning is logged and the getDefault
        // singleton is returned instead.
        TopComponent win = WindowManager.getDefault().findTopComponent(PREFERRED_ID);
        if (win == null) {
            Logger.getLogger(WmaOutputTopComponent.class.getName()).warning(
                    "Cannot find WmaOutputTopComponent component. It will not be located properly in the window system."); // NOI18N
            return getDefault();
        }
        if (win instanceof WmaOutputTopComponent) {
            return (WmaOutputTopComponent) win;
        }
        Logger.getLogger(WmaOutputTopComponent.class.getName()).warning(
                "There seem to be multiple components with the '" + PREFERRED_ID + "' ID. That is a potential source of errors and unexpected behavior."); // NOI18N
        return getDefault();
    }

    /**
     * This component is never persisted.
     */
    @Override
    public int getPersistenceType() {
        return PERSISTENCE_NEVER;
    }

    @Override
    public void componentOpened() {
        if (!fullInit) {
            lazyInit();
        }
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(this.getClass().getName());
    }

    @Override
    protected void componentShowing() {
        if (!fullInit) {
            lazyInit();
        }
        // Relies on lazyInit having created panel before focus is requested.
        panel.requestFocusInWindow();
    }

    private void lazyInit() {
        // The panel receives this component as its owner and is wrapped in a scroll pane whose
        // vertical bar appears only when the content overflows.
        panel = new WmaOutputPanel(this);
        JScrollPane jScrollPane = new JScrollPane(panel);
        jScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        this.add(jScrollPane);
        fullInit = true;
    }

    @Override
    public void componentClosed() {
    }

    /**
     * Replaces this in object stream.
     */
    @Override
    public Object writeReplace() {
        // Writes a stateless helper in place of the component, so none of its Swing state goes
        // into the stream.
        return new ResolvableHelper();
    }

    @Override
    protected String preferredID() {
        return PREFERRED_ID;
    }

    /**
     * Serialized form of the component; readResolve maps any restored object back to the shared
     * singleton from getDefault.
     */
    static final class ResolvableHelper implements Serializable {

        private static final long serialVersionUID = 1L;

        public Object readResolve() {
            return WmaOutputTopComponent.getDefault();
        }
    }
}
