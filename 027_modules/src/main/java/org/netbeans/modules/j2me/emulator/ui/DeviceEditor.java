/*
 * Edits a device name and offers as choices the devices of the emulator on the single selected
 * node, with a localized default label as the fallback. That label stands for a null value in both
 * directions. The choice list is cached until a new environment is attached.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.beans.PropertyEditorSupport;

import org.netbeans.modules.j2me.emulator.EmulatorCookie;
import org.openide.explorer.propertysheet.ExPropertyEditor;
import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

public class DeviceEditor extends PropertyEditorSupport implements ExPropertyEditor {
    
    private static final String DEFAULT = NbBundle.getMessage(DeviceEditor.class, "LAB_DefaultDevice");
    private PropertyEnv env;
    private String[] tags = null;
    
    public String[] getTags() {
        // Computed once per attachEnv; env must be attached first, or this throws
        // NullPointerException.
        if (tags == null) {
            Object[] os = env.getBeans();
            if (os != null && os.length == 1 && os[0] instanceof Node) {
                Node node = (Node)os[0];
                EmulatorCookie ec = node.getCookie(EmulatorCookie.class);
                if (ec != null) {
                    tags = ec.getEmulator().getDevices();
                }
            }
            // A missing or empty device list still yields one choice, the default label.
            if (tags == null || tags.length == 0) {
                tags = new String[] { DEFAULT };
            }
        }
        return tags;
    }

    public String getAsText() {
	Object o = getValue();
        if (o == null) return DEFAULT;
	else return o.toString();
    }

    public void setAsText(String text) throws IllegalArgumentException {
        if (DEFAULT.equals(text)) {
            setValue(null);
        } else {
            setValue(text);
        }
    }

    public void attachEnv(PropertyEnv pe) {
	this.env = pe;
        tags = null;
    }
    
}
