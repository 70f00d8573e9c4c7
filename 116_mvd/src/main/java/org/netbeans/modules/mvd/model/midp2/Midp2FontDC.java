package org.netbeans.modules.mvd.model.midp2;

/**
 * A font resource: face, style and size as the javax.microedition.lcdui.Font constants (all 0: the
 * system font, plain, medium).
 */
public class Midp2FontDC extends MidpDC {

    public static final String FACE_PROPERTY_NAME = "face"; // NOI18N
    public static final String STYLE_PROPERTY_NAME = "style"; // NOI18N
    public static final String SIZE_PROPERTY_NAME = "size"; // NOI18N

    public int getFace() {
        return ((Integer) readProperty(FACE_PROPERTY_NAME)).intValue();
    }

    public int getStyle() {
        return ((Integer) readProperty(STYLE_PROPERTY_NAME)).intValue();
    }

    public int getSize() {
        return ((Integer) readProperty(SIZE_PROPERTY_NAME)).intValue();
    }
}
