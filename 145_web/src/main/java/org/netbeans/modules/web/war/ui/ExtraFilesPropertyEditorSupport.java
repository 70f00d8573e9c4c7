/*
 * Converts the extra-file list of a web archive to and from one line of text for a property sheet.
 * getAsText writes each FileWarEntry as its file path, '=' and its name in the archive, and
 * setAsText parses the same form back into a new ContentMemberList, which it sets as the value.
 */
package org.netbeans.modules.web.war.ui;

import java.beans.PropertyEditorSupport;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import org.netbeans.modules.jarpackager.ContentMemberList;
import org.netbeans.modules.web.war.WarDataModel;
import org.netbeans.modules.web.war.packager.FileWarEntry;
import org.netbeans.modules.web.war.packager.WarEntry;

/**
 * Edits the extra files of a web archive, as text: "file=path in the archive" pairs separated by ';'
 * (a file alone goes to the archive's root).
 */
public class ExtraFilesPropertyEditorSupport extends PropertyEditorSupport {

    private final WarDataModel warModel;

    public ExtraFilesPropertyEditorSupport(WarDataModel warModel) {
        this.warModel = warModel;
    }

    public String getAsText() {
        StringBuilder text = new StringBuilder();
        Collection files = (Collection) getValue();
        // With a null value the loop never runs and the text is empty; each element is cast to
        // FileWarEntry, and two entries give e.g. "/a/x.jar=WEB-INF/lib/x.jar;/b/y.txt=y.txt".
        for (Iterator it = files == null ? null : files.iterator(); it != null && it.hasNext();) {
            FileWarEntry entry = (FileWarEntry) it.next();
            if (text.length() > 0) {
                text.append(';');
            }
            text.append(entry.getFile().getPath()).append('=').append(((WarEntry) entry).getName());
        }
        return text.toString();
    }

    public void setAsText(String text) {
        ContentMemberList files = new ContentMemberList();
        // Blank text gives an empty list; otherwise each ';' item is split at its first '=', and
        // an item without one, such as "/tmp/readme.txt", goes in under its file name
        // "readme.txt".
        String[] items = text.trim().length() == 0 ? new String[0] : text.split(";");
        for (int i = 0; i < items.length; i++) {
            int eq = items[i].indexOf('=');
            File file = new File((eq < 0 ? items[i] : items[i].substring(0, eq)).trim());
            files.add(new FileWarEntry(file, eq < 0 ? file.getName() : items[i].substring(eq + 1).trim()));
        }
        setValue(files);
    }
}
