package org.netbeans.modules.kjava.settings;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

/**
 * Describes J2MESettings to bean introspection: one property, ccDB, edited by CEditor; one
 * property-change event set; and no methods.
 */
public class J2MESettingsBeanInfo extends SimpleBeanInfo {

    /** Property index of ccDB. */
    private final static int PROPERTY_ccDB = 0;

    /** Event index of propertyChangeListener. */
    private final static int EVENT_propertyChangeListener = 0;

    /** Icons */
    private static Image iconColor16 = null;
    private static Image iconColor32 = null;
    private static Image iconMono16 = null;
    private static Image iconMono32 = null;

    /** Icon names.*/
    private static String iconNameC16 = "/org/netbeans/modules/kjava/resources/J2MESettings.gif";
    /**
     * These names are null, so getIcon returns null for the 32x32 and monochrome sizes.
     */
    private static String iconNameC32 = null;
    private static String iconNameM16 = null;
    private static String iconNameM32 = null;

    /**
     * -1 means there is no default property and no default event.
     */
    private final static int defaultPropertyIndex = -1;
    private final static int defaultEventIndex = -1;

    private static BeanDescriptor getBdescriptor() {
        // The display name and hint come from the J2MESettings bundle. A missing key throws,
        // because getString does not catch.
        BeanDescriptor bd = new BeanDescriptor( (settingsClass == null) ? (settingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : settingsClass  );
        bd.setDisplayName( getString("CTL_J2MESettings") );
        bd.setShortDescription( getString("HINT_J2MESettings") );
        return bd;
    }

    private static PropertyDescriptor[] getPdescriptor() {
        // The array length must cover every PROPERTY_ index, and ccDB is the only one.
        PropertyDescriptor[] pd = new PropertyDescriptor[1];

        try {
            // J2MESettings must provide public getCcDB and setCcDB with matching String types, or
            // this constructor throws.
            pd[PROPERTY_ccDB] = new PropertyDescriptor ("ccDB", (settingsClass == null) ? (settingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : settingsClass, "getCcDB", "setCcDB" );
            pd[PROPERTY_ccDB].setDisplayName( getString("PROP_CCDB") );
            pd[PROPERTY_ccDB].setShortDescription( getString("HINT_CCDB") );
            // CEditor is a nested class, so its binary name uses '$'.
            pd[PROPERTY_ccDB].setPropertyEditorClass( (cEditorClass == null) ? (cEditorClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings$CEditor")) : cEditorClass  );

        } catch( IntrospectionException e ) {}

        // If the descriptor could not be built, the IntrospectionException is dropped. The slot
        // stays null and the array is still returned.
        return pd;
    }

    private static EventSetDescriptor[] getEdescriptor(){
        EventSetDescriptor[] eventSets = new EventSetDescriptor[1];

        try {
            // J2MESettings must expose addPropertyChangeListener and removePropertyChangeListener
            // taking a PropertyChangeListener, whose listener method is propertyChange.
            eventSets[EVENT_propertyChangeListener] = new EventSetDescriptor ((settingsClass == null) ? (settingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : settingsClass, "propertyChangeListener", (propertyChangeListenerClass == null) ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, new String[] { "propertyChange" } , "addPropertyChangeListener", "removePropertyChangeListener" );
        } catch( IntrospectionException e ) {}

        // As with properties, a failed descriptor leaves a null entry.
        return eventSets;
    }

    private static MethodDescriptor[] getMdescriptor(){
        // An empty array reports that there are no methods. Returning null would instead ask for
        // automatic analysis.
        MethodDescriptor[] methods = new MethodDescriptor[0];

        return methods;
    }

    /**  Gets the bean's <code>BeanDescriptors</code>.
    *
    *  @return BeanDescriptor describing the editable
    * properties of this bean.  May return null if the
    * information should be obtained by automatic analysis.
    */
    public BeanDescriptor getBeanDescriptor() {
	    return getBdescriptor();
    }

    /**  Gets the bean's <code>PropertyDescriptor</code>s.
    *
    * @return An array of PropertyDescriptors describing the editable
    * properties supported by this bean.  May return null if the
    * information should be obtained by automatic analysis.
    * <p>
    * If a property is indexed, then its entry in the result array will
    * belong to the IndexedPropertyDescriptor subclass of PropertyDescriptor.
    * A client of getPropertyDescriptors can use "instanceof" to check
    * if a given PropertyDescriptor is an IndexedPropertyDescriptor.
    */
    public PropertyDescriptor[] getPropertyDescriptors() {
	    return getPdescriptor();
    }

    /**  Gets the bean's <code>EventSetDescriptor</code>s.
    *
    * @return  An array of EventSetDescriptors describing the kinds of
    * events fired by this bean.  May return null if the information
    * should be obtained by automatic analysis.
    */
    public EventSetDescriptor[] getEventSetDescriptors() {
	    return getEdescriptor();
    }

    /**  Gets the bean's <code>MethodDescriptor</code>s.
    *
    * @return  An array of MethodDescriptors describing the methods
    * implemented by this bean.  May return null if the information
    * should be obtained by automatic analysis.
    */
    public MethodDescriptor[] getMethodDescriptors() {
        return getMdescriptor();
    }


    /** A bean may have a "default" property that is the property that will
    *  mostly commonly be initially chosen for update by human's who are
    * customizing the bean.
    * @return  Index of default property in the PropertyDescriptor array
    * returned by getPropertyDescriptors.
    * <P>  Returns -1 if there is no default property.
    */
    public int getDefaultPropertyIndex() {
        return defaultPropertyIndex;
    }

    /** A bean may have a "default" event that is the event that will
    * mostly commonly be used by human's when using the bean.
    * @return Index of default event in the EventSetDescriptor array
    *  returned by getEventSetDescriptors.
    * <P>  Returns -1 if there is no default event.
    */
    public int getDefaultEventIndex() {
        return defaultEventIndex;
    }

    public java.awt.Image getIcon(int type) {
        switch (type) {
        // Each icon is loaded on first request and kept in a static field. A load that returned
        // null is tried again on the next call.
        case BeanInfo.ICON_COLOR_16x16:
            if (iconNameC16 == null) {
                return null;

            } else {
                if (iconColor16 == null)
                    iconColor16 = loadImage(iconNameC16);

                return iconColor16;
            }

        case BeanInfo.ICON_COLOR_32x32:
            if (iconNameC32 == null) {
                return null;

            } else {
                if (iconColor32 == null)
                    iconColor32 = loadImage(iconNameC32);

                return iconColor32;
            }

        case BeanInfo.ICON_MONO_16x16:
            if (iconNameM16 == null) {
                return null;

            } else {
                if (iconMono16 == null)
                    iconMono16 = loadImage(iconNameM16);

                return iconMono16;
            }

        case BeanInfo.ICON_MONO_32x32:
            if (iconNameM32 == null) {
                return null;

            } else {
                if (iconMono32 == null)
                    iconMono32 = loadImage(iconNameM32);

                return iconMono32;
            }
        }

        // A type outside the four BeanInfo constants gets no icon.
        return null;
    }

    /** Returns a localized string for given key. */
    private static String getString(String key) {
        return NbBundle.getMessage((settingsClass == null) ? (settingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : settingsClass, key);
    }

    private static Class settingsClass;
    private static Class cEditorClass;
    private static Class propertyChangeListenerClass;

    /**
     * A missing class becomes an Error, so the inline cache expressions need no checked-exception
     * handling.
     */
    static Class classForName(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
