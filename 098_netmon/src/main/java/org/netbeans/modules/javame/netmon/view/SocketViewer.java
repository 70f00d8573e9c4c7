/*
 * Shows one socket connection as two expanded sections, a table of socket options and a hex dump
 * of the transferred bytes, above a white filler. The constructor builds the components first,
 * then decodes the serialized option list into the table, then starts a background thread that
 * keeps copying bytes from the data stream into the hex view. That thread holds the hex view only
 * through a weak reference. It ends at end of stream, on an IOException, once the view has been
 * garbage collected, or when it sees the interrupt that finalize requests.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.ref.WeakReference;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

/**
 * Provides an easy way to view socket data.
 */
class SocketViewer extends JPanel {
    
    private static final ResourceBundle bundle = NbBundle.getBundle(SocketViewer.class);
    private static Logger logger = Logger.getLogger(SocketViewer.class.getName());
    
    /**
     * Display labels indexed by the option code read from the serialized data; code 0 selects the
     * first label, so a code must lie between 0 and 4.
     */
    public static final String[] optionNames = {
        bundle.getString("SocketViewer.optionNames.delay"),
        bundle.getString("SocketViewer.optionNames.linger"),
        bundle.getString("SocketViewer.optionNames.keepalive"),
        bundle.getString("SocketViewer.optionNames.rcvbuf"),
        bundle.getString("SocketViewer.optionNames.sndbuf"),
    };
    
    private HexViewPanel hexViewPanel;
    private ThreadImpl threadImpl;
    private ParametersTable parametersTable;
    private GridBagConstraints gbc;
    
    public SocketViewer(byte[] sData, InputStream data) {
        super(new GridBagLayout());
        // Must run first: it creates parametersTable and hexViewPanel, which the decoding below
        // and the reader thread both use.
        initComponents();
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(sData));
            DefaultTableModel model = (DefaultTableModel)parametersTable.getModel();
            // Format: an int count, then for each option one byte code and one int value; for
            // example count 2 followed by (1, 30) and (3, 8192) adds rows for the second and
            // fourth labels with values "30" and "8192".
            int size = ois.readInt();
            for (int i = 0; i < size; i++) {
                String key = optionNames[ois.readByte()];
                String value = String.valueOf(ois.readInt());
                model.addRow(new String[] { key, value });
            }
        } catch (IOException ex) {
            // On a truncated or malformed stream the rows already added stay in the table, and the
            // reader thread below is still started.
            logger.log(Level.WARNING, "Cannot load socket options", ex); // NOI18N
        }
        threadImpl = new ThreadImpl(data, hexViewPanel);
        threadImpl.start();
    }
    
    private void initComponents() {
        gbc = new GridBagConstraints();
        int gridy = 0;
        
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        
        SnippetPanel parametersSnippet = new SnippetPanel(NbBundle.getMessage(SocketViewer.class, "SNIPPET_NAME_OPTIONS"), createParametersPanel()); // NOI18N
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
        hexViewPanel = createHexViewPanel();
		hexViewPanel.setName(bundle.getString("CTL_SOCKET_DATA_VIEW")); //NOI18N
		
		// The section title comes from the bundle of JExtendedHttpViewPanel, not from this class's
		// bundle.
		SnippetPanel hexViewSnippet = new SnippetPanel(NbBundle.getMessage(JExtendedHttpViewPanel.class, "SNIPPET_NAME_HEXVIEW"), hexViewPanel); // NOI18N
        hexViewSnippet.setCollapsed(false);
        add(hexViewSnippet, gbc);
        
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        // Only this filler row has vertical weight, so extra height goes below the two sections
        // and they stay packed at the top.
        gbc.weighty = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        JPanel bottomFiller = createPadding();
        add(bottomFiller, gbc);
    }
    
    /**
     * Asks the reader thread to stop when this panel is finalized; the thread checks the flag only
     * between reads.
     */
    @Override
    protected void finalize() {
        threadImpl.interrupt();
    }
    
    /**
     * Static, so it holds no reference to the enclosing viewer, and with the weak reference the
     * reader does not keep the hex view reachable.
     */
    private static class ThreadImpl extends Thread {
        
        private final InputStream data;
        private final WeakReference<HexViewPanel> view;
        
        public ThreadImpl(InputStream data, HexViewPanel hexViewPanel) {
            this.data = data;
            this.view = new WeakReference<HexViewPanel>(hexViewPanel);
        }
        
        @Override
        public void run() {
            byte buffer[] = new byte[2048];
            try {
                // The first chunk is read before the interrupt check; afterwards each read follows
                // an update, and a read of -1 ends the loop.
                for (int read = data.read(buffer); !isInterrupted() && (read != -1); read = data.read(buffer)) {
                    HexViewPanel hexViewPanel = view.get();
                    // Stops once nothing else references the hex view and it has been collected,
                    // even if the thread was never interrupted.
                    if (hexViewPanel == null) {
                        break;
                    }
                    // The same 2048-byte buffer is passed every time, together with the count of
                    // valid bytes from the last read.
                    hexViewPanel.update(buffer, read);
                }
            } catch (IOException e) {
            }
        }
    }
    
    private JComponent createParametersPanel() {
        // Also stores the table in the field that the constructor fills with option rows.
        parametersTable = new ParametersTable();
        parametersTable.setName(bundle.getString("CTL_SOCKET_OPTIONS")); //NOI18N
        return parametersTable;
    }
    
    private HexViewPanel createHexViewPanel() {
        HexViewPanel hexView = new HexViewPanel();
        hexView.setBackground(Color.WHITE);
        hexView.setOpaque(true);
        return hexView;
    }
    
    /**
     * White opaque filler that matches the hex view background.
     */
    private JPanel createPadding() {
        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setOpaque(true);
        return panel;
    }
    
}
