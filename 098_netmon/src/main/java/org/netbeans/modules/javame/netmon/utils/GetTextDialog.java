/*
 * Shows a modal dialog with one labelled text field plus OK and Cancel buttons, and returns what
 * the user typed. Each static open overload builds a new dialog. init stores the arguments, builds
 * the components, fills the field, positions the window and shows it. Because the dialog is modal,
 * setVisible blocks until close disposes it, and then getValue hands back the stored value. OK
 * stores the field text, Cancel and Escape store null, and closing through the window frame leaves
 * the initial value in place.
 */
package org.netbeans.modules.javame.netmon.utils;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.openide.util.NbBundle;

/** Dialog asking the user for a text value.
 */
public class GetTextDialog extends JDialog {

    private String label = null;
    private String title = null;
    /**
     * Result of the dialog: it starts as the initial text, becomes the field text on OK or null on
     * Cancel or Escape, and is read by getValue after the modal show returns.
     */
    private String value = null;
    private String[] values = null;
    private javax.swing.JButton btnCancel;
    private javax.swing.JButton btnOk;
    private javax.swing.JPanel controlsPanel;
    private javax.swing.JLabel lblName;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JTextField txtText;

    /** Creates new dialog. */
    private GetTextDialog(Dialog parent, boolean modal) {
        super(parent, modal);
    }
    /** Creates new dialog. */
    private GetTextDialog(Frame parent, boolean modal) {
        super(parent, modal);
    }

    /**
     * Opens this Dialog.
     *
     * @return entered text
     */
    static public String open(String label, String title, String value, Point location, String[] values, Dialog parent) {
        // init returns only after the dialog has been closed, so getValue reads the user's final
        // answer.
        GetTextDialog dialog = new GetTextDialog(parent, true);
        dialog.init(label, title, value, location, values, parent);
        return dialog.getValue();
    }

    /**
     * Opens this Dialog.
     *
     * @return entered text
     */
    static public String open(String label, String title, String value, Point location, String[] values, Frame parent) {
        GetTextDialog dialog = new GetTextDialog(parent, true);
        dialog.init(label, title, value, location, values, parent);
        return dialog.getValue();
    }

    /**
     * Opens this Dialog.
     *
     * @return entered text
     */
    static public String open(String label, String title, String value, Point location, String[] values, Component parent) {
        // The cast picks the Frame constructor, since a bare null would match both constructors;
        // the dialog gets no owner, and init centres it on parent when no location is given.
        GetTextDialog dialog = new GetTextDialog((JFrame) null, true);
        Point p = parent.getLocation();
        int w = parent.getWidth();
        int h = parent.getHeight();

        Point point = new Point(w / 2 - 170, h / 2 - 25);
        dialog.init(label, title, value, location, values, parent);
        return dialog.getValue();
    }

    private void init(String label, String title, String value, Point location, String[] values, Component parent) {
        this.title = title;
        this.label = label;
        this.value = value;
        this.values = values;
        initComponents();
        // Filled after initComponents so the document listener already exists: a non-empty initial
        // value enables OK, while null or empty text leaves it disabled.
        txtText.setText(value);
        if (location != null) {
            super.setLocation(location);
        } else {
            // setLocationRelativeTo centres the dialog over parent.
            super.setLocationRelativeTo(parent);
        }

        // Enter presses OK through the default button, which has effect only while OK is enabled.
        getRootPane().setDefaultButton(btnOk);
        // For a modal dialog this call blocks until close disposes the window, so the open methods
        // read value only after the user has answered.
        super.setVisible(true);
    }

    private String getValue() {
        return value;
    }

    /** Creates and lays out the dialog components.
     */
    private void initComponents() {
        mainPanel = new javax.swing.JPanel();
        lblName = new javax.swing.JLabel();
        txtText = new javax.swing.JTextField();
        controlsPanel = new javax.swing.JPanel();
        btnCancel = new javax.swing.JButton();
        btnOk = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(title);
        setModal(true);
        setName("GetEditableChoiceDialog");
        setResizable(false);
        mainPanel.setLayout(new java.awt.GridBagLayout());

        mainPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 8, 4, 8)));
        mainPanel.setMinimumSize(new java.awt.Dimension(0, 0));
        mainPanel.setPreferredSize(new java.awt.Dimension(350, 46));
        lblName.setText(label);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The label is right-aligned against the text field.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 4);
        mainPanel.add(lblName, gridBagConstraints);

        txtText.setPreferredSize(new java.awt.Dimension(200, 20));
        // Every insert, removal or attribute change re-evaluates whether OK is enabled, so the
        // button follows the field contents.
        txtText.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void insertUpdate(DocumentEvent e) {
                documentChanged();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                documentChanged();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                documentChanged();
            }

            private void documentChanged() {
                // For example, typing "a" enables OK and deleting it disables OK again, so OK
                // cannot store an empty string.
                btnOk.setEnabled(txtText.getText().length() > 0);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        mainPanel.add(txtText, gridBagConstraints);

        getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

        controlsPanel.setLayout(new java.awt.GridBagLayout());

        controlsPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 8, 8, 8)));
        org.openide.awt.Mnemonics.setLocalizedText(btnCancel, NbBundle.getMessage(GetTextDialog.class, "CTL.CANCEL_BUTTON"));
        btnCancel.setToolTipText(NbBundle.getMessage(GetTextDialog.class, "CTL.CANCEL_BUTTON_TOOLTIP"));

        AbstractAction cancelAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Null tells the caller that the dialog was cancelled, whatever the initial value
                // was.
                value = null;
                close();
            }
        };

        btnCancel.addActionListener(cancelAction);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        controlsPanel.add(btnCancel, gridBagConstraints);

        // Starts disabled because the field starts empty. The document listener enables it once
        // text is typed or set.
        btnOk.setEnabled(false);
        org.openide.awt.Mnemonics.setLocalizedText(btnOk, NbBundle.getMessage(GetTextDialog.class, "CTL.OK_BUTTON"));
        btnOk.setToolTipText(NbBundle.getMessage(GetTextDialog.class, "CTL.OK_BUTTON_TOOLTIP"));
        btnOk.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Captured before close, because getValue is read only after the window is
                // disposed.
                value = txtText.getText();
                close();
            }

            ;
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 4);
        controlsPanel.add(btnOk, gridBagConstraints);

        getContentPane().add(controlsPanel, java.awt.BorderLayout.SOUTH);

        // close dialog by escape
        getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelAction);
        // The action object itself is the action-map key, matching the value bound to Escape in
        // the input map, so Escape runs the same handler as the Cancel button.
        getRootPane().getActionMap().put(cancelAction, cancelAction);
        addWindowFocusListener(new WindowFocusListener() {

            @Override
            public void windowGainedFocus(WindowEvent e) {
                // Moves keyboard focus into the field whenever the dialog window gains focus, so
                // the user can type at once.
                txtText.requestFocusInWindow();
            }

            public void windowLostFocus(WindowEvent e) {
            }
        });

        // Sizes the window from the preferred sizes, such as the main panel's 350x46; this must
        // run before init positions and shows the dialog.
        pack();
    }

    /**
     * Disposing ends the modal show in init and lets open return; it does not change value.
     */
    void close() {
        dispose();
    }
}
