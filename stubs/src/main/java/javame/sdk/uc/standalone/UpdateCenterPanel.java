// Stand-in for the emulator SDK's update center's panel: the installed SDK, proxy settings and Close.
package javame.sdk.uc.standalone;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the SDK being updated (its toolkit home); "Proxy Settings..." runs the host's proxy action, Close
 * disposes the dialog. The update site itself is not reached.
 */
public class UpdateCenterPanel extends JPanel {

    public UpdateCenterPanel(final Dialog dialog, UpdateCenterProviderSwing provider, Runnable proxySettings) {
        super(new BorderLayout(5, 5));
        File home = provider.findToolkitHome();
        JPanel info = new JPanel(new GridLayout(0, 1));
        info.add(new JLabel("Installed SDK: " + home)); // NOI18N
        add(info, BorderLayout.CENTER);
        JButton proxy = new JButton("Proxy Settings..."); // NOI18N
        proxy.addActionListener(e -> proxySettings.run());
        JButton close = new JButton("Close"); // NOI18N
        close.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(proxy);
        buttons.add(close);
        add(buttons, BorderLayout.SOUTH);
    }
}
