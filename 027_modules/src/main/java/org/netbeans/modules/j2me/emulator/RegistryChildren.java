/*
 * Supplies one child per registered emulator, using the node each emulator builds. While shown, it
 * listens to the Emulators settings and reloads the whole list whenever the set of emulators
 * changes.
 */
package org.netbeans.modules.j2me.emulator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Collections;

import org.netbeans.modules.j2me.settings.Emulators;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.WeakListener;

/**
 * The emulators of the SDK registry, each shown by its own node. The list follows the Emulators
 * settings.
 */
public class RegistryChildren extends Children.Keys implements PropertyChangeListener {

    protected void addNotify() {
        Emulators settings = SDKRegistry.getEmulatorSettings();
        // The weak listener keeps the settings object from holding these children alive after the
        // node is gone.
        settings.addPropertyChangeListener(WeakListener.propertyChange(this, settings));
        refreshKeys();
    }

    protected void removeNotify() {
        setKeys(Collections.EMPTY_LIST);
    }

    private void refreshKeys() {
        setKeys(Arrays.asList(SDKRegistry.getDefault().getEmulators()));
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (Emulators.PROP_EMULATORS.equals(evt.getPropertyName()))
            refreshKeys();
    }

    protected Node[] createNodes(Object key) {
        Node n = ((Emulator) key).getNode();
        // An emulator with no node gets no child, rather than a null entry.
        return n == null ? new Node[0] : new Node[] { n };
    }
}
