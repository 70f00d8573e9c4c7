/*
 * Handles drops of commands onto a screen. A command is not put onto the screen directly. It is
 * wrapped in a new command action, whose origin is the screen and whose source is the command, and
 * that action goes into the screen's "commands" container at the index the drop result gives.
 * Anything else falls back to the inherited drop handling.
 */
package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.model.actions.DActionComponent;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestion;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestionResult;

/**
 * A screen. A command dropped on it is put on it through a new command action in its "commands".
 */
public class MidpScreenDC extends MidpDC {

    public static final String COMMANDS_PROPERTY_NAME = "commands"; // NOI18N

    public DContainerProperty getCommands() {
        return (DContainerProperty) readProperty(COMMANDS_PROPERTY_NAME);
    }

    /** Adds a command action from this screen with the command as its source. */
    protected DComponent[] acceptDC(DComponent dc, DropSuggestionResult suggestionResult) {
        if (!Midp2CommandDCI.getCommandInstance().componentIsAssignableFrom(dc.getDComponentInfo())) {
            return super.acceptDC(dc, suggestionResult);
        }
        DComponent action = Midp2CommandActionDCI.getCommandActionInstance().newInstance();
        action.setProperty(DActionComponent.PROP_ACTION_ORIGIN, getThisDC());
        action.setProperty(DActionComponent.PROP_ACTION_SOURCE, dc);
        // A command dropped from outside the document is added to the document first, so the new
        // action's source belongs to the same document. Without a parent document this step is
        // skipped.
        if (getParentDocument() != null && !getParentDocument().containsComponent(dc)) {
            getParentDocument().addComponent(dc);
        }
        // The action, not the command, is returned as the accepted component.
        return Utils.acceptDCtoContainer(action, getCommands(), suggestionResult);
    }

    protected DropSuggestionResult isDCIAcceptable(DComponentInfo dci, DropSuggestion[] suggestions) {
        if (Midp2CommandDCI.getCommandInstance().componentIsAssignableFrom(dci)) {
            return Utils.approveDropSuggestionResultForContainer(this, getCommands(), suggestions);
        }
        return super.isDCIAcceptable(dci, suggestions);
    }
}
