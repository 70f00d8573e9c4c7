// Stand-in for the emulator SDK's skin creator's main panel: the toolkit's skins, and a Close button.
package com.oracle.jme.skincreator.ui.swing;

import com.oracle.jme.skincreator.ui.UIUtils;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** Lists the skins of the toolkit (toolkit-lib/devices); Close disposes the dialog. */
public class SkinCreatorMainPanel extends JPanel {

    public SkinCreatorMainPanel(final JDialog dialog, SkinCreatorProviderSwing provider) {
        super(new BorderLayout(5, 5));
        File home = provider.findToolkitHome();
        String[] names = home == null ? null : new File(home, "toolkit-lib/devices").list(); // NOI18N
        JList<String> skins = new JList<String>(names == null ? new String[0] : names);
        add(new JLabel(UIUtils.getUIString("Skins.Label") + " " + home), BorderLayout.NORTH); // NOI18N
        add(new JScrollPane(skins), BorderLayout.CENTER);
        JButton close = new JButton(UIUtils.getUIString("Close.Button")); // NOI18N
        close.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(close);
        add(buttons, BorderLayout.SOUTH);
    }
}
