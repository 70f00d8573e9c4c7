/*
 * Offers a fixed choice of two archive filters on a property sheet, known by their toString texts,
 * which serve both as the drop-down tags and as the text passed through getAsText and setAsText.
 */
package org.netbeans.modules.web.war.ui;

import java.beans.PropertyEditorSupport;

import org.netbeans.modules.jarpackager.api.ArchiveFilter;
import org.netbeans.modules.web.war.packager.WarContent;

/** Chooses the filter of a web archive: all files but Java sources, or all files. */
public class WarFilterPropertyEditorSupport extends PropertyEditorSupport {

    private static final ArchiveFilter[] FILTERS = {WarContent.WAR_DEFAULT_FILTER, WarContent.WARCONTENT_FILTER};

    public WarFilterPropertyEditorSupport(ArchiveFilter filter) {
        setValue(filter);
    }

    public String[] getTags() {
        String[] tags = new String[FILTERS.length];
        for (int i = 0; i < FILTERS.length; i++) {
            tags[i] = FILTERS[i].toString();
        }
        return tags;
    }

    public String getAsText() {
        // String.valueOf turns a null value into the text "null", which no tag matches.
        return String.valueOf(getValue());
    }

    public void setAsText(String text) {
        for (int i = 0; i < FILTERS.length; i++) {
            if (FILTERS[i].toString().equals(text)) {
                setValue(FILTERS[i]);
                return;
            }
        }
        // Text matching no filter is rejected with IllegalArgumentException, and the current value
        // stays in place.
        throw new IllegalArgumentException(text);
    }
}
