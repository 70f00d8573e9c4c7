/*
 * The root node's only action is New. getNewTypes feeds it a single type that asks for a folder
 * with a file chooser and registers a UEI emulator built from that folder's absolute path.
 */
package org.netbeans.modules.j2me.emulator;

import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;

/**
 * Root node of the SDK registry. New adds the emulator installed in a folder the user chooses.
 */
public class RegistryNode extends AbstractNode {

    public RegistryNode(Children children) {
        super(children);
        setName(NbBundle.getMessage(RegistryNode.class, "LBL_Emulators")); // NOI18N
        setShortDescription(NbBundle.getMessage(RegistryNode.class, "HINT_Emulators")); // NOI18N
        setIconBase("/org/netbeans/modules/j2me/resources/emulator"); // NOI18N
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    protected SystemAction[] createActions() {
        return new SystemAction[] {
            SystemAction.get(org.openide.actions.NewAction.class)
        };
    }

    public NewType[] getNewTypes() {
        return new NewType[] { new AddEmulatorType() };
    }

    /** Registers the UEI emulator whose home folder the user chooses. */
    private static final class AddEmulatorType extends NewType {
        public String getName() {
            return NbBundle.getMessage(RegistryNode.class, "LAB_AddEmulator"); // NOI18N
        }

        public void create() throws IOException {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle(getName());
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // The dialog is modal and has no parent window; cancelling or closing it adds nothing.
            if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                File home = chooser.getSelectedFile();
                // Using the absolute path keeps the emulator's home independent of the current
                // working directory.
                SDKRegistry.getDefault().addEmulatorUnique(new UEIEmulator(home.getAbsolutePath()));
            }
        }
    }
}
