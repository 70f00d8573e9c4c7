/*
 * Action that brings up the design inspector, named from the bundle and shown with the inspector
 * icon; performing it gets the shared inspector through getInstance, opens its window and makes it
 * active.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

import org.openide.util.NbBundle;
import org.openide.util.Utilities;

public class DesignInspectorAction extends AbstractAction {
    
    public DesignInspectorAction() {
        putValue(Action.NAME, NbBundle.getMessage(DesignInspectorAction.class, "CTL_DesignInspectorAction")); // NOMOKA
        putValue(Action.SMALL_ICON, new ImageIcon(Utilities.loadImage("org/netbeans/modules/mvd/resources/inspector.png"))); // NOI18N
    }
    
    public void actionPerformed(ActionEvent evt) {
        DesignInspector inspector = DesignInspector.getInstance();
        inspector.open();
        inspector.requestActive();
    }    
    
}
