// Stand-in for the IDE platform's FileOnlyEditor: only the members this project calls.
package org.openide.explorer.propertysheet.editors;

import java.awt.Component;
import java.beans.PropertyEditorSupport;
import java.io.File;
import javax.swing.JFileChooser;

/** Edits a File property that names a file (not a directory). */
public class FileOnlyEditor extends PropertyEditorSupport {

    public FileOnlyEditor() {
    }

    @Override
    public String getAsText() {
        Object v = getValue();
        return v == null ? "" : ((File) v).getPath();
    }

    @Override
    public void setAsText(String text) {
        File f = new File(text);
        if (f.isDirectory()) {
            throw new IllegalArgumentException(text + " is a directory");
        }
        setValue(f);
    }

    @Override
    public boolean supportsCustomEditor() {
        return true;
    }

    @Override
    public Component getCustomEditor() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if (getValue() != null) {
            chooser.setSelectedFile((File) getValue());
        }
        chooser.addActionListener(e -> {
            if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
                setValue(chooser.getSelectedFile());
            }
        });
        return chooser;
    }
}
