/*
 * Displays one SIP message by decoding its static bytes into the URI, method, status code, message
 * text and a headers table, each shown in its own SnippetPanel. The constructor builds all the
 * panels first and then calls fillData. fillData hides each section whose decoded value is empty.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.common.ui.UIUtils;
import org.openide.util.NbBundle;

public class SipViewer extends JPanel {

    private static final ResourceBundle bundle = NbBundle.getBundle(SipViewer.class);
    private ParametersTable parametersTable;
    private JLabel uri;
    private JLabel statusCode;
    private JLabel method;
    JTextArea message;
    private byte[] staticData;
    private InputStream dynamicData;
    private SnippetPanel uriSnippet;
    private SnippetPanel methodSnippet;
    private SnippetPanel messageSnippet;
    private SnippetPanel statusSnippet;
    private SnippetPanel headersSnippet;


    /**
     * initComponents must run before fillData, because fillData sets text on the labels and
     * toggles the visibility of the snippets created there.
     */
    public SipViewer(byte[] sData, InputStream data) {
        super(new GridBagLayout());
        initComponents();
        this.staticData = sData;
        this.dynamicData = data;
        fillData();
    }

    private void initComponents() {
        uri = new JLabel(""); // NOI18N
        statusCode = new JLabel(""); // NOI18N
        message = new JTextArea();
        method = new JLabel(""); // NOI18N

        java.awt.GridBagConstraints gbc = new GridBagConstraints();

        // Rows 0 to 4 hold the URI, method, status, message and headers, in that order. The
        // padding in row 5 has weighty 1.0 and takes the spare height.
        int gridy = 0;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        uriSnippet = new SnippetPanel(bundle.getString("SipViewer.uriLabel"), createUriPanel(), UIUtils.getProfilerResultsBackground()); // NOI18N
        add(uriSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        methodSnippet = new SnippetPanel(bundle.getString("SipViewer.methodLabel"), createMethodPanel(), UIUtils.getProfilerResultsBackground()); // NOI18N
        add(methodSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        statusSnippet = new SnippetPanel(bundle.getString("SipViewer.statusLabel"), createStatusCodePanel(), UIUtils.getProfilerResultsBackground()); // NOI18N
        add(statusSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);

        messageSnippet = new SnippetPanel(bundle.getString("SipViewer.messageLabel"), createMessagePanel(), UIUtils.getProfilerResultsBackground()); // NOI18N
        add(messageSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        headersSnippet = new SnippetPanel(bundle.getString("SipViewer.headersLabel"), createParametersPanel(), UIUtils.getProfilerResultsBackground()); // NOI18N
        headersSnippet.setCollapsed(false);
        add(headersSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);

        JPanel bottomFiller = createPadding();

        add(bottomFiller, gbc);
    }

    /**
     * staticData is read in a fixed order with DataInputStream: readUTF for the message, URI and
     * method, then readInt for the status code and the header count. Then, for each header, it
     * reads the name with readUTF, a value count with readInt, and that many readUTF values. Any
     * read failure, including running out of bytes, is printed and ends decoding; labels and rows
     * set before the failure remain.
     */
    private void fillData() {
        ByteArrayInputStream bis = new ByteArrayInputStream(staticData);
        DataInputStream dis = new DataInputStream(bis);
        try {
            String messageText = dis.readUTF();
            messageSnippet.setVisible(messageText.length() > 0);
            message.setText(messageText);
            String uriText = dis.readUTF();
            uriSnippet.setVisible(uriText.length() > 0);
            uri.setText(uriText);
            String methodText = dis.readUTF();
            methodSnippet.setVisible(methodText.length() > 0);
            method.setText(methodText);
            int statusCodeValue = dis.readInt();
            // -1 marks a message without a status code. The label text is still set to "-1", but
            // its snippet is hidden.
            statusSnippet.setVisible(-1 != statusCodeValue);
            statusCode.setText(String.valueOf(statusCodeValue));
            String key;
            int numberOfKeys = dis.readInt();
            int valLen = 0;
            // A count of zero or less hides the headers section and adds no rows.
            headersSnippet.setVisible(numberOfKeys > 0);
            for (int i = 0; i < numberOfKeys; i++) {
                key = dis.readUTF();
                valLen = dis.readInt();
                // A header with zero values ends decoding through the IOException catch below, so
                // later headers are not shown.
                if (valLen == 0) {
                    throw new IOException(
                            String.format("Number of values for key \"%s\" can't be 0\n", key)); // NOI18N
                }
                // Values are joined with ", ", so the two values "a" and "b" for "Via" give the
                // row ["Via", "a, b"]. A negative count skips this loop and yields an empty value.
                StringBuffer svals = new StringBuffer();
                for (int idx = 0; idx < valLen; idx++) {
                    svals.append(dis.readUTF());
                    if (idx < valLen - 1) {
                        svals.append(", ");
                    }
                }
                DefaultTableModel model = (DefaultTableModel) parametersTable.getModel();
                model.addRow(new String[]{key, svals.toString()});
            }

            dis.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    private JComponent createParametersPanel() {
        parametersTable = new ParametersTable();
        parametersTable.setName("headers"); // NOI18N
        return parametersTable;
    }

    private JPanel createPadding() {
        return new WhitePanel();
    }

    private JPanel createUriPanel() {
        JPanel uriPanel = new WhitePanel();
        uriPanel.add(uri);
        return uriPanel;
    }

    private JPanel createMethodPanel() {
        JPanel methodPanel = new WhitePanel();
        methodPanel.add(method);
        return methodPanel;
    }

    private JPanel createStatusCodePanel() {
        JPanel statusCodePanel = new WhitePanel();
        statusCodePanel.add(statusCode);
        return statusCodePanel;
    }

    private JPanel createMessagePanel() {
        JPanel messagePanel = new WhitePanel();
        messagePanel.add(message);
        return messagePanel;
    }

    /**
     * Opaque white container with a 4-pixel empty border. The label or text area added to it sits
     * in the BorderLayout center.
     */
    class WhitePanel extends JPanel {

        WhitePanel() {
            setLayout(new BorderLayout());
            setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
            setBackground(Color.WHITE);
            setOpaque(true);
        }
    }
}
