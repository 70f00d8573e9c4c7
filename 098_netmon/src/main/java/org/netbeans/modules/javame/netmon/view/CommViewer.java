/*
 * Shows a serial connection: a table of port options decoded from a static-data block, and a hex
 * view filled live from the connection's stream. The constructor reads two ints, flags then baud
 * rate, turns the flags into table rows and starts a background thread that copies stream bytes
 * into the hex view. updateStaticData later refreshes only the baud rate row, and finalize
 * interrupts the thread.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.netmon.table.NetmonTableModel;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

/**
 * Implements UpdatableStaticData so the viewer can be refreshed with newer options without being
 * rebuilt.
 */
public class CommViewer extends JPanel implements NetmonViewFactory.UpdatableStaticData {

    private static final ResourceBundle bundle = NbBundle.getBundle(CommViewer.class);
    private static final Logger logger = Logger.getLogger(CommViewer.class.getName());
    private InputStream stream;
    private ParametersTable parametersTable;
    private HexViewPanel hexViewPanel;
    private ThreadImpl threadImpl;
    /**
     * Used when sData cannot be read; also the last value shown, which updateStaticData compares
     * against.
     */
    private int baudRate = 19200;

    public CommViewer(final byte[] sData, final InputStream data) {
        super(new GridBagLayout());
        this.stream = data;
        initComponents();
        final DefaultTableModel model = (DefaultTableModel) parametersTable.getModel();
        final ByteArrayInputStream bais = new ByteArrayInputStream(sData);
        final DataInputStream dis = new DataInputStream(bais);
        int flags = 0;
        // If sData is too short, flags keeps 0 and the rows show 7 bits, 2 stop bits, no parity
        // and all switches off.
        try {
            flags = dis.readInt();
            baudRate = dis.readInt();
        } catch (IOException ex) {
        }

        // The baud rate must stay the first row, because updateStaticData rewrites row 0 column 1.
        model.addRow(new String[]{
                    bundle.getString("CommViewer.optionNames.baudRate"),
                    String.valueOf(baudRate)
                });
        model.addRow(new String[]{
                    bundle.getString("CommViewer.optionNames.bitsPerChar"),
                    0 == (flags & 1) ? "7" : "8" // NOI18N
                });
        model.addRow(new String[]{
                    bundle.getString("CommViewer.optionNames.stopBits"),
                    0 == (flags & 2) ? "2" : "1" // NOI18N
                });

        // Bits 2 and 3 hold parity: 1 odd, 2 even, 0 or 3 none. Example: flags 0x15 (10101b) gives
        // 8 bits, 2 stop bits, (0x15 >> 2) & 3 = 1 so odd parity, and blocking on.
        final int parity = (flags >> 2) & 3;
        String strParity = null;
        switch (parity) {
            case 1:
                strParity = bundle.getString("CommViewer.optionValues.odd");
                break;
            case 2:
                strParity = bundle.getString("CommViewer.optionValues.even");
                break;
            default:
                strParity = bundle.getString("CommViewer.optionValues.none");
                break;
        }
        model.addRow(new String[]{
                    bundle.getString("CommViewer.optionNames.parity"),
                    strParity
                });

        final String strOn = bundle.getString("CommViewer.optionValues.on");
        final String strOff = bundle.getString("CommViewer.optionValues.off");

        model.addRow(new String[]{
                    bundle.getString("CommViewer.optionNames.blocking"),
                    0 == (flags & 16) ? strOff : strOn
                });
        model.addRow(new String[]{
                    bundle.getString("CommViewer.optionNames.autoCts"),
                    0 == (flags & 32) ? strOff : strOn
                });
        model.addRow(new String[]{
                    bundle.getString("CommViewer.optionNames.autoRts"),
                    0 == (flags & 64) ? strOff : strOn
                });

        // The thread holds only a weak reference to the hex view, so this viewer can still be
        // collected while the stream is open.
        threadImpl = new ThreadImpl(stream, hexViewPanel);
        threadImpl.start();
    }

    /**
     * Stops the reader thread once this panel is garbage-collected; the thread checks the
     * interrupt flag only after each read returns.
     */
    protected void finalize() {
        threadImpl.interrupt();
    }

    /**
     * Three rows: options, hex view, and a filler with weighty 1 that absorbs spare height so both
     * sections stay at the top.
     */
    private void initComponents() {
        GridBagConstraints gbc;
        int gridy = 0;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        final SnippetPanel parametersSnippet = new SnippetPanel(NbBundle.getMessage(CommViewer.class, "SNIPPET_NAME_OPTIONS"), createParametersPanel()); //NOI18N
        parametersSnippet.setCollapsed(false);
        add(parametersSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        hexViewPanel = createHexViewPanel();
        hexViewPanel.setName(bundle.getString("CTL_COMM_DATA_VIEW"));
        final SnippetPanel hexViewSnippet = new SnippetPanel(NbBundle.getMessage(CommViewer.class, "SNIPPET_NAME_HEXVIEW"), hexViewPanel);//NOI18N
        hexViewSnippet.setCollapsed(false);
        add(hexViewSnippet, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        final JPanel bottomFiller = createPadding();
        add(bottomFiller, gbc);
    }

    private JComponent createParametersPanel() {
        parametersTable = new ParametersTable();
        parametersTable.setName(bundle.getString("CTL_COMM_OPTIONS"));
        return parametersTable;
    }

    private HexViewPanel createHexViewPanel() {
        final HexViewPanel hexView = new HexViewPanel();
        hexView.setBackground(Color.WHITE);
        hexView.setOpaque(true);
        return hexView;
    }

    private JPanel createPadding() {
        final JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setOpaque(true);
        return panel;
    }

    /**
     * Skips the flags int and reads only the new baud rate; the row is rewritten only when the
     * value changed, and unreadable data leaves the table as it is.
     */
    public void updateStaticData(final byte[] sData, final NetmonTableModel.MapId mapId) {
        final DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sData));
        int br = baudRate;
        try {
            dis.readInt();
            br = dis.readInt();
        } catch (IOException ex) {
            return;
        }
        if (br != baudRate) {
            final DefaultTableModel model = (DefaultTableModel) parametersTable.getModel();
            model.setValueAt(String.valueOf(br), 0, 1);
            baudRate = br;
        }
    }

    /**
     * Static, so it keeps no implicit reference to the enclosing viewer.
     */
    private static class ThreadImpl extends Thread {

        private final InputStream stream;
        private final WeakReference<HexViewPanel> view;

        ThreadImpl(final InputStream stream, final HexViewPanel hexViewPanel) {
            this.stream = stream;
            this.view = new WeakReference<HexViewPanel>(hexViewPanel);
        }

        /**
         * Copies the stream into the view in chunks of up to 2048 bytes until end of stream, an
         * IOException, an interrupt, or the view being collected.
         */
        public void run() {
            final byte[] buffer = new byte[2048];
            try {
                int read;
                for (read = stream.read(buffer); !isInterrupted() && read != -1; read = stream.read(buffer)) {
                    // The view is looked up afresh for each chunk, so the loop stops soon after it
                    // is collected.
                    final HexViewPanel hexViewPanel = view.get();
                    if (hexViewPanel == null) {
                        break;
                    }
                    hexViewPanel.update(buffer, read);
                }
            } catch (IOException ex) {
            }
        }
    }
}
