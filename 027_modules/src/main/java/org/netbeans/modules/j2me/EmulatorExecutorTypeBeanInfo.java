/*
 * Describes EmulatorExecutorType to the JavaBeans introspector so that property sheets can show
 * and edit it. Each public descriptor getter builds a fresh array on every call through a private
 * static factory, which places entries by fixed index constants. The emulator property gets
 * localized texts from the resource bundle and a dedicated editor. Events and methods are located
 * by reflection, and the superclass Executor's bean info is appended as additional info. The one
 * configured icon is loaded lazily and cached in a static field.
 */
package org.netbeans.modules.j2me;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

public class EmulatorExecutorTypeBeanInfo extends SimpleBeanInfo {

    // Here you can add code for customizing the BeanDescriptor.

    private static BeanDescriptor getBdescriptor(){
     // The null second argument means no customizer class is attached to the bean.
     BeanDescriptor beanDescriptor = new BeanDescriptor ( EmulatorExecutorType.class , null ); 

        return beanDescriptor;
    }

    // Here you can add code for customizing the properties array.

    private static final int PROPERTY_emulator = 0;

    private static PropertyDescriptor[] getPdescriptor(){
        // The array has one slot, for the emulator property at PROPERTY_emulator. If the
        // descriptor constructor throws IntrospectionException, the array is returned with a null
        // slot. The display name and hint come from getString, which sits outside that catch, so a
        // missing bundle key propagates to the caller.
        PropertyDescriptor[] properties = new PropertyDescriptor[1];

        try {
            // Binds the property to the named getter and setter on EmulatorExecutorType; if either
            // is absent, the constructor throws IntrospectionException.
            properties[PROPERTY_emulator] = new PropertyDescriptor("emulator", org.netbeans.modules.j2me.EmulatorExecutorType.class, "getEmulator", "setEmulator");
            properties[PROPERTY_emulator].setDisplayName(getString("PROP_Emulator"));
            properties[PROPERTY_emulator].setShortDescription(getString("HINT_Emulator"));
            // Routes editing of the property through EmulatorEditor instead of an editor looked up
            // by the property's type.
            properties[PROPERTY_emulator].setPropertyEditorClass(org.netbeans.modules.j2me.emulator.ui.EmulatorEditor.class);
        } catch (IntrospectionException e) {}
        return properties;
    }

    // Here you can add code for customizing the event sets array.

    private static final int EVENT_propertyChangeListener = 0;

