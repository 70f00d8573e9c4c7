/*
 * Describes SecurityRole to JavaBeans introspection: two properties with localized display names
 * and custom editors, no event sets, no default property or event, and a 16x16 color icon. A
 * static initializer builds the descriptor array once. It reads display text from a resource
 * bundle and finds each class through lazily filled static Class fields. The getters return these
 * shared static structures, and icons are loaded on first request and then kept in static fields.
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

public class SecurityRoleBeanInfo extends SimpleBeanInfo {

	/**
	 * Positions of each descriptor in properties; the array length of 2 set in the static block
	 * must cover the highest index.
	 */
	private static final int PROPERTY_description = 0;
	private static final int PROPERTY_roleName = 1;


	/**
	 * Must be initialized before the static block below, because static initializers run in
	 * textual order and that block reads bundle. The cache field tested here is declared later
	 * with no initializer, so it is still null at this point and class$ loads the class.
	 */
	private static ResourceBundle bundle =
		NbBundle.getBundle((SecurityRoleBeanInfo.class$org$netbeans$modules$web$dd$webapp$SecurityRoleBeanInfo == null ? (SecurityRoleBeanInfo.class$org$netbeans$modules$web$dd$webapp$SecurityRoleBeanInfo = class$("org.netbeans.modules.web.dd.webapp.SecurityRoleBeanInfo")) : SecurityRoleBeanInfo.class$org$netbeans$modules$web$dd$webapp$SecurityRoleBeanInfo));

	private static PropertyDescriptor properties[];
	static Class class$org$netbeans$modules$web$dd$webapp$SecurityRole;
	static Class class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor;
	static Class class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory;
	static {
		properties = new PropertyDescriptor[2];
		// If a descriptor throws IntrospectionException, the empty catch ends the block, and any
		// slots not yet filled stay null.
		try {
			// Each ternary loads the class through class$ on first use and stores it in the static
			// field, so later lookups reuse the cached Class.
			properties[PROPERTY_description] = new PropertyDescriptor("description", (class$org$netbeans$modules$web$dd$webapp$SecurityRole == null ? (class$org$netbeans$modules$web$dd$webapp$SecurityRole = class$("org.netbeans.modules.web.dd.webapp.SecurityRole")) : class$org$netbeans$modules$web$dd$webapp$SecurityRole), "getDescription", "setDescription");
			properties[PROPERTY_description].setDisplayName(bundle.getString("BIN_SecurityRoleBeanInfo_dn0"));	// NOI18N
			// Only description receives a short description; roleName gets none.
			properties[PROPERTY_description].setShortDescription(bundle.getString("BIN_SecurityRoleBeanInfo_sd"));	// NOI18N
			properties[PROPERTY_description].setPropertyEditorClass((class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor == null ? (class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor = class$("org.netbeans.modules.web.dd.webapp.SpecialStringEditor")) : class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor));
			properties[PROPERTY_roleName] = new PropertyDescriptor("roleName", (class$org$netbeans$modules$web$dd$webapp$SecurityRole == null ? (class$org$netbeans$modules$web$dd$webapp$SecurityRole = class$("org.netbeans.modules.web.dd.webapp.SecurityRole")) : class$org$netbeans$modules$web$dd$webapp$SecurityRole), "getRoleName", "setRoleName");
			properties[PROPERTY_roleName].setDisplayName(bundle.getString("BIN_SecurityRoleBeanInfo_dn1"));	// NOI18N
			// The role name uses the nested Mandatory editor, while description uses the plain
			// SpecialStringEditor.
			properties[PROPERTY_roleName].setPropertyEditorClass((class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory == null ? (class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory = class$("org.netbeans.modules.web.dd.webapp.SpecialStringEditor$Mandatory")) : class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory));
		} catch(IntrospectionException e) {}
	}

	/**
	 * Empty, so introspection reports no events for SecurityRole.
	 */
	private static EventSetDescriptor eventSets[] =
	{
	};

	private static Image iconColor16 = null;
	private static Image iconColor32 = null;
	private static Image iconMono16 = null;
	private static Image iconMono32 = null;

	/**
	 * Only the 16x16 color icon has a resource path; the other three names are null, so getIcon
	 * returns null for those types.
	 */
	private static String iconNameC16 = "/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif";
	private static String iconNameC32 = null;
	private static String iconNameM16 = null;
	private static String iconNameM32 = null;


	/**
	 * A value of -1 tells introspection that there is no default property or event.
	 */
	private static int defaultPropertyIndex = -1;
	private static int defaultEventIndex = -1;

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Returns the static array itself, so a caller that changes an element changes it for
		// every later caller.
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
	 * Maps each BeanInfo icon constant to its cached image. A null name means no icon. Otherwise
	 * loadImage runs on the first request and its result is cached, and if that result is null the
	 * next call tries again. Unknown icon types fall through to null.
	 */
	public Image getIcon(int iconType) {
		switch(iconType) {

		case BeanInfo.ICON_COLOR_16x16:
			if (iconNameC16 == null)
				return null;
			else {
				if (iconColor16 == null)
					iconColor16 = loadImage(iconNameC16);
	 			return iconColor16;
			}
		case BeanInfo.ICON_COLOR_32x32:
			if (iconNameC32 == null)
				return null;
			else {
				if (iconColor32 == null)
					iconColor32 = loadImage(iconNameC32);
	 			return iconColor32;
			}
		case BeanInfo.ICON_MONO_16x16:
			if (iconNameM16 == null)
				return null;
			else {
				if (iconMono16 == null)
					iconMono16 = loadImage(iconNameM16);
	 			return iconMono16;
			}
		case BeanInfo.ICON_MONO_32x32:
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

	static Class class$org$netbeans$modules$web$dd$webapp$SecurityRoleBeanInfo;
	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class class$(String name) {
		Class c = null;
		try {
			c = Class.forName(name);
		}
		catch (ClassNotFoundException ee)
		{
			throw new NoClassDefFoundError(ee.getMessage());
		}

		return c;
	}

}
