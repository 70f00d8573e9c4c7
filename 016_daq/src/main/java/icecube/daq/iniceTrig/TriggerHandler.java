package icecube.daq.iniceTrig;

import icecube.daq.iniceTrig.exceptions.TriggerException;
import icecube.daq.iniceTrig.monolith.PositionRegistry;
import icecube.daq.payload.ChannelPayloadDestination;
import icecube.daq.payload.IDOMID;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;
import icecube.daq.payload.PayloadDestination;
import icecube.daq.payload.impl.UTCTime8B;
import icecube.daq.payload.splicer.Payload;
import icecube.daq.trigger.IHitPayload;
import icecube.daq.trigger.IReadoutRequest;
import icecube.daq.trigger.IReadoutRequestElement;
import icecube.daq.trigger.impl.TriggerRequestPayload;
import icecube.daq.trigger.impl.TriggerRequestPayloadFactory;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs high-level triggers over incoming hits and issues the resulting
 * trigger requests, merging those that overlap in time.
 *
 */

public class TriggerHandler {
    private static final Log log =
        LogFactory.getLog(TriggerHandler.class);

    /**
     * High-level trigger list.
     */
    private Vector triggerList = null;
    /**
     * Bag of trigger request payloads waiting to be issued.
     */
    private Vector triggerBag = null;
    /**
     * Factory object used to create outgoing TR payloads
     */
    private final TriggerRequestPayloadFactory outputFactory =
        new TriggerRequestPayloadFactory();
    /**
     * Count of hits processed.
     */
    private int count;
    /**
     * Destination for output trigger request payloads.
     */
    private PayloadDestination payloadDestination;
    /**
     * Hit payload with the earliest time of interest.
     */
    private IHitPayload earliestPayloadOfInterest;
    /**
     * Holding bag for active trigger that need to be issued.
     */
    private Vector tempTriggerBag = new Vector();
    /**
     * Storage bag for merging together active triggers.
     */
    private Vector mergeTriggerBag = new Vector();
    /**
     * SourceID used by this trigger handler.
     */
    private ISourceID sourceID;
    /**
     * Time of the last received hit.
     */
    private IUTCTime timeOfLastHit = null;
    /**
     * Allowed sub-detector mask
     */
    private int subDetectorMask = 0;

    /**
     * Log a debug message every nth hit.
     */
    private static final int messageInterval = 1;

    public TriggerHandler() {
	// instantiate trigger list
	triggerList = new Vector();
	// instantiate tigger bag
	triggerBag = new Vector();
	// instantiate count
	count = 0;
    }

    public TriggerHandler(int subDetectorMask) {
	// this() must run first so the trigger list and bag exist before the mask is set.
	this();
	this.subDetectorMask = subDetectorMask;
    }

    /**
     * Configure TriggerHandler to write to channel.
     * @param outputChannel WriteableByteChannel to which triggers are sent.
     */
    public void addOutputChannel(WritableByteChannel outputChannel) {
        // This replaces any destination given to setPayloadDestination, and whichever call is made
        // last wins.
        payloadDestination = new ChannelPayloadDestination(outputChannel);
    }

    /**
     * Add an active trigger to the current bag of active triggers
     * @param triggerPayload An active trigger java object.
     */
    public void addToTriggerBag(Payload triggerPayload) {
	triggerBag.add(triggerPayload);
    }

    /**
     * Add a trigger to the high-level trigger list
     * @param trigger High-level trigger object
     *
     */
    public void addTrigger(ITrigger trigger) {
        triggerList.add(trigger);
    }

    /**
     * Process a single hit.
     *
     * @param iHitPayload Object representing a single engineering hit.
     */

