/*
 * Tests how NetmonViewFactory turns captured protocol traffic into views. view wraps the bytes in
 * a stream and asks the factory for a component, and rows flattens every table in that component
 * into name=value strings in tree order. OBEX packets are built by hand with DataOutputStream,
 * behind metadata that holds an externalized ServiceRecord followed by a boolean. APDU metadata is
 * a UTF string with a slot and a target. The HTTP and SMS views fill their tables later, so those
 * tests poll the event thread before checking.
 */
package org.netbeans.modules.javame.netmon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.jme.toolkit.netmon.channel.ServiceRecord;
import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.Test;
import org.netbeans.modules.javame.netmon.view.bluetooth.ObexViewer;

public class NetmonViewFactoryTest {

    /**
     * Each table contributes one string per row: its first column, an equals sign and its second
     * column. Nested containers are searched recursively.
     */
    private static List<String> rows(Container c) {
        List<String> rows = new ArrayList<String>();
        for (Component child : c.getComponents()) {
            if (child instanceof JTable) {
                JTable t = (JTable) child;
                for (int r = 0; r < t.getRowCount(); r++) {
                    rows.add(t.getValueAt(r, 0) + "=" + t.getValueAt(r, 1));
                }
            } else if (child instanceof Container) {
                rows.addAll(rows((Container) child));
            }
        }
        return rows;
    }

    private static JComponent view(String protocol, byte[] staticData, byte[] data, boolean fromDevice, long specialId) {
        return NetmonViewFactory.getInstance().getView(protocol, staticData, new ByteArrayInputStream(data), fromDevice, 1, specialId);
    }

    @Test
    public void decodesAnObexPut() throws Exception {
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(meta);
        new ServiceRecord().writeExternal(oos);
        oos.writeBoolean(false);
        oos.close();
        byte[] name = "hello.txt".getBytes("UTF-16BE");
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(packet);
        p.writeByte(0x82);
        // The packet length covers all 39 bytes. That is 3 for the opcode and this length, 23 for
        // the name header, 5 for the four-byte length header, and 8 for the header carrying Hello.
        p.writeShort(3 + 3 + name.length + 2 + 5 + 8);
        p.writeByte(0x01);
        // A header's length counts its own id and length bytes: 3 + 18 bytes of hello.txt in
        // UTF-16BE + 2 for the terminating zero char = 23.
        p.writeShort(3 + name.length + 2);
        p.write(name);
        p.writeShort(0);
        p.writeByte(0xC3);
        p.writeInt(5);
        p.writeByte(0x49);
        p.writeShort(8);
        p.write("Hello".getBytes("US-ASCII"));

        JComponent view = view("tcpobex", meta.toByteArray(), packet.toByteArray(), true, 0);
        assertTrue(view instanceof ObexViewer);
        List<String> rows = rows(view);
        assertEquals("Operation=Put (final)", rows.get(0));
        assertEquals("Name=hello.txt", rows.get(1));
        assertTrue(rows.get(2), rows.get(2).startsWith("Length=5"));
    }

    /** A four-byte header is unsigned: a length of 3 GB is shown as it is, not as a negative number. */
    @Test
    public void showsAFourByteObexHeaderUnsigned() throws Exception {
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(meta);
        new ServiceRecord().writeExternal(oos);
        oos.writeBoolean(false);
        oos.close();
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(packet);
        p.writeByte(0x82);
        p.writeShort(3 + 5);
        p.writeByte(0xC3);
        // As a Java int this value is -1073741824; read unsigned it is 3221225472. Row 0 is the
        // operation, so the length is the second row.
        p.writeInt(0xC0000000);

        List<String> rows = rows(view("tcpobex", meta.toByteArray(), packet.toByteArray(), true, 0));
        assertEquals("Length=3221225472 (0xC0000000)", rows.get(1));
    }

    @Test
    public void aTruncatedObexPacketIsInvalid() throws Exception {
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(meta);
        new ServiceRecord().writeExternal(oos);
        oos.writeBoolean(false);
        oos.close();
        // The packet header claims 9 bytes but only 4 arrive, so the view must show no rows.
        JComponent view = view("btgoep", meta.toByteArray(), new byte[]{(byte) 0x82, 0, 9, 0x01}, false, 0);
        assertTrue(rows(view).isEmpty());
    }

    @Test
    public void decodesACommandApduAndItsResponse() throws Exception {
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        new DataOutputStream(meta).writeUTF("apdu:0;target=a0.0.0.62.3.1.1");
        // The command APDU holds class, instruction, two parameters, an Lc of 2 followed by the
        // two data bytes 3F 00, and a final byte read as Le.
        JComponent command = view("apdu", meta.toByteArray(), new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, 0x02, 0x3F, 0x00, 0x10}, true, 0);
        assertEquals("[CLA=0x00, INS=0xA4, P1=0x04, P2=0x00, Lc=0x02, Le=0x10]", rows(command).toString());
        // Only the last two bytes of a response are the status words; the leading 6A 01 are
        // response data and get no row.
        JComponent response = view("apdu", meta.toByteArray(), new byte[]{0x6A, 0x01, (byte) 0x90, 0x00}, false, 0);
        assertEquals("[SW1=0x90, SW2=0x00]", rows(response).toString());
        // A special id of -1 with no data makes the view show the slot and AID taken from the
        // metadata string, with no bytes to decode.
        JComponent open = view("apdu", meta.toByteArray(), new byte[0], true, -1);
        assertEquals("[Slot=0, AID=a0.0.0.62.3.1.1]", rows(open).toString());
    }

    @Test
    public void decodesAnHttpResponse() throws Exception {
        JComponent view = view("http", null, "HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\n\r\nHello".getBytes("ISO-8859-1"), false, 0);
        // Runs up to 100 rounds of 20 ms, about two seconds. Each round sleeps and then runs an
        // empty task on the event thread, so queued table updates are applied before rows is read
        // again.
        for (int i = 0; i < 100 && rows(view).size() < 2; i++) {
            Thread.sleep(20);
            SwingUtilities.invokeAndWait(() -> { });
        }
        assertEquals("[Status=HTTP/1.1 200 OK, Content-Type=text/plain]", rows(view).toString());
    }

    /** A period in a header value is part of the value: the SMS header lines end at the line feed only. */
    @Test
    public void showsAnSmsHeaderValueWithAPeriodWhole() throws Exception {
        // The address contains periods, and the expected row keeps the whole address, so the
        // header value is not split at them.
        JComponent view = view("sms", null, "Address: sms://192.168.0.2:5000\nContent-Type: text\n\nHello".getBytes("ISO-8859-1"), true, 0);
        for (int i = 0; i < 100 && rows(view).size() < 2; i++) {
            Thread.sleep(20);
            SwingUtilities.invokeAndWait(() -> { });
        }
        assertEquals("[Address=sms://192.168.0.2:5000, Content-Type=text]", rows(view).toString());
    }
}
