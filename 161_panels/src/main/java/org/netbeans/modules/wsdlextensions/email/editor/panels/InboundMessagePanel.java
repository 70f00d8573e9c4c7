package org.netbeans.modules.wsdlextensions.email.editor.panels;

import javax.swing.JPanel;

/**
 * The inbound (IMAP/POP3) panel of the Email Bindings GUI. The outbound panel shares its texts of
 * the test-connection button and the mailto dialog, which are in this package's bundle.
 */
public class InboundMessagePanel extends JPanel {
}
