package org.netbeans.modules.openoffice.wizard.panels.service;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus loss of the service name field to the panel, which stores the name in data.
 */
class ServiceNameFocusListener extends FocusAdapter {
    /** Outer class instance. */
    final private OOServiceClassPanel panel;
    /** Constructs this class with outer class instance. */
    ServiceNameFocusListener( final OOServiceClassPanel panel ) {
        this.panel = panel;
    }
    
    /** Stores the entered service name when the field loses focus. */
    public void focusLost( final java.awt.event.FocusEvent evt ) {
       panel.jtextfieldServiceNameFocusLost( evt );
    }
}
