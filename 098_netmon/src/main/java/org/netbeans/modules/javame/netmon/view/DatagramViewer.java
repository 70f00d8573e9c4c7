/*
 * Shows the whole payload of a datagram in a single hex view filling the panel, read once at
 * construction.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

class DatagramViewer extends JPanel {

    private static final ResourceBundle bundle = NbBundle.getBundle(DatagramViewer.class);
    private HexViewPanel hexViewPanel;

    public DatagramViewer(final InputStream data) {
        initComponents();
        read(data);
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        hexViewPanel = new HexViewPanel();
        hexViewPanel.setName(bundle.getString("CTL_DATAGRAM_DATA_VIEW")); //NOI18N
        add(hexViewPanel);
    }

    /**
     * Reads on the calling thread until end of stream, passing each chunk of up to 2048 bytes to
     * the hex view; an IOException stops reading and keeps what was already shown.
     */
    public void read(final InputStream data) {
        final byte[] buffer = new byte[2048];
        int read;
        try {
            for (read = data.read(buffer); read != -1; read = data.read(buffer)) {
                hexViewPanel.update(buffer, read);
            }
        } catch (IOException ex) {
        }
    }
}
