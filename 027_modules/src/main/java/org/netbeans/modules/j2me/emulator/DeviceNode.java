/*
 * Shows one device name of an emulator as a leaf node. The node puts itself in its own cookie set,
 * so actions reach the emulator through EmulatorCookie and reach the default setting through
 * SetAsDefaultCookie.
 */
package org.netbeans.modules.j2me.emulator;

import org.netbeans.modules.j2me.emulator.actions.SetAsDefaultCookie;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;

/**
 * Node of one device of an emulator. Setting it as the default makes its emulator the default one,
 * running on this device.
 */
public class DeviceNode extends AbstractNode implements EmulatorCookie, SetAsDefaultCookie {

    private final Emulator emulator;

    public DeviceNode(Emulator emulator, String device) {
        super(Children.LEAF);
        this.emulator = emulator;
        setName(device);
        setIconBase("/org/netbeans/modules/j2me/resources/emulator"); // NOI18N
        getCookieSet().add(this);
    }

    public Emulator getEmulator() {
        return emulator;
    }

    public void setAsDefault() {
        // The device goes onto the emulator before the emulator becomes the default, so whatever
        // reacts to the new default already sees this device.
        emulator.setDevice(getName());
        SDKRegistry.getEmulatorSettings().setDefaultEmulator(emulator);
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    protected SystemAction[] createActions() {
        return new SystemAction[] {
            SystemAction.get(org.netbeans.modules.j2me.emulator.actions.SetAsDefaultAction.class)
        };
    }
}
