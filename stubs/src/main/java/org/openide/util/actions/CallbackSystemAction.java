// Stand-in for the IDE platform's CallbackSystemAction: only the members this project calls.
package org.openide.util.actions;

/** An action whose work is done by the ActionPerformer set for the current context. */
public abstract class CallbackSystemAction extends CallableSystemAction {

    private static final long serialVersionUID = 1L;

    private static final Object PERFORMER = new Object();

    public ActionPerformer getActionPerformer() {
        return (ActionPerformer) getProperty(PERFORMER);
    }

    public void setActionPerformer(ActionPerformer performer) {
        putProperty(PERFORMER, performer);
        setEnabled(performer != null);
    }

    /** Enabled while a performer is set. */
    @Override
    public boolean isEnabled() {
        return getActionPerformer() != null && super.isEnabled();
    }

    @Override
    public void performAction() {
        ActionPerformer p = getActionPerformer();
        if (p != null) {
            p.performAction(this);
        }
    }

    /** Should the performer stay when the focus moves to another window? */
    protected boolean surviveFocusChange() {
        return true;
    }
}
