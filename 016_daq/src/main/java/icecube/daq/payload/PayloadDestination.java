package icecube.daq.payload;

import icecube.daq.payload.splicer.Payload;

import java.io.IOException;

/**
 * Where payloads are written. A payload writes itself field by field; the destination gives each
 * field its form (bytes, text ...).
 */
public abstract class PayloadDestination
{
    public void writePayload(Payload payload)
        throws IOException
    {
        payload.writePayload(false, this);
    }

    public abstract void writeInt(String name, int value)
        throws IOException;

    public abstract void writeLong(String name, long value)
        throws IOException;
}
