/*
 * Shows a Bluetooth connection as a service-record section and a hex dump section, stacked above a
 * white filler that takes spare height. The constructor stores the connection's map id, builds the
 * components, decodes the static data into a ServiceRecord for the record view, and starts a
 * thread that copies the data stream into the hex view until end of stream. Through
 * updateStaticData the viewer can receive new static data later, but only data tagged with its own
 * map id is applied. When the decoded record is non-empty its section is shown and the hex section
 * is hidden.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.ServiceRecord;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.common.ui.UIUtils;
import org.netbeans.modules.javame.netmon.table.NetmonTableModel;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.netbeans.modules.javame.netmon.view.JExtendedHttpViewPanel;
import org.netbeans.modules.javame.netmon.view.NetmonViewFactory;
import org.openide.util.NbBundle;

/**
 * Provides a way to view Bluetooth connections.
 *
 */
public class BluetoothViewer extends JPanel
        implements NetmonViewFactory.UpdatableStaticData {

    private SnippetPanel serviceRecordSnippet;
    private ServiceRecordView serviceRecordView;
    private HexViewPanel hexView;
    private SnippetPanel hexViewSnippet;
    /**
     * Identifies the connection this viewer belongs to; updateStaticData compares against it, and
     * a null id makes every update, including the initial one, do nothing.
     */
    private NetmonTableModel.MapId mapId;

    /**
     * Creates new instance for the specified <code>sData</code> and
     * <code>data</code> channels.
     */
    public BluetoothViewer(byte[] sData, InputStream data,
            NetmonTableModel.MapId mapId) {
        super(new GridBagLayout());
        // Must be set before fillData, because updateStaticData checks it.
        this.mapId = mapId;
        initComponents();
        fillData(sData, data);
    }

    /**
     * Initializes the UI components.
     */
    private void initComponents() {
        serviceRecordSnippet = new SnippetPanel(
                NbBundle.getMessage(JExtendedHttpViewPanel.class,
                "BluetoothViewer.snippet.name.service_record"), // NOI18N
                createServiceRecordPanel(),
                UIUtils.getProfilerResultsBackground());
        // Row 0 stretches horizontally only; whether it is visible is decided by updateStaticData.
        add(serviceRecordSnippet, new GridBagConstraints(
                0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        JPanel hexViewPanel = createHexViewPanel();
        hexViewSnippet = new SnippetPanel(
                NbBundle.getMessage(JExtendedHttpViewPanel.class,
                "SNIPPET_NAME_HEXVIEW"), // NOI18N
                hexViewPanel,
                UIUtils.getProfilerResultsBackground());
        hexViewSnippet.setCollapsed(false);
        add(hexViewSnippet, new GridBagConstraints(
                0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Row 2 is the only row with vertical weight, so it absorbs extra height and keeps the two
        // sections at the top.
        add(new InnerPanel(), new GridBagConstraints(
                0, 2, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Fills the viewer UI with data received from the specified channels.
     */
    private void fillData(byte[] sData, final InputStream data) {
        // Decoding runs on the calling thread, before the reader thread starts.
        updateStaticData(sData, mapId);
        // The reader copies 2048-byte chunks until read returns -1; it has no interrupt check and
        // reaches hexView through the enclosing viewer, so it runs until the stream ends or
        // throws.
        new Thread(new Runnable() {
            public void run() {
                byte buffer[] = new byte[2048];
                try {
                    int read = data.read(buffer);
                    while (read != -1) {
                        // hexView was set in initComponents, which the constructor runs before
                        // this thread starts.
                        hexView.update(buffer, read);
                        read = data.read(buffer);
                    }
                } catch (IOException e) {
                }
            }
        }).start();
    }

    /**
     * Updates current UI model with the specified static data.
     *
     */
    public void updateStaticData(byte[] sData, NetmonTableModel.MapId mapId) {
        // Example: the constructor passes its own id, so the check passes unless that id is null;
        // a later call for a different connection returns without touching the UI.
        if (this.mapId == null || !this.mapId.equals(mapId)) {
            return;
        }
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(sData);
            ObjectInputStream dis = new ObjectInputStream(bis);
            ServiceRecord service_record = new ServiceRecord();
            // The record reads its own fields from the object stream; any failure, including a
            // malformed stream, is caught below and only printed.
            service_record.readExternal(dis);
            dis.close();
            serviceRecordView.setServiceRecord(service_record);
            // An empty record hides the service-record section.
            serviceRecordSnippet.setVisible(service_record != null
                    && !service_record.isEmpty());
            // "HexView" should be visible only if 
            // serviceRecordSnippet is not visible
            if (serviceRecordSnippet.isVisible()) {
                // Nothing here makes the hex section visible again, so once hidden it stays hidden
                // for later updates of this viewer.
                hexViewSnippet.setVisible(false);
            }
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Creates and initializes a panel with "Service Record" content.
     *
     * @return an instance of component with "Service Record" content.
     */
    private JComponent createServiceRecordPanel() {
        // Added without constraints, so BorderLayout places the view in the center and it fills
        // the panel.
        JPanel serviceRecordPanel = new InnerPanel();
        serviceRecordView = new ServiceRecordView();
        serviceRecordPanel.add(serviceRecordView);
        return serviceRecordPanel;
    }

    /**
     * Creates and initializes a panel with HexView content.
     *
     * @return the panel with HexView content.
     */
    private JPanel createHexViewPanel() {
        // Stored in the field that the reader thread writes to.
        hexView = new HexViewPanel();
        hexView.setName(NbBundle.getMessage(JExtendedHttpViewPanel.class,
                "CTL_HTTP_DATA_VIEW")); // NOI18N
        hexView.setBackground(Color.WHITE);
        hexView.setOpaque(true);
        return hexView;
    }

    /**
     * White opaque BorderLayout panel, used both as the record view's container and as the bottom
     * filler.
     */
    class InnerPanel extends JPanel {

        InnerPanel() {
            setLayout(new BorderLayout());
            setBackground(Color.WHITE);
            setOpaque(true);
        }
    }
}
