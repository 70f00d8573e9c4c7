/*
 * Builds and drives a Swing form for the outbound SMTP side of an email binding: connection fields
 * (mailto location, server, port, user name, password, SSL) above payload fields (message type,
 * character encoding, schema element or type, encoding style, send option, embedded images,
 * attachment handling). The constructor must run initComponents, populateView and initListeners in
 * that order, because the later steps fill and wire components that the first one creates. Edits
 * to the watched text fields and changes in the two combo boxes lead into validateEmailProperties,
 * whose EmailError results are published through ErrorPropagator with this panel as the source.
 * Focus changes write a bold title plus the focused control's tooltip into a read-only description
 * pane at the bottom. A Test Connection button checks the server and port on a background thread
 * before it builds a SenderEmailConnection.
 */
package org.netbeans.modules.wsdlextensions.email.editor.panels;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.SortedMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.AddressException;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.netbeans.api.project.Project;
import org.netbeans.modules.wsdlextensions.email.editor.EmailError;
import org.netbeans.modules.wsdlextensions.email.validator.SMTPMailto;
import org.netbeans.modules.xml.schema.model.GlobalElement;
import org.netbeans.modules.xml.schema.model.GlobalType;
import org.netbeans.modules.xml.wsdl.bindingsupport.ui.util.BindingComponentUtils;
import org.netbeans.modules.xml.wsdl.model.WSDLModel;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

/**
 * The outbound (SMTP) panel for the Email Bindings GUI
 */
public class OutboundMessagePanel extends JPanel {

    /** Creates new form OutboundMessagePanel */
    public OutboundMessagePanel() {
        super();
        // initComponents has to come first, since populateView and initListeners both dereference
        // the component fields it assigns, and those fields are null until it has run.
        initComponents();
        // populateView runs before any item or document listener is attached, so refilling the
        // combo boxes here never reaches handleItemStateChanged. It calls handleMessageType itself
        // instead, and that method also fires an initial validation with events.
        populateView();
        // Listeners are attached last, so from this point on every edit of a watched field or
        // combo box triggers validation.
        initListeners();
    }

