/*
 * For a font property, offers a "none" label, the document's font components by display name, and
 * a label that creates a new font.
 */
package org.netbeans.modules.mvd.model.midp2.propertyeditor;

import java.util.Map;
import java.util.TreeMap;
import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.midp2.Bundle;
import org.netbeans.modules.mvd.model.midp2.Midp2FontDCI;

/**
 * Chooses the font resource of a property: none, one of the design's fonts, or a new one.
 */
public class FontResourceSelectionPropertyEditor extends AClassComponentPropertyEditor {

    private static final Map ITEMS = new TreeMap();

    static {
        // The only additional item maps the none label to null. The base editor matches an entry
        // whose value is null, so a value that is not a component is shown as this label, and
        // choosing the label sets the value to null.
        ITEMS.put(Bundle.getMessage("LBL_ResourcePE_None"), null); // NOI18N
    }

    public DComponentInfo getRequiredComponentInfo() {
        return Midp2FontDCI.getFontInstance();
    }

    protected Map getAdditionalItemsMap() {
        return ITEMS;
    }

    protected boolean hasAdditionalItems() {
        return true;
    }

    protected DClassComponent getNewComponentInstance() {
        return (DClassComponent) Midp2FontDCI.getFontInstance().newInstance();
    }

    protected String getNewComponentName() {
        return Bundle.getMessage("LBL_FontResourcePE_New"); // NOI18N
    }

    protected boolean hasNewComponent() {
        return true;
    }
}
