/*
 * Bean info for SettingsIE. It describes the two settings properties with localized names, hints
 * and custom editors, and supplies icons that are loaded on first request. The descriptor array is
 * built once in the static initializer. If introspection fails or a bundle key is missing, the
 * error is printed only when the netbeans.debug.exceptions system property is true, and the array
 * may then be null or only partly configured. Class references are cached in static fields through
 * loadClass.
 */
package org.netbeans.modules.web.ie;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/** Bean info for SettingsIE.
 */
public class SettingsIEBeanInfo extends SimpleBeanInfo {

    /**
     * Each field stays null until the first conditional expression that needs it loads the class.
     */
    static Class settingsIEBeanInfoClass;
    static Class settingsIEClass;
    static Class showErrorLineEditorClass;
    static Class debugTracingEditorClass;
    static Class servletSettingsClass;

    /** resource bundle */
    final static ResourceBundle bundle = NbBundle.getBundle (settingsIEBeanInfoClass == null ? (settingsIEBeanInfoClass = loadClass ("org.netbeans.modules.web.ie.SettingsIEBeanInfo")) : settingsIEBeanInfoClass);

    private static PropertyDescriptor[] desc;

    static {
        try {
            // Index 0 is the show-error property and index 1 is the debug-trace property; the
            // setup below depends on this order.
            desc = new PropertyDescriptor[] {
                new PropertyDescriptor (SettingsIE.PROP_SHOW_ERROR_IN_JSP, settingsIEClass == null ? (settingsIEClass = loadClass ("org.netbeans.modules.web.ie.SettingsIE")) : settingsIEClass),
                            new PropertyDescriptor (SettingsIE.PROP_DEBUG_TRACE_DYNAMIC_LINES, settingsIEClass == null ? (settingsIEClass = loadClass ("org.netbeans.modules.web.ie.SettingsIE")) : settingsIEClass),
            };
            desc[0].setDisplayName (bundle.getString ("PROP_SHOW_LINE_IN_JSP"));
            desc[0].setShortDescription (bundle.getString ("HINT_SHOW_LINE_IN_JSP"));
            desc[0].setPropertyEditorClass (showErrorLineEditorClass == null ? (showErrorLineEditorClass = loadClass ("org.netbeans.modules.web.ie.ShowErrorLineEditor")) : showErrorLineEditorClass);
            desc[1].setDisplayName (bundle.getString ("PROP_DEBUG_TRACE_DYNAMIC_LINES"));
            desc[1].setShortDescription (bundle.getString ("HINT_DEBUG_TRACE_DYNAMIC_LINES"));
            desc[1].setPropertyEditorClass (debugTracingEditorClass == null ? (debugTracingEditorClass = loadClass ("org.netbeans.modules.web.ie.DebugTracingEditor")) : debugTracingEditorClass);
        } catch (IntrospectionException ex) {
            // Boolean.getBoolean reads a system property, so the trace prints only when the JVM
            // was started with this property set to true.
            if (Boolean.getBoolean("netbeans.debug.exceptions"))
            ex.printStackTrace ();
        } catch (MissingResourceException ex) {
            if (Boolean.getBoolean("netbeans.debug.exceptions"))
	    ex.printStackTrace ();
        }
    }

    /**
     * Small and large icon caches, each filled at most once by getIcon.
     */
    static Image icon, icon32;

    /** No additional methods and events.
     */
    public SettingsIEBeanInfo () {
    }

    public Image getIcon (int type) {
        // Either 16x16 type gets the small icon; every other type, including the 32x32 ones, gets
        // icon32.
        if (type == ICON_COLOR_16x16 || type == ICON_MONO_16x16) {
            if (icon == null)
	        icon = loadImage ("/org/netbeans/modules/web/core/resources/servletSettings.gif", servletSettingsClass == null ? (servletSettingsClass = loadClass ("org.netbeans.modules.web.core.ServletSettings")) : servletSettingsClass);
	    return icon;
        } else {
	    if (icon32 == null)
	        icon32 = loadImage ("/org/netbeans/modules/web/core/resources/servletSettings32.gif", servletSettingsClass == null ? (servletSettingsClass = loadClass ("org.netbeans.modules.web.core.ServletSettings")) : servletSettingsClass);;
            return icon32;
        }
    }

    /** Loads image from given resource name
     * @param resourceName resource name for icon (path to GIF file)
     * @param resourceClass class to access to resource route
     * @return java.awt.Image image loaded from resources or null if image
     *         could not be loaded
     */    
    public Image loadImage (final String resourceName, final Class resourceClass) {
        // Returns null whenever the resource is missing, reading it throws an IOException, or its
        // content is not an ImageProducer. The cast outside run() throws in that last case, and
        // the outer catch turns it into null.
        try {
            ImageProducer ip = (ImageProducer) AccessController.doPrivileged(
            new PrivilegedAction () {
		public Object run () {
		    URL u;
		    // The path is resolved through resourceClass; the leading slash makes it absolute
		    // rather than relative to that class's package.
		    if ((u = resourceClass.getResource(resourceName)) == null) {
			return null;
		    }
		    try {
	                return u.getContent();
		    } catch (IOException ioe) {
			return null;
		    }
	        }
            } );
            if (ip == null) 
	        return null;
	    Toolkit t = Toolkit.getDefaultToolkit();
	    return t.createImage(ip);
	} catch (Exception ex) {
	    return null;
	}
    }

    
    /** Get the bean's property descriptors.
     *
     * @return property descriptor
     */
    public PropertyDescriptor[] getPropertyDescriptors () {
        // Returns the shared static array itself, which is null if the static initializer failed
        // before assigning it.
        return desc;
    }

    /** Loads class with given name. */
    static Class loadClass (String name) {
        // Turns the checked exception into an Error so the method can be used in static field
        // initializers.
        try {
            return Class.forName (name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
}