    public void process(IHitPayload iHitPayload) {
        count++;
	long timeDiff;
	
	if (timeOfLastHit == null) {
	    timeDiff = 0;
	} else {
	    // Hit times are subtracted, divided by 10.0 and truncated toward zero by the cast, so a
	    // difference of 1234 gives 123. The first hit has no predecessor and reports 0.
	    timeDiff = (long) (iHitPayload.getHitTimeUTC().timeDiff(timeOfLastHit) / 10.0);
	}
	timeOfLastHit = iHitPayload.getHitTimeUTC();
	
	// The DOM ID string is the key for all PositionRegistry lookups below.
	String domID = iHitPayload.getDOMID().getDomIDAsString();
	
	// With an interval of 1, every hit is logged whenever debug logging is on.
	if (log.isDebugEnabled() && (count % messageInterval == 0)) {
	    log.debug(new StringBuffer()
		      .append("Hit ").append(count).append(" from DOM ")
		      .append(PositionRegistry.getName(domID))
		      .append(" string ").append(PositionRegistry.getString(domID))
		      .append(" position ").append(PositionRegistry.getPosition(domID))
		      .append(" has time ").append(iHitPayload.getHitTimeUTC().getUTCTimeAsLong())
		      .append(", ").append(timeDiff).append(" ns after the last").toString());
	}
	
	// Mask 0 passes every hit, 1 passes only in-ice DOMs and 2 passes only IceTop DOMs. Any other
	// value runs no triggers, but queued triggers are still checked for issue below.
	if (subDetectorMask == 0 ||
	    (subDetectorMask == 1 && PositionRegistry.isInice(domID)) ||
	    (subDetectorMask == 2 && PositionRegistry.isIcetop(domID))) {
	    // put the current hit in the appropriate trigger objects.
	    runTriggers(iHitPayload);
	}
	
        // Issue all active triggers that there are not trigger primitives
        // within the readout window that could merge with them.
        issueTriggers();
    }

    /**
     * Get the number of hits processed.
     * @return int trigger handler hit count.
     */

    public synchronized int getCount() {
	return count;
    }

    /**
     * Get the source ID for this trigger handler.
     */
    
    public ISourceID getSourceID()
    {
	return sourceID;
    }

    /**
     * Return the allowed sub-detector mask for this TriggeHandler.
     *
     * @return subDetectorMaks
     */
    public int getSubDetectorMask() { return subDetectorMask; }

    /**
     * Return the list of high-level triggers run by this trigger
     * handler.
     *
     * @return Vector trigger list.
     */
    public Vector getTriggerList() {
	return triggerList;
    }


