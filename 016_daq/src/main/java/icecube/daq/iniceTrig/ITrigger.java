package icecube.daq.iniceTrig;

import icecube.daq.iniceTrig.exceptions.TriggerException;
import icecube.daq.trigger.IHitPayload;

/**
 * A trigger that a TriggerHandler runs over each hit.
 */
public interface ITrigger
{
    void runTrigger(IHitPayload hit)
        throws TriggerException;

    /**
     * @return the earliest hit the trigger may still report, or <tt>null</tt>
     */
    IHitPayload getEarliestPayloadOfInterest();

    void setParameterValue(String name, String value)
        throws TriggerException;

    void setTriggerConfigId(int triggerConfigId);

    void setTriggerHandler(TriggerHandler triggerHandler);
}
