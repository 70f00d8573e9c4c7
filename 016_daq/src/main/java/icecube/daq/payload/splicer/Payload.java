package icecube.daq.payload.splicer;

import icecube.daq.payload.IUTCTime;
import icecube.daq.payload.PayloadDestination;
import icecube.daq.payload.impl.UTCTime8B;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A DAQ payload. Its bytes start with a 16-byte envelope: the payload length (int, envelope
 * included), the payload type (int) and the UTC time (long); the body follows. A payload is either
 * built from its fields or read from bytes, which loadPayload decodes.
 */
public abstract class Payload
{
    /** Payload type of a hit. */
    public static final int HIT = 1;
    /** Payload type of a trigger request. */
    public static final int TRIGGER_REQUEST = 2;

    private ByteBuffer bytes;
    private boolean loaded;
    private IUTCTime utcTime;

    /**
     * A payload built from its fields.
     */
    protected Payload(IUTCTime utcTime)
    {
        this.utcTime = utcTime;
        loaded = true;
    }

    /**
     * A payload read from its bytes (from index 0), decoded by loadPayload.
     */
    protected Payload(ByteBuffer bytes)
    {
        this.bytes = bytes;
    }

    public IUTCTime getPayloadTimeUTC()
    {
        return utcTime;
    }

    public abstract int getPayloadType();

    public int getPayloadLength()
    {
        return 16 + getBodyLength();
    }

    /**
     * Decode the payload's fields from its bytes.
     */
    public void loadPayload()
        throws IOException
    {
        if (!loaded) {
            if (bytes.limit() < 16 || bytes.getInt(4) != getPayloadType()) {
                throw new IOException("Not a payload of type " + getPayloadType());
            }
            utcTime = new UTCTime8B(bytes.getLong(8));
            readBody(bytes, 16);
            loaded = true;
        }
    }

    /**
     * Write the payload's fields to the destination.
     *
     * @param writeLoaded <tt>true</tt> to load the payload first; otherwise it must be loaded
     */
    public void writePayload(boolean writeLoaded, PayloadDestination dest)
        throws IOException
    {
        if (writeLoaded) {
            loadPayload();
        } else if (!loaded) {
            throw new IOException("Payload is not loaded");
        }
        dest.writeInt("length", getPayloadLength());
        dest.writeInt("type", getPayloadType());
        dest.writeLong("utcTime", utcTime.getUTCTimeAsLong());
        writeBody(writeLoaded, dest);
    }

    protected abstract int getBodyLength();

    protected abstract void readBody(ByteBuffer buf, int offset)
        throws IOException;

    protected abstract void writeBody(boolean writeLoaded, PayloadDestination dest)
        throws IOException;
}
