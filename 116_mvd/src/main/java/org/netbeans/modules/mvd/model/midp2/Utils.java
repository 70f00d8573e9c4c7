package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestion;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestionResult;

/**
 * Drops into container properties.
 */
final class Utils {

    private Utils() {
    }

    /** Puts the component into the container where the result says. */
    static DComponent[] acceptDCtoContainer(DComponent dc, DContainerProperty container, DropSuggestionResult suggestionResult) {
        container.addItem(suggestionResult.getIndex(), dc);
        return new DComponent[] {dc};
    }

    /** Accepts a drop into the container: at the first suggested index that is in it, else at the end. */
    static DropSuggestionResult approveDropSuggestionResultForContainer(DComponent owner, DContainerProperty container, DropSuggestion[] suggestions) {
        for (int i = 0; suggestions != null && i < suggestions.length; i++) {
            int index = suggestions[i].getIndex();
            if (index >= 0 && index <= container.size()) {
                return new DropSuggestionResult(index);
            }
        }
        return new DropSuggestionResult(-1);
    }
}
