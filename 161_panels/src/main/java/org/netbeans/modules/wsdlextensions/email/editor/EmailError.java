package org.netbeans.modules.wsdlextensions.email.editor;

/**
 * The outcome of a check of the email binding settings: a message and its mode. The mode
 * "PROPERTY_ERROR_EVT" marks an error; a message with any other mode is for information only.
 */
public class EmailError {

    private String errorMessage;
    private String errorMode = "PROPERTY_CLEAR_MESSAGES_EVT";

    public boolean isValid() {
        return !"PROPERTY_ERROR_EVT".equals(errorMode);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The name of the property change that reports this outcome. */
    public String getErrorMode() {
        return errorMode;
    }

    public void setErrorMode(final String errorMode) {
        this.errorMode = errorMode;
    }
}
