// Stand-in for the DLight API's ValidationStatus: only the members this project calls.
package org.netbeans.modules.dlight.api.execution;

import javax.swing.Action;

/** Whether a tool can work: valid, or unknown with an action that may make it valid. */
public final class ValidationStatus {

    private final boolean valid;
    private final String reason;
    private final Action action;

    private ValidationStatus(boolean valid, String reason, Action action) {
        this.valid = valid;
        this.reason = reason;
        this.action = action;
    }

    public static ValidationStatus validStatus() {
        return new ValidationStatus(true, null, null);
    }

    public static ValidationStatus unknownStatus(String reason, Action action) {
        return new ValidationStatus(false, reason, action);
    }

    public boolean isValid() {
        return valid;
    }

    public String getReason() {
        return reason;
    }

    public Action getRequiredAction() {
        return action;
    }
}
