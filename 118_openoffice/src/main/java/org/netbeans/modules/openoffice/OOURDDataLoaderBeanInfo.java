/*
 * Bean metadata for OOURDDataLoader: it reuses UniFileLoader's bean info for the properties and
 * offers the urd icon at 16x16.
 */
package org.netbeans.modules.openoffice;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

public final class OOURDDataLoaderBeanInfo extends SimpleBeanInfo {
    
    public BeanInfo[] getAdditionalBeanInfo() {
        // When introspecting UniFileLoader fails, null is returned, and the trace is printed only
        // if netbeans.debug.exceptions is set.
        try {
        return new BeanInfo[] {
            Introspector.getBeanInfo (((uniFileLoaderClass == null) ? (uniFileLoaderClass = loadClass("org.openide.loaders.UniFileLoader")) : uniFileLoaderClass))
        };
        } catch (IntrospectionException ie) {
            if (Boolean.getBoolean ("netbeans.debug.exceptions"))ie.printStackTrace ();
            return null;
        }
    }
    
    private static Image icon;
    
    public java.awt.Image getIcon (int kind) {
        // The image is loaded on the first 16x16 request and kept in a static field; other kinds
        // return null.
        if (kind == BeanInfo.ICON_COLOR_16x16 || kind == BeanInfo.ICON_MONO_16x16) {
            if (icon == null)icon = loadImage ("/org/netbeans/modules/openoffice/urd.gif");
            return icon;
        } else {
            return null;
        }
    }

    static Class uniFileLoaderClass;

    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
