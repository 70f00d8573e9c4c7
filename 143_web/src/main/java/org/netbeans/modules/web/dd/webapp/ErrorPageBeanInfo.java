/*
 * Supplies JavaBeans introspection data for ErrorPage. A static block builds descriptors for
 * location, errorCode and exceptionType, each with a localized display name and its own editor
 * class, and the getters return these static arrays. Classes are looked up by name through
 * classForName and cached in static fields on first use. No events or default property are
 * declared, and only the 16x16 color icon has a resource name, which getIcon loads lazily.
 */
package org.netbeans.modules.web.dd.webapp;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

public class ErrorPageBeanInfo extends SimpleBeanInfo {
    /**
     * These indexes match the slots the static block fills in properties.
     */
    private static final int PROPERTY_location = 0;
    private static final int PROPERTY_errorCode = 1;
    private static final int PROPERTY_exceptionType = 2;

    /**
     * Static fields initialize in textual order, so beanInfoClass, declared further down, is still
     * null here and classForName always runs. The bundle supplies the display names read in the
     * static block.
     */
    private static ResourceBundle bundle = NbBundle.getBundle(ErrorPageBeanInfo.beanInfoClass == null ? (ErrorPageBeanInfo.beanInfoClass = classForName("org.netbeans.modules.web.dd.webapp.ErrorPageBeanInfo")) : ErrorPageBeanInfo.beanInfoClass);

    /**
     * If the static block throws an IntrospectionException, the stack trace is printed and any
     * slots not yet filled stay null.
     */
    private static PropertyDescriptor[] properties = new PropertyDescriptor[3];
    private static EventSetDescriptor[] eventSets = new EventSetDescriptor[0];

    private static Image iconColor16 = null;
    private static Image iconColor32 = null;
    private static Image iconMono16 = null;
    private static Image iconMono32 = null;

    private static String iconNameC16 = "/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif";
    private static String iconNameC32 = null;
    private static String iconNameM16 = null;
    private static String iconNameM32 = null;

    /**
     * A value of -1 tells introspection there is no default property or event.
     */
    private static int defaultPropertyIndex = -1;
    private static int defaultEventIndex = -1;

    static Class beanInfoClass;
    static Class errorPageClass;
    static Class mandatoryStringEditorClass;
    static Class integerEditorClass;
    static Class stringEditorClass;
    
    
    static {
        try {
            // Each descriptor binds a property name to the named getter and setter of ErrorPage;
            // errorPageClass is resolved here and reused for the next two.
            properties[0] = new PropertyDescriptor("location", errorPageClass == null ? (errorPageClass = classForName("org.netbeans.modules.web.dd.webapp.ErrorPage")) : errorPageClass, "getLocation", "setLocation"); //NOI18N
            properties[0].setDisplayName(bundle.getString("BIN_ErrorPageBeanInfo_dn0")); //NOI18N
            // Location gets the nested Mandatory editor, error code an integer editor, and
            // exception type the plain SpecialStringEditor.
            properties[0].setPropertyEditorClass(mandatoryStringEditorClass == null ? (mandatoryStringEditorClass = classForName("org.netbeans.modules.web.dd.webapp.SpecialStringEditor$Mandatory")) : mandatoryStringEditorClass);
            properties[1] = new PropertyDescriptor("errorCode", errorPageClass == null ? (errorPageClass = classForName("org.netbeans.modules.web.dd.webapp.ErrorPage")) : errorPageClass, "getErrorCode", "setErrorCode"); //NOI18N
            properties[1].setDisplayName(bundle.getString("BIN_ErrorPageBeanInfo_dn1")); //NOI18N
            properties[1].setPropertyEditorClass(integerEditorClass == null ? (integerEditorClass = classForName("org.netbeans.modules.web.dd.webapp.SpecialIntegerEditor")) : integerEditorClass);
            properties[2] = new PropertyDescriptor("exceptionType", errorPageClass == null ? (errorPageClass = classForName("org.netbeans.modules.web.dd.webapp.ErrorPage")) : errorPageClass, "getExceptionType", "setExceptionType"); //NOI18N
            properties[2].setDisplayName(bundle.getString("BIN_ErrorPageBeanInfo_dn2")); //NOI18N
            properties[2].setPropertyEditorClass(stringEditorClass == null ? (stringEditorClass = classForName("org.netbeans.modules.web.dd.webapp.SpecialStringEditor")) : stringEditorClass);
        } catch (IntrospectionException e) {
            e.printStackTrace();
        }
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        // This returns the shared static array itself, so changes a caller makes show up in every
        // later call.
        return properties;
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
        return eventSets;
    }

    public int getDefaultPropertyIndex() {
        return defaultPropertyIndex;
    }

    public int getDefaultEventIndex() {
        return defaultEventIndex;
    }

    /**
     * Each case returns null when no resource name is set; otherwise it loads the image once and
     * caches it. If loadImage returns null, the load is tried again on the next call. Only
     * ICON_COLOR_16x16 has a name, so every other type yields null.
     */
    public java.awt.Image getIcon(int type) {
        switch (type) {
            case BeanInfo.ICON_COLOR_16x16:
                if (iconNameC16 == null) {
                    return null;
                }
                if (iconColor16 == null) {
                    iconColor16 = loadImage(iconNameC16);
                }
                return iconColor16;
            case BeanInfo.ICON_COLOR_32x32:
                if (iconNameC32 == null) {
                    return null;
                }
                if (iconColor32 == null) {
                    iconColor32 = loadImage(iconNameC32);
                }
                return iconColor32;
            case BeanInfo.ICON_MONO_16x16:
                if (iconNameM16 == null) {
                    return null;
                }
                if (iconMono16 == null) {
                    iconMono16 = loadImage(iconNameM16);
                }
                return iconMono16;
            case BeanInfo.ICON_MONO_32x32:
                if (iconNameM32 == null) {
                    return null;
                }
                if (iconMono32 == null) {
                    iconMono32 = loadImage(iconNameM32);
                }
                return iconMono32;
            default:
                return null;
        }
    }
    
    /**
     * A missing class is rethrown as NoClassDefFoundError. Being an Error, it is not caught by the
     * IntrospectionException handler and escapes the static initializer.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
