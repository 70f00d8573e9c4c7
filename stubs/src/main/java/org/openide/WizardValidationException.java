// Stand-in for the IDE platform's WizardValidationException: only the members this project calls.
package org.openide;

import javax.swing.JComponent;

/** Thrown by a validating wizard panel that cannot be left; the wizard shows the localized message. */
public class WizardValidationException extends Exception {

    private final String localizedMessage;

    public WizardValidationException(JComponent source, String message, String localizedMessage) {
        super(message);
        this.localizedMessage = localizedMessage;
    }

    @Override
    public String getLocalizedMessage() {
        return localizedMessage != null ? localizedMessage : getMessage();
    }
}
