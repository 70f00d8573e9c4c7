// Stand-in for the IDE platform's MultiViewDescription: only the members this project calls.
package org.netbeans.core.spi.multiview;

import java.awt.Image;
import org.openide.util.HelpCtx;

/** One view of a multiview window: its name, icon, id and how its element is made. */
public interface MultiViewDescription {

    int getPersistenceType();

    String getDisplayName();

    Image getIcon();

    HelpCtx getHelpCtx();

    String preferredID();

    MultiViewElement createElement();
}
