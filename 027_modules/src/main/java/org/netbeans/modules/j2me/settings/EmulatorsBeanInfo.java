package org.netbeans.modules.j2me.settings;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

/** BeanInfo for Emulators object.
 * @see Emulators
 */
public class EmulatorsBeanInfo extends SimpleBeanInfo {

    // Bean descriptor information.

    private static BeanDescriptor getBdescriptor(){//GEN-HEADEREND:BeanDescriptor
        BeanDescriptor beanDescriptor = new BeanDescriptor  ( emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass );//GEN-HEADEREND:BeanDescriptor
        beanDescriptor.setHidden(true); //GEN-HEADEREND:BeanDescriptor
	return beanDescriptor;         //GEN-BEGIN:BeanDescriptor
    }//GEN-END:BeanDescriptor

    // Properties information.

    // Property identifiers//GEN-BEGIN:Properties
    private static final int PROPERTY_defaultEmulator = 0;
    private static final int PROPERTY_emulators = 1;

    // Property array //GEN-HEADEREND:Properties
    // Property Descriptor
    private static PropertyDescriptor[] getPdescriptor(){
        PropertyDescriptor[] properties = new PropertyDescriptor[2]; //GEN-HEADEREND:Properties
        try { //GEN-HEADEREND:Properties
            
            properties[PROPERTY_defaultEmulator] = new PropertyDescriptor ( "defaultEmulator", emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass, "getDefaultEmulator", "setDefaultEmulator" );
            properties[PROPERTY_defaultEmulator].setHidden ( true );
            properties[PROPERTY_defaultEmulator].setDisplayName ( getString ( "PROP_DefaultEmulator" ) );
            properties[PROPERTY_defaultEmulator].setShortDescription ( getString ( "HINT_DefaultEmulator" ) );
                    
            properties[PROPERTY_emulators] = new PropertyDescriptor ( "emulators", emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass, "getEmulators", "setEmulators" );
            properties[PROPERTY_emulators].setHidden ( true );

        }//GEN-HEADEREND:Properties
        catch(IntrospectionException e) {
        }//GEN-LAST:Properties
	return properties;         //GEN-BEGIN:Properties
    }//GEN-END:Properties

    // EventSet identifiers//GEN-FIRST:Events
    private static final int EVENT_propertyChangeListener = 0;

    // EventSet array
    private static EventSetDescriptor[] getEdescriptor(){
        EventSetDescriptor[] eventSets = new EventSetDescriptor[1];//GEN-HEADEREND:Events
        try {//GEN-HEADEREND:Events
            eventSets[EVENT_propertyChangeListener] = new EventSetDescriptor ( emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass, "propertyChangeListener", propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName ( "java.beans.PropertyChangeListener" )) : propertyChangeListenerClass, new String[] {"propertyChange"}, "addPropertyChangeListener", "removePropertyChangeListener" );
        } catch( IntrospectionException e) {}//GEN-HEADEREND:Events
	return eventSets;          //GEN-BEGIN:Events
    }//GEN-END:Events

    // Method identifiers//GEN-FIRST:Methods
    private static final int METHOD_displayName0 = 0;
    private static final int METHOD_addEmulator1 = 1;
    private static final int METHOD_removeEmulator2 = 2;
    private static final int METHOD_writeExternal3 = 3;
    private static final int METHOD_readExternal4 = 4;
    private static final int METHOD_equals5 = 5;
    private static final int METHOD_hashCode6 = 6;
    private static final int METHOD_findObject7 = 7;
    private static final int METHOD_findObject8 = 8;

    // Method array 
    private static MethodDescriptor[] getMdescriptor(){
        MethodDescriptor[] methods = new MethodDescriptor[9];//GEN-HEADEREND:Methods
        try {//GEN-HEADEREND:Methods
            methods[METHOD_displayName0] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("displayName", new Class[] {} ));
            methods[METHOD_displayName0].setDisplayName ( "" );
            methods[METHOD_addEmulator1] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("addEmulator", new Class[] {emulatorClass == null ? (emulatorClass = classForName ( "org.netbeans.modules.j2me.emulator.Emulator" )) : emulatorClass} ));
            methods[METHOD_addEmulator1].setDisplayName ( "" );
            methods[METHOD_removeEmulator2] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("removeEmulator", new Class[] {emulatorClass == null ? (emulatorClass = classForName ( "org.netbeans.modules.j2me.emulator.Emulator" )) : emulatorClass} ));
            methods[METHOD_removeEmulator2].setDisplayName ( "" );
            methods[METHOD_writeExternal3] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("writeExternal", new Class[] {objectOutputClass == null ? (objectOutputClass = classForName ( "java.io.ObjectOutput" )) : objectOutputClass} ));
            methods[METHOD_writeExternal3].setDisplayName ( "" );
            methods[METHOD_readExternal4] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("readExternal", new Class[] {objectInputClass == null ? (objectInputClass = classForName ( "java.io.ObjectInput" )) : objectInputClass} ));
            methods[METHOD_readExternal4].setDisplayName ( "" );
            methods[METHOD_equals5] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("equals", new Class[] {objectClass == null ? (objectClass = classForName ( "java.lang.Object" )) : objectClass} ));
            methods[METHOD_equals5].setDisplayName ( "" );
            methods[METHOD_hashCode6] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("hashCode", new Class[] {} ));
            methods[METHOD_hashCode6].setDisplayName ( "" );
            methods[METHOD_findObject7] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("findObject", new Class[] {classClass == null ? (classClass = classForName ( "java.lang.Class" )) : classClass} ));
            methods[METHOD_findObject7].setDisplayName ( "" );
            methods[METHOD_findObject8] = new MethodDescriptor ( (emulatorsClass == null ? (emulatorsClass = classForName ( "org.netbeans.modules.j2me.settings.Emulators" )) : emulatorsClass).getMethod("findObject", new Class[] {classClass == null ? (classClass = classForName ( "java.lang.Class" )) : classClass, Boolean.TYPE} ));
            methods[METHOD_findObject8].setDisplayName ( "" );
        }//GEN-HEADEREND:Methods
        catch( Exception e) {}//GEN-LAST:Methods
	return methods;            //GEN-BEGIN:Methods
    }//GEN-END:Methods

    private static final int defaultPropertyIndex = -1;//GEN-BEGIN:Idx
    private static final int defaultEventIndex = -1;//GEN-END:Idx

    /**
     * Gets the bean's <code>BeanDescriptor</code>s.
     *
     * @return BeanDescriptor describing the editable
     * properties of this bean.  May return null if the
     * information should be obtained by automatic analysis.
     */
    public BeanDescriptor getBeanDescriptor() {
	return getBdescriptor();
    }

    /**
     * Gets the bean's <code>PropertyDescriptor</code>s.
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

    /**
     * Gets the bean's <code>EventSetDescriptor</code>s.
     *
     * @return  An array of EventSetDescriptors describing the kinds of 
     * events fired by this bean.  May return null if the information
     * should be obtained by automatic analysis.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
	return getEdescriptor();
    }

    /**
     * Gets the bean's <code>MethodDescriptor</code>s.
     *
     * @return  An array of MethodDescriptors describing the methods 
     * implemented by this bean.  May return null if the information
     * should be obtained by automatic analysis.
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

    private static String getString(String key) {
        return NbBundle.getMessage(EmulatorsBeanInfo.class, key);
    }

    static Class propertyChangeListenerClass;
    static Class objectOutputClass;
    static Class objectInputClass;
    static Class classClass;
    static Class objectClass;
    static Class emulatorsClass;
    static Class emulatorClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
