/*
 * Stores one readout window and whatever IDs it names. Instances are made through
 * TriggerRequestPayloadFactory or while TriggerRequestPayload decodes bytes, and nothing changes
 * them after construction.
 */
package icecube.daq.trigger.impl;

import icecube.daq.payload.IDOMID;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;
import icecube.daq.trigger.IReadoutRequestElement;

/**
 * One readout of a time window; the DOM and source IDs may be <tt>null</tt>.
 */
class ReadoutRequestElement
    implements IReadoutRequestElement
{
    private int readoutType;
    private IUTCTime firstTime;
    private IUTCTime lastTime;
    /**
     * Null when the element names no DOM; TriggerRequestPayload writes null as -1 and reads -1
     * back as null.
     */
    private IDOMID domID;
    /**
     * Null in the same way, written as -1, so a real source ID of -1 also reads back as null.
     */
    private ISourceID sourceID;

    ReadoutRequestElement(int readoutType, IUTCTime firstTime,
                          IUTCTime lastTime, IDOMID domID, ISourceID sourceID)
    {
        this.readoutType = readoutType;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
        this.domID = domID;
        this.sourceID = sourceID;
    }

    public int getReadoutType()
    {
        return readoutType;
    }

    public IUTCTime getFirstTimeUTC()
    {
        return firstTime;
    }

    public IUTCTime getLastTimeUTC()
    {
        return lastTime;
    }

    public IDOMID getDomID()
    {
        return domID;
    }

    public ISourceID getSourceID()
    {
        return sourceID;
    }
}
