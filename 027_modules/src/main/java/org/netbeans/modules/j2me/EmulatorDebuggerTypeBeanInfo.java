package org.netbeans.modules.j2me;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

/**
 * This class supplies bean metadata for EmulatorDebuggerType: the emulator property, property
 * change events and nine public methods. DebuggerType's features are added through
 * getAdditionalBeanInfo.
 */
public class EmulatorDebuggerTypeBeanInfo extends SimpleBeanInfo {

    ////////////////////////////////////////////////////////////////////////////////
    // Class attributes:
    ////////////////////////////////////////////////////////////////////////////////
    /** Indices of known properties */
    private static final int PROPERTY_emulator = 0;

    /** A list of known events */
    private static final int EVENT_propertyChangeListener = 0;

    /** Indices of known methods */
    private static final int METHOD_startDebugger0 = 0;
    /**
     * These values are slots in the nine-element array built in getMdescriptor and must stay
     * within 0 to 8. A new method needs a new index and a larger array.
     */
    private static final int METHOD_startDebugger1 = 1;
    private static final int METHOD_startDebugger2 = 2;
    private static final int METHOD_supportsDebuggingOf3 = 3;
    private static final int METHOD_debuggerTypes4 = 4;
    private static final int METHOD_find5 = 5;
    private static final int METHOD_find6 = 6;
    private static final int METHOD_getDefault7 = 7;
    private static final int METHOD_createClone8 = 8;

    // Cached icon images and the names of their resource files.
    private static Image iconColor16 = null;
    private static Image iconColor32 = null;
    private static Image iconMono16 = null;
    private static Image iconMono32 = null;

    /**
     * The leading slash makes the path absolute on the classpath rather than relative to this
     * class's package.
     */
    private static String iconNameC16 = "/org/netbeans/modules/j2me/resources/EmulatorDebuggerType.gif"; // NOI18N
    private static String iconNameC32 = null;
    private static String iconNameM16 = null;
    private static String iconNameM32 = null;

    /**
     * -1 is the BeanInfo value meaning there is no default property or event.
     */
    private static final int defaultPropertyIndex = -1;
    private static final int defaultEventIndex = -1;

    // Lazily loaded classes referenced by the descriptors.
    static Class emulatorDebuggerTypeClass; // class EmulatorDebuggerType
    static Class emulatorEditorClass; // class EmulatorEditor
    static Class propertyChangeListenerClass; // interface PropertyChangeListener
    static Class dataObjectClass; // class DataObject
    static Class execInfoClass; // class ExecInfo
    static Class lineClass; // class Line
    static Class classClass; // class Class
    static Class stringClass; // class String
    static Class debuggerTypeClass; // DebuggerType class

