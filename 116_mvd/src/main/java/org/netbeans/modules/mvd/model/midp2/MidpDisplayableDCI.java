/*
 * Describes the abstract Displayable type for the component model. A single shared info object,
 * fetched through getDisplayableInstance, reports the modelled class name, its MIDP type ID and
 * version, and marks the type as abstract and hidden. It has no setters, help topic or icon, and
 * it refuses to create components, so other infos can only point to it as a super type.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;

/**
 * The abstract type javax.microedition.lcdui.Displayable: what can be shown on the display, the
 * components listed in the Screens section of a design.
 */
public class MidpDisplayableDCI extends DClassComponentInfo {

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Displayable"; // NOI18N
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);

    private static MidpDisplayableDCI INSTANCE;

    /**
     * Lazily creates the one instance, and the class lock stops two threads from each building
     * their own.
     */
    public static synchronized MidpDisplayableDCI getDisplayableInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MidpDisplayableDCI();
        }
        return INSTANCE;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        return new DClassComponentSetterDescriptor[0];
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public boolean isAbstract() {
        return true;
    }

    public boolean isHidden() {
        return true;
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    /**
     * Always fails, since an abstract type has no instances of its own.
     */
    public DComponent newInstance() throws DComponentConfigurationError {
        throw new DComponentConfigurationError("Displayable is abstract"); // NOI18N
    }
}
