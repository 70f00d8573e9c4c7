// Stand-in for the IDE platform's CloseOperationState: only the members this project calls.
package org.netbeans.core.spi.multiview;

import javax.swing.Action;

/** Whether a view may close, and if not, what proceeding or discarding does. */
public final class CloseOperationState {

    public static final CloseOperationState STATE_OK = new CloseOperationState(true, "OK", null, null);

    private final boolean canClose;
    private final String warningId;
    private final Action proceed;
    private final Action discard;

    CloseOperationState(boolean canClose, String warningId, Action proceed, Action discard) {
        this.canClose = canClose;
        this.warningId = warningId;
        this.proceed = proceed;
        this.discard = discard;
    }

    public boolean canClose() {
        return canClose;
    }

    public String getCloseWarningID() {
        return warningId;
    }

    public Action getProceedAction() {
        return proceed;
    }

    public Action getDiscardAction() {
        return discard;
    }
}
