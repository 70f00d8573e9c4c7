/*
 * Holds a wizard property key as a constant; the class cannot be instantiated.
 */
package org.netbeans.modules.javame.deviceselector.wizards;

class AddDeviceWizardProperties {
    
    public static final String IP_PROPERTY = "ip.of.device"; // NOI18N
    
    private AddDeviceWizardProperties() {
    }

}
