/*
 * Runs IniceTrigger on the simple-majority setup in smt3.xml and writes its output through a
 * channel into a temporary file. The test then reads the file back payload by payload and checks
 * that two nearby triggers were merged into one request.
 */
package icecube.daq.iniceTrig.monolith;

import static org.junit.Assert.assertEquals;

import icecube.daq.iniceTrig.Trigger;
import icecube.daq.iniceTrig.examples.TriggerPrimitiveGenerator;
import icecube.daq.payload.ChannelPayloadDestination;
import icecube.daq.payload.MasterPayloadFactory;
import icecube.daq.payload.PayloadReader;
import icecube.daq.trigger.impl.TriggerRequestPayload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IniceTriggerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void simpleMajorityHitsBecomeMergedTriggerRequests() throws Exception {
        // getResource finds smt3.xml beside this class on the classpath; converting it through
        // toURI to a File gives the path that the IniceTrigger constructor takes.
        String config = new File(getClass().getResource("smt3.xml").toURI()).getPath();
        File out = tmp.newFile("triggers.dat");
        FileOutputStream stream = new FileOutputStream(out);
        IniceTrigger trigger = new IniceTrigger(config);
        trigger.setPayloadDestination(new ChannelPayloadDestination(stream.getChannel()));

        TriggerPrimitiveGenerator gen = new TriggerPrimitiveGenerator(12);
        // Three hits in 100 at 0 and at 150 make two triggers whose extended windows overlap;
        // the hits from 3000 on are too far apart to trigger.
        long[] times = {0, 10, 20, 150, 160, 170, 3000, 6000, 9000};
        for (int i = 0; i < times.length; i++) {
            // Each hit gets a DOM id of its own, from 0x100 upward, and is added twice at the same
            // time: once as SPE_HIT and once as CPU_HIT.
            long dom = 0x100 + i;
            trigger.addHit(gen.createHit(times[i], dom, Trigger.SPE_HIT));
            trigger.addHit(gen.createHit(times[i], dom, Trigger.CPU_HIT));
        }
        // The stream is closed before reading, so the file length that the reader loop compares
        // against is final.
        stream.close();

        List triggers = read(out);
        assertEquals(1, triggers.size());
        TriggerRequestPayload merged = (TriggerRequestPayload) triggers.get(0);
        // The merged bounds reach 200 before the first cluster's hit at 0 and 200 after the second
        // cluster's last hit at 170.
        assertEquals(-200, merged.getFirstTimeUTC().getUTCTimeAsLong());
        assertEquals(370, merged.getLastTimeUTC().getUTCTimeAsLong());
        assertEquals(2, merged.getPayloads().size());
        TriggerRequestPayload first = (TriggerRequestPayload) merged.getPayloads().get(0);
        assertEquals(3, first.getPayloads().size());
        assertEquals(1, merged.getReadoutRequest().getReadoutRequestElements().size());
    }

    /**
     * Reads the payloads one at a time into a 32000-byte buffer, which is cleared before each
     * read. It loads each payload before keeping it, and stops once the lengths of the payloads
     * read add up to the file's length, so the list covers every byte written.
     */
    static List read(File file) throws IOException {
        PayloadReader reader = new PayloadReader(file.getPath());
        reader.open();
        List payloads = new ArrayList();
        ByteBuffer buffer = ByteBuffer.allocate(32000);
        while (file.length() > payloadBytes(payloads)) {
            buffer.clear();
            reader.readNextPayload(buffer);
            icecube.daq.payload.splicer.Payload p = new MasterPayloadFactory().createPayload(0, buffer);
            p.loadPayload();
            payloads.add(p);
        }
        return payloads;
    }

    /**
     * Adds up getPayloadLength over the payloads read so far.
     */
    private static long payloadBytes(List payloads) {
        long n = 0;
        for (int i = 0; i < payloads.size(); i++) {
            n += ((icecube.daq.payload.splicer.Payload) payloads.get(i)).getPayloadLength();
        }
        return n;
    }
}
