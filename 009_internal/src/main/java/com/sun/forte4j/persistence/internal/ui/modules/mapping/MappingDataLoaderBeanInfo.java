/*
 * Supplies bean metadata for the mapping loader: icons are loaded from resources under a fixed
 * path prefix and cached in static fields, and the bean info of the Java loader is added as
 * additional bean info so its properties carry over.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

import org.netbeans.modules.java.JavaDataLoader;

/**
 * A BeanInfo for {@link MappingDataLoader}.
 */
public class MappingDataLoaderBeanInfo extends SimpleBeanInfo {

    /**
     * Loads an icon of the complete mapping document
     */
    public Image getIcon (int type) {
        // Only the 16x16 colour and mono requests get the small icon; any other type, including
        // 32x32, gets the "32" variant.
        if ((type == BeanInfo.ICON_COLOR_16x16) ||
	    (type == BeanInfo.ICON_MONO_16x16)) {
            // Loaded once and cached; if loading yields null, the next call tries again.
            if (icon == null) {
                icon = loadImage (ICON_PREFIX + ".gif");
            }
            return icon;
        } else {
            if (icon32 == null) {
                icon32 = loadImage (ICON_PREFIX + "32.gif");
            }
            return  icon32;
        }
    }

    /**
     * Merges this loader's beaninfo with JavaDataLoader's beaninfo.
     */
    public BeanInfo[] getAdditionalBeanInfo () {
        BeanInfo[] beanInfo = null;
        try {
            beanInfo = new BeanInfo [] {Introspector.getBeanInfo (JavaDataLoader.class)};
        } catch (IntrospectionException e) {
            // On failure the method returns null, meaning no additional bean info; the stack trace
            // prints only when this system property is true.
            if (Boolean.getBoolean ("netbeans.debug.exceptions")) {
                e.printStackTrace ();
            }
        }
        return beanInfo;
    }

    private static Image icon = null;

    private static Image icon32 = null;

    private static final String ICON_PREFIX = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/persistentSource";

}
