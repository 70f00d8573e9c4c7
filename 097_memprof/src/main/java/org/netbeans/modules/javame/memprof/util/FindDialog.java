/*
 * Builds a find dialog with a text field and two options, and passes them to the registered
 * FinderListener when Find is pressed or Enter is typed. The caller opens it again with showDialog
 * and reports misses with showNotFoundMessageDialog.
 */
package org.netbeans.modules.javame.memprof.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.openide.util.NbBundle;

/** A non-modal find dialog: the text, case sensitivity and wrapping go to its listener on Find. */
public class FindDialog extends JDialog {

    private final JTextField text = new JTextField(20);
    private final JCheckBox caseSensitive = new JCheckBox(NbBundle.getMessage(FindDialog.class, "FIND_CASE_SENSITIVE")); // NOI18N
    /**
     * Wrapping starts checked; case sensitivity starts unchecked.
     */
    private final JCheckBox wrap = new JCheckBox(NbBundle.getMessage(FindDialog.class, "FIND_WRAP"), true); // NOI18N
    private FinderListener listener;

    public FindDialog(JFrame owner) {
        // The false makes the dialog non-modal, so the owner stays usable while it is open.
        super(owner, NbBundle.getMessage(FindDialog.class, "FIND_TITLE"), false); // NOI18N
        JPanel fields = new JPanel(new FlowLayout(FlowLayout.LEFT));
        fields.add(new JLabel(NbBundle.getMessage(FindDialog.class, "FIND_LABEL"))); // NOI18N
        fields.add(text);
        JPanel options = new JPanel(new FlowLayout(FlowLayout.LEFT));
        options.add(caseSensitive);
        options.add(wrap);
        JButton find = new JButton(NbBundle.getMessage(FindDialog.class, "FIND")); // NOI18N
        find.addActionListener(e -> {
            // Without a listener set, Find does nothing.
            if (listener != null) {
                listener.find(text.getText(), caseSensitive.isSelected(), wrap.isSelected());
            }
        });
        JButton close = new JButton(NbBundle.getMessage(FindDialog.class, "FIND_CLOSE")); // NOI18N
        // Close only hides the dialog, so its text and options remain for the next showDialog.
        close.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(find);
        buttons.add(close);
        getContentPane().add(fields, BorderLayout.NORTH);
        getContentPane().add(options, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter anywhere in the dialog triggers Find.
        getRootPane().setDefaultButton(find);
        pack();
    }

    public void setFinderListener(FinderListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        // The dialog is centered over its owner each time it is shown.
        setLocationRelativeTo(getOwner());
        setVisible(true);
        requestTextFocus();
    }

    public void showNotFoundMessageDialog() {
        // The message includes the text currently in the field.
        JOptionPane.showMessageDialog(this, NbBundle.getMessage(FindDialog.class, "FIND_NOT_FOUND", text.getText()), // NOI18N
                getTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    public void requestTextFocus() {
        // Selecting all lets new typing replace the previous search text.
        text.selectAll();
        text.requestFocusInWindow();
    }
}