    /**
     * Issue any outstanding triggers to the payload destination.
     */
    public void issueTriggers() {
        // Clear temporary trigger store.
        tempTriggerBag.clear();

	// Figure out the start time for which we can fire new triggers
	setEarliestPayloadOfInterest();

        // Loop over all active triggers in the trigger bag.
        Iterator triggerBagIter = triggerBag.iterator();
        while (triggerBagIter.hasNext()) {
            TriggerRequestPayload triggerPayload =
                (TriggerRequestPayload) triggerBagIter.next();

	  
            // A trigger is released only when its last time is strictly before the earliest
            // payload any trigger still holds. A trigger ending exactly at that time stays queued
            // for a possible merge.
            IUTCTime lastTime = triggerPayload.getLastTimeUTC();
	  
	  
            // See if the last time is before the time of the earliest
            // payload of interest.
            if (earliestPayloadOfInterest.getPayloadTimeUTC().compareTo(lastTime) > 0)
            {
                // Clear these from the trigger bag and add them the temporary
                // trigger store so they can be sent out.
                tempTriggerBag.add(triggerPayload);
                // Removal goes through the iterator; calling triggerBag.remove inside this loop
                // would throw ConcurrentModificationException on the next step.
                triggerBagIter.remove();
            }
        }

        // Send out all triggers contained in the temp trigger store, merge
        // overlapping triggers and send them out as one trigger payload.
        while (!tempTriggerBag.isEmpty()) {
            TriggerRequestPayload triggerPayload = (TriggerRequestPayload)
                tempTriggerBag.remove(0);
            
            mergeTriggerBag.clear();
            mergeTriggerBag.add(triggerPayload);
            
            // Each remaining trigger is compared with the seed trigger taken above, not with the
            // combined window of triggers already merged.
            for (int j = 0; j < tempTriggerBag.size(); j++) {
                TriggerRequestPayload triggerPayload2 = (TriggerRequestPayload)
                    tempTriggerBag.get(j);
                if (overlap(triggerPayload, triggerPayload2)) {
                    mergeTriggerBag.add(triggerPayload2);
		    tempTriggerBag.remove(j);
		    // Step back after removal so the element that shifted into slot j is not skipped.
		    j--;
                }
            }
	    
            TriggerRequestPayload triggerToIssue = triggerPayload;

            // A trigger with nothing to merge is written as is, and no new payload is built.
            if (mergeTriggerBag.size() > 1) {
                triggerToIssue = mergeTriggers(mergeTriggerBag);
            }
	  
            IUTCTime first = triggerToIssue.getFirstTimeUTC();
            IUTCTime last = triggerToIssue.getLastTimeUTC();
	  
	  
            // A failed write is only printed. The trigger has already left both bags, so it is not
            // retried, and the remaining triggers are still sent.
            try {
                payloadDestination.writePayload(triggerToIssue);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Merge a Vector of overlapping triggers into a single trigger object.
     * @param triggerList Vector containing trigger objects that need to be
     *                    merged.
     * @return TriggerRequestPayload representing a single trigger.
     */
    public TriggerRequestPayload mergeTriggers(Vector triggerList) {

        // Merge the start and end times of the triggers by finding the
        // earliest and latest times over the list of triggers.
        IUTCTime first = new UTCTime8B(Long.MAX_VALUE);
        // These sentinels make the first trigger replace both bounds. For an empty list they stay
        // as they are, so first is later than last.
        IUTCTime last = new UTCTime8B(Long.MIN_VALUE);

        Vector allElements = new Vector();

        Iterator triggerIter = triggerList.iterator();
        while (triggerIter.hasNext()) {
            TriggerRequestPayload trigger =
                (TriggerRequestPayload) triggerIter.next();
            IUTCTime firstTime = trigger.getFirstTimeUTC();
            IUTCTime lastTime = trigger.getLastTimeUTC();

            // Strict comparisons keep the earlier-seen trigger on ties.
            if (first.compareTo(firstTime) > 0) first = firstTime;
            if (last.compareTo(lastTime) < 0) last = lastTime;

            // Store all Readout Element for merging at a later time.
            allElements.addAll((trigger.getReadoutRequest()).getReadoutRequestElements());
        }

        // Check if any of the Readout Element requires global readout.
        boolean global = false;

        Vector mergedElements = new Vector();

        Iterator readoutIter = allElements.iterator();
        while (readoutIter.hasNext()) {
            IReadoutRequestElement element =
                (IReadoutRequestElement) readoutIter.next();
            // readout type 2 is a global readout
            if (element.getReadoutType() == 2) global = true;
        }

        // If one of the existing Readout Element is a Global Readout, any
        // other existing Readout Element is reduntdant. Thus create a new
        // Readout Element for one global readout over the time window spanned
        // by the triggers in the list.
        if (global) {
            // One global element with null DOM and source IDs replaces every other element,
            // spanning the whole merged window.
            IReadoutRequestElement readoutElement =
                TriggerRequestPayloadFactory.createReadoutRequestElement(
                    2, first, last,
                    null, null);
            mergedElements.add(readoutElement);
        } else {
            // Get the list of string IDs from string readouts (type 3).
            Set stringSet = new HashSet();
            readoutIter = allElements.iterator();
            while (readoutIter.hasNext()) {
                IReadoutRequestElement element =
                    (IReadoutRequestElement) readoutIter.next();

                // Only type 3 elements count here. The set collapses repeated string source IDs
                // into one readout.
                if (element.getReadoutType() == 3) {
                    stringSet.add(element.getSourceID());
                }
            }

            // Create all string readout requests and add them to the list of
            // all mergred Readout Elements.
            Iterator stringIter = stringSet.iterator();
            while (stringIter.hasNext()) {
                IReadoutRequestElement readoutElement =
                TriggerRequestPayloadFactory.createReadoutRequestElement(
                    3, first,
                    last, null, (ISourceID) stringIter.next());
                mergedElements.add(readoutElement);
            }

            // Create a list of unique DOM IDs from module readouts (type 4)
            // on strings not already read out.
            Set moduleSet = new HashSet();
            Map moduleMap = new HashMap();
            readoutIter = allElements.iterator();
            while (readoutIter.hasNext()) {
                IReadoutRequestElement element =
                    (IReadoutRequestElement) readoutIter.next();

                // Module readouts on strings already read out as a whole are dropped. Readout
                // types other than 2, 3 and 4 are never carried over.
                if (element.getReadoutType() == 4 &&
                    !stringSet.contains(element.getSourceID())) {
                    moduleSet.add(element.getDomID());
                    // If one DOM appears with several source IDs, the last one seen is kept.
                    moduleMap.put(element.getDomID(), element.getSourceID());
                }
            }

            // Create all module readout requests and add them to the list of
            // all merged Readout Elements.
            Iterator moduleIter = moduleSet.iterator();
            while (moduleIter.hasNext()) {
                IDOMID domID = (IDOMID) moduleIter.next();
                // Every merged element spans the full [first, last] window, not the window of the
                // element it came from.
                IReadoutRequestElement readoutElement =
                TriggerRequestPayloadFactory.createReadoutRequestElement(
                    4, first,
                    last, domID,
                    (ISourceID) moduleMap.get(domID));
                mergedElements.add(readoutElement);
            }
        }

        IReadoutRequest readoutRequest =
            TriggerRequestPayloadFactory.createReadoutRequest(sourceID,
            0, mergedElements);

        // The sub-payload list is copied because the caller clears and reuses mergeTriggerBag for
        // the next group.
        TriggerRequestPayload mergedTrigger =
            (TriggerRequestPayload) outputFactory.createPayload(0, -1, -1,
            sourceID, first, last, new Vector(triggerList),
            readoutRequest);

        return mergedTrigger;
    }


    /**
     * Check whether two triggers overlap in time.
     * @param trigger1 TriggerRequestPayload object from a
     *                 time-start aligned list of triggers.
     * @param trigger2 TriggerRequestPayload object from a
     *                 time-start aligned list of triggers.
     * @return boolean value indicating whether the triggers overlap
     *                 in time.
     */
    public boolean overlap(TriggerRequestPayload trigger1,
                           TriggerRequestPayload trigger2) {

	// The time ranges are treated as closed, so ranges that only touch overlap. For example, 100
	// to 200 and 200 to 300 overlap.
	if(trigger1.getFirstTimeUTC().compareTo(trigger2.getLastTimeUTC()) > 0) {
	  return false;
	}
	else{
	  if(trigger2.getFirstTimeUTC().compareTo(trigger1.getLastTimeUTC()) > 0) {
	    return false;
	  }
	  else{
	    return true;
	  }
	}

    }

    /**
     * Run all triggers.  Triggers that produce trigger primitives
     * will do the necessary trigger logic and generate TR payloads
     * if necessary.  High-level triggers which prepare trigger
     * primitives will prepare the next primitive.
     *
     * @param triggerPrimitive One trigger primitive.
     */
    public void runTriggers(IHitPayload triggerPrimitive) {

        Iterator triggerIterator = triggerList.iterator();
        while (triggerIterator.hasNext()) {
	    // A failing trigger is logged and skipped, so the remaining triggers still see this hit.
	    ITrigger trigger = (ITrigger) triggerIterator.next();
	    try {
		trigger.runTrigger(triggerPrimitive);
	    } catch (TriggerException e) {
		log.error("Exception while running trigger: " + e);
	    }
        }
    }


    /**
     * Find the earliest hit payload in time from a list of triggers.
     * This is used by the trigger merging code to determine if a
     * trigger object can be sent out or if it needs to be merged
     * with triggers yet to be received.
     */
    private void setEarliestPayloadOfInterest() {
        // Initialize containers for earliest start time.
        IUTCTime earliestTime = new UTCTime8B(Long.MAX_VALUE);
	// Triggers reporting no payload are ignored. On equal times, the first trigger in list order
	// wins.
	IHitPayload earliestPayloadOverall = null;

        // Loop over all triggers to find the earliest time of interest.
        Iterator triggerListIterator = triggerList.iterator();
        while (triggerListIterator.hasNext()) {
	    IHitPayload earliestPayload =
		((ITrigger) triggerListIterator.next()).
		getEarliestPayloadOfInterest();

	    // Catch null payloads.
	    if (earliestPayload != null) {
		// Is the payload of interest earlier?
		if (earliestTime.compareTo(earliestPayload.getPayloadTimeUTC()) > 0) {
		    earliestTime = earliestPayload.getPayloadTimeUTC();
		    earliestPayloadOverall = earliestPayload;
		}
	    }
        }

        // Store the earliest payload over all triggers.
	if (earliestPayloadOverall != null) {
	    // When no trigger reports a payload, the previous value is kept rather than cleared.
	    earliestPayloadOfInterest = earliestPayloadOverall;
	}
    }


    /**
     * Set the PayloadDestination for sending output triggers.
     * @param payloadDestination PayloadDestination for sending
     *                           trigger payloads.
     */
    public void setPayloadDestination(PayloadDestination payloadDestination) {
        this.payloadDestination = payloadDestination;
    }


    /**
     * Set the source ID for this trigger handler.
     */
    
    public void setSourceID(ISourceID sourceID)
    {
	this.sourceID = sourceID;
    }

    /*
     * Set the allowed sub-detector mask for this TriggerHandler.
     * 0x00 = I3 sub-detector
     * 0x01 = inice sub-detector
     * 0x02 = icetop sub-detector
     *
     * @param subDetectorMask
     */
    public void setSubDetectorMask(int subDetectorMask) {
	this.subDetectorMask = subDetectorMask;
    }
}
