/*
 * Writes each payload field as a text line, so writeInt("type", 2) adds the line "type: 2"; the
 * lines follow the order in which the payload's writePayload sends its fields.
 */
package icecube.daq.payload;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes payloads as text to a file, one "name: value" line per field.
 */
public class StringFilePayloadDestination
    extends PayloadDestination
{
    private final Writer out;

    public StringFilePayloadDestination(String fileName)
        throws IOException
    {
        out = new FileWriter(fileName);
    }

    public void writeInt(String name, int value)
        throws IOException
    {
        writeLine(name, String.valueOf(value));
    }

    public void writeLong(String name, long value)
        throws IOException
    {
        writeLine(name, String.valueOf(value));
    }

    private void writeLine(String name, String value)
        throws IOException
    {
        out.write(name + ": " + value + "\n");
        // Flushing after every line puts each field in the file as soon as it is written.
        out.flush();
    }
}
