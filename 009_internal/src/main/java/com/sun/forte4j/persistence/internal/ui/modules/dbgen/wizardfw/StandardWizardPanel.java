package com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw;

/**
 * A wizard step with a message above and below its content; a new message is told to the
 * property change listeners ("topMessage", "bottomMessage").
 */
public abstract class StandardWizardPanel extends DefaultWizardPanel {

    private String topMessage = "";

    private String bottomMessage = "";

    public void setTopMessage(String message) {
        String old = topMessage;
        topMessage = message;
        firePropertyChange("topMessage", old, message);
    }

    public void setBottomMessage(String message) {
        String old = bottomMessage;
        bottomMessage = message;
        firePropertyChange("bottomMessage", old, message);
    }
}
