/*
 * Turns each field a payload writes into its raw big-endian bytes on a channel and ignores the
 * field name, so the fields come out in the envelope-then-body layout that loadPayload reads back.
 */
package icecube.daq.payload;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * Writes payloads as bytes (big-endian) to a channel.
 */
public class ChannelPayloadDestination
    extends PayloadDestination
{
    private final WritableByteChannel channel;
    /**
     * One 8-byte buffer serves every field, so the destination writes a single field at a time.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(8);

    public ChannelPayloadDestination(WritableByteChannel channel)
    {
        this.channel = channel;
    }

    public void writeInt(String name, int value)
        throws IOException
    {
        buffer.clear();
        buffer.putInt(value).flip();
        write();
    }

    public void writeLong(String name, long value)
        throws IOException
    {
        buffer.clear();
        buffer.putLong(value).flip();
        write();
    }

    private void write()
        throws IOException
    {
        // A channel may take only part of the buffer in one call, so this loops until all 4 or 8
        // bytes are sent.
        while (buffer.hasRemaining()) {
            channel.write(buffer);
        }
    }
}
