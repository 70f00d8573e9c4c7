package icecube.daq.iniceTrig;

import icecube.daq.trigger.IHitPayload;

import java.util.LinkedList;

/**
 * Reports each hit that its DOM flags as in local coincidence with a neighbour (LC_UP or LC_DOWN).
 */
public class LocalCoincidenceTrigger
    extends Trigger
{
    public LocalCoincidenceTrigger(String triggerName)
    {
        super(triggerName);
    }

    public LocalCoincidenceTrigger(String triggerName, TriggerManager triggerManager)
    {
        super(triggerName, triggerManager);
    }

    public void runTrigger(IHitPayload hit)
    {
        if ((hit.getTriggerType() & (LC_UP | LC_DOWN)) != 0) {
            LinkedList hitList = new LinkedList();
            hitList.add(hit);
            reportTrigger(hitList);
        } else {
            setEarliestPayloadOfInterest(hit);
        }
    }
}
