/*
 * Describes the abstract, hidden "Resource" component type under MIDP, with no setters, no help
 * topic and an icon loaded once when the class initializes. One shared instance is created lazily,
 * and asking it for a new component always fails.
 */
package org.netbeans.modules.mvd.model.midp;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.openide.util.Utilities;

/**
 * The abstract type of resources (images, fonts, table models, tasks): the components listed in the
 * Resources section of a design. Its type name is "Resource".
 */
public class MidpResourceDCI extends DClassComponentInfo {

    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, "Resource"); // NOI18N

    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/resource_16.png"); // NOI18N

    private static MidpResourceDCI INSTANCE;

    /**
     * Synchronized so that concurrent first calls still create and hand out a single shared
     * instance.
     */
    public static synchronized MidpResourceDCI getResourceInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MidpResourceDCI();
        }
        return INSTANCE;
    }

    /**
     * Modelled as plain Object, since the resource kinds listed above share no narrower class.
     */
    public String getModelledClassName() {
        return "java.lang.Object"; // NOI18N
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    public String getDisplayName() {
        return "Resource"; // NOI18N
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        return new DClassComponentSetterDescriptor[0];
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return ICON;
    }

    /**
     * Abstract and hidden together keep this type out of direct creation; newInstance below throws
     * for the same reason.
     */
    public boolean isAbstract() {
        return true;
    }

    public boolean isHidden() {
        return true;
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        throw new DComponentConfigurationError("Resource is abstract"); // NOI18N
    }
}
