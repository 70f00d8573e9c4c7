/*
 * Builds a Swing customizer panel that edits the login details held by a QuantumAutoupdateType
 * bean. setObject must run first: it stores the bean and copies its username, password and
 * remember flag into the fields. Each of those three controls writes its value back to the bean
 * when it loses focus. The account button takes an address from the bundle, passes it through the
 * bean's modifyURL and opens the result in the IDE's browser. The layout is one GridBagLayout
 * filled in rows 1 to 8, with read-only wrapped text areas serving as multi-line labels.
 */
package org.netbeans.modules.autoupdatejse;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.beans.Customizer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;

import org.openide.awt.HtmlBrowser;
import org.openide.util.HelpCtx;

/** Panel allows a user to enter his login details, when modifying properties of an autoupdate server.
*/
public class QuantumLoginPanel extends javax.swing.JPanel implements Customizer {


    /** target quantum bean to edit */
    private QuantumAutoupdateType target;

    /** URL od account page */
    private final String ACCOUNT_URL = ResourceBundle.getBundle("org/netbeans/modules/autoupdatejse/Bundle").getString("URL_AccountMaintanance"); //NOI18N
    /**
     * Holds the last URL built by getAccountURL and keeps it between clicks, so a malformed
     * account address leaves the previous value in place (null before any success).
     */
    private URL accountURL = null;

    /** default constructor */
    public QuantumLoginPanel() {
        // Stores the help context under a client property, where a container showing this panel
        // can look it up; it is set before any child component exists.
        putClientProperty("Autoupdate_HelpID", new HelpCtx(QuantumLoginPanel.class)); // NOI18N
        initComponents ();
    }


    /** Sets bean that should be edited by this cutomizer. The bean is in fact instance
    * of QuantumAutoupdateType class.
    */
    public void setObject (Object bean) {
        // Any bean other than a QuantumAutoupdateType fails here with ClassCastException. The bean
        // is kept so that the focus handlers and getAccountURL can write to it and read from it.
        target = (QuantumAutoupdateType)bean;
        // Overwrites whatever was typed with the bean's current values; nothing is written back
        // until a control loses focus.
        loginTextField.setText(target.getUsername());
        passwordTextField.setText(target.getPassword());
        rememberCheckBox.setSelected(target.isRemember());
    }

    /** This method is called from within the constructor to
* initialize the form.
*/
    private void initComponents() {//GEN-BEGIN:initComponents
        intro1TextArea = new javax.swing.JTextArea();
        intro2TextArea = new javax.swing.JTextArea();
        loginLabel = new javax.swing.JLabel();
        loginTextField = new javax.swing.JTextField();
        passwordLabel = new javax.swing.JLabel();
        passwordTextField = new javax.swing.JPasswordField();
        rememberCheckBox = new javax.swing.JCheckBox();
        infoTextArea = new javax.swing.JTextArea();
        accountButton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        noteTextArea = new javax.swing.JTextArea();

        // Each component below gets a fresh GridBagConstraints, so no setting carries over from
        // the one before. Rows run from 1 at the top to 8, and row 0 is never used.
        setLayout(new java.awt.GridBagLayout());

        // Intro, info and note blocks are wrapped, read-only text areas, so they reflow with the
        // panel width like multi-line labels. The intro areas take the panel background so they
        // blend in.
        intro1TextArea.setWrapStyleWord(true);
        intro1TextArea.setLineWrap(true);
        intro1TextArea.setEditable(false);
        intro1TextArea.setText(ResourceBundle.getBundle("org/netbeans/modules/autoupdatejse/Bundle").getString("TXT_1"));
        intro1TextArea.setBackground(getBackground());
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 17, 0, 0);
        add(intro1TextArea, gridBagConstraints1);

