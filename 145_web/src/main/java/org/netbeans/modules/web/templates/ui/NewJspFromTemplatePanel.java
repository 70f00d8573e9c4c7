/*
 * A Swing panel for creating a JSP page, with one text field for the file name and one for the
 * folder's disk path. Callers fill it with setFileName and setDataFolder and read the result back
 * with getFileName and getDataFolder. The folder travels as a plain path string, so getDataFolder
 * has to map the text back to a FileObject and may find none.
 */
package org.netbeans.modules.web.templates.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.util.NbBundle;

/** Asks for the name of the new JSP page and the folder it goes into (a path of the disk). */
public class NewJspFromTemplatePanel extends JPanel {

    /**
     * Label texts come from the bundle named by NewJspDialog, and the bundle is loaded once when
     * the class is loaded.
     */
    private static final ResourceBundle resBundle = NbBundle.getBundle(NewJspDialog.i18nBundle);

    private final JTextField fileName = new JTextField(20);
    private final JTextField folder = new JTextField(30);

    /**
     * Row 0 holds the name label and field, and row 1 holds the folder label and field. The fields
     * fill horizontally with weightx 1 so they take the spare width. For each label, fill is set
     * back to NONE and weightx to 0 so it keeps its preferred size, anchored west.
     */
    public NewJspFromTemplatePanel() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.WEST;
        add(new JLabel(resBundle.getString("EI_DWNewJspFileName")), c); // NOI18N
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        add(fileName, c);
        c.gridx = 0;
        c.gridy = 1;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        add(new JLabel(resBundle.getString("EI_DWNewJspFolder")), c); // NOI18N
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        add(folder, c);
    }

    public void setFileName(String name) {
        fileName.setText(name);
    }

    public String getFileName() {
        // Surrounding blanks are dropped, so a name typed as " index " comes back as "index".
        return fileName.getText().trim();
    }

    /**
     * Shows the folder's local disk path. When FileUtil.toFile gives null because the folder is
     * not on the local disk, the field is left empty.
     */
    public void setDataFolder(DataFolder df) {
        File f = FileUtil.toFile(df.getPrimaryFile());
        folder.setText(f == null ? "" : f.getPath());
    }

    /** The folder of the path typed, or null when it is no folder. */
    public DataFolder getDataFolder() {
        // The trimmed text is normalised as a File and mapped back to a FileObject. A path that
        // does not exist gives no FileObject, and a path to a plain file fails isFolder; in both
        // cases the method returns null.
        FileObject fo = FileUtil.toFileObject(FileUtil.normalizeFile(new File(folder.getText().trim())));
        return fo == null || !fo.isFolder() ? null : DataFolder.findFolder(fo);
    }
}
