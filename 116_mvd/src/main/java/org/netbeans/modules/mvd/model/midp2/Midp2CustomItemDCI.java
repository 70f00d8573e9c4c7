/*
 * Describes the abstract MIDP2 CustomItem class, which is hidden from listings of infos. It names
 * the Item info as its parent and reuses that info's setter descriptors and icon instead of
 * defining its own. Any attempt to create an instance throws.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;

/**
 * The abstract type javax.microedition.lcdui.CustomItem (MIDP2): items that paint themselves.
 */
public class Midp2CustomItemDCI extends DClassComponentInfo {

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.CustomItem"; // NOI18N
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP2, MODELLED_CLASS_NAME);

    private static Midp2CustomItemDCI INSTANCE;

    public static synchronized Midp2CustomItemDCI getCustomItemInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2CustomItemDCI();
        }
        return INSTANCE;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    /**
     * Makes the Item info the parent in the type hierarchy.
     */
    protected DComponentInfo getSuperDCI() {
        return Midp2ItemDCI.getItemInstance();
    }

    /**
     * Returns the Item info's own cached array, so CustomItem components get the same setter calls
     * as items, such as setLabel and setPreferredSize.
     */
    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        return Midp2ItemDCI.getItemInstance().getSetterDescriptors();
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return Midp2ItemDCI.getItemInstance().getIcon();
    }

    public boolean isAbstract() {
        return true;
    }

    public boolean isHidden() {
        return true;
    }

    public DVersion getVersion() {
        return DVersion.MIDP2;
    }

    /**
     * Because the type is abstract, every call fails with a configuration error and no component
     * is created.
     */
    public DComponent newInstance() throws DComponentConfigurationError {
        throw new DComponentConfigurationError("CustomItem is abstract"); // NOI18N
    }
}
