/*
 * Edits an Emulator property and shows each registered emulator as a display name: either the bare
 * name, or the name and device combined through a bundle format. getTags fills two parallel
 * arrays, emulators and names. setAsText searches them to map text back to an object and falls
 * back to the registry's default emulator when nothing matches. attachEnv clears the cache and
 * allocates the reusable format arguments, so it must run before any display name is built.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditorSupport;
import java.text.MessageFormat;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.openide.explorer.propertysheet.ExPropertyEditor;
import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.util.NbBundle;

public class EmulatorEditor extends PropertyEditorSupport implements ExPropertyEditor {

    /**
     * Shared by all instances and built lazily on first use.
     */
    private static MessageFormat fmt;
    private Object[] objs;
    private PropertyEnv env;
    private Emulator[] emulators;
    private String[] tags;

    private String createDisplayName(Emulator emu) {
        if (fmt == null) {
            fmt = new MessageFormat(NbBundle.getBundle(EmulatorEditor.class).getString("FMT_EmulatorDisplayName"));
        }
        String device = emu.getDevice();
        // A null or empty device skips the format and shows the name alone.
        if (device == null || device.length() <= 0) return emu.getName();
        objs[1] = device;
        objs[0] = emu.getName();
        return fmt.format(objs);
    }

    public String[] getTags() {
        if (tags == null) {
            emulators = SDKRegistry.getDefault().getEmulators();
            tags = new String[emulators.length];
            for (int i = 0; i < tags.length; i++) {
                tags[i] = createDisplayName(emulators[i]);
            }
        }
        return tags;
    }

    public String getAsText() {
        Emulator emu = (Emulator)getValue();
        if (emu != null) {
            return createDisplayName(emu);
        } else {
            return NbBundle.getMessage(EmulatorEditor.class, "LBL_NoEmulator");
        }
    }

    public void setAsText(String text) throws IllegalArgumentException {
        // Fills emulators and tags at the same indices before the lookup.
        getTags();
	for (int i = 0; i < emulators.length; i++) {
            if (tags[i].equals(text)) {
                setValue(emulators[i]);
                return;
            }
        }
        setValue(SDKRegistry.getDefault().getDefaultEmulator());
    }

    public void attachEnv(PropertyEnv pe) {
	this.env = pe;
        tags = null;
        emulators = null;
        objs = new Object[2];
    }
    
    public boolean supportsCustomEditor() {
	return true;
    }

    public Component getCustomEditor() {
        final EmulatorPanel_2 panel = new EmulatorPanel_2();
        panel.setEmulator((Emulator)getValue());
	panel.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (EmulatorPanel.PROP_DEVICE.equals(evt.getPropertyName())) {
                    // The panel fires this after each new selection, so the edited value follows
                    // the tree.
                    setValue(panel.getEmulator());
                }
            }
        });
        return panel;
    }
    
}
