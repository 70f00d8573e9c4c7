package org.netbeans.modules.web.dd.webapp;

import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/**
 * BeanInfo for ServletMapping. It has two mandatory string properties, no events, and a single
 * 16x16 color icon.
 */
public class ServletMappingBeanInfo extends SimpleBeanInfo {

    /**
     * Slot indices into properties. The array length of 2 must equal the number of these
     * constants.
     */
    private final static int PROPERTY_servletName = 0;
    private final static int PROPERTY_urlPattern = 1;
    
    /**
     * Keys are looked up at class initialization. A missing key throws MissingResourceException,
     * which the catch below does not handle.
     */
    private static ResourceBundle bundle = NbBundle.getBundle(ServletMappingBeanInfo.class);
    
    private static PropertyDescriptor[] properties = new PropertyDescriptor[2];
    /**
     * An empty array, not null, so no events are reported and no automatic analysis is triggered.
     */
    private static EventSetDescriptor[] eventSets = new EventSetDescriptor[0];

    private static Image iconColor16 = null;
    private static Image iconColor32 = null;
    private static Image iconMono16 = null;
    private static Image iconMono32 = null;
    
    /**
     * The same icon resource as the Servlet node uses. The other three kinds have no name and
     * always yield null.
     */
    private static String iconNameC16 = "/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif";
    private static String iconNameC32 = null;
    private static String iconNameM16 = null;
    private static String iconNameM32 = null;

    private static int defaultPropertyIndex = -1;
    private static int defaultEventIndex = -1;

    static {
        // If a descriptor constructor throws, that slot and the one after it remain null.
        try {
            properties[PROPERTY_servletName] = new PropertyDescriptor("servletName", ServletMapping.class, "getServletName", "setServletName");
            properties[PROPERTY_servletName].setDisplayName(bundle.getString("BIN_ServletMappingBeanInfo_dn0"));
            // Both properties use the Mandatory editor variant.
            properties[PROPERTY_servletName].setPropertyEditorClass(SpecialStringEditor.Mandatory.class);
            
            properties[PROPERTY_urlPattern] = new PropertyDescriptor("urlPattern", ServletMapping.class, "getUrlPattern", "setUrlPattern");
            properties[PROPERTY_urlPattern].setDisplayName(bundle.getString("BIN_ServletMappingBeanInfo_dn1"));
            properties[PROPERTY_urlPattern].setPropertyEditorClass(SpecialStringEditor.Mandatory.class);
            
        } catch(IntrospectionException e) {}

    }
     
    /** Gets the bean's <code>PropertyDescriptor</code>s.
     *
     * @return An array of PropertyDescriptors describing the editable
     * properties supported by this bean.  May return null if the
     * information should be obtained by automatic analysis.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // This is the shared static array, not a copy, so changes to it reach every caller.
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
        return defaultPropertyIndex;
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
        // Each kind is loaded once and then cached. An iconKind outside the four constants returns
        // null.
        switch (iconKind) {
        case ICON_COLOR_16x16: 
            if (iconNameC16 == null)
                return null;
            else {
                // A null result from loadImage is not cached, so the next request retries the
                // load.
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
