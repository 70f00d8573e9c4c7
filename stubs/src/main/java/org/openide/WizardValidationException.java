// Stand-in for the IDE platform's WizardValidationException: only the members this project calls.
package org.openide;

import javax.swing.JComponent;

/** A wizard panel's input is not valid. */
public final class WizardValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    private final JComponent source;
    private final String localizedMessage;

    public WizardValidationException(JComponent source, String message, String localizedMessage) {
        super(message);
        this.source = source;
        this.localizedMessage = localizedMessage;
    }

    public JComponent getSource() {
        return source;
    }

    @Override
    public String getLocalizedMessage() {
        return localizedMessage != null ? localizedMessage : getMessage();
    }
}
