/*
 * Picks the Swing component that displays one captured network-monitor message, choosing it from
 * the protocol string and giving it the static bytes, the data stream, or both. Callers reach the
 * single shared factory through getInstance and then call getView. Viewers that follow a
 * connection also receive a NetmonTableModel.MapId built from the group id, the special id and the
 * direction.
 */
package org.netbeans.modules.javame.netmon.view;

import java.io.InputStream;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.netbeans.modules.javame.netmon.table.NetmonTableModel;
import org.netbeans.modules.javame.netmon.view.bluetooth.BluetoothViewer;
import org.netbeans.modules.javame.netmon.view.bluetooth.ObexViewer;
import org.openide.util.NbBundle;

public final class NetmonViewFactory {

    /**
     * Created lazily on the first getInstance call and returned by every later call.
     */
    private static NetmonViewFactory instance;

    private NetmonViewFactory() {
    }

    public static NetmonViewFactory getInstance() {
        if (instance == null) {
            instance = new NetmonViewFactory();
        }
        return instance;
    }

    /**
     * Checks run top to bottom and the first match wins. A null data stream yields an error label
     * before protocol is examined, so protocol must be non-null only when data is present. Prefix
     * tests also accept longer names, so "https" reaches the HTTP panel, while "socket", "ssl",
     * "datagram", "sip" and "comm" must match exactly.
     */
    public JComponent getView(String protocol, byte[] sData, InputStream data, boolean directionFromDevice, long groupID, long specialID) {

        JComponent viewer;
        if (data == null) {
            viewer = new JLabel(NbBundle.getBundle(NetmonViewFactory.class).getString("error.reading.data")); // NOI18N
        } else if (protocol.startsWith("http")) {   // NOI18N
            viewer = new JExtendedHttpViewPanel(data);
        } else if (protocol.equals("socket")) { // NOI18N
            viewer = new SocketViewer(sData, data);
        } else if (protocol.equals("ssl")) { // NOI18N
            viewer = new SocketViewer(sData, data);
        } else if (protocol.equals("datagram")) { // NOI18N
            viewer = new DatagramViewer(data);
        } else if (protocol.equals("sip")) { // NOI18N
            viewer = new SipViewer(sData, data);
        } else if (protocol.startsWith("btspp") || protocol.startsWith("btl2cap")) { // NOI18N
            // Direction is encoded as 0 for traffic from the device and 1 for traffic to it; the
            // OBEX viewers below use the same encoding.
            viewer = new BluetoothViewer(sData, data, new NetmonTableModel.MapId(protocol, groupID, specialID, directionFromDevice ? 0 : 1));
        } else if (protocol.startsWith("sms") || protocol.startsWith("cbs")) { // NOI18N
            viewer = new SMSViewer(data);
        } else if (protocol.startsWith("mms")) { // NOI18N
            viewer = new MMSViewer(sData);
        } else if (protocol.startsWith("pipe")) { // NOI18N
            viewer = new PipeViewer(data);
        } else if (protocol.startsWith("apdu")) { // NOI18N
            viewer = new APDUViewer(sData, data, directionFromDevice, specialID);
        } else if (protocol.startsWith("jcrmi")) { // NOI18N
            viewer = new JCRMIViewer(sData, data, directionFromDevice, specialID);
        } else if (protocol.startsWith("tcpobex")) { // NOI18N
            viewer = new ObexViewer(sData, data, new NetmonTableModel.MapId(protocol, groupID, specialID, directionFromDevice ? 0 : 1));
        }
        else if (protocol.startsWith("irdaobex")) { // NOI18N
            viewer = new ObexViewer(sData, data, new NetmonTableModel.MapId(protocol, groupID, specialID, directionFromDevice ? 0 : 1));
        }        
        else if (protocol.startsWith("btgoep")) { // NOI18N
            viewer = new ObexViewer(sData, data, new NetmonTableModel.MapId(protocol, groupID, specialID, directionFromDevice ? 0 : 1));
        }
        else if ("comm".equals(protocol)) { // NOI18N
            viewer = new CommViewer(sData, data);
        } else {
            // A protocol matched by none of the branches above fails with IllegalArgumentException
            // rather than returning null.
            throw new IllegalArgumentException("No View for protocol: " + protocol); // NOI18N
        }

        return viewer;
    }

    /**
     * Lets a viewer be handed replacement static bytes together with the MapId they belong to.
     */
    public interface UpdatableStaticData {

        public void updateStaticData(byte[] sData, NetmonTableModel.MapId fakemapid);

    }
}
