/*
 * Supplies a hidden Restart button for the status line, which restarts the application through
 * stored install data when clicked. setRestartData fills static fields that the click handler
 * reads, and the static button field lets other code reach the button, for instance to show it.
 */
package org.netbeans.modules.autoupdate.silentupdate;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.netbeans.api.autoupdate.InstallSupport;
import org.netbeans.api.autoupdate.OperationException;
import org.netbeans.api.autoupdate.OperationSupport;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.awt.StatusLineElementProvider;
import org.openide.util.Exceptions;

public class StatusLineNotification implements StatusLineElementProvider {
    /**
     * Shared by all instances and null until setRestartData runs; the click handler treats null as
     * nothing to restart.
     */
    private static InstallSupport supp;
    private static OperationSupport.Restarter r;
    public static JButton button;
    @Override
    public Component getStatusLineElement() {
        ImageIcon icon = new ImageIcon(getClass().getResource("/org/netbeans/modules/autoupdate/silentupdate/restart.png"));
        // Each call replaces the static button, so the field points only at the most recently
        // built one.
        button = new JButton();
        button.setText("Restart");
        button.setIcon(icon);
        // Nothing here shows the button; it stays hidden until code outside this method makes it
        // visible.
        button.setVisible(false);
        button.setToolTipText("<html>Uradjen update<br>Restartujte program</html>");
        button.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // Reads supp and r only at click time; before setRestartData there is nothing to
                // restart. An OperationException is only logged.
                if (supp == null) {
                    return;
                }
                try {
                    // A new progress handle is made on each click and handed to doRestart.
                    ProgressHandle installHandle = ProgressHandleFactory.createHandle("Priprema ažuriranja...");
                    supp.doRestart(r,installHandle);
                } catch (OperationException ex) {
                    Exceptions.printStackTrace(ex);
                }
                
            }
            
        });
        return button;
    }
    /**
     * Can be called before or after the button exists, because the listener reads these fields
     * only when clicked.
     */
    public static void setRestartData(InstallSupport support, OperationSupport.Restarter restarter){
        supp=support;
        r=restarter;
    }

}