    private static EventSetDescriptor[] getEdescriptor(){
        EventSetDescriptor[] eventSets = new EventSetDescriptor[1];

        try {
            // Declares the listener set with propertyChange as its only listener method,
            // registered through addPropertyChangeListener and removePropertyChangeListener.
            eventSets[EVENT_propertyChangeListener] = new EventSetDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class, "propertyChangeListener", java.beans.PropertyChangeListener.class, new String[] {"propertyChange"}, "addPropertyChangeListener", "removePropertyChangeListener");
        } catch (IntrospectionException e) {}
        return eventSets;
    }

    // Here you can add code for customizing the method array.

    private static final int METHOD_execute0 = 0;
    private static final int METHOD_execute1 = 1;
    private static final int METHOD_needsIO2 = 2;
    private static final int METHOD_executors3 = 3;
    private static final int METHOD_find4 = 4;
    private static final int METHOD_find5 = 5;
    private static final int METHOD_getDefault6 = 6;
    private static final int METHOD_createClone7 = 7;

    private static MethodDescriptor[] getMdescriptor(){
        // There are eight slots, one per METHOD_ constant. All lookups share one try block that
        // catches Exception, so if one getMethod fails, that slot and every later one stay null.
        // For example, a missing needsIO leaves indexes 0 and 1 filled and indexes 2 to 7 null.
        MethodDescriptor[] methods = new MethodDescriptor[8];

        try {
            // Overloads are told apart by parameter types: execute(DataObject) here and
            // execute(ExecInfo) at index 1, and likewise find(Class) and find(String).
            methods[METHOD_execute0] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("execute", new Class[] {org.openide.loaders.DataObject.class}));
            methods[METHOD_execute0].setDisplayName ( "" );
            methods[METHOD_execute1] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("execute", new Class[] {org.openide.execution.ExecInfo.class}));
            methods[METHOD_execute1].setDisplayName ( "" );
            methods[METHOD_needsIO2] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("needsIO", new Class[] {}));
            methods[METHOD_needsIO2].setDisplayName ( "" );
            methods[METHOD_executors3] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("executors", new Class[] {}));
            methods[METHOD_executors3].setDisplayName ( "" );
            methods[METHOD_find4] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("find", new Class[] {java.lang.Class.class}));
            methods[METHOD_find4].setDisplayName ( "" );
            methods[METHOD_find5] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("find", new Class[] {java.lang.String.class}));
            methods[METHOD_find5].setDisplayName ( "" );
            methods[METHOD_getDefault6] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("getDefault", new Class[] {}));
            methods[METHOD_getDefault6].setDisplayName ( "" );
            methods[METHOD_createClone7] = new MethodDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class.getMethod("createClone", new Class[] {}));
            methods[METHOD_createClone7].setDisplayName ( "" );
        }
        catch( Exception e) {}
        return methods;
    }

    // Here you can add code for customizing the Superclass BeanInfo.

    public PropertyDescriptor[] getPropertyDescriptors(){
        return getPdescriptor();
    }

    public EventSetDescriptor[] getEventSetDescriptors(){
        return getEdescriptor();
    }

    public MethodDescriptor[] getMethodDescriptors(){
        return getMdescriptor();
    }

    public int getDefaultPropertyIndex(){
        // In BeanInfo, -1 means there is no default property; the event index below uses the same
        // convention.
        return defaultPropertyIndex;
    }

    public int getDefaultEventIndex(){
        return defaultEventIndex;
    }

    // Here you can add code for customizing the Superclass BeanInfo's additional BeanInfo array.  By using additional BeanInfo objects, this allows you to append BeanInfo objects to the Superclass and subclasses.

    public BeanInfo[] getAdditionalBeanInfo(){
        try {
          // Merges the introspected bean info of Executor so that its features appear alongside
          // these. On IntrospectionException an empty array is returned instead.
          return new BeanInfo[] { java.beans.Introspector.getBeanInfo(org.openide.execution.Executor.class) };
        }
        catch( IntrospectionException e ) { }
        return new BeanInfo[0];
    }

    // Here you can add code for customizing the Icon array.

    private static Image iconColor16 = null;
    private static Image iconColor32 = null;
    private static Image iconMono16 = null;
    private static Image iconMono32 = null;
    private static String iconNameC16 = "/org/netbeans/modules/j2me/resources/EmulatorExecutorType.gif";
    private static String iconNameC32 = null;
    private static String iconNameM16 = null;
    private static String iconNameM32 = null;

    public Image getIcon(int iconKind){
        // Each case returns null when no resource name is set for that kind. Only the color 16x16
        // name is set, so the other three kinds and any unknown value yield null. The first
        // request loads the image through SimpleBeanInfo.loadImage and caches it in the static
        // field, and later calls reuse it.
        switch( iconKind ) {
            case ICON_COLOR_16x16:
                if( iconNameC16 == null )
                    return null;
                else {
                    if( iconColor16 == null )
                        iconColor16 = loadImage( iconNameC16 );
                    return iconColor16;
                }
            case ICON_COLOR_32x32:
                if( iconNameC32 == null )
                    return null;
                else {
                    if( iconColor32 == null )
                        iconColor32 = loadImage( iconNameC32 );
                    return iconColor32;
                }
            case ICON_MONO_16x16:
                if( iconNameM16 == null )
                    return null;
                else {
                    if( iconMono16 == null )
                        iconMono16 = loadImage( iconNameM16 );
                    return iconMono16;
                }
            case ICON_MONO_32x32:
                if( iconNameM32 == null )
                    return null;
                else {
                    if( iconMono32 == null )
                        iconMono32 = loadImage( iconNameM32 );
                    return iconMono32;
                }
            default: return null;
        }
    }


    private static final int defaultPropertyIndex = -1;
    private static final int defaultEventIndex = -1;

    /*
     * Bean descriptor carrying the localized display name.
     */
        @Override
        public BeanDescriptor getBeanDescriptor() {
            // A new descriptor is built on each call, with its display name taken from the
            // CTL_EmulatorExecutorType bundle key.
            BeanDescriptor bd = new BeanDescriptor(org.netbeans.modules.j2me.EmulatorExecutorType.class);
            bd.setDisplayName(getString("CTL_EmulatorExecutorType"));
            return bd;
        }

    private static final String getString (String s) {
        // Resolves keys in the bundle of EmulatorExecutorType's package; a missing key throws
        // MissingResourceException.
        return NbBundle.getBundle(EmulatorExecutorType.class).getString(s);
    }

}
