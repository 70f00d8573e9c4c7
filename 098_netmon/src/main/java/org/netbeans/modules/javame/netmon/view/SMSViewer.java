/*
 * Displays an SMS or cell-broadcast capture as a headers table and a collapsed hex view, both
 * filled from one stream by the ViewerFiller thread that the constructor starts. The stream is
 * first read as text lines of "name: value" until a blank line, end of stream, or a line starting
 * with "Buffer". Each header becomes a table row through the event queue. Whatever bytes follow
 * are then appended to the hex view directly from the reader thread.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.common.ui.UIUtils;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

class SMSViewer extends JPanel {

    private static final ResourceBundle bundle = NbBundle.getBundle(SMSViewer.class);

    private static Logger logger =
            Logger.getLogger(SMSViewer.class.getName());


    private GridBagConstraints gbc;

    private JPanel bottomFiller;

    private HexViewPanel hexView;

    /**
     * Replaced by a new instance in startFillingInData before any thread is started.
     */
    private ViewerFiller viewerFiller = new ViewerFiller();

    /**
     * Receives the payload bytes; the hex view's implementation is set up in createHexViewPanel.
     */
    private interface ViewerAppender {

        public void append(byte[] newBytes, int length);
    }

    private InputStream stream;

    private ParametersTable parametersTable;

    private ViewerAppender hexAppender;

    public SMSViewer(InputStream data) {
        super(new GridBagLayout());
        // The stream must be stored and the components built before the filler starts, because the
        // thread uses stream, parametersTable and hexAppender.
        this.stream = data;
        initComponents();
        startFillingInData();
    }


    private void startFillingInData() {
        viewerFiller = new ViewerFiller();
        viewerFiller.start();
    }


    private void initComponents() {

        // Rows 0 and 1 hold the headers and hex snippets. The padding in row 2 has weighty 1.0, so
        // it takes all spare height and keeps the snippets at the top.
        int gridy = 0;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);

        SnippetPanel parametersSnippet = new SnippetPanel(NbBundle.getMessage(
                JExtendedHttpViewPanel.class,
                "SNIPPET_NAME_HEADERS"), // NOI18N
                createParametersPanel(),
                UIUtils.getProfilerResultsBackground());
        parametersSnippet.setCollapsed(false);
        add(parametersSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);

        JPanel hexViewPanel = createHexViewPanel();
        SnippetPanel hexViewSnippet = new SnippetPanel(NbBundle.getMessage(
                JExtendedHttpViewPanel.class,
                "SNIPPET_NAME_HEXVIEW"), // NOI18N
                hexViewPanel,
                UIUtils.getProfilerResultsBackground());
        hexViewSnippet.setCollapsed(true);
        add(hexViewSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);

        bottomFiller = createPadding();
        bottomFiller.setFocusable(false);
        add(bottomFiller, gbc);

    }

    private JComponent createParametersPanel() {
        parametersTable = new ParametersTable();
        parametersTable.setName(bundle.getString("CTL_SMS_HEADERS")); // NOI18N
        return parametersTable;
    }

    private JPanel createHexViewPanel() {
        hexView = new HexViewPanel();
        hexView.setName(bundle.getString("CTL_SMS_DATA_VIEW")); // NOI18N
        hexView.setBackground(Color.WHITE);
        hexView.setOpaque(true);
        // Appends only the first length bytes, because the reader reuses one 2048-byte buffer.
        hexAppender = new ViewerAppender() {

            public void append(byte[] newBytes, int length) {
                hexView.update(newBytes, length);
            }
        };

        return hexView;
    }

    private JPanel createPadding() {
        JPanel panel = new JPanel();

        panel.setBackground(Color.WHITE);
        panel.setOpaque(true);

        return panel;
    }

    private class ViewerFiller extends Thread {

        @Override
        public void run() {
            try {
                int i;
                // readLine returns "" at end of stream, and isWhite treats that as the end of the
                // headers.
                String line = readLine();
                while (!isInterrupted() &&
                        line != null && !isWhite(line)) {
                    // Copied to a final local so that the Runnable posted below can use it.
                    final String fLine = line;
                    // The Buffer line ends the headers and is consumed without becoming a row.
                    if (fLine.startsWith("Buffer")) { // NOI18N
                        break;
                    }
                    // Table updates are posted to the event dispatch thread, so rows are added in
                    // the order the lines were read.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            DefaultTableModel model = (DefaultTableModel) parametersTable.getModel();
                            // Splits at the first colon only, so "Date: 1700" gives ["Date",
                            // "1700"] after trimming, and a value that contains colons stays
                            // whole.
                            String[] row = fLine.split(":", 2); // NOI18N
                            if (row != null && row.length > 0) {
                                for (int i = 0; i < row.length; i++) {
                                    row[i] = row[i].trim();
                                }

                                String headerKey = row[0];

                                // A Date value is read as milliseconds since the epoch and shown
                                // in the default date-time format. A non-numeric value, or a line
                                // without a colon (row[1] out of bounds), leaves the row
                                // unchanged.
                                try {
                                    if (headerKey.equals("Date")) { // NOI18N
                                        long date = Long.parseLong(row[1]);
                                        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
                                        row[1] = dateTimeInstance.format(new Date(date));
                                    }
                                } catch (Exception e) {
                                }

                                try {
                                    // The label is looked up under "SmsViewer.header." plus the
                                    // key, in the bundle for this Runnable's class. If there is no
                                    // such key, the raw header name stays.
                                    row[0] = NbBundle.getMessage(this.getClass(), "SmsViewer.header." + headerKey); // NOI18N
                                } catch (MissingResourceException ex) {
                                }

                                // Content-Type values are mapped as well; for example, "text"
                                // looks up "SmsViewer.header.Content-Type.text", and an unknown
                                // value is kept as it is.
                                if (row.length > 1 && "Content-Type".equals(headerKey)) { // NOI18N
                                    try {
                                        row[1] = NbBundle.getMessage(this.getClass(), "SmsViewer.header." + headerKey + "." + row[1]); // NOI18N
                                    } catch (MissingResourceException ex) {
                                    }
                                }
                            }

                            model.addRow(row);
                        }
                    });
                    line = readLine();
                }
                if (line == null) {
                    return;
                }

                // Everything after the header section is payload, read in chunks of up to 2048
                // bytes until end of stream or interruption.
                byte[] buf = new byte[2048];
                i = stream.read(buf);
                while (!isInterrupted() && i != -1) {
                    hexAppender.append(buf, i);
                    i = stream.read(buf);
                }
            } catch (IOException ex) {
            }
        }

        /**
         * True for an empty line or one made only of whitespace, such as the "\r" left over from a
         * CRLF line ending.
         */
        private boolean isWhite(String line) {
            if (line.length() == 0) {
                return true;
            }
            return line.matches("\\s*"); // NOI18N
        }

        /**
         * Each byte becomes one char, with no multibyte decoding. A '\n' ends a line, and the
         * delimiter is dropped. At end of stream this returns the text read so far, possibly "",
         * and never null.
         */
        private String readLine() throws IOException {
            StringBuilder sb = new StringBuilder();
            int i;

            while ((i = stream.read()) != -1 &&
                    i != '\n') {
                sb.append((char) i);
            }

            // Each line read is echoed to standard output with the prefix "___> ".
            System.out.println("___> " + sb); // NOI18N

            return sb.toString();
        }
    }
}
