/*
 * Encodes a trigger: its own fields, a readout request and the payloads it was built from, all
 * written and read in one flat layout. Built from its fields, it is loaded at once. Read from
 * bytes, readBody decodes the fixed fields, then the readout elements, then each sub-payload
 * through MasterPayloadFactory, loading each one. getBodyLength must match what writeBody sends,
 * because the length field that is written first comes from it.
 */
package icecube.daq.trigger.impl;

import icecube.daq.payload.IDOMID;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;
import icecube.daq.payload.MasterPayloadFactory;
import icecube.daq.payload.PayloadDestination;
import icecube.daq.payload.impl.DOMID8B;
import icecube.daq.payload.impl.SourceID4B;
import icecube.daq.payload.impl.UTCTime8B;
import icecube.daq.payload.splicer.Payload;
import icecube.daq.trigger.IReadoutRequest;
import icecube.daq.trigger.IReadoutRequestElement;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;

/**
 * A trigger request. Its body: trigger number, trigger type, configuration ID and source ID
 * (ints), first and last time (longs); the readout request: its number and source ID, the number
 * of elements (ints) and per element the readout type and source ID (ints), the DOM ID, first and
 * last time (longs); then the number of sub-payloads (int) and the sub-payloads. A missing ID is
 * written as -1. The payload time is the first time.
 */
public class TriggerRequestPayload
    extends Payload
{
    private int uid;
    private int triggerType;
    private int configId;
    private ISourceID sourceID;
    private IUTCTime lastTime;
    /**
     * Sub-payloads in the order they are written; their lengths count toward this payload's
     * length.
     */
    private Vector payloads;
    private IReadoutRequest readoutRequest;

    TriggerRequestPayload(int uid, int triggerType, int configId,
                          ISourceID sourceID, IUTCTime firstTime,
                          IUTCTime lastTime, Vector payloads,
                          IReadoutRequest readoutRequest)
    {
        super(firstTime);
        this.uid = uid;
        this.triggerType = triggerType;
        this.configId = configId;
        this.sourceID = sourceID;
        this.lastTime = lastTime;
        this.payloads = payloads;
        this.readoutRequest = readoutRequest;
    }

    public TriggerRequestPayload(ByteBuffer bytes)
    {
        super(bytes);
    }

    public int getPayloadType()
    {
        return TRIGGER_REQUEST;
    }

    public IUTCTime getFirstTimeUTC()
    {
        return getPayloadTimeUTC();
    }

    public IUTCTime getLastTimeUTC()
    {
        return lastTime;
    }

    public IReadoutRequest getReadoutRequest()
    {
        return readoutRequest;
    }

    /**
     * @return the payloads the trigger is made of
     */
    public Vector getPayloads()
    {
        return payloads;
    }

    protected int getBodyLength()
    {
        // The fixed fields take 32 bytes (four ints, two longs), the request header 12, each
        // element 32 (two ints, three longs) and the payload count 4. With 2 elements and one
        // 32-byte hit: 32+12+64+4+32 = 144, so the whole payload is 160 bytes.
        int length = 32 + 12 +
            32 * readoutRequest.getReadoutRequestElements().size() + 4;
        for (Iterator iter = payloads.iterator(); iter.hasNext(); ) {
            length += ((Payload) iter.next()).getPayloadLength();
        }
        return length;
    }

    protected void readBody(ByteBuffer buf, int offset)
        throws IOException
    {
        uid = buf.getInt(offset);
        triggerType = buf.getInt(offset + 4);
        configId = buf.getInt(offset + 8);
        sourceID = sourceID(buf.getInt(offset + 12));
        // Offset 16 holds the first time, which loadPayload has already taken from the envelope.
        lastTime = new UTCTime8B(buf.getLong(offset + 24));
        int rrUid = buf.getInt(offset + 32);
        ISourceID rrSource = sourceID(buf.getInt(offset + 36));
        int numElements = buf.getInt(offset + 40);
        offset += 44;
        Vector elements = new Vector();
        // Each element takes 32 bytes: type at 0, source at 4, DOM at 8, first time at 16, last
        // time at 24.
        for (int i = 0; i < numElements; i++, offset += 32) {
            long domID = buf.getLong(offset + 8);
            elements.add(new ReadoutRequestElement(buf.getInt(offset),
                new UTCTime8B(buf.getLong(offset + 16)),
                new UTCTime8B(buf.getLong(offset + 24)),
                domID == -1 ? null : new DOMID8B(domID),
                sourceID(buf.getInt(offset + 4))));
        }
        readoutRequest = new ReadoutRequest(rrSource, rrUid, elements);
        int numPayloads = buf.getInt(offset);
        offset += 4;
        MasterPayloadFactory factory = new MasterPayloadFactory();
        payloads = new Vector();
        for (int i = 0; i < numPayloads; i++) {
            // The factory copies the sub-payload's bytes from this offset, taking their length
            // from the int stored there, and throws if the buffer ends first.
            Payload payload = factory.createPayload(offset, buf);
            payload.loadPayload();
            payloads.add(payload);
            // Steps past the sub-payload by its computed length, which for a hit is always 32.
            offset += payload.getPayloadLength();
        }
    }

    private static ISourceID sourceID(int id)
    {
        // -1 marks a missing ID and becomes null; id() below maps null back to -1.
        return id == -1 ? null : new SourceID4B(id);
    }

    private static int id(ISourceID sourceID)
    {
        return sourceID == null ? -1 : sourceID.getSourceID();
    }

    protected void writeBody(boolean writeLoaded, PayloadDestination dest)
        throws IOException
    {
        dest.writeInt("uid", uid);
        dest.writeInt("triggerType", triggerType);
        dest.writeInt("configId", configId);
        dest.writeInt("sourceID", id(sourceID));
        dest.writeLong("firstTime", getFirstTimeUTC().getUTCTimeAsLong());
        dest.writeLong("lastTime", lastTime.getUTCTimeAsLong());

        // The cast needs a ReadoutRequest, as TriggerRequestPayloadFactory.createReadoutRequest
        // makes, for its number and source getters.
        ReadoutRequest rr = (ReadoutRequest) readoutRequest;
        Vector elements = rr.getReadoutRequestElements();
        dest.writeInt("readoutRequestUID", rr.getUID());
        dest.writeInt("readoutRequestSourceID", id(rr.getSourceID()));
        dest.writeInt("numReadoutRequestElements", elements.size());
        for (Iterator iter = elements.iterator(); iter.hasNext(); ) {
            IReadoutRequestElement element = (IReadoutRequestElement) iter.next();
            IDOMID domID = element.getDomID();
            dest.writeInt("readoutType", element.getReadoutType());
            dest.writeInt("readoutSourceID", id(element.getSourceID()));
            dest.writeLong("readoutDomID", domID == null ? -1 : domID.getDomIDAsLong());
            dest.writeLong("readoutFirstTime", element.getFirstTimeUTC().getUTCTimeAsLong());
            dest.writeLong("readoutLastTime", element.getLastTimeUTC().getUTCTimeAsLong());
        }
        dest.writeInt("numPayloads", payloads.size());
        // Each sub-payload writes its own envelope and body; writeLoaded is passed down, so with
        // false each one must already be loaded.
        for (Iterator iter = payloads.iterator(); iter.hasNext(); ) {
            ((Payload) iter.next()).writePayload(writeLoaded, dest);
        }
    }
}
