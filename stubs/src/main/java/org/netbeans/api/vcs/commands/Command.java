// Stand-in for the IDE's VCS API command (org.netbeans.api.vcs.commands): only the members this project calls.
package org.netbeans.api.vcs.commands;

import java.io.File;
import java.io.IOException;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/**
 * A version-control command on files. The stand-in knows EDIT, which takes the files out for
 * editing: they become writable.
 */
public class Command {

    private final String name;
    private final FileObject[] files;

    public Command(String name, FileObject[] files) {
        this.name = name;
        this.files = files.clone();
    }

    @Override
    public String toString() {
        return name + " " + files.length + " file(s)";
    }

    /** Starts the command; it fails for a command other than EDIT or a file that stays read-only. */
    public CommandTask execute() {
        CommandTask task = new CommandTask(() -> {
            if (!"EDIT".equals(name)) {
                throw new IOException("Unknown VCS command: " + name);
            }
            for (FileObject fo : files) {
                File f = FileUtil.toFile(fo);
                if (f == null || !f.setWritable(true)) {
                    throw new IOException("Cannot edit " + fo);
                }
                fo.refresh();
            }
        });
        org.openide.util.RequestProcessor.getDefault().post(task);
        return task;
    }
}
