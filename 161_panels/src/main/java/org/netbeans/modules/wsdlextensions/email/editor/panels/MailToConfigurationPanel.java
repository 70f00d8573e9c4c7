/*
 * Lets the user edit a mailto URL in a text field and shows the reason when it fails to parse.
 * Each document change runs SMTPMailto.unmarshal on the field's text. The label then shows the
 * exception's message, or a single space, and a PROP_ACTION_APPLY property change reports whether
 * the text passed. getMailtoValue returns the trimmed text for the caller to store.
 */
package org.netbeans.modules.wsdlextensions.email.editor.panels;

import java.awt.BorderLayout;
import java.net.URISyntaxException;

import javax.mail.internet.AddressException;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.modules.wsdlextensions.email.validator.SMTPMailto;
import org.openide.util.NbBundle;

/**
 * The mailto dialog's panel: the mailto URL of the binding's location, with its message. Each edit
 * tells "PROP_ACTION_APPLY" with Boolean.TRUE when the URL is valid, so the dialog's OK follows it.
 */
public class MailToConfigurationPanel extends JPanel {

    /**
     * Forty columns sets only the preferred width; it does not limit the length of the text.
     */
    private final JTextField mailtoField = new JTextField(40);
    /**
     * Starts as a single space, the same value validateMailto uses for "no error".
     */
    private final JLabel messageLabel = new JLabel(" ");

    public MailToConfigurationPanel(final String mailto) {
        super(new BorderLayout(0, 8));
        setBorder(new EmptyBorder(12, 12, 12, 12));
        add(new JLabel(NbBundle.getMessage(MailToConfigurationPanel.class, "MailToConfigurationPanel.mailtoLabel.text")), BorderLayout.NORTH);
        add(mailtoField, BorderLayout.CENTER);
        add(messageLabel, BorderLayout.SOUTH);
        // Set before the listener is added, so the starting text fires no validation and no
        // property change; the first check comes with the first edit.
        mailtoField.setText(mailto);
        // Insert and remove cover typing and pasting; all three callbacks lead to the same check.
        mailtoField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(final DocumentEvent e) {
                validateMailto();
            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                validateMailto();
            }

            @Override
            public void changedUpdate(final DocumentEvent e) {
                validateMailto();
            }
        });
    }

    private void validateMailto() {
        // A single space stands for valid; the property change below compares against it.
        String message = " ";
        try {
            // Blank text returns at once without an exception, so an empty field counts as valid.
            new SMTPMailto().unmarshal(mailtoField.getText());
        } catch (final URISyntaxException ex) {
            message = ex.getLocalizedMessage();
        } catch (final AddressException ex) {
            message = ex.getLocalizedMessage();
        }
        messageLabel.setText(message);
        firePropertyChange("PROP_ACTION_APPLY", null, Boolean.valueOf(message.equals(" ")));
    }

    public String getMailtoValue() {
        // Trimmed just as unmarshal trims before parsing, so the caller stores the same text that
        // was checked.
        return mailtoField.getText().trim();
    }
}
