/*
 * Carries one DOM hit, either built from its fields or decoded from bytes; in the second case the
 * fields stay null until loadPayload calls readBody. writeBody sends the fields in the same order
 * readBody takes them, so the output of a byte destination reads back as the same hit.
 */
package icecube.daq.trigger.impl;

import icecube.daq.payload.IDOMID;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;
import icecube.daq.payload.PayloadDestination;
import icecube.daq.payload.impl.DOMID8B;
import icecube.daq.payload.impl.SourceID4B;
import icecube.daq.payload.splicer.Payload;
import icecube.daq.trigger.IHitPayload;

import java.nio.ByteBuffer;

/**
 * A hit payload. Its body: source ID (int), hit type (int), DOM ID (long); the payload time is the
 * hit time.
 */
public class HitPayload
    extends Payload
    implements IHitPayload
{
    private ISourceID sourceID;
    private int triggerType;
    private IDOMID domID;

    public HitPayload(IUTCTime hitTime, ISourceID sourceID, int triggerType,
                      IDOMID domID)
    {
        super(hitTime);
        this.sourceID = sourceID;
        this.triggerType = triggerType;
        this.domID = domID;
    }

    /**
     * The buffer must start at the envelope; nothing is decoded here.
     */
    public HitPayload(ByteBuffer bytes)
    {
        super(bytes);
    }

    public int getPayloadType()
    {
        return HIT;
    }

    public IUTCTime getHitTimeUTC()
    {
        return getPayloadTimeUTC();
    }

    public ISourceID getSourceID()
    {
        return sourceID;
    }

    public int getTriggerType()
    {
        return triggerType;
    }

    public IDOMID getDOMID()
    {
        return domID;
    }

    protected int getBodyLength()
    {
        // Source ID 4 bytes, hit type 4 and DOM ID 8 make 16, so a hit payload is 32 bytes in all.
        return 16;
    }

    protected void readBody(ByteBuffer buf, int offset)
    {
        // Offsets count from the start of the body, which is 16 bytes into the payload.
        sourceID = new SourceID4B(buf.getInt(offset));
        triggerType = buf.getInt(offset + 4);
        domID = new DOMID8B(buf.getLong(offset + 8));
    }

    protected void writeBody(boolean writeLoaded, PayloadDestination dest)
        throws java.io.IOException
    {
        dest.writeInt("sourceID", sourceID.getSourceID());
        dest.writeInt("triggerType", triggerType);
        dest.writeLong("domID", domID.getDomIDAsLong());
    }
}
