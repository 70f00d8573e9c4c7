/*
 * Describes an emulator's two bean properties for the property sheet, with localized names and
 * hints, and gives the device property its own editor.
 */
package org.netbeans.modules.j2me.emulator;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.netbeans.modules.j2me.emulator.ui.DeviceEditor;
import org.openide.util.NbBundle;

/**
 * The properties every emulator shows: its name and the device it runs on, chosen among its devices.
 */
public class EmulatorBeanInfo extends SimpleBeanInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // The descriptor looks up getName and setName on Emulator; if either is missing, the
            // IntrospectionException leads to the null result below.
            PropertyDescriptor name = new PropertyDescriptor(Emulator.PROP_NAME, Emulator.class);
            name.setDisplayName(NbBundle.getMessage(EmulatorBeanInfo.class, "PROP_Name"));
            name.setShortDescription(NbBundle.getMessage(EmulatorBeanInfo.class, "HINT_Name"));
            PropertyDescriptor device = new PropertyDescriptor(Emulator.PROP_DEVICE, Emulator.class);
            device.setDisplayName(NbBundle.getMessage(EmulatorBeanInfo.class, "PROP_Device"));
            device.setShortDescription(NbBundle.getMessage(EmulatorBeanInfo.class, "HINT_Device"));
            device.setPropertyEditorClass(DeviceEditor.class);
            return new PropertyDescriptor[] { name, device };
        } catch (IntrospectionException e) {
            // A null result from a SimpleBeanInfo leaves the Introspector to find the properties
            // by its own analysis of the class.
            return null;
        }
    }
}
