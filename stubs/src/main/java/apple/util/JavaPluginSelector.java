// Stand-in for the Apple Java runtime's JavaPluginSelector: only the members this project calls.
package apple.util;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

/** Chooses the browser plug-in that runs applets: in the browser's process or in its own. */
public final class JavaPluginSelector {

    public static final File PLUGIN_2 = new File("/Library/Internet Plug-Ins/JavaPlugin2.plugin");
    public static final File PLUGIN_COCOA = new File("/Library/Internet Plug-Ins/JavaPluginCocoa.bundle");

    private static final JavaPluginSelector INSTANCE = new JavaPluginSelector();

    public final Action selectPlugin2 = selectAction(PLUGIN_2);
    public final Action selectCocoaPlugin = selectAction(PLUGIN_COCOA);

    private final List<Listener> listeners = new ArrayList<>();
    private File selected = PLUGIN_2;

    private JavaPluginSelector() {
    }

    public static JavaPluginSelector getInstance() {
        return INSTANCE;
    }

    public void addPluginSelectionListener(Listener listener) {
        listeners.add(listener);
    }

    /** Tells every listener which plug-in is selected now. */
    public void update() {
        for (Listener l : new ArrayList<>(listeners)) {
            l.pluginSelected(selected);
        }
    }

    /** True when both name the same plug-in file. */
    public static boolean compare(File a, File b) {
        if (a == null || b == null) {
            return a == b;
        }
        try {
            return a.getCanonicalFile().equals(b.getCanonicalFile());
        } catch (IOException ex) {
            return a.getAbsoluteFile().equals(b.getAbsoluteFile());
        }
    }

    private Action selectAction(final File plugin) {
        return new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                selected = plugin;
                update();
            }
        };
    }

    /** Told the selected plug-in file. */
    public interface Listener {

        void pluginSelected(File plugin);
    }
}
