/*
 * Writes 16001 generated hits to a file, then checks that PayloadDumper, given that file and an
 * output path, writes the fields of the 16000th hit as text.
 */
package icecube.daq.monolith;

import static org.junit.Assert.assertEquals;

import icecube.daq.iniceTrig.examples.TriggerPrimitiveGenerator;
import icecube.daq.payload.ChannelPayloadDestination;
import icecube.daq.payload.splicer.Payload;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PayloadDumperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesThe16000thPayloadAsText() throws Exception {
        File in = tmp.newFile("hits.dat");
        File out = new File(tmp.getRoot(), "hit.txt");
        FileOutputStream stream = new FileOutputStream(in);
        ChannelPayloadDestination dest = new ChannelPayloadDestination(stream.getChannel());
        TriggerPrimitiveGenerator gen = new TriggerPrimitiveGenerator(7);
        // Hit i is at time 10i, so the 16000th is at 160000. The DOM id 0xabc prints as 2748, the
        // source 7 comes from the generator's constructor, and the last argument, 2, appears as
        // triggerType.
        for (int i = 1; i <= 16001; i++) {
            dest.writePayload((Payload) gen.createHit(i * 10L, 0xabcL, 2));
        }
        stream.close();

        PayloadDumper.main(new String[] {in.getPath(), out.getPath()});

        assertEquals("length: 32\ntype: 1\nutcTime: 160000\nsourceID: 7\ntriggerType: 2\ndomID: 2748\n",
                new String(Files.readAllBytes(out.toPath())));
    }
}
