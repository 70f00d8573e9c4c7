/*
 * Menu and toolbar action that opens the device selector window and gives it focus. Its label
 * comes from the bundle, and its icon is the same image the window itself uses.
 */
package org.netbeans.modules.javame.deviceselector;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

public class DeviceSelectorAction extends AbstractAction {

    public DeviceSelectorAction() {
        super(NbBundle.getMessage(DeviceSelectorAction.class, "CTL_DeviceSelectorAction"));
        putValue(SMALL_ICON, new ImageIcon(ImageUtilities.loadImage(DeviceSelectorTopComponent.ICON_PATH, true)));
    }

    /**
     * findInstance returns the copy registered with the window system, or else the singleton
     * fallback, so open and requestActive act on one and the same window.
     */
    public void actionPerformed(ActionEvent evt) {
        TopComponent win = DeviceSelectorTopComponent.findInstance();
        win.open();
        win.requestActive();
    }
    
    @Override
    public boolean isEnabled() {
        // The enabled state is asked for on each query rather than stored, so it follows whether a
        // Java ME platform is currently enabled.
        return PlatformHelper.isJavaMePlatformEnabled();
    }

}
