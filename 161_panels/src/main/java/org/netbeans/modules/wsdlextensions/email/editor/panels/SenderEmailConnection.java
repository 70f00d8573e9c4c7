package org.netbeans.modules.wsdlextensions.email.editor.panels;

import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

import org.netbeans.modules.wsdlextensions.email.editor.EmailError;
import org.openide.util.NbBundle;

/**
 * A connection to the mail server that an outbound binding sends through: validateOutbound logs in
 * (when a user name is given) and disconnects.
 */
public class SenderEmailConnection {

    private final String host;
    private final int port;
    private final String userName;
    private final String password;
    private final boolean useSSL;
    private final String protocol;

    /**
     * @param port 0 for the protocol's default port
     * @param protocol "smtp"; with SSL the connection is made as "smtps"
     */
    public SenderEmailConnection(final String host, final int port, final String userName, final String password,
            final boolean useSSL, final String protocol) {
        this.host = host;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.useSSL = useSSL;
        this.protocol = protocol;
    }

    /** Connects to the server; a refused or failed connection or login is an error. */
    public EmailError validateOutbound() {
        final String transportProtocol = useSSL ? protocol + "s" : protocol;
        final boolean login = userName != null && userName.trim().length() > 0;
        final Properties props = new Properties();
        props.setProperty("mail." + transportProtocol + ".connectiontimeout", "10000");
        props.setProperty("mail." + transportProtocol + ".timeout", "10000");
        props.setProperty("mail." + transportProtocol + ".auth", String.valueOf(login));
        final EmailError result = new EmailError();
        try {
            final Transport transport = Session.getInstance(props).getTransport(transportProtocol);
            transport.connect(host, port > 0 ? port : -1, login ? userName : null, login ? password : null);
            transport.close();
            result.setErrorMode("PROPERTY_NORMAL_MESSAGE_EVT");
            result.setErrorMessage(NbBundle.getMessage(SenderEmailConnection.class, "SenderEmailConnection.connected", host));
        } catch (final MessagingException ex) {
            result.setErrorMode("PROPERTY_ERROR_EVT");
            result.setErrorMessage(NbBundle.getMessage(SenderEmailConnection.class, "SenderEmailConnection.failed", host,
                    ex.getMessage()));
        }
        return result;
    }
}
