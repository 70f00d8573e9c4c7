/*
 * Swing action that shows the memory profiler window. Its label comes from the bundle and its icon
 * from the window's icon path, and invoking it opens and focuses the single window instance
 * returned by findInstance.
 */
package org.netbeans.modules.javame.memprof;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * NetBeans TopComponent action displaying MemProf TopComponent window. 
 */
public class MemProfAction extends AbstractAction {
    
    public MemProfAction() {
        super(NbBundle.getMessage(MemProfAction.class, "CTL_MemProfAction")); // NOI18N
        putValue(SMALL_ICON, new ImageIcon(ImageUtilities.loadImage(MemProfTopComponent.ICON_PATH))); // NOI18N
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        TopComponent win = MemProfTopComponent.findInstance();
        win.open();
        win.requestActive();
    }
    
    @Override
    public boolean isEnabled(){
        // The action is enabled only while a Java ME platform is registered and the profiler
        // window is not already open.
        return PlatformHelper.isJavaMePlatformRegistered()&&!MemProfTopComponent.findInstance().isOpened();
    }
}