        intro2TextArea.setWrapStyleWord(true);
        intro2TextArea.setLineWrap(true);
        intro2TextArea.setEditable(false);
        intro2TextArea.setText(ResourceBundle.getBundle("org/netbeans/modules/autoupdatejse/Bundle").getString("TXT_2"));
        intro2TextArea.setBackground(getBackground());
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 17, 0, 0);
        add(intro2TextArea, gridBagConstraints1);

        loginLabel.setText(bundle.getString("CTL_Login"));
        loginLabel.setLabelFor(loginTextField);
        // The mnemonic is the first character of a bundle entry, so an empty entry would throw
        // StringIndexOutOfBoundsException while the panel is built; the same holds for every
        // mnemonic below.
        loginLabel.setDisplayedMnemonic(bundle.getString("CTL_Login_Mnem").charAt(0));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        // A left inset of 36 indents the login rows under the intro text, which uses 17.
        gridBagConstraints1.insets = new java.awt.Insets(12, 36, 0, 0);
        add(loginLabel, gridBagConstraints1);

        // Typed login text reaches the bean only when this field loses focus, through
        // loginTextFieldFocusLost.
        loginTextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                loginTextFieldFocusLost(evt);
            }
        }
        );

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        // ipadx 150 makes the field at least 150 pixels wider than its minimum width, so an empty
        // field still offers room to type.
        gridBagConstraints1.ipadx = 150;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.25;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 0, 0);
        add(loginTextField, gridBagConstraints1);

        passwordLabel.setText(bundle.getString("CLT_Passwd"));
        passwordLabel.setLabelFor(passwordTextField);
        passwordLabel.setDisplayedMnemonic(bundle.getString("CLT_Passwd_Mnem").charAt(0));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(6, 36, 0, 0);
        add(passwordLabel, gridBagConstraints1);

        passwordTextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                passwordTextFieldFocusLost(evt);
            }
        }
        );

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.ipadx = 150;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(6, 12, 0, 0);
        // Unlike the login field this one has no weightx, so spare width goes elsewhere and the
        // password field stays at its padded size.
        add(passwordTextField, gridBagConstraints1);

        rememberCheckBox.setMnemonic(bundle.getString("CTL_Remember_Mnem").charAt(0));
        rememberCheckBox.setText(bundle.getString("CTL_Remember"));
        rememberCheckBox.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                rememberCheckBoxFocusLost(evt);
            }
        }
        );

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        // REMAINDER makes the checkbox span the whole row, and WEST keeps it aligned with the
        // labels above.
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(6, 36, 0, 0);
        add(rememberCheckBox, gridBagConstraints1);

        infoTextArea.setWrapStyleWord(true);
        infoTextArea.setLineWrap(true);
        infoTextArea.setEditable(false);
        infoTextArea.setText(ResourceBundle.getBundle("org/netbeans/modules/autoupdatejse/Bundle").getString("TXT_Server_Info"));
        // A fixed grey of 204,204,204 with no border sets the server info block apart from the
        // panel-coloured intro text.
        infoTextArea.setBackground(new Color(204, 204, 204));
        infoTextArea.setBorder(null);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 17, 0, 0);
        add(infoTextArea, gridBagConstraints1);

        accountButton.setMnemonic(bundle.getString("BTN_Account_Mnem").charAt(0));
        accountButton.setText(bundle.getString("BTN_Account"));
        accountButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                accountButtonActionPerformed(evt);
            }
        }
        );

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        // Spanning two columns with horizontal fill lines the button up under the label and field
        // columns of the login rows.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(12, 36, 0, 0);
        add(accountButton, gridBagConstraints1);

        // This long text is painted in its own background colour, so it is invisible, but its
        // preferred width and weightx 1.0 hold the panel wide. It has no grid coordinates, so the
        // layout places it after the previously added account button.
        jLabel1.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        jLabel1.setForeground(jLabel1.getBackground());
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        add(jLabel1, gridBagConstraints1);

        jSeparator1.setBackground(getBackground());
        gridBagConstraints1 = new GridBagConstraints();
        // The separator sits alone on row 8 across the full width, dividing the login section from
        // the note.
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 0, 0, 0);
        add(jSeparator1, gridBagConstraints1);

        noteTextArea.setWrapStyleWord(true);
        noteTextArea.setLineWrap(true);
        noteTextArea.setEditable(false);
        noteTextArea.setText(ResourceBundle.getBundle("org/netbeans/modules/autoupdatejse/Bundle").getString("TXT_Note"));
        noteTextArea.setBackground(loginLabel.getBackground());
        // The note has no gridy, so it lands below the separator. Its weighty of 1.0 is the only
        // vertical weight in the panel, so all spare height goes to it.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 17, 0, 0);
        add(noteTextArea, gridBagConstraints1);

    }
//GEN-END:initComponents

    private void accountButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_accountButtonActionPerformed
        // The URL is rebuilt on each click, so the bean's modifyURL is applied every time rather
        // than once.
        HtmlBrowser.URLDisplayer.getDefault().showURL(getAccountURL());
    }//GEN-LAST:event_accountButtonActionPerformed

    private void rememberCheckBoxFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_rememberCheckBoxFocusLost
        // This handler, like the two text handlers, writes to the bean given to setObject; a focus
        // loss before setObject has run would throw NullPointerException.
        target.setRemember(rememberCheckBox.isSelected());
    }//GEN-LAST:event_rememberCheckBoxFocusLost

    private void passwordTextFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_passwordTextFieldFocusLost
        // The password goes to the bean as a plain String read from the password field.
        target.setPassword(passwordTextField.getText());
    }//GEN-LAST:event_passwordTextFieldFocusLost

    private void loginTextFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_loginTextFieldFocusLost
        // Whatever text the field holds, including an empty string, replaces the bean's username.
        target.setUsername(loginTextField.getText());
    }//GEN-LAST:event_loginTextFieldFocusLost

    private javax.swing.JTextArea noteTextArea;

    private javax.swing.JTextArea intro2TextArea;

    private javax.swing.JLabel loginLabel;

    private javax.swing.JTextArea intro1TextArea;

    private javax.swing.JTextArea infoTextArea;

    /**
     * This shared bundle supplies labels and mnemonics and is loaded once when the class
     * initialises. The text areas and ACCOUNT_URL look the same bundle up again by name.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("org/netbeans/modules/autoupdatejse/Bundle");

    private javax.swing.JCheckBox rememberCheckBox;

    private URL getAccountURL() {
        try {
            // The account address from the bundle is parsed and handed to the bean's modifyURL,
            // and the result is stored in the field.
            accountURL = target.modifyURL(new URL(ACCOUNT_URL));
        } catch (MalformedURLException me) {}
        // This returns the field, not a local. If the bundle text is not a valid URL the exception
        // is swallowed, and the previous result, or null on the first call, goes to the browser.
        return accountURL;
    }

    private javax.swing.JPasswordField passwordTextField;

    private javax.swing.JButton accountButton;

    private javax.swing.JLabel jLabel1;
    private javax.swing.JSeparator jSeparator1;

    private javax.swing.JTextField loginTextField;

    private javax.swing.JLabel passwordLabel;

    private ButtonGroup buttonGroup;

}
