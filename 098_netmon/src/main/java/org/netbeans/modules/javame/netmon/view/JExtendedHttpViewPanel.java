/*
 * Shows a captured HTTP message. The constructor lays out a headers table, a hex view and a
 * filler, then starts a thread that reads the whole stream and hands the bytes to show on the
 * Swing event thread. show splits the head from the body at the first blank line, fills the table
 * with the first line and the headers, and gives the body to the hex view.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.common.ui.UIUtils;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

/**
 * An HTTP message: its first line (request or status) and headers in a table, its body in a hex view.
 * The stream is read to its end on a thread of its own, then shown.
 */
public class JExtendedHttpViewPanel extends JPanel {

    private final ParametersTable headersTable = new ParametersTable();
    private final HexViewPanel hexView = new HexViewPanel();

    public JExtendedHttpViewPanel(final InputStream data) {
        super(new GridBagLayout());
        headersTable.setName(NbBundle.getMessage(JExtendedHttpViewPanel.class, "CTL_HTTP_HEADERS")); // NOI18N
        SnippetPanel headers = new SnippetPanel(NbBundle.getMessage(JExtendedHttpViewPanel.class, "SNIPPET_NAME_HEADERS"), // NOI18N
                headersTable, UIUtils.getProfilerResultsBackground());
        add(headers, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        hexView.setName(NbBundle.getMessage(JExtendedHttpViewPanel.class, "CTL_HTTP_DATA_VIEW")); // NOI18N
        hexView.setBackground(Color.WHITE);
        hexView.setOpaque(true);
        SnippetPanel body = new SnippetPanel(NbBundle.getMessage(JExtendedHttpViewPanel.class, "SNIPPET_NAME_HEXVIEW"), // NOI18N
                hexView, UIUtils.getProfilerResultsBackground());
        add(body, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        JPanel padding = new JPanel();
        padding.setBackground(Color.WHITE);
        // The filler takes the extra vertical space so the two snippets stay at the top.
        add(padding, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        new Thread(new Runnable() {
            public void run() {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // Reads until the stream ends, off the event thread, so a slow stream does not
                    // freeze the UI.
                    data.transferTo(out);
                } catch (IOException ex) {
                    // what was read is shown
                }
                final byte[] bytes = out.toByteArray();
                // Swing components are touched only on the event thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        show(bytes);
                    }
                });
            }
        }, "HTTP View Reader").start(); // NOI18N
    }

    /** The head ends at the first empty line (CRLF CRLF, or LF LF); what follows is the body. */
    private void show(byte[] bytes) {
        // ISO-8859-1 maps each byte to one char, so string indices equal byte offsets and
        // bodyStart can index the byte array.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\r\n\r\n"); // NOI18N
        int bodyStart = end + 4;
        if (end < 0) {
            end = text.indexOf("\n\n"); // NOI18N
            bodyStart = end + 2;
        }
        if (end < 0) {
            // Without any blank line the whole message is head, and nothing is passed to the hex
            // view.
            end = text.length();
            bodyStart = end;
        }
        DefaultTableModel model = (DefaultTableModel) headersTable.getModel();
        String[] lines = text.substring(0, end).split("\r?\n"); // NOI18N
        // split yields at least one element, so lines[0] exists even for an empty head.
        if (lines[0].length() > 0) {
            model.addRow(new String[]{NbBundle.getMessage(JExtendedHttpViewPanel.class,
                lines[0].startsWith("HTTP/") ? "HTTP_STATUS" : "HTTP_REQUEST"), lines[0]}); // NOI18N
        }
        for (int i = 1; i < lines.length; i++) {
            // The limit of 2 keeps later colons in the value, so Host: a:8080 gives Host and
            // a:8080; a line without a colon gets an empty value.
            String[] header = lines[i].split(":", 2); // NOI18N
            model.addRow(new String[]{header[0].trim(), header.length > 1 ? header[1].trim() : ""}); // NOI18N
        }
        if (bodyStart < bytes.length) {
            hexView.update(bytes, bodyStart, bytes.length - bodyStart);
        }
    }
}
