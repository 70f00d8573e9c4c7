/*
 * Describes the MIDP2 Font resource, with the resource info as its parent. Three int properties
 * (face, style and size, each defaulting to 0) are placed ahead of the inherited descriptors. The
 * merged array is built on the first call and cached. There are no setter descriptors. Components
 * are made through the JavaBeans path.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.midp.MidpResourceDCI;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

/**
 * Info of font resources (MIDP2): face, style and size.
 */
public class Midp2FontDCI extends DClassComponentInfo {

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Font"; // NOI18N
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP2, MODELLED_CLASS_NAME);

    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/font_16.png"); // NOI18N

    private static Midp2FontDCI INSTANCE;
    /**
     * A per-instance cache, unlike the static caches in the command info. Because getFontInstance
     * hands out one shared object, there is in practice a single cache.
     */
    private DPropertyDescriptor[] propertyDescriptors;

    public static synchronized Midp2FontDCI getFontInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2FontDCI();
        }
        return INSTANCE;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    public String getDisplayName() {
        return Bundle.getMessage("DISP_Font"); // NOI18N
    }

    protected DComponentInfo getSuperDCI() {
        return MidpResourceDCI.getResourceInstance();
    }

    /**
     * Synchronized on the instance so that concurrent first calls build the array only once. Later
     * calls return the same array.
     */
    public synchronized DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            DPropertyDescriptor[] own = new DPropertyDescriptor[] {
                intPD(Midp2FontDC.FACE_PROPERTY_NAME, "NAME_Midp2Font_face"), // NOI18N
                intPD(Midp2FontDC.STYLE_PROPERTY_NAME, "NAME_Midp2Font_style"), // NOI18N
                intPD(Midp2FontDC.SIZE_PROPERTY_NAME, "NAME_Midp2Font_size"), // NOI18N
            };
            // The three font descriptors come first, followed by those of the resource base.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(own, super.getPropertyDescriptors(), DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }

    /**
     * Builds one int property with version MIDP2, no custom editor and a default of 0. Its display
     * name is looked up in the bundle under the given key.
     */
    private static DPropertyDescriptor intPD(String name, String displayNameKey) {
        SimpleDPropertyDescriptor pd = new SimpleDPropertyDescriptor(name, TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP2, null, new Integer(0));
        pd.setDisplayName(Bundle.getMessage(displayNameKey));
        return pd;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        // Returns a new, empty array on each call, so no setter calls are listed for fonts.
        return new DClassComponentSetterDescriptor[0];
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return ICON;
    }

    public boolean isAbstract() {
        return false;
    }

    public DVersion getVersion() {
        return DVersion.MIDP2;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }
}
