package icecube.daq.payload;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads the payloads of a payload file one at a time. Each payload starts with its length in
 * bytes (an int, the length included).
 */
public class PayloadReader
{
    private final String fileName;
    private FileChannel channel;

    public PayloadReader(String fileName)
    {
        this.fileName = fileName;
    }

    public void open()
        throws IOException
    {
        channel = new FileInputStream(fileName).getChannel();
    }

    /**
     * Close the file, if it is open.
     */
    public void close()
        throws IOException
    {
        if (channel != null) {
            channel.close();
            channel = null;
        }
    }

    /**
     * Read the next payload into the buffer, from its position, and flip it.
     *
     * @throws EOFException at the end of the file
     */
    public void readNextPayload(ByteBuffer buffer)
        throws IOException
    {
        int start = buffer.position();
        buffer.limit(start + 4);
        fill(buffer);
        int length = buffer.getInt(start);
        if (length < 4 || start + length > buffer.capacity()) {
            throw new IOException("Bad payload length " + length);
        }
        buffer.limit(start + length);
        fill(buffer);
        buffer.flip();
    }

    private void fill(ByteBuffer buffer)
        throws IOException
    {
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw new EOFException("End of " + fileName);
            }
        }
    }
}
