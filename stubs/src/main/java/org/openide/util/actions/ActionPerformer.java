// Stand-in for the IDE platform's ActionPerformer: only the members this project calls.
package org.openide.util.actions;

/** Does the work of a CallbackSystemAction in the current context. */
public interface ActionPerformer {

    void performAction(SystemAction action);
}
