/*
 * Checks the DOM message classes. A set-voltage request encodes to a fixed byte sequence, and a
 * reply decodes to its status and value. Unknown types, reading a request as a reply, and short
 * data are refused. The engineering-format bytes are built and checked for limits. Three test
 * client programs exchange messages with a LoopbackDOMDriver hub.
 */
package icecube.daq.domhub.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import icecube.daq.domhub.driver.LoopbackDOMDriver;
import icecube.daq.domhub.messaging.test.TestDataAccGetFBSerialNumMsg;
import icecube.daq.domhub.messaging.test.TestExpBeginFBRunMsg;
import icecube.daq.domhub.messaging.test.TestMsghandGetDomappRelease;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import org.junit.Test;

public class DOMMsgTest {

    @Test
    public void encodesHeaderAndDataAndDecodesAReply() throws Exception {
        ByteBuffer bb = new DscSetPmtHvMsg(1000).getMsgBuffer();
        byte[] bytes = new byte[bb.limit()];
        bb.get(bytes);
        // The last two bytes, 0x03 and 0xE8, read in big-endian order, make 1000, the voltage
        // given to the constructor.
        assertArrayEquals(new byte[] {2, 14, 0, 2, 0, 0, 0, 0, 0x03, (byte) 0xE8}, bytes);

        ByteBuffer reply = ByteBuffer.wrap(new byte[] {2, 22, 0, 2, 0, 0, 0, 1, 0x04, (byte) 0xB0});
        // getMsgFromByteBuffer picks the message class from the buffer. Here it yields a
        // DscQueryPmtHvMsg whose last two bytes, 0x04B0, give the asserted 1200.
        DOMMsg msg = DOMMsg.getMsgFromByteBuffer(reply);
        assertEquals(1, msg.getMsgStatus());
        assertEquals(1200, ((DscQueryPmtHvMsg) msg).getPmtHvDAC());
    }

    @Test
    public void rejectsUnknownTypesRequestsAndShortReplies() throws Exception {
        try {
            DOMMsg.getMsgFromByteBuffer(ByteBuffer.wrap(new byte[] {9, 10, 0, 0, 0, 0, 0, 1}));
            fail("type 9 decoded");
        } catch (UnknownMsgTypeException e) {
            // expected
        }
        try {
            // A message built locally is a request, so asking it for the reply value throws
            // NotDOMMsgResponseException.
            new DscQueryPmtHvMsg().getPmtHvDAC();
            fail("request read as a reply");
        } catch (NotDOMMsgResponseException e) {
            // expected
        }
        try {
            ((DscQueryPmtHvMsg) DOMMsg.getMsgFromByteBuffer(
                ByteBuffer.wrap(new byte[] {2, 22, 0, 1, 0, 0, 0, 1, 5}))).getPmtHvDAC();
            fail("one data byte read as a short");
        } catch (UnexpectedMsgStructureException e) {
            // expected
        }
    }

    @Test(expected = UnknownMsgTypeException.class)
    public void rejectsAMsghandReplyOfUnknownSubtype() throws Exception {
        DOMMsg.getMsgFromByteBuffer(ByteBuffer.wrap(new byte[] {1, 13, 0, 0, 0, 0, 0, 1}));
    }

    @Test
    public void engineeringFormatPacksChannelsIntoNibbles() throws Exception {
        // The first byte is the 250 passed in; the other two are built from the two arrays.
        assertArrayEquals(new byte[] {(byte) 250, (byte) 0x9A, 0x01},
            DataAccSetEngFmtMsg.SetFormat(250, new int[] {2, 2, 1, 1}, new int[] {32, 16, 16, 0}));
        try {
            // Changing one sample count from 16 to 20 makes SetFormat throw
            // UnexpectedMsgStructureException.
            DataAccSetEngFmtMsg.SetFormat(250, new int[] {2, 2, 1, 1}, new int[] {32, 16, 20, 0});
            fail("20 samples accepted");
        } catch (UnexpectedMsgStructureException e) {
            // expected
        }
    }

    @Test
    public void testClientsTalkToTheHub() throws Exception {
        // the hub stand-in, on a loopback port of its own (its driver channel is connected to it)
        LoopbackDOMDriver hub = new LoopbackDOMDriver(0, 0, 'A', "0123456789ab", "test-release");
        // The test clients connect to the port at the far end of the hub's driver channel.
        String port = String.valueOf(((InetSocketAddress) hub.getDriverChannel().getRemoteAddress()).getPort());

        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // The clients print their replies to System.out, which is swapped for a buffer here. The
        // finally block restores System.out and cleans up the hub even when a client fails.
        System.setOut(new PrintStream(text, true));
        try {
            String[] args = {"localhost", port};
            TestMsghandGetDomappRelease.main(args);
            TestExpBeginFBRunMsg.main(args);
            TestDataAccGetFBSerialNumMsg.main(args);
        } finally {
            System.setOut(out);
            hub.cleanUp();
        }
        String printed = text.toString();
        assertTrue(printed, printed.contains("Message Subtype: 24\nMessage Status: 1"));
        assertTrue(printed, printed.contains("Message Subtype: 27\nMessage Status: 1"));
        assertTrue(printed, printed.contains("Message Subtype: 23\nMessage Status: 1"));
    }
}
