/*
 * Describes the "$MobileDevice" pseudo-component. It has no properties, is hidden, and proposes
 * the name mobileDevice. Each component it makes is an anonymous DComponent that refuses to be
 * copied, cut or deleted, and it is linked back to this info before being returned.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.openide.util.Utilities;

/**
 * The mobile device itself, where the flow of a MIDlet starts and ends: an action leading to it exits the
 * MIDlet. Every MIDP design has one.
 */
public class Midp2PhoneDCI extends DComponentInfo {

    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, "$MobileDevice"); // NOI18N

    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/phone_16.png"); // NOI18N

    private static Midp2PhoneDCI INSTANCE;

    public static synchronized Midp2PhoneDCI getPhoneInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2PhoneDCI();
        }
        return INSTANCE;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    public String getDisplayName() {
        return Bundle.getMessage("DISP_MobileDevice"); // NOI18N
    }

    /**
     * The name proposed for the component created from this info.
     */
    public String getDesiredComponentName() {
        return "mobileDevice"; // NOI18N
    }

    public DPropertyDescriptor[] getPropertyDescriptors() {
        // A new, empty array on each call, so the device has nothing to edit.
        return new DPropertyDescriptor[0];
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

    public boolean isHidden() {
        return true;
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        // An anonymous subclass that overrides only the three edit permissions, so the user cannot
        // copy, cut or delete the device.
        DComponent phone = new DComponent() {
            public boolean canCopy() {
                return false;
            }

            public boolean canCut() {
                return false;
            }

            public boolean canDelete() {
                return false;
            }
        };
        // The component is built directly rather than through the JavaBeans path, so it must be
        // bound to its info here before it is returned.
        phone.setDComponentInfo(this);
        return phone;
    }
}
