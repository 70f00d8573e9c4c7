/*
 * Supplies bean metadata for the loader. Properties come from introspecting the loader's
 * superclass instead of the loader itself, and two icons are loaded lazily and kept in static
 * fields.
 */
package com.sun.forte4j.j2ee.wsdl;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

/** BeanInfo for WSDLDataLoader.
*
*/
public class WSDLDataLoaderBeanInfo extends SimpleBeanInfo {

    /** Do not provide additional properties here but rather for the data object.
    * @return  additional bean descriptors from super class
    */
    public BeanInfo[] getAdditionalBeanInfo () {
        try {
            // Introspects the superclass, so the loader adds no properties of its own beyond those
            // it inherits.
            return new BeanInfo[] { Introspector.getBeanInfo ((((wsdlDataLoaderClass == null) ? (wsdlDataLoaderClass = classForName("com.sun.forte4j.j2ee.wsdl.WSDLDataLoader")) : wsdlDataLoaderClass).getSuperclass ())) };
        } catch (IntrospectionException ie) {
            // The stack trace prints only when the system property is "true"; null means no
            // additional bean info.
            if (Boolean.getBoolean ("netbeans.debug.exceptions"))
                ie.printStackTrace ();
            return null;
        }
    }
    private static Image icon;
    private static Image icon32;

    /** @return  Image with given icon type. */
    public Image getIcon (int type) {
        // Both 16x16 kinds share one image; every other type value gets the 32-pixel image.
        if (type == BeanInfo.ICON_COLOR_16x16 || type == BeanInfo.ICON_MONO_16x16) {
            if( icon == null ) {
                // If the image cannot be found, the field stays null and loading is tried again on
                // the next call.
                icon = loadImage ("WSDL.gif");
            }
            return icon;
        }
        if( icon32 == null ) {
            icon32 = loadImage ("WSDL32.gif");
        }
        return icon32;
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, keeping the message.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

/**
 * Null until getAdditionalBeanInfo first resolves the loader class.
 */
static Class wsdlDataLoaderClass;

}
