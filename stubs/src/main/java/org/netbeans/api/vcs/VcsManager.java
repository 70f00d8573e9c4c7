// Stand-in for the IDE's VCS API (org.netbeans.api.vcs): only the members this project calls.
package org.netbeans.api.vcs;

import org.netbeans.api.vcs.commands.Command;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileObject;

/** Makes and customizes the version-control commands on files. */
public class VcsManager {

    private static final VcsManager DEFAULT = new VcsManager();

    public static VcsManager getDefault() {
        return DEFAULT;
    }

    /** The named command (e.g. "EDIT") on the files. */
    public Command createCommand(String name, FileObject[] files) {
        return new Command(name, files);
    }

    /** Asks the user to confirm the command; true if it is to run. */
    public boolean showCustomizer(Command command) {
        Object answer = DialogDisplayer.getDefault().notify(new NotifyDescriptor.Confirmation(
                command + "?", NotifyDescriptor.OK_CANCEL_OPTION));
        return NotifyDescriptor.OK_OPTION.equals(answer);
    }
}
