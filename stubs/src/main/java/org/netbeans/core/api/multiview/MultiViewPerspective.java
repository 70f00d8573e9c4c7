// Stand-in for the IDE platform's MultiViewPerspective: only the members this project calls.
package org.netbeans.core.api.multiview;

import java.awt.Image;
import org.netbeans.core.spi.multiview.MultiViewDescription;

/** One view of a multiview window, as its users see it. */
public final class MultiViewPerspective {

    private final MultiViewDescription description;

    MultiViewPerspective(MultiViewDescription description) {
        this.description = description;
    }

    public String getDisplayName() {
        return description.getDisplayName();
    }

    public Image getIcon() {
        return description.getIcon();
    }

    public String preferredID() {
        return description.preferredID();
    }

    MultiViewDescription description() {
        return description;
    }
}
