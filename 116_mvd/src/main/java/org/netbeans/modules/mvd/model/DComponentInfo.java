package org.netbeans.modules.mvd.model;

import java.awt.Image;
import java.beans.Beans;
import java.net.URL;
import org.netbeans.modules.mvd.util.NamesHelper;

/**
 * Describes a kind of component without having to make one: its type, super type, version, properties,
 * palette look, and how an instance is made.
 */
public abstract class DComponentInfo {

    private DComponentInfo superDCI;

    public abstract TypeID getTypeID();

    public abstract String getDisplayName();

    public String getToolTip() {
        return getDisplayName();
    }

    public abstract URL getHelpTopic();

    public abstract Image getIcon();

    public abstract boolean isAbstract();

    public boolean isHidden() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public abstract DVersion getVersion();

    public abstract DPropertyDescriptor[] getPropertyDescriptors();

    public abstract DComponent newInstance() throws DComponentConfigurationError;

    /** The info of the super type, or null. */
    protected DComponentInfo getSuperDCI() {
        return superDCI;
    }

    public void setSuperDCI(DComponentInfo superDCI) {
        this.superDCI = superDCI;
    }

    /** The Jazz component class that renders components of this kind (the super type's, if none of its own). */
    public Class getJDComponentClass() throws DComponentConfigurationError {
        DComponentInfo s = getSuperDCI();
        return s != null ? s.getJDComponentClass() : null;
    }

    /** Names of the libraries generated code needs (the super type's, if none of its own). */
    public String[] getRequiredLibraryNames() {
        DComponentInfo s = getSuperDCI();
        return s != null ? s.getRequiredLibraryNames() : null;
    }

    /** The variable name new components are named after, e.g. "form" for javax.microedition.lcdui.Form. */
    public String getDesiredComponentName() {
        return NamesHelper.variabilizeClassName(NamesHelper.getPackagelessName(getTypeID().getName()));
    }

    public DPropertyDescriptor findPropertyDescriptor(String name) {
        DPropertyDescriptor[] pds = getPropertyDescriptors();
        if (pds != null) {
            for (int i = 0; i < pds.length; i++) {
                if (pds[i].getName().equals(name)) {
                    return pds[i];
                }
            }
        }
        return null;
    }

    /** True if components of the given kind are of this kind: its type or a super type is this one's. */
    public boolean componentIsAssignableFrom(DComponentInfo dci) {
        for (DComponentInfo i = dci; i != null; i = i.getSuperDCI()) {
            if (getTypeID().equals(i.getTypeID())) {
                return true;
            }
        }
        return false;
    }

    /** True if this type or a super type has the type name (the class name of its TypeID). */
    public boolean hasTypeNameRecursively(String typeName) {
        for (DComponentInfo i = this; i != null; i = i.getSuperDCI()) {
            if (typeName.equals(i.getTypeID().getName())) {
                return true;
            }
        }
        return false;
    }

    public boolean isCompatibleWithVersion(DVersion version) {
        DVersion v = getVersion();
        return v == null || v.isCompatibleWith(version);
    }

    /**
     * Makes the component as a JavaBean of the class named like this info without its final "I" (the info
     * Midp2FormDCI makes Midp2FormDC), tied to this info.
     */
    protected DComponent newInstanceUsingJavaBeans() throws DComponentConfigurationError {
        String infoName = getClass().getName();
        String componentName = infoName.endsWith("I") ? infoName.substring(0, infoName.length() - 1) : infoName; // NOI18N
        try {
            DComponent dc = (DComponent) Beans.instantiate(getClass().getClassLoader(), componentName);
            dc.setDComponentInfo(this);
            return dc;
        } catch (Exception e) {
            throw new DComponentConfigurationError("Cannot create component " + componentName, e); // NOI18N
        }
    }
}
