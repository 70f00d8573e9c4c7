// Stand-in for the translated compiler frontend's WrapperFrontendAction: only the members this project calls.
package org.melralin.frontend;

/** A frontend action that hands its work on to the action it wraps. */
public class WrapperFrontendAction extends FrontendAction {

    private final FrontendAction wrappedAction;

    public WrapperFrontendAction(FrontendAction wrappedAction) {
        this.wrappedAction = wrappedAction;
    }
}
