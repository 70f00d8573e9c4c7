/*
 * Builds the Swing detail panel for one captured OBEX message. The constructor decodes the static
 * bytes into a MetaData pair: a service record and a connect flag. When a record is present, the
 * panel shows only a ServiceRecordView. Otherwise it parses an ObexPacket from the data stream and
 * lays out the packet type, a headers section and hex views. updateStaticData later pushes a newer
 * record into that same ServiceRecordView, but only for the matching MapId and only if the first
 * static data already held a record.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.ObexNetmonChannel;
import com.sun.jme.toolkit.netmon.channel.ServiceRecord;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.common.ui.UIUtils;
import org.netbeans.modules.javame.netmon.table.NetmonTableModel;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.netbeans.modules.javame.netmon.view.NetmonViewFactory;
import org.netbeans.modules.javame.netmon.view.ParametersTable;
import org.openide.util.NbBundle;

public class ObexViewer extends JPanel implements NetmonViewFactory.UpdatableStaticData {

    /**
     * Set only by createServiceRecordPanel, so it stays null for packet views; updateStaticData
     * uses that null to ignore them.
     */
    private ServiceRecordView serviceRecordView;
    /**
     * Identifies the captured entry this viewer shows; compared in updateStaticData, where a null
     * id turns every update into a no-op.
     */
    private NetmonTableModel.MapId mapId;
    
    public ObexViewer(byte staticData[], InputStream data, NetmonTableModel.MapId id) {
        super(new GridBagLayout());
        this.mapId = id;
        // readMetaData throws IllegalArgumentException on unreadable static data, so no viewer is
        // built from half-read bytes.
        MetaData metaData = readMetaData(staticData);
        ServiceRecord sr = metaData.getServiceRecord();
        ObexPacket p = null;
        // The data stream is parsed only when there is no service record, together with the
        // connect flag read from the static data; with a record, data is never read.
        if (sr == null) {
            p = ObexPacket.readObexPacket(data, metaData.isConnect());
        }
        initComponents(sr, p);
    }

    private void initComponents(ServiceRecord sr, ObexPacket p) {
        GridBagConstraints c = null;
        SnippetPanel snippet = null;
        // createServiceRecordPanel runs while the SnippetPanel arguments are evaluated and assigns
        // serviceRecordView, which is why setServiceRecord can be called on it right after.
        if (sr != null) {
            snippet = new SnippetPanel(NbBundle.getMessage(getClass(), 
                    "ObexViewer.snippet.name.service_record"), //NOI18N
                    createServiceRecordPanel(), UIUtils.getProfilerResultsBackground()); 

            serviceRecordView.setServiceRecord(sr);

            // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the snippet spans the rest of
            // row 0.
            add(snippet, new GridBagConstraints(0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        } else {
            ParametersTable operation;
            ObexNetmonChannel.PacketType packetType = p.getPacketType();
            // A valid type gets a one-row table labelled either operation or response code; an
            // invalid one gets only a text label in the same row 0 cell.
            if (packetType.isValid()) {
                operation = new ParametersTable();
                c = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
                add(operation, c);
                ((DefaultTableModel) operation.getModel()).addRow(new String[] {NbBundle.getMessage(getClass(), (packetType.isOperation()
                        ? "ObexViewer.packetType.operation" : "ObexViewer.packetType.responseCode")), //NOI18N
                        ObexPacket.packetTypeToString(packetType)});
            } else {
                add(new JLabel(NbBundle.getMessage(getClass(), "ObexViewer.packetType.invalid")), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));//NOI18N
            }
        
            // The headers snippet sits in row 1 and starts expanded; whether it is shown is
            // settled after the loop, once it is known whether anything went into it.
            JPanel headersPanel = new JPanel(new GridBagLayout());
            c = new GridBagConstraints(0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
            SnippetPanel headersSnippet = new SnippetPanel(NbBundle.getMessage(getClass(), "ObexViewer.snippet.name.headers"), headersPanel, UIUtils.getProfilerResultsBackground()); //NOI18N
            headersSnippet.setCollapsed(false);
            add(headersSnippet, c);

            ParametersTable basicHeaders = new ParametersTable();
            c = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
            headersPanel.add(basicHeaders, c);
            basicHeaders.setName(NbBundle.getMessage(getClass(), "ObexViewer.table.basicHeaders")); //NOI18N
            DefaultTableModel basicHeadersModel = (DefaultTableModel) basicHeaders.getModel();

            boolean headersSnippetVisible = false;
            // String values become rows of the basic headers table, and byte array values get a
            // hex view snippet. Any other value type, and a null value (the cast of null succeeds
            // but leaves arr null), drops the header.
            for (ObexPacket.AbstractHeader h : p.getHeaders()) {
                Object val = h.getValue();
                if (val instanceof String) {
                    basicHeadersModel.addRow(new String[] {h.getHeaderTitle(), (String) val});
                    headersSnippetVisible = true;
                } else {
                    byte arr[] = null;
                    try {
                        arr = (byte[]) val;
                    } catch (ClassCastException ex) {
                        // not a byte array, header is skipped
                    }
                    if (arr != null) {
                        HexViewPanel hexViewPanel = new HexViewPanel();
                        hexViewPanel.setBackground(Color.WHITE);
                        hexViewPanel.setOpaque(true);
                        hexViewPanel.setName(h.getHeaderTitle());
                        hexViewPanel.update(arr);

                        snippet = new SnippetPanel(h.getHeaderTitle(), hexViewPanel);
                        // Data headers go directly on this panel, expanded, below the headers
                        // snippet; other binary headers go inside the headers panel, collapsed.
                        // GridBagConstraints.RELATIVE stacks each one under the previously added
                        // component.
                        boolean isData = h.isData();
                        snippet.setCollapsed(!isData);
                        JPanel panelToAdd = isData ? this : headersPanel;
                        panelToAdd.add(snippet, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        if (!isData) {
                            headersSnippetVisible = true;
                        }
                    }

                }
            }

            // The section is hidden when only data headers or no headers were found, and the table
            // is hidden when it got no rows. For example, a packet whose only header is a data
            // byte array shows just its hex view snippet.
            headersSnippet.setVisible(headersSnippetVisible);
            basicHeaders.setVisible(basicHeadersModel.getRowCount() > 0);
        }

        // A filler with weighty 1.0 and fill BOTH takes all spare vertical space, keeping the
        // components above pinned to the top.
        add(new InnerPanel(), new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));                

    }

    /**
     * Expected layout is an externalized ServiceRecord followed by one boolean connect flag. Any
     * read failure is thrown as an IllegalArgumentException carrying the cause. An empty record is
     * reported as null, so the caller shows the packet view.
     */
    private MetaData readMetaData(byte[] sData) {
        ByteArrayInputStream bis;
        ObjectInputStream dis;
        try {
            // A null sData fails here with a NullPointerException, which the catch below wraps
            // like any read error.
            bis = new ByteArrayInputStream(sData);
            dis = new ObjectInputStream(bis);
            ServiceRecord sr = new ServiceRecord();
            sr.readExternal(dis);
            boolean isConnect = dis.readBoolean();
            dis.close();
            return new MetaData(sr.isEmpty() ? null : sr, isConnect);
        } catch (Exception ioe) {
            throw new IllegalArgumentException("Cannot read OBEX static data", ioe); //NOI18N
        }        
    }
    
    /**
     * Refreshes the record display when new static data arrives. Data for another id, a packet
     * view, or data whose record is empty leaves the panel unchanged, while unreadable data still
     * throws from readMetaData.
     */
    public void updateStaticData(byte[] sData, NetmonTableModel.MapId mapId) {
        if (this.mapId != null && this.mapId.equals(mapId)) {
                if (serviceRecordView == null) {
                    return;
                }
                
                ServiceRecord sr = readMetaData(sData).getServiceRecord();
                if (sr != null) {
                    serviceRecordView.setServiceRecord(sr);
                }                
        } else {
            return;
        }
    }

    /**
     * Wraps a new ServiceRecordView in a white InnerPanel and stores the view in
     * serviceRecordView; called once, from initComponents.
     */
    private JComponent createServiceRecordPanel() {
        JPanel serviceRecordPanel = new InnerPanel();

        serviceRecordView = new ServiceRecordView();
        serviceRecordPanel.add(serviceRecordView);

        return serviceRecordPanel;
    }

    /**
     * White, opaque BorderLayout panel, used both as the bottom filler of the viewer and as the
     * container of the service record view.
     */
    class InnerPanel extends JPanel {

        InnerPanel() {
            setLayout(new BorderLayout());
            setBackground(Color.WHITE);
            setOpaque(true);
        }
    }
    
    /**
     * Pair decoded from static data; serviceRecord is null when the stored record was empty.
     */
    private class MetaData {
        private ServiceRecord serviceRecord;
        private boolean isConnect;
        private MetaData(ServiceRecord serviceRecord, boolean isConnect) {
            this.serviceRecord = serviceRecord;
            this.isConnect = isConnect;
        }

        public ServiceRecord getServiceRecord() {
            return serviceRecord;
        }
        
        public boolean isConnect() {
            return isConnect;
        }
    }
}
