package org.netbeans.modules.j2me.emulator.uei;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/**
 * Describes UEIEmulator to the JavaBeans Introspector. Labels and hints come from the resource
 * bundle in this class's package, and the BeanInfo of Emulator is merged in through
 * getAdditionalBeanInfo.
 */
public class UEIEmulatorBeanInfo extends SimpleBeanInfo {

    // Constants

    // Property indexes
    private static final int PROPERTY_prefsProcess = 0;
    /**
     * The property indexes must stay dense from 0 to 5, because getPdescriptor allocates exactly
     * six slots. An index of 6 would throw ArrayIndexOutOfBoundsException.
     */
    private static final int PROPERTY_classpathConfiguration = 1;
    private static final int PROPERTY_emulatorHome = 2;
    private static final int PROPERTY_heapSize = 3;
    private static final int PROPERTY_utilProcess = 4;
    private static final int PROPERTY_verboseLevel = 5;


    // Icons
    private static Image iconColor16 = null;
    /**
     * Images are loaded on first request and then cached. Only the 16x16 colour icon has a
     * resource name, so getIcon returns null for the other three kinds.
     */
    private static Image iconColor32 = null;
    private static Image iconMono16 = null;
    private static Image iconMono32 = null;
    private static String iconNameC16 = "/org/netbeans/modules/j2me/resources/emulator.gif"; // $NON-NLS-1$
    private static String iconNameC32 = null;
    private static String iconNameM16 = null;
    private static String iconNameM32 = null;

    /**
     * -1 is the BeanInfo value for no default property or event.
     */
    private static final int defaultPropertyIndex = -1;
    private static final int defaultEventIndex = -1;


    // BeanDescriptor
    private static BeanDescriptor getBdescriptor() {
        // The class is resolved by name once and kept in ueiEmulatorClass. A null customizer class
        // means the bean offers no customizer.
        BeanDescriptor beanDescriptor = new BeanDescriptor(
                (ueiEmulatorClass == null) ? ueiEmulatorClass=loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulator") : ueiEmulatorClass ,
                null );
        return beanDescriptor;
    }

