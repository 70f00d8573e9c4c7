/*
 * Builds a form of two labelled text fields for the SDK and office folders, filled from
 * OOIDLGlobalSettings when a default exists, and gives their trimmed text back through the
 * getters.
 */
package org.netbeans.modules.openoffice;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.openide.util.NbBundle;

/**
 * The setup panel: the folders where the OpenOffice.org SDK and OpenOffice.org are installed, shown
 * with the folders of the current settings.
 */
public class InstallationPanel extends JPanel {

    final JTextField sdkField = new JTextField(30);
    final JTextField officeField = new JTextField(30);

    public InstallationPanel() {
        setName(NbBundle.getMessage(InstallationPanel.class, "LBL_InstallationPanel"));
        OOIDLGlobalSettings settings = OOIDLGlobalSettings.getDefault();
        // Without settings both fields start empty.
        if (settings != null) {
            sdkField.setText(settings.getSDKDirectory());
            officeField.setText(settings.getOfficeDirectory());
        }
        setLayout(new GridBagLayout());
        addRow(0, "LBL_SDKDirectory", sdkField);
        addRow(1, "LBL_OfficeDirectory", officeField);
    }

    private void addRow(int row, String labelKey, JTextField field) {
        GridBagConstraints c = new GridBagConstraints();
        // Each call gets its own row; gridx stays relative, so the field lands right of its label.
        c.gridy = row;
        c.insets = new Insets(6, 6, 0, 6);
        c.anchor = GridBagConstraints.WEST;
        JLabel label = new JLabel(NbBundle.getMessage(InstallationPanel.class, labelKey));
        label.setLabelFor(field);
        add(label, c);
        // Fill and weight are set only after the label is added, so only the field stretches with
        // the panel width.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        add(field, c);
    }

    public String getSDKDirectory() {
        // Trimmed so spaces around a typed path are dropped; an empty field gives an empty string.
        return sdkField.getText().trim();
    }

    public String getOfficeDirectory() {
        return officeField.getText().trim();
    }
}