    private static BeanDescriptor getBdescriptor() {
        // The null second argument means no customizer class.
        BeanDescriptor beanDescriptor = new BeanDescriptor(EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType")), null);

        return beanDescriptor;
    }

    /** Get the property descriptors.
     * @return the property descriptors.
     */
    private static PropertyDescriptor[] getPdescriptor() {
        // This holds one slot, at PROPERTY_emulator. If the descriptor constructor throws, the
        // exception is dropped and the slot is returned as null.
        PropertyDescriptor[] properties = new PropertyDescriptor[1];

        try {
            // The constructor looks up getEmulator and setEmulator on EmulatorDebuggerType and
            // throws IntrospectionException if they are missing or their types disagree.
            properties[PROPERTY_emulator] = new PropertyDescriptor("emulator", EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType")), "getEmulator", "setEmulator");
            properties[PROPERTY_emulator].setDisplayName(EmulatorDebuggerTypeBeanInfo.getString("PROP_Emulator")); // NOI18N
            properties[PROPERTY_emulator].setShortDescription(EmulatorDebuggerTypeBeanInfo.getString("HINT_Emulator")); // NOI18N
            // EmulatorEditor edits this value in property sheets. Its class is loaded the first
            // time this line runs.
            properties[PROPERTY_emulator].setPropertyEditorClass(EmulatorDebuggerTypeBeanInfo.emulatorEditorClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorEditorClass : (EmulatorDebuggerTypeBeanInfo.emulatorEditorClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.emulator.ui.EmulatorEditor")));
        } catch (IntrospectionException ie) {
        }

        return properties;

    }

    /** Get the event set descriptors.
     * @return the event set descriptors.
     */
    private static EventSetDescriptor[] getEdescriptor() {
        // This holds one slot, at EVENT_propertyChangeListener, which is left null if construction
        // throws.
        EventSetDescriptor[] eventSets = new EventSetDescriptor[1];

        try {
            // This requires addPropertyChangeListener and removePropertyChangeListener on
            // EmulatorDebuggerType, and propertyChange on the listener interface.
            eventSets[EVENT_propertyChangeListener] = new EventSetDescriptor(EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType")), "propertyChangeListener", EmulatorDebuggerTypeBeanInfo.propertyChangeListenerClass != null ? EmulatorDebuggerTypeBeanInfo.propertyChangeListenerClass : (EmulatorDebuggerTypeBeanInfo.propertyChangeListenerClass = EmulatorDebuggerTypeBeanInfo.loadClass("java.beans.PropertyChangeListener")), new String[] {"propertyChange"}, "addPropertyChangeListener", "removePropertyChangeListener"); // NOI18N

        } catch (IntrospectionException ie) {
        }

        return eventSets;

    }

    /** Get the method descriptors.
     * @return the method descriptors.
     */
    private static MethodDescriptor[] getMdescriptor() {
        // There are nine slots, one for each METHOD_ index from 0 to 8.
        MethodDescriptor[] methods = new MethodDescriptor[9];

        try {
            // If any getMethod call throws, the statements after it are skipped, so that slot and
            // every later one stay null in the returned array. NoClassDefFoundError from loadClass
            // is an Error, so it is not caught here and propagates.
            methods[METHOD_startDebugger0] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("startDebugger", new Class[] { EmulatorDebuggerTypeBeanInfo.dataObjectClass != null ? EmulatorDebuggerTypeBeanInfo.dataObjectClass : (EmulatorDebuggerTypeBeanInfo.dataObjectClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.openide.loaders.DataObject")), boolean.class })); // NOI18N
            methods[METHOD_startDebugger0].setDisplayName(""); // NOI18N
            // getMethod matches public methods by exact parameter types. The three startDebugger
            // overloads differ only in their lists: (DataObject, boolean), (ExecInfo, boolean) and
            // (DataObject, Line).
            methods[METHOD_startDebugger1] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("startDebugger", new Class[] { EmulatorDebuggerTypeBeanInfo.execInfoClass != null ? EmulatorDebuggerTypeBeanInfo.execInfoClass : (EmulatorDebuggerTypeBeanInfo.execInfoClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.openide.execution.ExecInfo")), boolean.class })); // NOI18N
            methods[METHOD_startDebugger1].setDisplayName(""); // NOI18N
            methods[METHOD_startDebugger2] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("startDebugger", new Class[] { EmulatorDebuggerTypeBeanInfo.dataObjectClass != null ? EmulatorDebuggerTypeBeanInfo.dataObjectClass : (EmulatorDebuggerTypeBeanInfo.dataObjectClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.openide.loaders.DataObject")), EmulatorDebuggerTypeBeanInfo.lineClass != null ? EmulatorDebuggerTypeBeanInfo.lineClass : (EmulatorDebuggerTypeBeanInfo.lineClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.openide.text.Line")) })); // NOI18N
            methods[METHOD_startDebugger2].setDisplayName(""); // NOI18N
            methods[METHOD_supportsDebuggingOf3] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("supportsDebuggingOf", new Class[] { EmulatorDebuggerTypeBeanInfo.dataObjectClass != null ? EmulatorDebuggerTypeBeanInfo.dataObjectClass : (EmulatorDebuggerTypeBeanInfo.dataObjectClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.openide.loaders.DataObject")) })); // NOI18N
            methods[METHOD_supportsDebuggingOf3].setDisplayName(""); // NOI18N
            // An empty parameter array selects the no-argument method.
            methods[METHOD_debuggerTypes4] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("debuggerTypes", new Class[] {})); // NOI18N
            methods[METHOD_debuggerTypes4].setDisplayName(""); // NOI18N
            // find is overloaded: index 5 takes a Class and index 6 takes a String.
            methods[METHOD_find5] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("find", new Class[] { EmulatorDebuggerTypeBeanInfo.classClass != null ? EmulatorDebuggerTypeBeanInfo.classClass : (EmulatorDebuggerTypeBeanInfo.classClass = EmulatorDebuggerTypeBeanInfo.loadClass("java.lang.Class")) })); // NOI18N
            methods[METHOD_find5].setDisplayName(""); // NOI18N
            methods[METHOD_find6] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("find", new Class[] { EmulatorDebuggerTypeBeanInfo.stringClass != null ? EmulatorDebuggerTypeBeanInfo.stringClass : (EmulatorDebuggerTypeBeanInfo.stringClass = EmulatorDebuggerTypeBeanInfo.loadClass("java.lang.String")) })); // NOI18N
            methods[METHOD_find6].setDisplayName(""); // NOI18N
            methods[METHOD_getDefault7] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("getDefault", new Class[] {})); // NOI18N
            methods[METHOD_getDefault7].setDisplayName(""); // NOI18N
            methods[METHOD_createClone8] = new MethodDescriptor((EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType"))).getMethod("createClone", new Class[] {})); // NOI18N
            methods[METHOD_createClone8].setDisplayName(""); // NOI18N
        } catch (Exception e) {
        }

        return methods;

    }

    /** Get the bean's property descriptors.
     * @return property descriptors
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // A new array is built on each call, and no descriptor is cached.
        return getPdescriptor();
    }

    /** Get the bean's event descriptors.
     * @return event descriptors
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        return getEdescriptor();
    }

    /** Get the bean's method descriptors.
     * @return method descriptors
     */
    public MethodDescriptor[] getMethodDescriptors() {
        return getMdescriptor();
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
        return defaultEventIndex;
    }

    /** This method returns an image object that can be used to
     * represent the bean in toolboxes, toolbars, etc.   Icon images
     * will typically be GIFs, but may in future include other formats.
     * <P>
     * Beans aren't required to provide icons and may return null from
     * this method.
     * <P>
     * There are four possible flavors of icons (16x16 color,
     * 32x32 color, 16x16 mono, 32x32 mono).  If a bean choses to only
     * support a single icon we recommend supporting 16x16 color.
     * <P>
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
        // Only the 16x16 color icon has a resource name, so the other kinds return null. A loaded
        // image is kept in its static field. If loadImage returns null, the field stays null and
        // the next call tries again.
        switch (iconKind) {
        case ICON_COLOR_16x16:
            return iconNameC16 == null ? null : (iconColor16 == null) ? (iconColor16 = loadImage(iconNameC16)) : iconColor16;
        case ICON_COLOR_32x32:
            return iconNameC32 == null ? null : (iconColor32 == null) ? (iconColor32 = loadImage(iconNameC32)) : iconColor32;
        case ICON_MONO_16x16:
            return iconNameM16 == null ? null : (iconMono16 == null) ? (iconMono16 = loadImage(iconNameM16)) : iconMono16;
        case ICON_MONO_32x32:
            return iconNameM32 == null ? null : (iconMono32 == null) ? (iconMono32 = loadImage(iconNameM32)) : iconMono32;
        default:
            return null;
        }
    }

    /**
     * Returns the BeanInfo of the DebuggerType superclass.
     * @return BeanInfo objects for interesting superclasses.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        try {
            // The Introspector merges this with the descriptors above, so DebuggerType's features
            // also appear. On IntrospectionException the empty array adds nothing.
            return new BeanInfo[] { Introspector.getBeanInfo(EmulatorDebuggerTypeBeanInfo.debuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.debuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.debuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.openide.debugger.DebuggerType"))) };
        } catch (IntrospectionException e) {
            return new BeanInfo[0];
        }
    }

    /** Provide name for BeanDescriptor property sheet.*/
    public BeanDescriptor getBeanDescriptor() {
        // Unlike getBdescriptor, this sets a display name from the bundle key
        // CTL_EmulatorDebuggerType.
        BeanDescriptor beanDescriptor = new BeanDescriptor(EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType")));
        beanDescriptor.setDisplayName(EmulatorDebuggerTypeBeanInfo.getString("CTL_EmulatorDebuggerType")); // NOI18N

        return beanDescriptor;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Helper methods.
    ////////////////////////////////////////////////////////////////////////////////

    /** Helper method for retrieving a localized string.
    * @param key a key to use for obtaining the string.
    */
    private static final String getString(String key) {
        // Keys are looked up in the bundle for EmulatorDebuggerType's package. A missing bundle or
        // key throws MissingResourceException.
        return (NbBundle.getBundle(EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass != null ? EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass : (EmulatorDebuggerTypeBeanInfo.emulatorDebuggerTypeClass = EmulatorDebuggerTypeBeanInfo.loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType")))).getString(key);
    }

    /** Helper method for loading classes by name.
    * @param className name of the class to load
    */
    static Class loadClass(java.lang.String className) {
        try {
            // The one-argument forName uses this class's defining loader and initializes the
            // loaded class.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // ClassNotFoundException is checked and cannot leave the inline lookup expressions.
            // Rethrown as an Error, it passes through every catch block in this class, since none
            // catches Error.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
