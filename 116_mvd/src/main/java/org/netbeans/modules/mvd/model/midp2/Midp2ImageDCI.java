/*
 * Describes the MIDP Image resource, with the resource info as its parent. It declares two
 * properties: a resourcePath string that defaults to Midp2ImageDC.LBL_NO_IMG, and a virtual,
 * transient, hidden companion. These go ahead of the inherited descriptors in an array built once
 * per instance. There are no setter descriptors. Components are made through the JavaBeans path.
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
 * Info of image resources: the path of the image in the MIDlet's jar.
 */
public class Midp2ImageDCI extends DClassComponentInfo {

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Image"; // NOI18N
    /**
     * Tagged MIDP, so images are available under both profile versions.
     */
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);

    /**
     * Package-visible, unlike the private icons in the other infos, and loaded once when the class
     * is initialised.
     */
    static final Image icon = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/image_16.png"); // NOI18N

    private static Midp2ImageDCI INSTANCE;
    /**
     * Stays null until the first call to getPropertyDescriptors. Guarded by the instance lock of
     * that method.
     */
    private DPropertyDescriptor[] propertyDescriptors;

    public static synchronized Midp2ImageDCI getImageInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2ImageDCI();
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
        return Bundle.getMessage("DISP_Image"); // NOI18N
    }

    protected DComponentInfo getSuperDCI() {
        return MidpResourceDCI.getResourceInstance();
    }

    public synchronized DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // A plain String type with no custom editor. The default comes from Midp2ImageDC.
            SimpleDPropertyDescriptor path = new SimpleDPropertyDescriptor(Midp2ImageDC.RESOURCE_PATH_PROPERTY_NAME,
                TypeID.STRING_TYPEID, DVersion.MIDP, null, Midp2ImageDC.LBL_NO_IMG);
            path.setDisplayName(Bundle.getMessage("NAME_Midp2Image_resourcePath")); // NOI18N
            // Declared with no type and no default. The three flags below mark it as virtual,
            // unsaved and not shown.
            SimpleDPropertyDescriptor virtualPath = new SimpleDPropertyDescriptor(Midp2ImageDC.VIRTUAL_RESOURCE_PATH_PROPERTY_NAME,
                null, DVersion.MIDP);
            virtualPath.setVirtual(true);
            virtualPath.setTransient(true);
            virtualPath.setHidden(true);
            // The order is the path first, then the virtual path, then the resource base's
            // descriptors.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(new DPropertyDescriptor[] {path, virtualPath},
                super.getPropertyDescriptors(), DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        // Returns a new, empty array on each call, so no setter calls are listed for images.
        return new DClassComponentSetterDescriptor[0];
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return icon;
    }

    public boolean isAbstract() {
        return false;
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }
}
