package org.netbeans.modules.web.dd.webapp;

import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

public class IconBeanInfo extends SimpleBeanInfo {

	static Class iconBeanInfoClass;
	static Class iconClass;
	static Class specialStringEditorClass;

	// Property identifiers//GEN-BEGIN:Properties
	private static final int PROPERTY_largeIcon = 0;
	/**
	 * Descriptor order is largeIcon then smallIcon, the reverse of the order Icon creates them.
	 * The index sets the position in properties and in both name arrays.
	 */
	private static final int PROPERTY_smallIcon = 1;

	/**
	 * Must stay above the static block, which reads bundle; static initializers run top to bottom.
	 */
	private static ResourceBundle bundle = NbBundle.getBundle(((org.netbeans.modules.web.dd.webapp.IconBeanInfo.iconBeanInfoClass == null) ? (org.netbeans.modules.web.dd.webapp.IconBeanInfo.iconBeanInfoClass = org.netbeans.modules.web.dd.webapp.IconBeanInfo.loadClass("org.netbeans.modules.web.dd.webapp.IconBeanInfo")) : org.netbeans.modules.web.dd.webapp.IconBeanInfo.iconBeanInfoClass));

	// Property array 
	private static PropertyDescriptor properties[] = new PropertyDescriptor[2];

	// Property getter/setter method names 
	private static String PROPERTY_getterName[] = { "getLargeIcon", "getSmallIcon" };
	private static String PROPERTY_setterName[] = { "setLargeIcon", "setSmallIcon" };

	static {
		try {
			properties[PROPERTY_largeIcon] = new PropertyDescriptor("largeIcon", ((iconClass == null) ? (iconClass = loadClass("org.netbeans.modules.web.dd.webapp.Icon")) : iconClass), PROPERTY_getterName[PROPERTY_largeIcon], PROPERTY_setterName[PROPERTY_largeIcon]);
			properties[PROPERTY_largeIcon].setDisplayName(bundle.getString("BIN_IconBeanInfo_dn0"));
			// Plain SpecialStringEditor for both icon properties, not the Mandatory variant.
			properties[PROPERTY_largeIcon].setPropertyEditorClass(((specialStringEditorClass == null) ? (specialStringEditorClass = loadClass("org.netbeans.modules.web.dd.webapp.SpecialStringEditor")) : specialStringEditorClass));
			properties[PROPERTY_smallIcon] = new PropertyDescriptor("smallIcon", ((iconClass == null) ? (iconClass = loadClass("org.netbeans.modules.web.dd.webapp.Icon")) : iconClass), PROPERTY_getterName[PROPERTY_smallIcon], PROPERTY_setterName[PROPERTY_smallIcon]);
			properties[PROPERTY_smallIcon].setDisplayName(bundle.getString("BIN_IconBeanInfo_dn1"));
			properties[PROPERTY_smallIcon].setPropertyEditorClass(((specialStringEditorClass == null) ? (specialStringEditorClass = loadClass("org.netbeans.modules.web.dd.webapp.SpecialStringEditor")) : specialStringEditorClass));
		} catch (IntrospectionException e) {
			// Only prints the trace. A failed descriptor and the ones after it stay null in
			// properties.
			e.printStackTrace();
		}
	}

	//GEN-LAST:Properties

	// EventSet array
	private static EventSetDescriptor[] eventSets = new EventSetDescriptor[0];

	private static Image iconColor16 = null;
	private static Image iconColor32 = null;
	private static Image iconMono16 = null;
	private static Image iconMono32 = null;

	private static String iconNameC16 = /*GEN-BEGIN:iconNameC16*/"/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif"/*GEN-END:iconNameC16*/;
	private static String iconNameC32 = /*GEN-BEGIN:iconNameC32*/null/*GEN-END:iconNameC32*/;
	private static String iconNameM16 = /*GEN-BEGIN:iconNameM16*/null/*GEN-END:iconNameM16*/;
	private static String iconNameM32 = /*GEN-BEGIN:iconNameM32*/null/*GEN-END:iconNameM32*/;

	/**
	 * -1 means there is no default property.
	 */
	private static int defaultPropertyIndex = /*GEN-BEGIN:defaultPropertyIndex*/-1/*GEN-END:defaultPropertyIndex*/;
	private static int defaultEventIndex = /*GEN-BEGIN:defaultEventIndex*/-1/*GEN-END:defaultEventIndex*/;

	// methods


	/**
	     * @return  the property descriptors of java beans properties
	     */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Hands out the static array itself, so all callers share it.
		return properties;
	}

	/**
	     * @return  the event set descriptors containing add and remove methods
	     */
	public EventSetDescriptor[] getEventSetDescriptors() {
		return eventSets;
	}

	/**
	     * @return  index of default event in the EventSetDescriptor array returned
	     *  by getEventSetDescriptors
	     */
	public int getDefaultEventIndex() {
		return defaultPropertyIndex;
	}

	/**
	     * @return  index of default property in the PropertyDescriptor array
	     *  returned by getPropertyDescriptors
	     */
	public int getDefaultPropertyIndex() {
		return defaultPropertyIndex;
	}

	/**
	     * Returns icon describing this bean when constructing menus, toolbar bar and
	     * so on. <p><code>getIcon(BeanInfo.ICON_COLOR_16x16)</code> must return a
	     * valid image.
	     * @param  type  the kind of icon requested
	     * @return  icon describing this bean for use in menus and toolbar
	     */
	public Image getIcon(int type) {
		// Only the 16x16 colour icon has a name, so every other type returns null. Images load on
		// first request and stay in static fields shared by all instances.
		switch (type) {
		case ICON_COLOR_16x16:
			if (iconNameC16 == null)
				return null;
			else {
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
		default:
			return null;
		}
	}

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError so static and field initializers can
	 * call it without catching.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
