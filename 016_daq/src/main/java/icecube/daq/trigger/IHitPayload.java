package icecube.daq.trigger;

import icecube.daq.payload.IDOMID;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;

/**
 * A hit of one DOM: a trigger primitive.
 */
public interface IHitPayload
{
    IUTCTime getPayloadTimeUTC();

    IUTCTime getHitTimeUTC();

    IDOMID getDOMID();

    ISourceID getSourceID();

    /**
     * @return the hit type bits (Trigger.SPE_HIT ...)
     */
    int getTriggerType();
}
