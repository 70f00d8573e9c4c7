package icecube.daq.iniceTrig.examples;

import icecube.daq.payload.impl.DOMID8B;
import icecube.daq.payload.impl.SourceID4B;
import icecube.daq.payload.impl.UTCTime8B;
import icecube.daq.trigger.IHitPayload;
import icecube.daq.trigger.impl.HitPayload;

/**
 * Makes trigger primitives: hit payloads of a given time, DOM and hit type.
 */
public class TriggerPrimitiveGenerator
{
    private int sourceID;

    public TriggerPrimitiveGenerator()
    {
        this(0);
    }

    /**
     * @param sourceID source ID of the hits made
     */
    public TriggerPrimitiveGenerator(int sourceID)
    {
        this.sourceID = sourceID;
    }

    public IHitPayload createHit(long time, long domID, int hitType)
    {
        return new HitPayload(new UTCTime8B(time), new SourceID4B(sourceID),
                              hitType, new DOMID8B(domID));
    }
}