    /**
     * Method -- initComponents
     *
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Every component is created before any is configured, because several setup calls below,
        // such as setLabelFor and the GroupLayout groups, refer to components other than the one
        // being configured at that moment.
        mServerIconLabel = new JLabel();
        mSMTPServerLabel = new JLabel();
        mSMTPServerTextField = new JTextField();
        mPortIconLabel = new JLabel();
        mPortLabel = new JLabel();
        mPortTextField = new JTextField();
        mUserNameIconLabel = new JLabel();
        mUserNameLabel = new JLabel();
        mUserNameTextField = new JTextField();
        mPasswordIconLabel = new JLabel();
        mPasswordLabel = new JLabel();
        mPasswordField = new JPasswordField();
        mUseSSLIconLabel = new JLabel();
        mUseSSLLabel = new JLabel();
        mUseSSLCheckBox = new JCheckBox();
        mLocationIconLabel = new JLabel();
        mLocationLabel = new JLabel();
        mLocationTextField = new JTextField();
        mCharEncodingLabel = new JLabel();
        mMessageTypeLabel = new JLabel();
        mMessageTypeComboBox = new JComboBox<>();
        mEncodingStyleLabel = new JLabel();
        mEncodingStyleTextField = new JTextField();
        mSendOpIconLabel = new JLabel();
        mSendOptionLabel = new JLabel();
        mSendOptionComboBox = new JComboBox<>();
        mEmbedImgIconLabel = new JLabel();
        mEmbedImgHtmlLabel = new JLabel();
        mEmbedImgCheckBox = new JCheckBox();
        mHandleNMAttLabel = new JLabel();
        mHandleNMAttCheckBox = new JCheckBox();
        mEmailConnectionHeaderLabel = new JLabel();
        mEmailConnectionSeparator = new JSeparator();
        mEmailPayloadHeaderLabel = new JLabel();
        mCharEncodingComboBox = new JComboBox<>();
        mEmailPayloadSeparator = new JSeparator();
        mXsdElementTypeLabel = new JLabel();
        mXsdElementTypeTextField = new JTextField();
        mXsdEleTypeButton = new JButton();
        mDescriptionPanel = new JPanel();
        mDescriptionDisplayScrollPane = new JScrollPane();
        mDescriptionDisplayTextPane = new JTextPane();
        mTestConnectionButton = new JButton();
        mEditMailtoAttributesButton = new JButton();

        // The names given with setName here and on each control below are fixed, non-localized
        // identifiers. updateDescription does not use them; it tells controls apart by comparing
        // the event source by identity.
        setName("Form"); // NOI18N

        // The six connection-row icon labels (server, port, user name, password, SSL, location)
        // all load this same 16-pixel resource from the classpath. These six and the send-option
        // and embed-image icon labels share one tooltip key, mImageIconLabel.toolTipText.
        mServerIconLabel.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/wsdlextensions/email/resources/service_composition_16.png"))); // NOI18N
        Mnemonics.setLocalizedText(mServerIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mServerIconLabel.text")); // NOI18N
        mServerIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mServerIconLabel.setName("mServerIconLabel"); // NOI18N

        // setLabelFor binds the label's mnemonic, parsed by Mnemonics.setLocalizedText, to the
        // text field. Pressing it moves focus to the field, which fires the field's focus listener
        // and shows its description.
        mSMTPServerLabel.setLabelFor(mSMTPServerTextField);
        Mnemonics.setLocalizedText(mSMTPServerLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mSMTPServerLabel.text")); // NOI18N
        mSMTPServerLabel.setName("mSMTPServerLabel"); // NOI18N

        // Only this field and the schema element field receive initial text from the bundle.
        // Whatever this text is, it is what validateEmailServer sees during the first validation,
        // which populateView fires.
        mSMTPServerTextField.setText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mSMTPServerTextField.text")); // NOI18N
        // Each control's tooltip does double duty: updateDescription reads it back as the body of
        // the description shown on focus, so a change to a tooltip key also changes that help
        // text.
        mSMTPServerTextField.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mSMTPServerTextField.toolTipText")); // NOI18N
        mSMTPServerTextField.setName("mSMTPServerTextField"); // NOI18N
        // Each input control gets the same pair of focus handlers. Gaining focus fills the
        // description pane from the control, and losing focus empties it. The per-control handler
        // methods exist separately, but all of them delegate to updateDescription and
        // clearDescription.
        mSMTPServerTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mSMTPServerTextFieldFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mSMTPServerTextFieldFocusLost(evt);
            }
        });

        mPortIconLabel.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/wsdlextensions/email/resources/service_composition_16.png"))); // NOI18N
        Mnemonics.setLocalizedText(mPortIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mPortIconLabel.text")); // NOI18N
        mPortIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mPortIconLabel.setName("mPortIconLabel"); // NOI18N

        mPortLabel.setLabelFor(mPortTextField);
        Mnemonics.setLocalizedText(mPortLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mPortLabel.text")); // NOI18N
        mPortLabel.setName("mPortLabel"); // NOI18N

        mPortTextField.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mPortTextField.toolTipText")); // NOI18N
        mPortTextField.setName("mPortTextField"); // NOI18N
        // The port text is checked digit by digit in validatePort and parsed with Integer.valueOf
        // only when a connection is tested.
        mPortTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mPortTextFieldFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mPortTextFieldFocusLost(evt);
            }
        });

        mUserNameIconLabel.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/wsdlextensions/email/resources/service_composition_16.png"))); // NOI18N
        Mnemonics.setLocalizedText(mUserNameIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUserNameIconLabel.text")); // NOI18N
        mUserNameIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mUserNameIconLabel.setName("mUserNameIconLabel"); // NOI18N

        mUserNameLabel.setLabelFor(mUserNameTextField);
        Mnemonics.setLocalizedText(mUserNameLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUserNameLabel.text")); // NOI18N
        mUserNameLabel.setName("mUserNameLabel"); // NOI18N

        mUserNameTextField.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUserNameTextField.toolTipText")); // NOI18N
        mUserNameTextField.setName("mUserNameTextField"); // NOI18N
        mUserNameTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mUserNameTextFieldFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mUserNameTextFieldFocusLost(evt);
            }
        });

        mPasswordIconLabel.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/wsdlextensions/email/resources/service_composition_16.png"))); // NOI18N
        Mnemonics.setLocalizedText(mPasswordIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mPasswordIconLabel.text")); // NOI18N
        mPasswordIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mPasswordIconLabel.setName("mPasswordIconLabel"); // NOI18N

        mPasswordLabel.setLabelFor(mPasswordField);
        Mnemonics.setLocalizedText(mPasswordLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mPasswordLabel.text")); // NOI18N
        mPasswordLabel.setName("mPasswordLabel"); // NOI18N

        // The password's characters are read from this field only by the connection test, which
        // turns them into a String for SenderEmailConnection. No document listener watches it, so
        // typing here triggers no validation.
        mPasswordField.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mPasswordField.toolTipText")); // NOI18N
        mPasswordField.setName("mPasswordField"); // NOI18N
        mPasswordField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mPasswordFieldFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mPasswordFieldFocusLost(evt);
            }
        });

        mUseSSLIconLabel.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/wsdlextensions/email/resources/service_composition_16.png"))); // NOI18N
        Mnemonics.setLocalizedText(mUseSSLIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUseSSLIconLabel.text")); // NOI18N
        mUseSSLIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mUseSSLIconLabel.setName("mUseSSLIconLabel"); // NOI18N

        mUseSSLLabel.setLabelFor(mUseSSLCheckBox);
        Mnemonics.setLocalizedText(mUseSSLLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUseSSLLabel.text")); // NOI18N
        mUseSSLLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUseSSLLabel.toolTipText")); // NOI18N
        mUseSSLLabel.setName("mUseSSLLabel"); // NOI18N

        // No item or action listener watches the SSL checkbox. Its state is read in this file only
        // when the connection test builds a SenderEmailConnection.
        Mnemonics.setLocalizedText(mUseSSLCheckBox, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUseSSLCheckBox.text")); // NOI18N
        mUseSSLCheckBox.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mUseSSLCheckBox.toolTipText")); // NOI18N
        mUseSSLCheckBox.setName("mUseSSLCheckBox"); // NOI18N
        mUseSSLCheckBox.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mUseSSLCheckBoxFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mUseSSLCheckBoxFocusLost(evt);
            }
        });

        mLocationIconLabel.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/wsdlextensions/email/resources/service_composition_16.png"))); // NOI18N
        Mnemonics.setLocalizedText(mLocationIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mLocationIconLabel.text")); // NOI18N
        mLocationIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mLocationIconLabel.setName("mLocationIconLabel"); // NOI18N

        mLocationLabel.setLabelFor(mLocationTextField);
        Mnemonics.setLocalizedText(mLocationLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mLocationLabel.text")); // NOI18N
        mLocationLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mLocationLabel.toolTipText")); // NOI18N
        mLocationLabel.setName("mLocationLabel"); // NOI18N

        // The location field holds the mailto value. validateMailto parses it, and the Edit Mailto
        // dialog both starts from it and writes its result back into it.
        mLocationTextField.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mLocationTextField.toolTipText")); // NOI18N
        mLocationTextField.setName("mLocationTextField"); // NOI18N
        mLocationTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mLocationTextFieldFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mLocationTextFieldFocusLost(evt);
            }
        });

        mCharEncodingLabel.setLabelFor(mCharEncodingComboBox);
        Mnemonics.setLocalizedText(mCharEncodingLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mCharEncodingLabel.text")); // NOI18N
        mCharEncodingLabel.setName("mCharEncodingLabel"); // NOI18N

        mMessageTypeLabel.setLabelFor(mMessageTypeComboBox);
        Mnemonics.setLocalizedText(mMessageTypeLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mMessageTypeLabel.text")); // NOI18N
        mMessageTypeLabel.setName("mMessageTypeLabel"); // NOI18N

        // populateView replaces this model with the same four strings in the same order.
        // getMessageType, isXMLPayload, isEncodedPayload and handleMessageType all compare the
        // selection against these exact texts, so the entries and those comparisons must stay in
        // step.
        mMessageTypeComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "text", "binary", "xml", "encoded data" })); // NOI18N
        mMessageTypeComboBox.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mMessageTypeComboBox.toolTipText")); // NOI18N
        mMessageTypeComboBox.setName("mMessageTypeComboBox"); // NOI18N
        mMessageTypeComboBox.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mMessageTypeComboBoxFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mMessageTypeComboBoxFocusLost(evt);
            }
        });

        mEncodingStyleLabel.setLabelFor(mEncodingStyleTextField);
        Mnemonics.setLocalizedText(mEncodingStyleLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEncodingStyleLabel.text")); // NOI18N
        mEncodingStyleLabel.setName("mEncodingStyleLabel"); // NOI18N

        mEncodingStyleTextField.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEncodingStyleTextField.toolTipText")); // NOI18N
        mEncodingStyleTextField.setName("mEncodingStyleTextField"); // NOI18N
        mEncodingStyleTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mEncodingStyleTextFieldFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mEncodingStyleTextFieldFocusLost(evt);
            }
        });

        // Unlike the six connection-row icon labels, the send-option and embed-image icon labels
        // get no image, only localized text and the shared tooltip. handleMessageType and
        // handleSendOptionType show and hide them together with the rows they belong to.
        Mnemonics.setLocalizedText(mSendOpIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mSendOpIconLabel.text")); // NOI18N
        mSendOpIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mSendOpIconLabel.setName("mSendOpIconLabel"); // NOI18N

        mSendOptionLabel.setLabelFor(mSendOptionComboBox);
        Mnemonics.setLocalizedText(mSendOptionLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mSendOptionLabel.text")); // NOI18N
        mSendOptionLabel.setName("mSendOptionLabel"); // NOI18N

        // handleSendOptionType compares the selection against "HTML Only" and BOTH_TEXT_AND_HTML
        // while ignoring case, so renaming these entries changes when the embed-image row appears.
        // The first entry, "Text Only", is the initial selection.
        mSendOptionComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "Text Only", "HTML Only", "XML Only", "Both Text and HTML", "Both Text and XML" })); // NOI18N
        mSendOptionComboBox.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mSendOptionComboBox.toolTipText")); // NOI18N
        mSendOptionComboBox.setName("mSendOptionComboBox"); // NOI18N
        mSendOptionComboBox.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mSendOptionComboBoxFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mSendOptionComboBoxFocusLost(evt);
            }
        });

        Mnemonics.setLocalizedText(mEmbedImgIconLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEmbedImgIconLabel.text")); // NOI18N
        mEmbedImgIconLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mImageIconLabel.toolTipText")); // NOI18N
        mEmbedImgIconLabel.setName("mEmbedImgIconLabel"); // NOI18N

        mEmbedImgHtmlLabel.setLabelFor(mEmbedImgCheckBox);
        Mnemonics.setLocalizedText(mEmbedImgHtmlLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEmbedImgHtmlLabel.text")); // NOI18N
        mEmbedImgHtmlLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEmbedImgHtmlLabel.toolTipText")); // NOI18N
        mEmbedImgHtmlLabel.setName("mEmbedImgHtmlLabel"); // NOI18N

        Mnemonics.setLocalizedText(mEmbedImgCheckBox, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEmbedImgCheckBox.text")); // NOI18N
        mEmbedImgCheckBox.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEmbedImgCheckBox.toolTipText")); // NOI18N
        mEmbedImgCheckBox.setName("mEmbedImgCheckBox"); // NOI18N
        mEmbedImgCheckBox.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mEmbedImgCheckBoxFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mEmbedImgCheckBoxFocusLost(evt);
            }
        });

        // The attachment-handling checkbox has only focus listeners, so toggling it runs no
        // validation and changes no other row's visibility.
        mHandleNMAttLabel.setLabelFor(mHandleNMAttCheckBox);
        Mnemonics.setLocalizedText(mHandleNMAttLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mHandleNMAttLabel.text")); // NOI18N
        mHandleNMAttLabel.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mHandleNMAttLabel.toolTipText")); // NOI18N
        mHandleNMAttLabel.setName("mHandleNMAttLabel"); // NOI18N

        Mnemonics.setLocalizedText(mHandleNMAttCheckBox, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mHandleNMAttCheckBox.text")); // NOI18N
        mHandleNMAttCheckBox.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mHandleNMAttCheckBox.toolTipText")); // NOI18N
        mHandleNMAttCheckBox.setName("mHandleNMAttCheckBox"); // NOI18N
        mHandleNMAttCheckBox.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mHandleNMAttCheckBoxFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mHandleNMAttCheckBoxFocusLost(evt);
            }
        });

        // Both section headers use a fixed bold 11-point Tahoma font rather than the look-and-feel
        // default, which sets them apart from the plain labels.
        mEmailConnectionHeaderLabel.setFont(new Font("Tahoma", Font.BOLD, 11)); // NOI18N
        Mnemonics.setLocalizedText(mEmailConnectionHeaderLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEmailConnectionHeaderLabel.text")); // NOI18N
        mEmailConnectionHeaderLabel.setName("mEmailConnectionHeaderLabel"); // NOI18N

        mEmailConnectionSeparator.setName("mEmailConnectionSeparator"); // NOI18N

        mEmailPayloadHeaderLabel.setFont(new Font("Tahoma", Font.BOLD, 11)); // NOI18N
        Mnemonics.setLocalizedText(mEmailPayloadHeaderLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEmailPayloadHeaderLabel.text")); // NOI18N
        mEmailPayloadHeaderLabel.setName("mEmailPayloadHeaderLabel"); // NOI18N

        // No model is set here; populateView fills this combo box with an empty entry followed by
        // every available Charset.
        mCharEncodingComboBox.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mCharEncodingComboBox.toolTipText")); // NOI18N
        mCharEncodingComboBox.setName("mCharEncodingComboBox"); // NOI18N
        mCharEncodingComboBox.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mCharEncodingComboBoxFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mCharEncodingComboBoxFocusLost(evt);
            }
        });

        mEmailPayloadSeparator.setName("mEmailPayloadSeparator"); // NOI18N

        mXsdElementTypeLabel.setLabelFor(mXsdElementTypeTextField);
        Mnemonics.setLocalizedText(mXsdElementTypeLabel, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdElementTypeLabel.text")); // NOI18N
        mXsdElementTypeLabel.setName("mXsdElementTypeLabel"); // NOI18N

        // The schema element name is required when the message type is xml or encoded data. This
        // field is normally filled by the browse button next to it, though it can also be typed
        // into.
        mXsdElementTypeTextField.setText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdElementTypeTextField.text")); // NOI18N
        mXsdElementTypeTextField.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdElementTypeTextField.toolTipText")); // NOI18N
        mXsdElementTypeTextField.setName("mXsdElementTypeTextField"); // NOI18N
        mXsdElementTypeTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mXsdElementTypeTextFieldFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mXsdElementTypeTextFieldFocusLost(evt);
            }
        });

        Mnemonics.setLocalizedText(mXsdEleTypeButton, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdEleTypeButton.text")); // NOI18N
        mXsdEleTypeButton.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdEleTypeButton.toolTipText")); // NOI18N
        mXsdEleTypeButton.setName("mXsdEleTypeButton"); // NOI18N
        // The browse button opens the schema chooser through showEncodedTypeDialog; its chosen
        // name then reaches validation through the document listener on the schema element field.
        mXsdEleTypeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                mXsdEleTypeButtonActionPerformed(evt);
            }
        });

        mDescriptionPanel.setName("mDescriptionPanel"); // NOI18N

        mDescriptionDisplayScrollPane.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "mDescriptionPanel.mDescriptionDisplayScrollPane.toolTipText")); // NOI18N
        mDescriptionDisplayScrollPane.setName("mDescriptionDisplayScrollPane"); // NOI18N

        // The pane takes the panel's background and cannot be edited or focused. Keeping it
        // unfocusable matters: clicking it does not take focus from the current control, so that
        // control's focusLost handler does not clear the text the user is reading.
        mDescriptionDisplayTextPane.setBackground(getBackground());
        mDescriptionDisplayTextPane.setEditable(false);
        mDescriptionDisplayTextPane.setFocusable(false);
        mDescriptionDisplayTextPane.setName("mDescriptionDisplayTextPane"); // NOI18N
        mDescriptionDisplayScrollPane.setViewportView(mDescriptionDisplayTextPane);

        mDescriptionDisplayTextPane.getAccessibleContext().setAccessibleName(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mDescriptionDisplayTextPane.AccessibleContext.accessibleName")); // NOI18N

        // The description panel holds only its scroll pane, which starts at 524 by 88 pixels and
        // may grow without limit in both directions.
        final GroupLayout mDescriptionPanelLayout = new GroupLayout(mDescriptionPanel);
        mDescriptionPanel.setLayout(mDescriptionPanelLayout);
        mDescriptionPanelLayout.setHorizontalGroup(mDescriptionPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(mDescriptionDisplayScrollPane, GroupLayout.DEFAULT_SIZE, 524, Short.MAX_VALUE));
        mDescriptionPanelLayout.setVerticalGroup(mDescriptionPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, mDescriptionDisplayScrollPane, GroupLayout.DEFAULT_SIZE, 88, Short.MAX_VALUE));

        mDescriptionDisplayScrollPane.getAccessibleContext().setAccessibleName(NbBundle.getMessage(OutboundMessagePanel.class, "mDescriptionPanel.mDescriptionDisplayScrollPane.toolTipText")); // NOI18N
        mDescriptionDisplayScrollPane.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(OutboundMessagePanel.class, "mDescriptionPanel.mDescriptionDisplayScrollPane.toolTipText")); // NOI18N

        // Pressing this button runs mTestConnectionButtonActionPerformed, which disables the
        // button and changes its label until the background test finishes.
        Mnemonics.setLocalizedText(mTestConnectionButton, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mTestConnectionButton.text")); // NOI18N
        mTestConnectionButton.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mTestConnectionButton.toolTipText")); // NOI18N
        mTestConnectionButton.setName("mTestConnectionButton"); // NOI18N
        mTestConnectionButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                mTestConnectionButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(mEditMailtoAttributesButton, NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEditMailtoAttributesButton.text")); // NOI18N
        mEditMailtoAttributesButton.setToolTipText(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mEditMailtoAttributesButton.toolTipText")); // NOI18N
        mEditMailtoAttributesButton.setName("mEditMailtoAttributesButton"); // NOI18N
        // This button has an action handler, which opens the mailto dialog, and focus handlers. On
        // focus gained it shows the same Location description that the location field shows.
        mEditMailtoAttributesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                mEditMailtoAttributesButtonActionPerformed(evt);
            }
        });
        mEditMailtoAttributesButton.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent evt) {
                mEditMailtoAttributesButtonFocusGained(evt);
            }
            @Override
            public void focusLost(final FocusEvent evt) {
                mEditMailtoAttributesButtonFocusLost(evt);
            }
        });

        // Horizontally, the form is one column with three stacked bands: the description panel;
        // the connection band, made of icon, label and field columns with a fixed 82-pixel gap
        // before the fields and the send-option and embed-image icon labels trailing at the right;
        // and the payload band, a label column followed by a field column.
        final GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(layout.createSequentialGroup()
                                                                        .add(mDescriptionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addContainerGap())
                                                        .add(layout.createSequentialGroup()
                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .add(mEmailConnectionHeaderLabel, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                        .add(mEmailConnectionSeparator, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE))
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                        .add(mLocationIconLabel)
                                                                                                                        .add(mServerIconLabel)
                                                                                                                        .add(mPortIconLabel)
                                                                                                                        .add(mUserNameIconLabel)
                                                                                                                        .add(mPasswordIconLabel)
                                                                                                                        .add(mUseSSLIconLabel))
                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                        .add(mPortLabel)
                                                                                                                        .add(mUserNameLabel)
                                                                                                                        .add(mPasswordLabel)
                                                                                                                        .add(mSMTPServerLabel)
                                                                                                                        .add(mLocationLabel)
                                                                                                                        .add(mUseSSLLabel))
                                                                                                        .add(82, 82, 82)
                                                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                        .add(mPortTextField, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                                                                                                                        .add(mUserNameTextField, GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
                                                                                                                        .add(mPasswordField, GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
                                                                                                                        .add(mSMTPServerTextField, GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
                                                                                                                        .add(mUseSSLCheckBox)
                                                                                                                        .add(mTestConnectionButton)
                                                                                                                        .add(layout.createSequentialGroup()
                                                                                                                                        .add(mLocationTextField, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                                                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                                                        .add(mEditMailtoAttributesButton, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)))))
                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                        .add(mSendOpIconLabel)
                                                                                        .add(mEmbedImgIconLabel))
                                                                        .addContainerGap())
                                                        .add(layout.createSequentialGroup()
                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                        .add(mEncodingStyleLabel)
                                                                                                                        .add(mXsdElementTypeLabel)
                                                                                                                        .add(mCharEncodingLabel)
                                                                                                                        .add(mMessageTypeLabel)
                                                                                                                        .add(mHandleNMAttLabel)
                                                                                                                        .add(mEmbedImgHtmlLabel)
                                                                                                                        .add(mSendOptionLabel))
                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                        .add(mEmbedImgCheckBox)
                                                                                                                        .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                                                                                                                                        .add(GroupLayout.LEADING, mCharEncodingComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                                                                        .add(GroupLayout.LEADING, mMessageTypeComboBox, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
                                                                                                                        .add(layout.createSequentialGroup()
                                                                                                                                        .add(mSendOptionComboBox, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                                                                                                                                        .add(147, 147, 147))
                                                                                                                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                                                                                                                        .add(mXsdElementTypeTextField, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                                                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                                                        .add(mXsdEleTypeButton, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                                                                                                                        .add(mHandleNMAttCheckBox, GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
                                                                                                                        .add(mEncodingStyleTextField, GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)))
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .add(mEmailPayloadHeaderLabel)
                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                        .add(mEmailPayloadSeparator, GroupLayout.DEFAULT_SIZE, 407, Short.MAX_VALUE)))
                                                                        .add(14, 14, 14))))
        );
        // Vertically, rows stack in reading order: connection header, location, server, port, user
        // name, password, SSL, test button, payload header, message type, encoding, schema
        // element, encoding style, send option, embed images, attachments, then the description
        // panel. The send-option and embed-image icons sit 31 and 11 pixels down beside the
        // connection rows. A trailing gap of unlimited size absorbs extra height, so the
        // description panel keeps its preferred size.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(layout.createSequentialGroup()
                                                                        .add(31, 31, 31)
                                                                        .add(mSendOpIconLabel)
                                                                        .add(11, 11, 11)
                                                                        .add(mEmbedImgIconLabel))
                                                        .add(layout.createSequentialGroup()
                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .addContainerGap()
                                                                                                        .add(mEmailConnectionHeaderLabel))
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .add(18, 18, 18)
                                                                                                        .add(mEmailConnectionSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                                                        .add(mLocationLabel)
                                                                                        .add(mLocationTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                        .add(mLocationIconLabel)
                                                                                        .add(mEditMailtoAttributesButton))
                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                                                                        .add(mSMTPServerLabel)
                                                                                        .add(mServerIconLabel)
                                                                                        .add(mSMTPServerTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .add(9, 9, 9)
                                                                                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                                                                                        .add(mPortTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                                                        .add(mPortLabel))
                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                                                                                        .add(mUserNameLabel)
                                                                                                                        .add(mUserNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                                                                                                        .add(mPasswordLabel)
                                                                                                                        .add(mPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                                                        .add(layout.createSequentialGroup()
                                                                                                        .addPreferredGap(LayoutStyle.UNRELATED)
                                                                                                        .add(mPortIconLabel)
                                                                                                        .addPreferredGap(LayoutStyle.UNRELATED)
                                                                                                        .add(mUserNameIconLabel)
                                                                                                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                                        .add(mPasswordIconLabel)))
                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                                                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                                                                        .add(mUseSSLLabel)
                                                                                                        .add(mUseSSLCheckBox))
                                                                                        .add(mUseSSLIconLabel))))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(mTestConnectionButton)
                                        .add(18, 18, 18)
                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(mEmailPayloadHeaderLabel)
                                                        .add(layout.createSequentialGroup()
                                                                        .add(7, 7, 7)
                                                                        .add(mEmailPayloadSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                        .add(mMessageTypeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .add(mMessageTypeLabel))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                        .add(mCharEncodingComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .add(mCharEncodingLabel))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                        .add(mXsdElementTypeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .add(mXsdElementTypeLabel)
                                                        .add(mXsdEleTypeButton))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                        .add(mEncodingStyleTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .add(mEncodingStyleLabel))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                        .add(mSendOptionComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .add(mSendOptionLabel))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                        .add(mEmbedImgCheckBox)
                                                        .add(mEmbedImgHtmlLabel))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                        .add(mHandleNMAttCheckBox)
                                                        .add(mHandleNMAttLabel, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.UNRELATED)
                                        .add(mDescriptionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names and descriptions come from the bundle. The description panel uses the
        // mDescriptionPanel.toolTipText key for both its name and its description.
        mXsdEleTypeButton.getAccessibleContext().setAccessibleName(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdEleTypeButton.AccessibleContext.accessibleName")); // NOI18N
        mXsdEleTypeButton.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdEleTypeButton.AccessibleContext.accessibleDescription")); // NOI18N
        mDescriptionPanel.getAccessibleContext().setAccessibleName(NbBundle.getMessage(OutboundMessagePanel.class, "mDescriptionPanel.toolTipText")); // NOI18N
        mDescriptionPanel.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(OutboundMessagePanel.class, "mDescriptionPanel.toolTipText")); // NOI18N
    }

    /**
     * The focus handlers from here on follow one pattern: gaining focus rebuilds the description
     * from the event's source, and losing focus empties the pane.
     */
    private void mSMTPServerTextFieldFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mSMTPServerTextFieldFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mPortTextFieldFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mPortTextFieldFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mUserNameTextFieldFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mUserNameTextFieldFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mLocationTextFieldFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mLocationTextFieldFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mMessageTypeComboBoxFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mMessageTypeComboBoxFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mEncodingStyleTextFieldFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mEncodingStyleTextFieldFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mSendOptionComboBoxFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mSendOptionComboBoxFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mPasswordFieldFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mPasswordFieldFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mCharEncodingComboBoxFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mCharEncodingComboBoxFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    /**
     * The browse button itself validates nothing; validation happens when the chosen name is
     * written into the schema element field.
     */
    private void mXsdEleTypeButtonActionPerformed(final ActionEvent evt) {

        showEncodedTypeDialog();
    }

    private void mXsdElementTypeTextFieldFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mXsdElementTypeTextFieldFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mUseSSLCheckBoxFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mUseSSLCheckBoxFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mEmbedImgCheckBoxFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mEmbedImgCheckBoxFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    private void mHandleNMAttCheckBoxFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mHandleNMAttCheckBoxFocusLost(final FocusEvent evt) {
        clearDescription();
    }

    /**
     * The connection check runs off the event dispatch thread, so the form stays responsive while
     * the server is contacted. The button is disabled and relabeled first, so a second test cannot
     * start before this one restores the button on either branch below.
     */
    private void mTestConnectionButtonActionPerformed(final ActionEvent evt) {
        mTestConnectionButton.setEnabled(false);
        // The "testing" label here and the restored label at the end both come from
        // InboundMessagePanel's bundle keys, not from this class's own keys.
        mTestConnectionButton.setText(NbBundle.getMessage(InboundMessagePanel.class, "InboundMessagePanel.mTestConnectionButton.testing"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // validate the email server before trying to connect
                EmailError error = validateEmailServer(true /* fire event */);
                // The port is checked only when the server check passes. With fireEvent true, each
                // check that runs publishes its own result, so the last result published is either
                // the first failure or the passing port result.
                if (error.isValid()) {
                    error = validatePort(true /* fire event */);
                }
                // The server host and the port are checked before connecting. A blank host or a
                // non-numeric port stops here, and no connection is attempted.
                if (error.isValid()) {
                    // The wait cursor is set only on the path that actually connects, and it is
                    // reset in the invokeLater block. The else branch never changes the cursor.
                    OutboundMessagePanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    final String portStr = mPortTextField.getText().trim();
                    // A blank port passes validatePort, because trimTextField maps it to null, and
                    // it arrives here as port 0. For example, "  " gives portStr "" and port stays
                    // 0, while " 2525 " gives 2525.
                    int port = 0;
                    if (portStr.length() > 0) {
                        port = Integer.valueOf(portStr);
                    }

                    // Host, user name and password are passed untrimmed, unlike the port. The
                    // password's char array becomes a String through String.valueOf, and the
                    // protocol argument is fixed to "smtp".
                    final SenderEmailConnection emailConnection = new SenderEmailConnection(
                            mSMTPServerTextField.getText(), port, mUserNameTextField.getText(), String
                            .valueOf(mPasswordField.getPassword()), mUseSSLCheckBox.isSelected(), "smtp");
                    // validateOutbound runs on this background thread. Its EmailError is captured
                    // in a final local so the invokeLater block can publish it and restore the
                    // cursor and button on the event dispatch thread.
                    final EmailError errorMessage = emailConnection.validateOutbound();
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            ErrorPropagator.doFirePropertyChange(errorMessage, OutboundMessagePanel.this);
                            OutboundMessagePanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            Mnemonics.setLocalizedText(mTestConnectionButton, NbBundle.getMessage(InboundMessagePanel.class, "InboundMessagePanel.mTestConnectionButton.text"));
                            mTestConnectionButton.setEnabled(true);
                        }
                    });
                } else {
                    // restore the button so the test can be run again
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            // The failed check has already been published, so only the button
                            // needs restoring here.
                            Mnemonics.setLocalizedText(mTestConnectionButton, NbBundle.getMessage(InboundMessagePanel.class, "InboundMessagePanel.mTestConnectionButton.text"));
                            mTestConnectionButton.setEnabled(true);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Opens a modal dialog, as the third DialogDescriptor argument says, seeded with the current
     * location text. The mailto panel reports through a PROP_ACTION_APPLY property change whether
     * its content is acceptable, and that Boolean becomes the descriptor's validity, which enables
     * or disables the dialog's OK button.
     */
    private void mEditMailtoAttributesButtonActionPerformed(final ActionEvent evt) {
        final MailToConfigurationPanel mailtoConfPanel = new MailToConfigurationPanel(mLocationTextField.getText());
        final DialogDescriptor descriptor = new DialogDescriptor(mailtoConfPanel, NbBundle.getMessage(InboundMessagePanel.class, "MailToConfigurationPanel.Dialog.title"), true, null);
        final PropertyChangeListener pcl = new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                // Events from other sources or with other property names are ignored. For this
                // property the new value has to be a Boolean, because it is cast before it is
                // passed to setValid.
                if (evt.getSource() == mailtoConfPanel && evt.getPropertyName().equals("PROP_ACTION_APPLY")) {
                    descriptor.setValid((Boolean) evt.getNewValue());
                }
            }
        };
        mailtoConfPanel.addPropertyChangeListener(pcl);
        final ActionListener al = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                // Any closing outcome, whether OK, Cancel or the window being closed, detaches the
                // property listener, so the mailto panel no longer drives this descriptor's
                // validity.
                if (evt.getSource().equals(NotifyDescriptor.OK_OPTION) || evt.getSource().equals(NotifyDescriptor.CANCEL_OPTION) || evt.getSource().equals(NotifyDescriptor.CLOSED_OPTION)) {
                    mailtoConfPanel.removePropertyChangeListener(pcl);
                }
                if (evt.getSource().equals(NotifyDescriptor.OK_OPTION)) {
                    // Only OK copies the result back. Setting the field text fires its document
                    // listener, which reruns the validation chain with events, so a bad mailto
                    // value shows up at once.
                    mLocationTextField.setText(mailtoConfPanel.getMailtoValue());
                }
            }
        };
        descriptor.setButtonListener(al);
        // Validity starts true, so OK is usable until the mailto panel reports otherwise.
        descriptor.setValid(true);
        final Dialog dialog = DialogDisplayer.getDefault().createDialog(descriptor);
        // The dialog's accessible description is its title, which comes from the
        // MailToConfigurationPanel.Dialog.title key in InboundMessagePanel's bundle.
        dialog.getAccessibleContext().setAccessibleDescription(descriptor.getTitle());
        dialog.setVisible(true);
        dialog.toFront();
    }

    private void mEditMailtoAttributesButtonFocusGained(final FocusEvent evt) {
        updateDescription(evt);
    }

    private void mEditMailtoAttributesButtonFocusLost(final FocusEvent evt) {
    }

    /**
     * Only the text is removed. The pane's tooltip and accessible name keep the values set by the
     * last updateDescription call.
     */
    private void clearDescription() {
        // This one is for clearing the description panel.
        mDescriptionDisplayTextPane.setText("");

    }

    /**
     * Updates the Description Panel with the description for the component that has just
     * recieved focus.
     *
     * @param evt
     */
    private void updateDescription(final FocusEvent evt) {
        // desc stays null when the event source is none of the controls listed below, and then the
        // pane is simply left empty after the reset that follows.
        String[] desc = null;
        mDescriptionDisplayTextPane.setText("");
        // The document reference and both styles are fetched or re-added on every call rather than
        // cached, so each update works with the pane's current StyledDocument.
        mDoc = mDescriptionDisplayTextPane.getStyledDocument();
        // Style names are listed by role: index 0, bold, is used for the title, and index 1,
        // regular, for the body.
        mStyles = new String[] { "bold", "regular" };

        // Initialize some styles.
        final Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);

        final Style regular = mDoc.addStyle("regular", def);
        // bold inherits from regular, which inherits from the default style, so the two differ
        // only in weight.
        final Style bold = mDoc.addStyle("bold", regular);
        StyleConstants.setBold(bold, true);

        // Obtain the tooltip text from the components that recieve focus and update
        // Description label
        boolean casaEdited = false;

        // The mailto button shares the location field's description, since both edit the same
        // value. Its title is a literal padded with spaces rather than a bundle message.
        if (evt.getSource() == mLocationTextField || evt.getSource() == mEditMailtoAttributesButton) {
            desc = new String[] { " Location ", mLocationTextField.getToolTipText() }; // No I18N
            casaEdited = true;
        } else if (evt.getSource() == mSMTPServerTextField) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "EMAIL_SERVER"), mSMTPServerTextField.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mPortTextField) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "PORT"), mPortTextField.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mUserNameTextField) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "USER_NAME"), mUserNameTextField.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mPasswordField) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "PASSWORD"), mPasswordField.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mUseSSLCheckBox) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "USE_SSL"), mUseSSLCheckBox.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mCharEncodingComboBox) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "CHARACTER_ENCODING"), mCharEncodingComboBox.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mMessageTypeComboBox) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "MESSAGE_TYPE"), mMessageTypeComboBox.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mXsdElementTypeTextField) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "XSD_ELEMENT_TYPE"), mXsdElementTypeTextField.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mEncodingStyleTextField) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "ENCODING_STYLE"), mEncodingStyleTextField.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mSendOptionComboBox) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "SEND_OPTION"), mSendOptionComboBox.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mEmbedImgCheckBox) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "EMBED_IMAGES_IN_HTML"), mEmbedImgCheckBox.getToolTipText() };
            casaEdited = true;
        } else if (evt.getSource() == mHandleNMAttCheckBox) {
            desc = new String[] { NbBundle.getMessage(OutboundMessagePanel.class, "HANDLE_NM_ATTACHMENTS"), mHandleNMAttCheckBox.getToolTipText() };
            casaEdited = true;

        }

        // some tag has been selected
        if (desc != null) {

            // update the description panel accordingly.
            try {
                // For example, focusing the port field appends the PORT bundle title plus a space
                // in bold, then the port field's tooltip in regular weight. Both go at the current
                // end of the document, which was just emptied.
                mDoc.insertString(mDoc.getLength(), desc[0] + " ", mDoc.getStyle(mStyles[0]));
                mDoc.insertString(mDoc.getLength(), desc[1], mDoc.getStyle(mStyles[1]));

                // Moving the caret to 0 scrolls the pane back to the start when a long description
                // overflows the 88-pixel viewport.
                mDescriptionDisplayTextPane.setCaretPosition(0);
                // The tooltip and accessible description get the same "title : body" text, so the
                // pane's hover text and screen-reader text match what is shown.
                mDescriptionDisplayTextPane.setToolTipText(desc[0] + " : " + desc[1]);
                mDescriptionDisplayTextPane.getAccessibleContext().setAccessibleName(desc[0]);
                mDescriptionDisplayTextPane.getAccessibleContext().setAccessibleDescription(desc[0] + " : " + desc[1]);
            } catch (final BadLocationException ble) {
                // A BadLocationException is only logged at FINER. The pane may then hold just the
                // title, or nothing.
                mLogger.log(Level.FINER, ble.getMessage());
            }
        }
    }

    /**
     * This form validates silently: it returns the first failing EmailError, or the last passing
     * one, without publishing anything, for callers that only need the answer.
     */
    public EmailError validateEmailProperties() {
        return validateEmailProperties(false /*fire event*/);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: server, port, XML payload,
     * encoded payload, then the mailto location. Both payload checks run only when the port
     * passes, and the mailto check runs only when the encoded check passes. With fireEvent true,
     * each check that runs publishes its own result, so listeners see a sequence whose last
     * element is the returned value.
     */
    public EmailError validateEmailProperties(final boolean fireEvent) {
        EmailError emailError = validateEmailServer(fireEvent);
        if (emailError.isValid()) {
            emailError = validatePort(fireEvent);
            if (emailError.isValid()) {
                emailError = validateXMLPayload(fireEvent);
                if (emailError.isValid()) {
                    emailError = validateEncodedPayload(fireEvent);
                }
                if(emailError.isValid()){
                    emailError = validateMailto(fireEvent);
                }
            }
        }

        return emailError;
    }

    /**
     * Validates the port textfield
     *
     * @param fireEvent
     * @return error value
     */
    private EmailError validatePort(final boolean fireEvent) {
        final EmailError emailError = new EmailError();
        // A blank port is allowed: trimTextField returns null for empty or whitespace-only text,
        // and then no digit check runs at all.
        final String port = trimTextField(mPortTextField.getText());
        if (port != null) {
            final int len = port.length();
            // Every character must satisfy Character.isDigit, so a sign, an inner space or a
            // letter fails. For example, "25a" and "-25" fail, while "0025" passes. No range check
            // is made here.
            for (int i = 0; i < len; ++i) {
                if (!Character.isDigit(port.charAt(i))) {
                    emailError.setErrorMessage(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mPortTextField.isNotInteger"));
                    emailError.setErrorMode("PROPERTY_ERROR_EVT");
                }
            }
        }
        // The result is published whether or not the check failed.
        if (fireEvent) {
            ErrorPropagator.doFirePropertyChange(emailError, this);
        }
        return emailError;
    }

    /**
     * Validates the the xsd element type textfield
     *
     * @param fireEvent
     * @return error value
     */
    private EmailError validateXMLPayload(final boolean fireEvent) {
        final EmailError emailError = new EmailError();

        final String xsdElem = trimTextField(mXsdElementTypeTextField.getText());

        // The schema element name is required only when the message type is "xml"; for every other
        // type this check passes. Blank or whitespace-only text counts as empty, since
        // trimTextField maps it to null.
        if (isXMLPayload()
                && ((xsdElem == null) || xsdElem.equals(""))) {
            emailError.setErrorMessage(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdElementTypeTextField.isEmpty"));
            emailError.setErrorMode("PROPERTY_ERROR_EVT");

        }
        if (fireEvent) {
            ErrorPropagator.doFirePropertyChange(emailError, this);
        }
        return emailError;
    }

    /**
     * Validates the encoded payload elements
     *
     * @param fireEvent
     * @return error value
     */
    private EmailError validateEncodedPayload(final boolean fireEvent) {
        final EmailError emailError = new EmailError();

        final String encodStyle = trimTextField(mEncodingStyleTextField.getText());
        final String xsdElem = trimTextField(mXsdElementTypeTextField.getText());

        // For "encoded data", both the encoding style and the schema element must be non-blank.
        // One message covers either or both being empty, for example a style with no element, or
        // an element with a style of only spaces.
        if (isEncodedPayload()
                && ((encodStyle == null) || encodStyle.equals("")
                || (xsdElem == null) || xsdElem.equals(""))) {
            emailError.setErrorMessage(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mXsdElemEncodStyleTextFields.areEmpty"));
            emailError.setErrorMode("PROPERTY_ERROR_EVT");
        }
        if (fireEvent) {
            ErrorPropagator.doFirePropertyChange(emailError, this);
        }
        return emailError;

    }

    /**
     * Validates the email server textfield
     *
     * @param fireEvent
     * @return error value
     */
    private EmailError validateEmailServer(final boolean fireEvent) {
        // A blank or whitespace-only host fails. The connection test runs this check first, then
        // the port check.
        final EmailError emailError = new EmailError();
        final String emailServer = trimTextField(mSMTPServerTextField.getText());
        if ((emailServer == null) || emailServer.equals("")) {
            emailError.setErrorMessage(NbBundle.getMessage(OutboundMessagePanel.class, "OutboundMessagePanel.mSMTPServerTextField.isEmpty"));
            emailError.setErrorMode("PROPERTY_ERROR_EVT");

        }
        // The result is published even when the host passes, just as in the other validators.
        if (fireEvent) {
            ErrorPropagator.doFirePropertyChange(emailError, this);
        }
        return emailError;
    }

    /**
     * The null checks keep one listener instance of each kind per panel. Only the message type and
     * send option combo boxes get the item listener, and only the server, port, schema element,
     * encoding style and location fields get the document listener, so user name, password and the
     * checkboxes never trigger validation.
     */
    private void initListeners() {
        if (mItemListener == null) {
            mItemListener = new MyItemListener();
        }
        if (mActionListener == null) {
            mActionListener = new MyActionListener();
        }

        if (mDocumentListener == null) {
            mDocumentListener = new MyDocumentListener();
        }

        // Wire up the controls to the listeners
        mMessageTypeComboBox.addItemListener(mItemListener);

        // The listener is attached to each field's Document, so programmatic setText calls
        // validate too, such as the mailto dialog or the schema browser writing a value, and not
        // just typing.
        mSMTPServerTextField.getDocument().addDocumentListener(mDocumentListener);
        mPortTextField.getDocument().addDocumentListener(mDocumentListener);

        mXsdElementTypeTextField.getDocument().addDocumentListener(mDocumentListener);
        mEncodingStyleTextField.getDocument().addDocumentListener(mDocumentListener);
        mLocationTextField.getDocument().addDocumentListener(mDocumentListener);

        mSendOptionComboBox.addItemListener(mItemListener);

    }

    private void handleActionPerformed(final ActionEvent evt) {

    }

    /**
     * Shows and hides payload rows for the selected message type, then refreshes the embed-image
     * row and revalidates with events. Text shows the character encoding row; xml shows the schema
     * element row; encoded data shows the schema element and encoding style rows; binary shows
     * neither and also hides the send option row.
     */
    private void handleMessageType() {
        final String msgType = (String) mMessageTypeComboBox.getSelectedItem();
        if (msgType != null) {
            final boolean isBinary = msgType.equalsIgnoreCase("binary");
            final boolean charEncodingCompsVisible = msgType.equalsIgnoreCase("text");

            final boolean xsdElementTypeVisible = msgType.equalsIgnoreCase("xml");

            final boolean encodedVisible = msgType.equalsIgnoreCase("encoded data");

            mCharEncodingComboBox.setVisible(charEncodingCompsVisible);
            mCharEncodingLabel.setVisible(charEncodingCompsVisible);

            // The schema element row serves both xml and encoded data, so it is shown when either
            // one is selected.
            mXsdElementTypeTextField.setVisible(xsdElementTypeVisible || encodedVisible);
            mXsdElementTypeLabel.setVisible(xsdElementTypeVisible || encodedVisible);
            mXsdEleTypeButton.setVisible(xsdElementTypeVisible || encodedVisible);

            mEncodingStyleTextField.setVisible(encodedVisible);
            mEncodingStyleLabel.setVisible(encodedVisible);

            // Binary is the only type that hides the send option row, and handleSendOptionType
            // then also hides the embed-image row for binary.
            mSendOpIconLabel.setVisible(!isBinary);
            mSendOptionComboBox.setVisible(!isBinary);
            mSendOptionLabel.setVisible(!isBinary);

        } else {
            // With no selection, the panel falls back to the text layout: encoding shown, schema
            // element and encoding style hidden, send option shown.
            mCharEncodingComboBox.setVisible(true);
            mCharEncodingLabel.setVisible(true);

            mEncodingStyleTextField.setVisible(false);
            mEncodingStyleLabel.setVisible(false);

            mXsdElementTypeTextField.setVisible(false);
            mXsdElementTypeLabel.setVisible(false);
            mXsdEleTypeButton.setVisible(false);

            mSendOpIconLabel.setVisible(true);
            mSendOptionComboBox.setVisible(true);
            mSendOptionLabel.setVisible(true);

        }
        // The embed-image row depends on the message type as well as the send option, so it is
        // recomputed here. The whole form is revalidated because the rules for the schema element
        // and encoding style fields change with the type.
        handleSendOptionType();
        validateEmailProperties(true);
    }

    /**
     * The embed-image checkbox, label and icon appear only when the type is not binary and the
     * send option is "HTML Only" or "Both Text and HTML", ignoring case. For example, text with
     * "Both Text and XML" hides them, xml with "HTML Only" shows them, and binary with "HTML Only"
     * hides them.
     */
    private void handleSendOptionType() {
        final String selectedItem = (String) mSendOptionComboBox.getSelectedItem();
        // Both combo boxes are expected to have a selection when this runs; populateView ensures
        // that at construction by refilling the message types before it calls here.
        final boolean isBinary = ((String) mMessageTypeComboBox.getSelectedItem()).equalsIgnoreCase("binary");
        final boolean embedImgCompsVisible = !isBinary
            && (selectedItem.equalsIgnoreCase("HTML Only") ||
            selectedItem.equalsIgnoreCase(BOTH_TEXT_AND_HTML));

        mEmbedImgCheckBox.setVisible(embedImgCompsVisible);
        mEmbedImgHtmlLabel.setVisible(embedImgCompsVisible);
        mEmbedImgIconLabel.setVisible(embedImgCompsVisible);

    }

    /**
     * Lets the user pick a schema element or type through BindingComponentUtils. The browse needs
     * the project and WSDL model handed in through setProjectinPanel and setWSDLModelinPanel;
     * without a project, only a notice is shown.
     */
    private void showEncodedTypeDialog() {
        if (mProject != null) {
            boolean ok = BindingComponentUtils.browseForElementOrType(mProject, mWSDLModel, null);
            if (ok) {
                // Results come from BindingComponentUtils getters called right after a successful
                // browse. They are kept in mType and mElement for getSelectedPartType and
                // getSelectedElementType.
                mType = BindingComponentUtils.getElementOrType();
                mElement = BindingComponentUtils.getSchemaComponent();
                String partTypeStr = BindingComponentUtils.getPrefixNameSpace();

                // Encoded data accepts only an element. When the browse produced no element, a
                // notice is shown and the schema element field keeps its previous text.
                if (isEncodedPayload() && mElement == null) {
                    NotifyDescriptor d =
                            new NotifyDescriptor.Message(NbBundle.getMessage(OutboundMessagePanel.class ,
                            "OutboundMessagePanel.invalidType"));
                    DialogDisplayer.getDefault().notify(d);
                    return;
                }

                // Writing the prefixed name fires the document listener, which reruns validation,
                // so an earlier empty-schema error can clear.
                mXsdElementTypeTextField.setText(partTypeStr);
            }
        } else {
            NotifyDescriptor d =
                    new NotifyDescriptor.Message(NbBundle.getMessage(OutboundMessagePanel.class , "OutboundMessagePanel.UnknownProject"));
            DialogDisplayer.getDefault().notify(d);
        }


    }

    /**
     * Fills the two data-driven combo boxes and sets the initial payload layout. It runs before
     * initListeners, so no item listener reacts to these changes.
     */
    private void populateView() {
        // Load Character encodings.
        mCharEncodingComboBox.removeAllItems();
        // The empty first entry lets the user leave the encoding unset. Because it is added to a
        // freshly emptied model, it also becomes the initial selection, so getCharEncoding starts
        // out returning an empty string.
        mCharEncodingComboBox.addItem("");
        final SortedMap<String, Charset> charsetMap = Charset.availableCharsets();
        if (charsetMap != null) {
            for (final Map.Entry<String, Charset> charSetEntry : charsetMap.entrySet()) {
                // The Charset objects themselves are stored, and their toString is the canonical
                // name that getCharEncoding returns. Charset.availableCharsets returns a map
                // sorted by name, so the list is alphabetical.
                mCharEncodingComboBox.addItem(charSetEntry.getValue());
            }
        }

        // Message Types.
        mMessageTypeComboBox.removeAllItems();
        // Since the model is empty after removeAllItems, adding "text" first makes it the selected
        // type, so the form opens in the text layout.
        mMessageTypeComboBox.addItem("text");
        mMessageTypeComboBox.addItem("binary");
        mMessageTypeComboBox.addItem("xml");
        mMessageTypeComboBox.addItem("encoded data");

        // Set up view for the selected message type.
        handleMessageType();

        // These explicit settings repeat the text layout that handleMessageType has just applied
        // for the "text" selection.
        mCharEncodingComboBox.setVisible(true);
        mCharEncodingLabel.setVisible(true);
        mEncodingStyleTextField.setVisible(false);
        mEncodingStyleLabel.setVisible(false);
        mXsdElementTypeTextField.setVisible(false);
        mXsdElementTypeLabel.setVisible(false);
        mXsdEleTypeButton.setVisible(false);

        // Set up view for the selected send option.
        handleSendOptionType();

    }

      /**
     * Validates the mailto field
     * @param fireEvent
     * @return error value
     */
     private EmailError validateMailto(final boolean fireEvent) {
        // The location is parsed with SMTPMailto.unmarshal. A URISyntaxException or
        // AddressException turns into an error carrying the exception's localized message, while a
        // successful parse leaves the error untouched. The parsed object is discarded, because
        // only success or failure matters here.
        EmailError error = new EmailError();
        SMTPMailto mailto = new SMTPMailto();
        try {
            mailto.unmarshal(mLocationTextField.getText());
        } catch (URISyntaxException ex) {
            error.setErrorMode("PROPERTY_ERROR_EVT");
            error.setErrorMessage(ex.getLocalizedMessage());
        } catch (AddressException ex) {
            error.setErrorMode("PROPERTY_ERROR_EVT");
            error.setErrorMessage(ex.getLocalizedMessage());
        }
        if (fireEvent) {
            ErrorPropagator.doFirePropertyChange(error, this);
        }
        return error;
    }

    /*
     * Inner class to intercept actions
     */
    public class MyActionListener implements ActionListener {

        /**
         * Creates a new instance of MyActionListener
         */
        public MyActionListener() {
            super();
        }

        @Override
        public void actionPerformed(final ActionEvent evt) {
            OutboundMessagePanel.this.handleActionPerformed(evt);
        }
    }

    /**
     * Inner class to intercept Document Events
     */
    public class MyDocumentListener implements DocumentListener {

        /**
         * Creates a new instance of MyDocumentListener
         */
        public MyDocumentListener() {
            super();
        }

        @Override
        public void insertUpdate(final DocumentEvent event) {
            // Every insert, remove or attribute change in a watched field reruns the whole chain
            // with events. Typing "25" into the port field produces two insert events and two
            // validations, and setText on a non-empty field produces a remove followed by an
            // insert.
            validateEmailProperties(true);
        }

        @Override
        public void removeUpdate(final DocumentEvent event) {
            validateEmailProperties(true);
        }

        @Override
        public void changedUpdate(final DocumentEvent event) {
            validateEmailProperties(true);
        }
    }

    /**
     * Inner class to intercept item state changed events
     */
    public class MyItemListener implements ItemListener {

        /**
         * Creates a new instance of MyItemListener
         */
        public MyItemListener() {
            super();
        }

        /**
         * invoked when an item's state has changed.
         */
        @Override
        public void itemStateChanged(final ItemEvent evt) {
            // A JComboBox selection change produces both a DESELECTED and a SELECTED event, and
            // both arrive here. The handlers read only the current selection, so running twice
            // gives the same layout each time.
            OutboundMessagePanel.this.handleItemStateChanged(evt);
        }
    }

    /**
     * invoked when an item's state has changed.
     */
    private void handleItemStateChanged(final ItemEvent evt) {
        // A message type change also refreshes the embed-image row through handleMessageType. A
        // send option change recomputes only that row and does not revalidate.
        if (evt.getSource() == mMessageTypeComboBox) {
            handleMessageType();
        } else if (evt.getSource() == mSendOptionComboBox) {
            handleSendOptionType();
        }
    }

    /**
     * firePropertyChange with Object values is protected in Component. This public wrapper lets
     * other classes fire property changes with this panel as the source.
     */
    public void doFirePropertyChange(final String name, final Object oldValue, final Object newValue) {
        firePropertyChange(name, oldValue, newValue);
    }

    /**
     * Trims the text field value
     *
     * @param text to be trimmed
     * @return String trimmed text
     */
    private String trimTextField(final String text) {
        // Null comes back as null, and blank or whitespace-only text also becomes null, so callers
        // can test one value for "nothing entered". Otherwise the trimmed text is returned: " 25 "
        // gives "25", and "   " gives null.
        if (text == null) {
            return text;
        }
        final String trimmedText = text.trim();
        if (trimmedText.length() == 0) {
            return null;
        }
        return text.trim();
    }

    public void setProjectinPanel(final Project project) {
        // The project must be set before the schema browse button can do more than show a notice.
        mProject = project;
    }

    public void setWSDLModelinPanel(final WSDLModel wsdlmodel) {
        // Stored for BindingComponentUtils.browseForElementOrType, which receives it together with
        // the project.
        mWSDLModel = wsdlmodel;
    }

    public boolean isEncodedPayload() {
        // The comparison is exact and case-sensitive, unlike handleMessageType's equalsIgnoreCase.
        // With the fixed lowercase entries, both reach the same answer.
        if ("encoded data".equals(mMessageTypeComboBox.getSelectedItem().toString())) {
            return true;
        }
        return false;
    }

    // Encoded = 2, Text = 1; Binary = 3; XML = 0
    public int getMessageType() {
        // When there is no selection, or any entry other than the four known ones, the result
        // defaults to 1, the code for text.
        final Object typeObj = mMessageTypeComboBox.getSelectedItem();
        int msgType = 1;
        if ((typeObj != null) ) {
            if ("text".equals(typeObj.toString())) {
                msgType = 1;
            } else if ("xml".equals(typeObj.toString())) {
                msgType = 0;
            } else if ("binary".equals(typeObj.toString())) {
                msgType = 3;
            } else if ("encoded data".equals(typeObj.toString())) {
                return 2;
            }
        }
        return msgType;
    }

    public String getCharEncoding() {
        // Returns "" when the empty entry is selected, the charset's canonical name otherwise, and
        // null only when nothing is selected.
        return mCharEncodingComboBox.getSelectedItem() != null ? mCharEncodingComboBox.getSelectedItem().toString()
                : null;
    }

    public String getEncodingStyle() {
        // The result is trimmed, but blank text comes back as "" rather than null, unlike the
        // validators' trimTextField.
        return mEncodingStyleTextField.getText() != null ? mEncodingStyleTextField.getText().trim() : null;
    }

    public boolean isXMLPayload() {
        final Object typeObj = mMessageTypeComboBox.getSelectedItem();
        // Unlike isEncodedPayload, this check handles a missing selection and returns false for
        // it.
        if ((typeObj != null) && "xml".equals(typeObj.toString())) {
            return true;
        }
        return false;
    }

    public GlobalType getSelectedPartType() {
        // Holds the type from the last successful browse, and stays null until a browse succeeds.
        return mType;
    }

    public GlobalElement getSelectedElementType() {
        // Holds the element from the last successful browse. Encoded data requires it to be
        // non-null before the schema element field is filled.
        return mElement;
    }

    // View Variables
    private JLabel mEmailConnectionHeaderLabel;
    protected JCheckBox mEmbedImgCheckBox;
    private JLabel mEmbedImgHtmlLabel;
    private JLabel mEmbedImgIconLabel;
    protected JCheckBox mHandleNMAttCheckBox;
    public JLabel mHandleNMAttLabel;
    /**
     * Items are an empty string followed by Charset objects, so the combo box uses a raw type;
     * callers read the selection through its toString.
     */
    public JComboBox mCharEncodingComboBox;
    private JLabel mCharEncodingLabel;
    private JTextPane mDescriptionDisplayTextPane;
    private JScrollPane mDescriptionDisplayScrollPane;
    private JPanel mDescriptionPanel;
    /**
     * Items are the four fixed message-type strings. The selection drives row visibility, the
     * payload checks and getMessageType.
     */
    public JComboBox mMessageTypeComboBox;
    private JLabel mMessageTypeLabel;
    public JPasswordField mPasswordField;
    private JLabel mPasswordIconLabel;
    private JLabel mPasswordLabel;
    public JTextField mUserNameTextField;
    private JLabel mUserNameIconLabel;
    private JLabel mUserNameLabel;
    private JLabel mEmailPayloadHeaderLabel;
    private JSeparator mEmailPayloadSeparator;
    private JLabel mLocationIconLabel;
    private JLabel mLocationLabel;
    public JTextField mLocationTextField;
    public JTextField mSMTPServerTextField;
    private JLabel mSMTPServerLabel;
    private JLabel mServerIconLabel;
    private JSeparator mEmailConnectionSeparator;
    private JButton mTestConnectionButton;
    public JComboBox mSendOptionComboBox;
    private JLabel mSendOptionLabel;
    private JLabel mSendOpIconLabel;
    public JTextField mEncodingStyleTextField;
    private JLabel mEncodingStyleLabel;
    public JButton mXsdEleTypeButton;
    public JTextField mXsdElementTypeTextField;
    private JLabel mXsdElementTypeLabel;
    public JTextField mPortTextField;
    private JLabel mPortLabel;
    private JLabel mPortIconLabel;
    protected JCheckBox mUseSSLCheckBox;
    private JLabel mUseSSLIconLabel;
    private JLabel mUseSSLLabel;
    private JButton mEditMailtoAttributesButton;

    // Send option that allows embedding images
    private static final String BOTH_TEXT_AND_HTML = "Both Text and HTML";
    // Variable section
    private StyledDocument mDoc = null;
    /**
     * Reassigned on every updateDescription call: index 0 names the title style, and index 1 the
     * body style.
     */
    private String[] mStyles = null;
    // Listeners
    private MyActionListener mActionListener = null;
    /**
     * One instance is shared by five text fields, and each event it receives reruns the full
     * validation regardless of which field changed.
     */
    private MyDocumentListener mDocumentListener = null;
    /**
     * Shared by both combo boxes; handleItemStateChanged tells them apart by event source.
     */
    private MyItemListener mItemListener = null;
    /**
     * Used only to record a BadLocationException from updateDescription, at FINER level.
     */
    private static final Logger mLogger = Logger.getLogger(OutboundMessagePanel.class.getName());
    private WSDLModel mWSDLModel = null;
    /**
     * Set through setProjectinPanel. While it is null, the schema browse shows only an
     * unknown-project notice.
     */
    private Project mProject = null;
    private GlobalType mType = null;
    /**
     * Written by showEncodedTypeDialog after a successful browse, together with mType.
     */
    private GlobalElement mElement = null;
}
