package org.netbeans.modules.web.dd.webapp;

import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/**
 * BeanInfo for Servlet. It exposes six properties with localized display names and custom editors,
 * no events, and only a 16x16 color icon.
 */
public class ServletBeanInfo extends SimpleBeanInfo {

    /**
     * Slot indices into properties. getPropertyDescriptors returns the descriptors in this order,
     * so the array length of 6 must match the number of these constants.
     */
    private final static int PROPERTY_jspFile = 0;
    private final static int PROPERTY_servletName = 1;
    private final static int PROPERTY_servletClass = 2;
    private final static int PROPERTY_displayName = 3;
    private final static int PROPERTY_loadOnStartup = 4;
    private final static int PROPERTY_description = 5;
    
    /**
     * Display names are read from this bundle during class initialization. A missing key throws
     * MissingResourceException, which the IntrospectionException catch below does not handle.
     */
    private static ResourceBundle bundle = NbBundle.getBundle(ServletBeanInfo.class);
    
    private static PropertyDescriptor[] properties = new PropertyDescriptor[6];
    /**
     * Empty rather than null, so callers are told there are no events instead of being asked to
     * analyze the bean themselves.
     */
    private static EventSetDescriptor[] eventSets = new EventSetDescriptor[0];

    /**
     * Filled lazily by getIcon and cached for later calls. A slot stays null while its matching
     * name below is null.
     */
    private static Image iconColor16 = null;
    private static Image iconColor32 = null;
    private static Image iconMono16 = null;
    private static Image iconMono32 = null;
    
    /**
     * Only the 16x16 color kind has a resource path, so the other three kinds always return null.
     */
    private static String iconNameC16 = "/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif";
    private static String iconNameC32 = null;
    private static String iconNameM16 = null;
    private static String iconNameM32 = null;

    /**
     * -1 means there is no default.
     */
    private static int defaultPropertyIndex = -1;
    private static int defaultEventIndex = -1;

    static {
        // The descriptors are built in order. If one constructor throws IntrospectionException,
        // that slot and every later one stay null.
        try {
            properties[PROPERTY_jspFile] = new PropertyDescriptor("jspFile", Servlet.class, "getJspFile", "setJspFile");
            properties[PROPERTY_jspFile].setDisplayName(bundle.getString("BIN_ServletBeanInfo_dn0"));
            properties[PROPERTY_jspFile].setPropertyEditorClass(SpecialStringEditor.class);
            
            properties[PROPERTY_servletName] = new PropertyDescriptor("servletName", Servlet.class, "getServletName", "setServletName");
            properties[PROPERTY_servletName].setDisplayName(bundle.getString("BIN_ServletBeanInfo_dn1"));
            // servletName is the only property here that uses the Mandatory editor variant.
            properties[PROPERTY_servletName].setPropertyEditorClass(SpecialStringEditor.Mandatory.class);
            
            properties[PROPERTY_servletClass] = new PropertyDescriptor("servletClass", Servlet.class, "getServletClass", "setServletClass");
            properties[PROPERTY_servletClass].setDisplayName(bundle.getString("BIN_ServletBeanInfo_dn2"));
            properties[PROPERTY_servletClass].setPropertyEditorClass(SpecialStringEditor.class);
            
            properties[PROPERTY_displayName] = new PropertyDescriptor("displayName", Servlet.class, "getDisplayName", "setDisplayName");
            properties[PROPERTY_displayName].setDisplayName(bundle.getString("BIN_ServletBeanInfo_dn3"));
            properties[PROPERTY_displayName].setPropertyEditorClass(SpecialStringEditor.class);
            
            properties[PROPERTY_loadOnStartup] = new PropertyDescriptor("loadOnStartup", Servlet.class, "getLoadOnStartup", "setLoadOnStartup");
            properties[PROPERTY_loadOnStartup].setDisplayName(bundle.getString("BIN_ServletBeanInfo_dn4"));
            // loadOnStartup is the only property edited with the integer editor.
            properties[PROPERTY_loadOnStartup].setPropertyEditorClass(SpecialIntegerEditor.class);
            
            properties[PROPERTY_description] = new PropertyDescriptor("description", Servlet.class, "getDescription", "setDescription");
            properties[PROPERTY_description].setDisplayName(bundle.getString("BIN_ServletBeanInfo_dn5"));
            // description is the only property given a short description.
            properties[PROPERTY_description].setShortDescription(bundle.getString("BIN_ServletBeanInfo_sd"));
            properties[PROPERTY_description].setPropertyEditorClass(SpecialStringEditor.class);
            
        } catch(IntrospectionException e) {}

    }
     
