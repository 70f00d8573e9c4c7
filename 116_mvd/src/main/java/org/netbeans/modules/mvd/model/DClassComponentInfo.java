package org.netbeans.modules.mvd.model;

import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.util.NamesHelper;

/**
 * Info of components that stand for instances of a Java class: the class name, its constructors and
 * setters, and the properties every such component has (lazy initialization and the user code around it).
 */
public abstract class DClassComponentInfo extends DComponentInfo {

    private static DPropertyDescriptor[] classComponentDescriptors;

    private TypeID typeID;

    public abstract String getModelledClassName();

    public abstract DClassComponentSetterDescriptor[] getSetterDescriptors();

    public TypeID getTypeID() {
        if (typeID == null) {
            typeID = new TypeID(getVersion(), getModelledClassName());
        }
        return typeID;
    }

    public String getDisplayName() {
        return NamesHelper.getPackagelessName(getModelledClassName());
    }

    /** The properties of every class component. */
    public DPropertyDescriptor[] getPropertyDescriptors() {
        synchronized (DClassComponentInfo.class) {
            if (classComponentDescriptors == null) {
                SimpleDPropertyDescriptor lazy = new SimpleDPropertyDescriptor(DClassComponent.LAZY_INITIALIZED_PROPERTY_NAME,
                    TypeID.PRIMITIVE_BOOLEAN_TYPEID, DVersion.UNDEFINED, null, Boolean.TRUE);
                lazy.setDisplayName(Bundle.getMessage("NAME_ClassComponent_lazyInitialized")); // NOI18N
                SimpleDPropertyDescriptor pre = new SimpleDPropertyDescriptor(DClassComponent.PRE_USER_CODE_PROPERTY_NAME,
                    TypeID.STRING_TYPEID, DVersion.UNDEFINED, null, null);
                pre.setHidden(true);
                SimpleDPropertyDescriptor post = new SimpleDPropertyDescriptor(DClassComponent.POST_USER_CODE_PROPERTY_NAME,
                    TypeID.STRING_TYPEID, DVersion.UNDEFINED, null, null);
                post.setHidden(true);
                classComponentDescriptors = new DPropertyDescriptor[] {lazy, pre, post};
            }
            return classComponentDescriptors;
        }
    }
}
