package org.netbeans.modules.web.war;

import java.io.IOException;
import java.util.Collection;

import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.filesystems.FileObject;
import org.openide.nodes.Sheet;

/**
 * The packaging of a web archive: its filter and extra files, kept in a .warContent file, and the entries of
 * the archive.
 */
public abstract class WarDataModel {

    /** Whether the archive is there and reads as a web archive. */
    public abstract boolean isValidWarFile();

    /** The entries of the archive (WarEntry objects). */
    public abstract Collection getWarEntries() throws IOException;

    /** The .warContent file of the packaging settings; null when there is none and create is false. */
    protected abstract FileObject getWarContentFile(boolean create) throws IOException;

    /** The Filter and ExtraFiles properties; a change is saved into the .warContent file. */
    public Sheet.Set createArchivePropertySet() {
        final WarPackagingProperties props = new WarPackagingProperties(this);
        try {
            props.loadPackagingProps(getWarContentFile(false));
        } catch (IOException e) {
            WarUtil.tracePrint(e);
        }
        props.addPropertyChangeListener(evt -> {
            try {
                props.savePackagingProps(getWarContentFile(true));
            } catch (IOException e) {
                WarUtil.showError(e.getMessage());
            }
        });
        return props.createProperties();
    }
}
