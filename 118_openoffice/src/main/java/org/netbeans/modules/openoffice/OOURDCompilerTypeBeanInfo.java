/*
 * Supplies bean metadata for OOURDCompilerType. Its properties come from ExternalCompilerType's
 * bean info, and its display name and short description come from this package's resource bundle.
 * A 16x16 icon is loaded on first request and shared through a static field.
 */
package org.netbeans.modules.openoffice;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

public class OOURDCompilerTypeBeanInfo extends SimpleBeanInfo {
   
    /**
     * Returns null instead of throwing when introspecting ExternalCompilerType fails, so no
     * inherited bean info is added in that case.
     */
    public BeanInfo[] getAdditionalBeanInfo () {
        try {
            return new BeanInfo[] {
                Introspector.getBeanInfo (((externalCompilerTypeClass == null) ? (externalCompilerTypeClass = loadClass("org.openide.compiler.ExternalCompilerType")) : externalCompilerTypeClass))
            };
        } catch (IntrospectionException ie) {
            if (Boolean.getBoolean ("netbeans.debug.exceptions"))ie.printStackTrace ();
            return null;
        }
    }

    public BeanDescriptor getBeanDescriptor () {
        BeanDescriptor desc = new BeanDescriptor (((compilerTypeClass == null) ? (compilerTypeClass = loadClass("org.netbeans.modules.openoffice.OOURDCompilerType")) : compilerTypeClass));
        // Both strings are looked up in the bundle of this BeanInfo class; the display name is
        // what OOURDCompilerType.displayName returns.
        desc.setDisplayName (NbBundle.getBundle(((beanInfoClass == null) ? (beanInfoClass = loadClass("org.netbeans.modules.openoffice.OOURDCompilerTypeBeanInfo")) : beanInfoClass)).getString ("LABEL_OOURDCompilerType"));
        desc.setShortDescription (NbBundle.getBundle(((beanInfoClass == null) ? (beanInfoClass = loadClass("org.netbeans.modules.openoffice.OOURDCompilerTypeBeanInfo")) : beanInfoClass)).getString("HINT_OOURDCompilerType"));
        return desc;
    }
    
    private static Image icon;
    
    public Image getIcon (int kind) {
        // Color and mono 16x16 requests get the same cached image; every other kind gets null.
        if (kind == ICON_COLOR_16x16 || kind == ICON_MONO_16x16) {
            if (icon == null)icon = loadImage ("/org/netbeans/modules/openoffice/urd.gif");
            return icon;
        } else {
            return null;
        }
    }

    static Class externalCompilerTypeClass;
    static Class compilerTypeClass;
    static Class beanInfoClass;

    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
