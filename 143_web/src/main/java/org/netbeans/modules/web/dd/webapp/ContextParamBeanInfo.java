/*
 * Describes ContextParam to JavaBeans introspection. A static block builds one PropertyDescriptor
 * per bean property, takes display names from the package resource bundle and sets custom editor
 * classes on them. The getters return these shared static arrays. getIcon loads images lazily from
 * resource paths, and because only the 16x16 color path is set, the other three icon kinds yield
 * null. No event sets and no default property are declared.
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

public class ContextParamBeanInfo extends SimpleBeanInfo {
	/**
	 * These indices are the slots of properties that the static block fills, so adding a property
	 * needs a new index and a larger array.
	 */
	private static final int PROPERTY_description		= 0;
	private static final int PROPERTY_paramName		= 1;
	private static final int PROPERTY_paramValue		= 2;

	static Class class$org$netbeans$modules$web$dd$webapp$ContextParamBeanInfo;	// NOI18N

	/**
	 * The bundle is looked up by this BeanInfo class, which class$ resolves on first use. Static
	 * initializers run in textual order, so this field must stay above the static block that reads
	 * display names from it.
	 */
	private static ResourceBundle bundle
		= NbBundle.getBundle(class$org$netbeans$modules$web$dd$webapp$ContextParamBeanInfo == null ? (class$org$netbeans$modules$web$dd$webapp$ContextParamBeanInfo = class$("org.netbeans.modules.web.dd.webapp.ContextParamBeanInfo")) : class$org$netbeans$modules$web$dd$webapp$ContextParamBeanInfo);	// NOI18N

	/**
	 * Three slots, one for each PROPERTY_ index above.
	 */
	private static PropertyDescriptor[] properties = new PropertyDescriptor[3];
	private static EventSetDescriptor[] eventSets = {
	};

	private static Image iconColor16 = null;
	private static Image iconColor32 = null;
	private static Image iconMono16 = null;
	private static Image iconMono32 = null;
	private static String iconNameC16 = "/org/netbeans/modules/web/dd/webapp/resources/webddtagnode.gif";
	private static String iconNameC32 = null;
	private static String iconNameM16 = null;
	private static String iconNameM32 = null;
	/**
	 * A value of -1 means no default property or event is declared.
	 */
	private static int defaultPropertyIndex  = -1;
	private static int defaultEventIndex = -1;

	/**
	 * These cache classes that class$ resolves on first use, so each class is looked up once
	 * across all descriptor setup.
	 */
	static Class class$org$netbeans$modules$web$dd$webapp$ContextParam;	// NOI18N
	static Class class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor;	// NOI18N
	static Class class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory;	// NOI18N

	static {
		// Each descriptor binds a property name to explicitly named getter and setter methods on
		// ContextParam. description gets a short description and SpecialStringEditor, while
		// paramName and paramValue use SpecialStringEditor$Mandatory. The bundle keys must exist,
		// or getString throws at class load.
		try {
			properties[PROPERTY_description] = new PropertyDescriptor("description", class$org$netbeans$modules$web$dd$webapp$ContextParam == null ? (class$org$netbeans$modules$web$dd$webapp$ContextParam = class$("org.netbeans.modules.web.dd.webapp.ContextParam")) : class$org$netbeans$modules$web$dd$webapp$ContextParam, "getDescription", "setDescription");// NOI18N
			properties[PROPERTY_description].setDisplayName(bundle.getString("BIN_ContextParamBeanInfo_dn0"));	// NOI18N
			properties[PROPERTY_description].setShortDescription(bundle.getString("BIN_ContextParamBeanInfo_sd"));	// NOI18N
			properties[PROPERTY_description].setPropertyEditorClass(class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor == null ? (class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor = class$("org.netbeans.modules.web.dd.webapp.SpecialStringEditor")) : class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor);	// NOI18N
			properties[PROPERTY_paramName] = new PropertyDescriptor("paramName", class$org$netbeans$modules$web$dd$webapp$ContextParam == null ? (class$org$netbeans$modules$web$dd$webapp$ContextParam = class$("org.netbeans.modules.web.dd.webapp.ContextParam")) : class$org$netbeans$modules$web$dd$webapp$ContextParam, "getParamName", "setParamName");// NOI18N
			properties[PROPERTY_paramName].setDisplayName(bundle.getString("BIN_ContextParamBeanInfo_dn1"));	// NOI18N
			properties[PROPERTY_paramName].setPropertyEditorClass(class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory == null ? (class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory = class$("org.netbeans.modules.web.dd.webapp.SpecialStringEditor$Mandatory")) : class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory);	// NOI18N
			properties[PROPERTY_paramValue] = new PropertyDescriptor("paramValue", class$org$netbeans$modules$web$dd$webapp$ContextParam == null ? (class$org$netbeans$modules$web$dd$webapp$ContextParam = class$("org.netbeans.modules.web.dd.webapp.ContextParam")) : class$org$netbeans$modules$web$dd$webapp$ContextParam, "getParamValue", "setParamValue");// NOI18N
			properties[PROPERTY_paramValue].setDisplayName(bundle.getString("BIN_ContextParamBeanInfo_dn2"));	// NOI18N
			properties[PROPERTY_paramValue].setPropertyEditorClass(class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory == null ? (class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory = class$("org.netbeans.modules.web.dd.webapp.SpecialStringEditor$Mandatory")) : class$org$netbeans$modules$web$dd$webapp$SpecialStringEditor$Mandatory);	// NOI18N
		} catch (IntrospectionException e) {
			// The failure is printed rather than rethrown, so class initialization still
			// completes.
			e.printStackTrace();
		}
	}

	/**
	 * Returns the static array itself, so every caller shares the same descriptor objects.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		return properties;
	}

	public EventSetDescriptor[] getEventSetDescriptors() {
		return eventSets;
	}

	public int getDefaultPropertyIndex() {
		return defaultPropertyIndex;
	}

	public int getDefaultEventIndex() {
		return defaultPropertyIndex;
	}

	/**
	 * For each of the four standard icon kinds, this returns null when no resource path is set;
	 * otherwise it loads the image once with SimpleBeanInfo.loadImage and caches it in the
	 * matching static field. Any other type value falls through to null.
	 */
	public java.awt.Image getIcon(int type) {
		switch(type) {
			case BeanInfo.ICON_COLOR_16x16:
				if(iconNameC16 == null)
					return null;
				else {
					if( iconColor16 == null ) {
						iconColor16 = loadImage(iconNameC16);
					}
					return iconColor16;
				}
			case BeanInfo.ICON_COLOR_32x32:
				if(iconNameC32 == null)
					return null;
				else {
					if( iconColor32 == null ) {
						iconColor32 = loadImage(iconNameC32);
					}
					return iconColor32;
				}
			case BeanInfo.ICON_MONO_16x16:
				if(iconNameM16 == null)
					return null;
				else {
					if( iconMono16 == null ) {
						iconMono16 = loadImage(iconNameM16);
					}
					return iconMono16;
				}
			case BeanInfo.ICON_MONO_32x32:
				if(iconNameM32 == null)
					return null;
				else {
					if( iconMono32 == null ) {
						iconMono32 = loadImage(iconNameM32);
					}
					return iconMono32;
				}
		}
		return null;
	}

	/**
	 * Resolves a class by name and turns a ClassNotFoundException into NoClassDefFoundError
	 * carrying the same message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
