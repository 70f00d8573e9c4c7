package icecube.daq.iniceTrig.examples;

import icecube.daq.trigger.IHitPayload;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Makes the trigger primitives a text file lists, one hit a line: time, DOM ID (hex) and hit type.
 */
public class TriggerPrimitiveGeneratorFromFile
    extends TriggerPrimitiveGenerator
{
    private String fileName;
    private BufferedReader reader;

    public TriggerPrimitiveGeneratorFromFile(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * @return the next hit, or <tt>null</tt> at the end of the file
     */
    public IHitPayload nextHit()
        throws IOException
    {
        if (reader == null) {
            reader = new BufferedReader(new FileReader(fileName));
        }
        String line = reader.readLine();
        if (line == null) {
            reader.close();
            return null;
        }
        try {
            StringTokenizer tok = new StringTokenizer(line);
            return createHit(Long.parseLong(tok.nextToken()),
                             Long.parseLong(tok.nextToken(), 16),
                             Integer.parseInt(tok.nextToken()));
        } catch (RuntimeException e) {
            reader.close();
            throw e;
        }
    }
}
