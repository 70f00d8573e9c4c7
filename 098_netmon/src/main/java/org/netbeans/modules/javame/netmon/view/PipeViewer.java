/*
 * Shows raw pipe traffic as hex, filling a HexViewPanel from the stream on a background thread
 * that the constructor starts.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

class PipeViewer extends JPanel implements Runnable {
    private static final ResourceBundle bundle = NbBundle.getBundle(PipeViewer.class);
    private HexViewPanel hexViewPanel;
    private InputStream data;
    
    public PipeViewer(InputStream data) {
        initComponents();
        this.data = data;
        // data is assigned before the thread starts, so run always sees the stream.
        new Thread(this, "Pipe Viewer Reader Thread").start(); // NOI18N
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        hexViewPanel = new HexViewPanel();
        hexViewPanel.setName(bundle.getString("CTL_PIPE_DATA_VIEW"));
        add(hexViewPanel, BorderLayout.CENTER);
    }

    /**
     * Reads up to 2048 bytes at a time into one reused buffer and passes each chunk with its real
     * length to the hex panel. Reading stops at end of stream, on interruption, or without any
     * report on an IOException.
     */
    public void run() {
        byte b[] = new byte[2048];        
        try {
            int length = data.read(b);
            while (!Thread.currentThread().isInterrupted() && length != -1) {
                hexViewPanel.update(b, length);
                length = data.read(b);
            }
        }
        catch (IOException ex) {
        }
    }
}