    /** Gets the bean's <code>PropertyDescriptor</code>s.
     *
     * @return An array of PropertyDescriptors describing the editable
     * properties supported by this bean.  May return null if the
     * information should be obtained by automatic analysis.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // This returns the shared static array itself, so a caller that changes an element changes
        // it for every later caller.
        return properties;
    }
    
    /** Gets the bean's <code>EventSetDescriptor</code>s.
     *
     * @return  An array of EventSetDescriptors describing the kinds of
     * events fired by this bean.  May return null if the information
     * should be obtained by automatic analysis.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        return eventSets;
    }
    
    /** A bean may have a "default" property that is the property that will
    * mostly commonly be initially chosen for update by human's who are
    * customizing the bean.
    * @return  Index of default property in the PropertyDescriptor array
    * 		returned by getPropertyDescriptors.
    * <P>	Returns -1 if there is no default property.
    */
    public int getDefaultPropertyIndex() {
        return defaultPropertyIndex;
    }
    
    /** A bean may have a "default" event that is the event that will
    * mostly commonly be used by human's when using the bean.
    * @return Index of default event in the EventSetDescriptor array
    *		returned by getEventSetDescriptors.
    * <P>	Returns -1 if there is no default event.
    */
    public int getDefaultEventIndex() {
        return defaultEventIndex;
    }
    
    /** This method returns an image object that can be used to
    * represent the bean in toolboxes, tool bars, etc.   Icon images
     * will typically be GIFs, but may in future include other formats.
     * <p>
     * Beans aren't required to provide icons and may return null from
     * this method.
     * <p>
     * There are four possible flavors of icons (16x16 color,
     * 32x32 color, 16x16 mono, 32x32 mono).  If a bean choses to only
     * support a single icon we recommend supporting 16x16 color.
     * <p>
     * We recommend that icons have a "transparent" background
     * so they can be rendered onto an existing background.
     *
     * @param  iconKind  The kind of icon requested.  This should be
     *    one of the constant values ICON_COLOR_16x16, ICON_COLOR_32x32,
     *    ICON_MONO_16x16, or ICON_MONO_32x32.
     * @return  An image object representing the requested icon.  May
     *    return null if no suitable icon is available.
     */
    public Image getIcon(int iconKind) {
        // Each kind checks its resource name, then loads the image once and caches it. Values
        // other than the four constants return null.
        switch (iconKind) {
        case ICON_COLOR_16x16: 
            if (iconNameC16 == null)
                return null;
            else {
                // If loadImage returns null, the slot stays null and the next call tries to load
                // again.
                if (iconColor16 == null)
                    iconColor16 = loadImage(iconNameC16);
                return iconColor16;
            }
        case ICON_COLOR_32x32: 
            if (iconNameC32 == null)
                return null;
            else {
                if (iconColor32 == null)
                    iconColor32 = loadImage(iconNameC32);
                return iconColor32;
            }
        case ICON_MONO_16x16: 
            if (iconNameM16 == null)
                return null;
            else {
                if (iconMono16 == null)
                    iconMono16 = loadImage(iconNameM16);
                return iconMono16;
            }
        case ICON_MONO_32x32: 
            if (iconNameM32 == null)
                return null;
            else {
                if (iconMono32 == null)
                    iconMono32 = loadImage(iconNameM32);
                return iconMono32;
            }
        }
        return null;
    }
}
