package org.netbeans.modules.wsdlextensions.email.editor.panels;

import org.netbeans.modules.wsdlextensions.email.editor.EmailError;

/**
 * Reports the outcome of a check to whoever listens to the panel (the binding dialog): a property
 * change named by the outcome's mode, carrying its message.
 */
public final class ErrorPropagator {

    private ErrorPropagator() {
    }

    public static void doFirePropertyChange(final EmailError error, final OutboundMessagePanel panel) {
        panel.doFirePropertyChange(error.getErrorMode(), null, error.getErrorMessage());
    }
}
