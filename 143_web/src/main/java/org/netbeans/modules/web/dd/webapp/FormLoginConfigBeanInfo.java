/*
 * Supplies JavaBeans metadata for FormLoginConfig: its two string properties, formLoginPage and
 * formErrorPage, each with a localized display name and the SpecialStringEditor$Mandatory editor,
 * plus no event sets and one 16x16 colour icon. A single static initializer builds the shared
 * descriptor array once, when the class loads, and every instance returns that same array. Static
 * initializers run in source order, so the bundle field must come before the static block that
 * reads display names from it. Class objects are resolved by name through loadClass and cached in
 * the static Class fields.
 */
package org.netbeans.modules.web.dd.webapp;

import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

public class FormLoginConfigBeanInfo extends SimpleBeanInfo {

	/**
	 * Class caches filled on first use by the ternaries below, so each Class.forName lookup
	 * happens once and later uses read the field.
	 */
	static Class formLoginConfigBeanInfoClass;
	static Class formLoginConfigClass;
	static Class specialStringEditorMandatoryClass;

	// Property identifiers//GEN-BEGIN:Properties
	private static final int PROPERTY_formLoginPage = 0;
	/**
	 * These indices select slots in properties and in the getter/setter name arrays, so the names
	 * in those arrays must stay in this order.
	 */
	private static final int PROPERTY_formErrorPage = 1;

	/**
	 * Declared ahead of the static block because static initializers run top to bottom; if it came
	 * after, bundle would still be null when getString is called there.
	 */
	private static ResourceBundle bundle = NbBundle.getBundle(((org.netbeans.modules.web.dd.webapp.FormLoginConfigBeanInfo.formLoginConfigBeanInfoClass == null) ? (org.netbeans.modules.web.dd.webapp.FormLoginConfigBeanInfo.formLoginConfigBeanInfoClass = org.netbeans.modules.web.dd.webapp.FormLoginConfigBeanInfo.loadClass("org.netbeans.modules.web.dd.webapp.FormLoginConfigBeanInfo")) : org.netbeans.modules.web.dd.webapp.FormLoginConfigBeanInfo.formLoginConfigBeanInfoClass));

	// Property array 
	private static PropertyDescriptor properties[] = new PropertyDescriptor[2];

	// Property getter/setter method names 
	private static String PROPERTY_getterName[] = { "getFormLoginPage", "getFormErrorPage" };
	/**
	 * Position i pairs with the PROPERTY constant of value i: for PROPERTY_formErrorPage = 1 this
	 * picks "getFormErrorPage" and "setFormErrorPage".
	 */
	private static String PROPERTY_setterName[] = { "setFormLoginPage", "setFormErrorPage" };

	static {
		// If a PropertyDescriptor cannot find the named accessor on FormLoginConfig, it throws
		// IntrospectionException; the stack trace is printed, and that slot and every later slot
		// stay null in the returned array.
		try {
			// The first use loads FormLoginConfig into formLoginConfigClass; the second descriptor
			// below reuses the cached Class.
			properties[PROPERTY_formLoginPage] = new PropertyDescriptor("formLoginPage", ((formLoginConfigClass == null) ? (formLoginConfigClass = loadClass("org.netbeans.modules.web.dd.webapp.FormLoginConfig")) : formLoginConfigClass), PROPERTY_getterName[PROPERTY_formLoginPage], PROPERTY_setterName[PROPERTY_formLoginPage]);
			properties[PROPERTY_formLoginPage].setDisplayName(bundle.getString("BIN_FormLoginConfigBeanInfo_dn0"));
			// The nested editor class is named with '$' because Class.forName expects the binary
			// name of a nested class.
			properties[PROPERTY_formLoginPage].setPropertyEditorClass(((specialStringEditorMandatoryClass == null) ? (specialStringEditorMandatoryClass = loadClass("org.netbeans.modules.web.dd.webapp.SpecialStringEditor$Mandatory")) : specialStringEditorMandatoryClass));
			properties[PROPERTY_formErrorPage] = new PropertyDescriptor("formErrorPage", ((formLoginConfigClass == null) ? (formLoginConfigClass = loadClass("org.netbeans.modules.web.dd.webapp.FormLoginConfig")) : formLoginConfigClass), PROPERTY_getterName[PROPERTY_formErrorPage], PROPERTY_setterName[PROPERTY_formErrorPage]);
			properties[PROPERTY_formErrorPage].setDisplayName(bundle.getString("BIN_FormLoginConfigBeanInfo_dn1"));
			properties[PROPERTY_formErrorPage].setPropertyEditorClass(((specialStringEditorMandatoryClass == null) ? (specialStringEditorMandatoryClass = loadClass("org.netbeans.modules.web.dd.webapp.SpecialStringEditor$Mandatory")) : specialStringEditorMandatoryClass));
		} catch (IntrospectionException e) {
			e.printStackTrace();
		}
	}

	//GEN-LAST:Properties

	// EventSet array
	private static EventSetDescriptor[] eventSets = new EventSetDescriptor[0];

	/**
	 * Images are cached per icon kind by getIcon; null means none has been loaded yet.
	 */
	private static Image iconColor16 = null;
	private static Image iconColor32 = null;
	private static Image iconMono16 = null;
	private static Image iconMono32 = null;

	/**
	 * Only the 16x16 colour icon has a resource path; the other three names are null, so getIcon
	 * returns null for those kinds.
	 */
	private static String iconNameC16 = /*GEN-BEGIN:iconNameC16*/"/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif"/*GEN-END:iconNameC16*/;
	private static String iconNameC32 = /*GEN-BEGIN:iconNameC32*/null/*GEN-END:iconNameC32*/;
	private static String iconNameM16 = /*GEN-BEGIN:iconNameM16*/null/*GEN-END:iconNameM16*/;
	private static String iconNameM32 = /*GEN-BEGIN:iconNameM32*/null/*GEN-END:iconNameM32*/;

	/**
	 * -1 is the BeanInfo value for "no default".
	 */
	private static int defaultPropertyIndex = /*GEN-BEGIN:defaultPropertyIndex*/-1/*GEN-END:defaultPropertyIndex*/;
	private static int defaultEventIndex = /*GEN-BEGIN:defaultEventIndex*/-1/*GEN-END:defaultEventIndex*/;

	// methods


	/**
	     * @return  the property descriptors of java beans properties
	     */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Returns the static array itself, so every instance and caller share the same
		// descriptors.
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
		// For each kind, a null resource name gives null; otherwise SimpleBeanInfo.loadImage runs
		// once and the Image is cached. For example, the first ICON_COLOR_16x16 call loads
		// webddtagnode.gif and later calls return the cached image. If loadImage returns null, the
		// cache stays null and the next call tries again.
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
		// Type values other than the four BeanInfo icon constants get no image.
		default:
			return null;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * method can be called inside field initializers and ternary expressions without a try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