    // Property array
    private static PropertyDescriptor[] getPdescriptor() {
        // The array length must equal the number of PROPERTY_ indexes above.
        PropertyDescriptor[] properties = new PropertyDescriptor[6];

        try {
            // Expert properties are shown only when a property sheet is in expert mode.
            properties[PROPERTY_prefsProcess] = new PropertyDescriptor("prefsProcess",  (ueiEmulatorClass == null) ? ueiEmulatorClass=loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulator"):ueiEmulatorClass, "getPrefsProcess", "setPrefsProcess"); //NOI18N // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            properties[PROPERTY_prefsProcess].setExpert(true);
            properties[PROPERTY_prefsProcess].setDisplayName(getString("PROP_PrefsProcess")); // $NON-NLS-1$
            properties[PROPERTY_prefsProcess].setShortDescription(getString("HINT_PrefsProcess")); // $NON-NLS-1$
            properties[PROPERTY_classpathConfiguration] = new PropertyDescriptor("classpathConfiguration", (ueiEmulatorClass==null) ? ueiEmulatorClass = loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulator"):ueiEmulatorClass, "getClasspathConfiguration", "setClasspathConfiguration"); //NOI18N // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            properties[PROPERTY_classpathConfiguration].setExpert(true);
            properties[PROPERTY_classpathConfiguration].setDisplayName(getString("PROP_ClasspathConfiguration")); // $NON-NLS-1$
            properties[PROPERTY_classpathConfiguration].setShortDescription(getString("HINT_ClasspathConfiguration")); // $NON-NLS-1$
            // Replaces the default editor with CpCfgEditor for this property.
            properties[PROPERTY_classpathConfiguration].setPropertyEditorClass((cpCfgEditorClass == null) ? cpCfgEditorClass = loadClass("org.netbeans.modules.j2me.emulator.ui.CpCfgEditor") : cpCfgEditorClass);
            // A null write method makes emulatorHome read-only, so a home can only be given when a
            // UEIEmulator is constructed.
            properties[PROPERTY_emulatorHome] = new PropertyDescriptor("emulatorHome",  (ueiEmulatorClass == null) ? ueiEmulatorClass=loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulator"):ueiEmulatorClass, "getEmulatorHome", null); //NOI18N // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            properties[PROPERTY_emulatorHome].setDisplayName(getString("PROP_EmulatorHome")); // $NON-NLS-1$
            properties[PROPERTY_emulatorHome].setShortDescription(getString("HINT_EmulatorHome")); // $NON-NLS-1$
            properties[PROPERTY_heapSize] = new PropertyDescriptor("heapSize",  (ueiEmulatorClass == null) ? ueiEmulatorClass=loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulator"):ueiEmulatorClass, "getHeapSize", "setHeapSize"); //NOI18N // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            properties[PROPERTY_heapSize].setDisplayName(getString("PROP_HeapSize")); // $NON-NLS-1$
            properties[PROPERTY_heapSize].setShortDescription(getString("HINT_HeapSize")); // $NON-NLS-1$
            // heapSize is edited through SizeEditor rather than the editor for its plain type.
            properties[PROPERTY_heapSize].setPropertyEditorClass( (sizeEditorClass==null) ? sizeEditorClass=loadClass("org.netbeans.modules.j2me.emulator.ui.SizeEditor") : sizeEditorClass );
            properties[PROPERTY_utilProcess] = new PropertyDescriptor("utilProcess",  (ueiEmulatorClass == null) ? ueiEmulatorClass=loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulator"):ueiEmulatorClass, "getUtilProcess", "setUtilProcess"); //NOI18N // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            properties[PROPERTY_utilProcess].setExpert(true);
            properties[PROPERTY_utilProcess].setDisplayName(getString("PROP_UtilProcess")); // $NON-NLS-1$
            properties[PROPERTY_utilProcess].setShortDescription(getString("HINT_UtilProcess")); // $NON-NLS-1$
            properties[PROPERTY_verboseLevel] = new PropertyDescriptor("verboseLevel",  (ueiEmulatorClass == null) ? ueiEmulatorClass=loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulator"):ueiEmulatorClass, "getVerboseLevel", "setVerboseLevel"); //NOI18N // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            properties[PROPERTY_verboseLevel].setDisplayName(getString("PROP_VerboseLevel")); // $NON-NLS-1$
            properties[PROPERTY_verboseLevel].setShortDescription(getString("HINT_VerboseLevel")); // $NON-NLS-1$
            // verboseLevel is edited through TraceEditor.
            properties[PROPERTY_verboseLevel].setPropertyEditorClass( (traceEditorClass==null) ? traceEditorClass=loadClass("org.netbeans.modules.j2me.emulator.ui.TraceEditor") : traceEditorClass );
        }
        catch(IntrospectionException e) {}

        return properties;
    }

    // EventSet array
    private static EventSetDescriptor[] getEdescriptor(){
        // An empty array, unlike null, tells the Introspector there are no events, so it does not
        // fall back to reflection.
        EventSetDescriptor[] eventSets = new EventSetDescriptor[0];

        return eventSets;
    }

    // Method array
    private static MethodDescriptor[] getMdescriptor(){
        // An empty array, unlike null, stops the Introspector from exposing methods found by
        // reflection.
        MethodDescriptor[] methods = new MethodDescriptor[0];

        return methods;
    }

    /**
     * Gets the bean's <code>BeanDescriptor</code>s.
     * 
     * @return BeanDescriptor describing the editable
     * properties of this bean.
     */
    public BeanDescriptor getBeanDescriptor() {
        return getBdescriptor();
    }

    /**
     * Gets the bean's <code>PropertyDescriptor</code>s.
     * 
     * @return An array of PropertyDescriptors describing the editable
     * properties supported by this bean.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Each call builds new descriptors, so a caller that changes one does not affect later
        // callers.
        return getPdescriptor();
    }

    /**
     * Gets the bean's <code>EventSetDescriptor</code>s.
     * 
     * @return  An array of EventSetDescriptors describing the kinds of 
     * events fired by this bean.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        return getEdescriptor();
    }

    /**
     * Gets the bean's <code>MethodDescriptor</code>s.
     * 
     * @return  An array of MethodDescriptors describing the methods 
     * implemented by this bean.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        return getMdescriptor();
    }

    /**
     * A bean may have a "default" property that is the property that will
     * mostly commonly be initially chosen for update by human's who are 
     * customizing the bean.
     * @return  Index of default property in the PropertyDescriptor array
     * 		returned by getPropertyDescriptors.
     * <P>	Returns -1 if there is no default property.
     */
    public int getDefaultPropertyIndex() {
        return defaultPropertyIndex;
    }

    /**
     * A bean may have a "default" event that is the event that will
     * mostly commonly be used by human's when using the bean. 
     * @return Index of default event in the EventSetDescriptor array
     *		returned by getEventSetDescriptors.
     * <P>	Returns -1 if there is no default event.
     */
    public int getDefaultEventIndex() {
        return defaultEventIndex;
    }

    /**
     * This method returns an image object that can be used to
     * represent the bean in toolboxes, toolbars, etc.
     * <p>
     * There are four possible flavors of icons (16x16 color,
     * 32x32 color, 16x16 mono, 32x32 mono).
     *
     * @param  iconKind  The kind of icon requested.  This should be
     *    one of the constant values ICON_COLOR_16x16, ICON_COLOR_32x32, 
     *    ICON_MONO_16x16, or ICON_MONO_32x32.  
     * @return  An image object representing the requested icon.  May
     *    return null if no suitable icon is available.
     */
    public Image getIcon(int iconKind) {
        // A kind other than the four ICON_ constants falls through and returns null.
        switch ( iconKind ) {
        case ICON_COLOR_16x16:
            if ( iconNameC16 == null ) 
                return null;
            else  {
                if ( iconColor16 == null )
                    iconColor16 = loadImage( iconNameC16 );
                return iconColor16;
            }
        case ICON_COLOR_32x32:
            if ( iconNameC32 == null ) 
                return null;
            else  {
                if ( iconColor32 == null )
                    iconColor32 = loadImage( iconNameC32 );
                return iconColor32;
            }
        case ICON_MONO_16x16:
            if ( iconNameM16 == null ) 
                return null;
            else  {
                if ( iconMono16 == null )
                    iconMono16 = loadImage( iconNameM16 );
                return iconMono16;
            }
        case ICON_MONO_32x32:
            if ( iconNameM32 == null ) 
                return null;
            else  {
                if ( iconMono32 == null )
                    iconMono32 = loadImage( iconNameM32 );
                return iconMono32;
            }
        }
        return null;
    }

    private static String getString ( String key ) {
        // NbBundle looks up the bundle in this class's package. A missing key throws
        // MissingResourceException from getString.
        ResourceBundle b = NbBundle.getBundle (( ueiEmulatorBeanInfoClass==null ? ueiEmulatorBeanInfoClass = loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulatorBeanInfo") : ueiEmulatorBeanInfoClass ));
        return b.getString( key );
    }
    /* introspection references */
    static Class ueiEmulatorClass;
    static Class cpCfgEditorClass;
    static Class sizeEditorClass;
    static Class traceEditorClass;
    static Class ueiEmulatorBeanInfoClass;
    /**
     * Adds Emulator's descriptors under this bean's own. Descriptors defined here take precedence
     * over the additional ones, and an IntrospectionException leaves only this bean's descriptors.
     */
    public BeanInfo[] getAdditionalBeanInfo () {
        try {
            return new BeanInfo[] {
                    // extend BeanInfo of parent
                    Introspector.getBeanInfo( ( emulatorClass == null ? emulatorClass = loadClass("org.netbeans.modules.j2me.emulator.Emulator") : emulatorClass ) ),
            };
        } catch ( IntrospectionException e ) {
            return new BeanInfo[0];
        }
    }
    static Class emulatorClass;

    /**
     * Turns the checked ClassNotFoundException into an error, so the lookup can be used inside
     * expressions that declare no exceptions.
     */
    static Class loadClass ( String nm ) {
        try {
            return Class.forName( nm );
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }


}
