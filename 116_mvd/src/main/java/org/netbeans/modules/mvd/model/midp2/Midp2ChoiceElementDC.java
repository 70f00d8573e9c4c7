package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;

/**
 * An element of a list or choice group: its string, its image and whether it is selected.
 */
public class Midp2ChoiceElementDC extends DComponent {

    public static final String STRING_PROPERTY_NAME = "string"; // NOI18N
    public static final String IMAGE_PROPERTY_NAME = "image"; // NOI18N
    public static final String SELECTED_PROPERTY_NAME = "selected"; // NOI18N

    public DStringCodeValue getString() {
        DStringCodeValue value = (DStringCodeValue) readProperty(STRING_PROPERTY_NAME);
        return value != null ? value : DStringCodeValue.DEFAULT_VALUE;
    }

    public Midp2ImageDC getImage() {
        return (Midp2ImageDC) readProperty(IMAGE_PROPERTY_NAME);
    }

    public boolean isSelected() {
        return Boolean.TRUE.equals(readProperty(SELECTED_PROPERTY_NAME));
    }
}
