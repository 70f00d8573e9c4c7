package icecube.daq.payload;

import icecube.daq.payload.splicer.Payload;
import icecube.daq.trigger.impl.HitPayload;
import icecube.daq.trigger.impl.TriggerRequestPayload;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Makes the payload of the right type from payload bytes.
 */
public class MasterPayloadFactory
{
    /**
     * @param offset where the payload starts in the buffer; its bytes are copied
     *
     * @return the payload, not yet loaded
     */
    public Payload createPayload(int offset, ByteBuffer buffer)
        throws IOException
    {
        if (buffer.limit() < offset + 16) {
            throw new IOException("No payload at " + offset);
        }
        int length = buffer.getInt(offset);
        if (buffer.limit() - offset < length) {
            throw new IOException("Payload at " + offset + " is truncated");
        }
        ByteBuffer bytes = ByteBuffer.allocate(length);
        for (int i = 0; i < bytes.capacity(); i++) {
            bytes.put(i, buffer.get(offset + i));
        }
        switch (bytes.getInt(4)) {
        case Payload.HIT:
            return new HitPayload(bytes);
        case Payload.TRIGGER_REQUEST:
            return new TriggerRequestPayload(bytes);
        default:
            throw new IOException("Unknown payload type " + bytes.getInt(4));
        }
    }
}
