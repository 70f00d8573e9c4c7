/*
 * Describes AuthConstraint to the JavaBeans introspector. "description" is a simple String
 * property and "roleName" an indexed one; both get SpecialStringEditor and display names from the
 * package bundle. The descriptors are built once in the static initializer and shared by all
 * instances. No events are declared. Only the 16x16 color icon has a resource name, and it is
 * loaded on first request and cached.
 */
package org.netbeans.modules.web.dd.webapp;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

//----------------------------------------------------------------------------

public class AuthConstraintBeanInfo extends SimpleBeanInfo {

	/**
	 * Positions of the two descriptors within the properties array.
	 */
	private static final int PROPERTY_description = 0;
	private static final int PROPERTY_roleName = 1;
	
	/**
	 * Resolved from this class's package; every key read below must exist there or getString
	 * throws MissingResourceException.
	 */
	private static ResourceBundle bundle = NbBundle.getBundle(AuthConstraintBeanInfo.class);
	/**
	 * Fixed at two slots, matching the two properties filled in below.
	 */
	private static PropertyDescriptor[] properties = new PropertyDescriptor[2];
	private static EventSetDescriptor[] eventSets;
	
	static {
		// If a descriptor constructor throws, the trace is printed and the slots not yet filled
		// stay null.
		try {
			/* GEN-BEGIN:Properties */
			properties[0] = new PropertyDescriptor("description", AuthConstraint.class, "getDescription", "setDescription");	// NOI18N
			properties[0].setDisplayName(bundle.getString("BIN_AuthConstraintBeanInfo_dn0"));	// NOI18N
			properties[0].setShortDescription(bundle.getString("BIN_AuthConstraintBeanInfo_sd"));	// NOI18N
			properties[0].setPropertyEditorClass(SpecialStringEditor.class);
			// The same method names serve both the array form (String[] getRoleName()) and the
			// indexed form (getRoleName(int)).
			properties[1] = new IndexedPropertyDescriptor("roleName", AuthConstraint.class, "getRoleName", "setRoleName", "getRoleName", "setRoleName");	// NOI18N
			properties[1].setDisplayName(bundle.getString("BIN_AuthConstraintBeanInfo_dn1"));	// NOI18N
			properties[1].setPropertyEditorClass(SpecialStringEditor.class);
			/* GEN-END:Properties */
		} catch (IntrospectionException e) {
			e.printStackTrace();
		}
		
		/* GEN-BEGIN:Events */
		eventSets = new EventSetDescriptor[0];
		/* GEN-END:Events */
	}

	/* GEN-BEGIN:Idx */
	private static int defaultPropertyIndex = -1; 
	
	private static int defaultEventIndex = -1; 
	/* GEN-END:Idx */

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Returns the shared static array itself, so a change by one caller is seen by all.
		return properties;
	}

	public EventSetDescriptor[] getEventSetDescriptors() {
		return eventSets;
	}

	/**
	 * -1 tells introspection there is no default property.
	 */
	public int getDefaultPropertyIndex() {
		return defaultPropertyIndex;
	}

	public int getDefaultEventIndex() {
		return defaultPropertyIndex;
	}

	/**
	 * For each icon type, a null resource name gives null; otherwise the image is loaded once and
	 * kept in a static field. Since only iconNameC16 is set, ICON_COLOR_16x16 is the single
	 * request that can return an image. If loadImage returns null, the load is retried on the next
	 * call.
	 */
	public Image getIcon(int iconType) {
		switch(iconType) {
			case BeanInfo.ICON_COLOR_16x16:
				if (iconNameC16 == null) {
					return null;
				} else {
					if (iconColor16 == null) {
						iconColor16 = loadImage(iconNameC16);
					}
					return iconColor16;
				}
			case BeanInfo.ICON_COLOR_32x32:
				if (iconNameC32 == null) {
					return null;
				} else {
					if (iconColor32 == null) {
						iconColor32 = loadImage(iconNameC32);
					}
					return iconColor32;
				}
			case BeanInfo.ICON_MONO_16x16:
				if (iconNameM16 == null) {
					return null;
				} else {
					if (iconMono16 == null) {
						iconMono16 = loadImage(iconNameM16);
					}
					return iconMono16;
				}
			case BeanInfo.ICON_MONO_32x32:
				if (iconNameM32 == null) {
					return null;
				} else {
					if (iconMono32 == null) {
						iconMono32 = loadImage(iconNameM32);
					}
					return iconMono32;
				}
		}
		// Any iconType other than the four BeanInfo constants gets no icon.
		return null;
	}

	/**
	 * The leading slash makes loadImage resolve the path from the classpath root, not from this
	 * class's package.
	 */
	private static final String iconNameC16 = "/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif";	// NOI18N
	private static final String iconNameC32 = null;
	private static final String iconNameM16 = null;
	private static final String iconNameM32 = null;

	/**
	 * Cached images are static, so all BeanInfo instances share one loaded copy.
	 */
	private static Image iconColor16 = null;
	private static Image iconColor32 = null;
	private static Image iconMono16 = null;
	private static Image iconMono32 = null;
}
