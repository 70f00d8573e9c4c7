/*
 * Makes a RealDOMDriver through CardDriver, using a domserv command that runs LoopbackDOMDriver in
 * a second JVM. It sends a get-DOM-id message and reads the reply, then checks closing the socket,
 * a rejected subchannel and an oversized write.
 */
package icecube.daq.domhub.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import icecube.daq.domhub.common.DHDriverException;
import icecube.daq.domhub.core.DHConfig;
import icecube.daq.domhub.messaging.DOMMsg;
import icecube.daq.domhub.messaging.MsghandGetDomIdMsg;

import java.io.File;
import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Test;

public class RealDOMDriverTest {

    /** Stops the domserv stand-in that the driver started. */
    @After
    public void stopDomserv() throws Exception {
        // DHConfig holds the process that the driver launched. waitFor after destroy makes sure
        // the process has ended, and the property is cleared so later tests in this JVM do not
        // launch it.
        Process domserv = DHConfig.getInstance().getDriverSocketProcess();
        domserv.destroy();
        domserv.waitFor();
        System.clearProperty("icecube.daq.domhub.domserv");
    }

    @Test
    public void opensItsSocketThroughDomservAndTalksToTheDOM() throws Exception {
        System.setProperty("icecube.daq.domhub.domserv",
            new File(System.getProperty("java.home"), "bin/java").getPath()
            + " -cp " + System.getProperty("java.class.path")
            + " icecube.daq.domhub.driver.LoopbackDOMDriver domserv");
        CardDriver card = new CardDriver(1);
        // Subchannel 'a' is accepted and stored upper-cased as 'A'.
        RealDOMDriver dd = (RealDOMDriver) card.openDOMDriver(7, 'a');
        assertEquals('A', dd.getSubChannel());

        dd.writeDev(new MsghandGetDomIdMsg().getMsgBuffer());
        ByteBuffer reply = ByteBuffer.allocate(20);
        // A channel read may return fewer bytes than asked for, so reads repeat until all 20 bytes
        // of the reply are in.
        while (reply.position() < 20) {
            dd.getDriverChannel().read(reply);
        }
        reply.flip();
        assertEquals("0123456789ab", ((MsghandGetDomIdMsg) DOMMsg.getMsgFromByteBuffer(reply)).getDomId());

        dd.closeDriverSocket();
        assertNull(dd.getDriverChannel());
        dd.cleanUp(); // nothing left to close
        try {
            card.openDOMDriver(7, 'C');
            fail("subchannel C taken");
        } catch (DHDriverException e) {
            assertEquals("Bad subchannel type- use char A or B", e.getMessage());
        }
        try {
            // A write of 4097 bytes is refused with DHDriverException.
            dd.iWriteDev(ByteBuffer.allocate(4097));
            fail("4097 bytes written");
        } catch (DHDriverException e) {
            // expected
        }
    }
}
