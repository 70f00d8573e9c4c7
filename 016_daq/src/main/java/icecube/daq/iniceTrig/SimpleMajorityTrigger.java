/*
 * Detects a majority condition in a time-ordered stream of hits: a trigger fires once at least
 * numberOfRequiredHits hits lie within a sliding window of slidingTimeWindow time units.
 * runTrigger is the entry point. It keeps a list of hits anchored at the oldest one, slides the
 * anchor forward as later hits arrive, and copies that list into a trigger window when the count
 * reaches the threshold. The trigger window grows while the count stays high and is passed to the
 * inherited reportTrigger once the count drops. Hits dropped from the sliding window outside a
 * trigger are passed to setEarliestPayloadOfInterest.
 */
package icecube.daq.iniceTrig;

import icecube.daq.iniceTrig.exceptions.TriggerException;
import icecube.daq.payload.IUTCTime;
import icecube.daq.payload.impl.SourceID4B;
import icecube.daq.trigger.IHitPayload;

import java.util.LinkedList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SimpleMajorityTrigger extends Trigger
{
    /**
     * Logging object
     */
    private static final Log log =
        LogFactory.getLog(SimpleMajorityTrigger.class);

    private int numberOfRequiredHits;
    private long slidingTimeWindow;
    /**
     * Counts SPE hits processed by runTrigger; zero marks the first hit, which only seeds the
     * windows.
     */
    private int numberOfHitsAnalyzed = 0;    
    /**
     * Inclusive bounds of the sliding window: Start is kept at the time of the oldest held hit,
     * and Stop is Start plus slidingTimeWindow.
     */
    private IUTCTime slidingTimeWindowStart;
    private IUTCTime slidingTimeWindowStop;
    /**
     * Hits in arrival order, oldest first, whose times lie inside the sliding window; the sliding
     * loop never shrinks it below one hit.
     */
    private LinkedList hitsWithinSlidingTimeWindow =
	new LinkedList();
    /**
     * Cached size of hitsWithinSlidingTimeWindow; the add helper refreshes it, and so does the
     * sliding loop after each removal.
     */
    private int numberOfHitsInSlidingTimeWindow = 0;
    /**
     * Hits of the trigger in progress. When a trigger starts, this is replaced by a copy of the
     * sliding window, and it is set to null after the trigger is reported, which is why the
     * sliding code checks for null.
     */
    private LinkedList hitsWithinTriggerWindow =
	new LinkedList();
    private int numberOfHitsInTriggerWindow = 0;
    /**
     * True from the hit that first finds the threshold met until the trigger is reported.
     */
    private boolean onTrigger = false;
    
    public SimpleMajorityTrigger()
    {
        super("SimpleMajorityTrigger");
    }

    public SimpleMajorityTrigger(String triggerName)
    {
        super(triggerName);
    }

    public SimpleMajorityTrigger(String triggerName, TriggerManager triggerManager)
    {
        super(triggerName, triggerManager);
    }

    public SimpleMajorityTrigger(String triggerName, TriggerHandler triggerHandler)
    {
        super(triggerName, triggerHandler);
    }

    /**
     * Sets threshold N and window length dT directly, without the positive-value checks that
     * setParameterValue applies.
     */
    public SimpleMajorityTrigger(String triggerName, TriggerManager triggerManager,
				 int numberOfRequiredHits, long slidingTimeWindow)
    {
	this(triggerName, triggerManager);
	this.numberOfRequiredHits = numberOfRequiredHits;
	this.slidingTimeWindow = slidingTimeWindow;
        if (log.isDebugEnabled())
        {
            log.debug("SimpleMajorityTrigger " + triggerName + " created with N = " +
                      numberOfRequiredHits + " and dT = " + slidingTimeWindow);
        }
    }

    /**
     * Same as the manager variant, but with the handler that reportTrigger delivers payloads to.
     */
    public SimpleMajorityTrigger(String triggerName, TriggerHandler triggerHandler,
				 int numberOfRequiredHits, long slidingTimeWindow)
    {
	this(triggerName, triggerHandler);
	this.numberOfRequiredHits = numberOfRequiredHits;
	this.slidingTimeWindow = slidingTimeWindow;
        if (log.isDebugEnabled())
        {
            log.debug("SimpleMajorityTrigger " + triggerName + " created with N = " +
                      numberOfRequiredHits + " and dT = " + slidingTimeWindow);
        }
    }

    private void addHitToSlidingTimeWindow(IHitPayload triggerPrimitive)
    {
	hitsWithinSlidingTimeWindow.addLast(triggerPrimitive);
	numberOfHitsInSlidingTimeWindow = hitsWithinSlidingTimeWindow.size();		
    }
    
    private void addHitToTriggerWindow(IHitPayload triggerPrimitive)
    {
	hitsWithinTriggerWindow.addLast(triggerPrimitive);
	numberOfHitsInTriggerWindow = hitsWithinTriggerWindow.size();
    }
    
    public int getNumberOfRequiredHits()
    {
	return numberOfRequiredHits;
    }
    
    /**
     * Returns the named setting as a decimal string; accepts the same names as setParameterValue,
     * and any other name throws.
     */
    public String getParameterValue(String name) throws TriggerException
    {
	if (name.equals("numberOfRequiredHits"))
	{
	    return (new Integer(numberOfRequiredHits)).toString();
	}
	else if (name.equals("slidingTimeWindow"))
	{
	    return (new Long(slidingTimeWindow)).toString();
	}
	else if (name.equals("timeExtensionPast"))
	{
	    return (new Long(getTimeExtensionPast())).toString();
	}
	else if (name.equals("timeExtensionFuture"))
	{
	    return (new Long(getTimeExtensionFuture())).toString();
	}
	else if (name.equals("triggerType"))
	{
	    return (new Integer(getTriggerType())).toString();
	}
	else if (name.equals("sourceID"))
	{
	    return getSourceID().toString();
	}
	else
	{
	    throw new TriggerException("Invalid parameter: " + name);
	}
    }

    public long getSlidingTimeWindow()
    {
	return slidingTimeWindow;
    }
    
    private IUTCTime getTriggerWindowStart()
    {
	return ((IHitPayload)hitsWithinTriggerWindow.getFirst()).getHitTimeUTC();
    }
    
    private IUTCTime getTriggerWindowStop()
    {
	return ((IHitPayload)hitsWithinTriggerWindow.getLast()).getHitTimeUTC();
    }
    
    /**
     * @param hitTime the hit time to check
     * @return boolean specifying whether the given hit time resides within
     * the sliding time window
     */
    private boolean inSlidingTimeWindow(IUTCTime hitTime)
    {
	// Both bounds are inclusive: with a window of 100..200, hits at 100 and 200 are inside and 201
	// is not.
	if (hitTime.compareTo(slidingTimeWindowStart) >= 0 &&
	    hitTime.compareTo(slidingTimeWindowStop) <= 0)
	{
	    return true;
	}
	else
	{
	    return false;
	}
    }
    
   /**
     * Move the sliding time window to a new starting point, given by
     * the hit time given by IUTCTime startTime
     * 
     * @param startTime The IUTCTime object containing the hit time specifying the start of the sliding 
     * time window.
     */

    private void moveSlidingTimeWindow(IUTCTime startTime)
    {
	slidingTimeWindowStart = startTime;
	// Stop is always derived from the new start, so every move keeps the window length at
	// slidingTimeWindow.
	slidingTimeWindowStop = startTime.getOffsetUTCTime(slidingTimeWindow);
    }

    /**
     * main trigger method
     */
    public void runTrigger(IHitPayload triggerPrimitive) throws TriggerException
    {
	// Ignore hits that are not SPE hits
	
	if ((triggerPrimitive.getTriggerType() & SPE_HIT) == 0)
	{
            // The test is a bit mask against SPE_HIT (2), so any type with that bit set passes,
            // for example 3 or 6, while 0 and 1 are dropped here without being counted.
            if (log.isInfoEnabled())
            {
                log.info("Hit type is " + triggerPrimitive.getTriggerType() + ", returning.");
            }
	    return;
	}

	IUTCTime hitTimeUTC = triggerPrimitive.getHitTimeUTC();
	
	// The first accepted hit seeds both windows and anchors the sliding window at its time; no
	// threshold check happens yet.
	if (numberOfHitsAnalyzed == 0)
	{
	    moveSlidingTimeWindow(hitTimeUTC);
	    addHitToSlidingTimeWindow(triggerPrimitive);
	    addHitToTriggerWindow(triggerPrimitive);
	    setEarliestPayloadOfInterest(triggerPrimitive);
	}
	else
	{
	    // A hit earlier than the oldest held hit cannot be placed, so it aborts with an exception
	    // instead of being inserted.
	    if (hitTimeUTC.compareTo(slidingTimeWindowStart) < 0)
	    {
		throw new TriggerException("Hit comes before start of sliding time window: Window is at " + 
					    slidingTimeWindowStart.getUTCTimeAsLong() + " Hit is at " +
					    hitTimeUTC.getUTCTimeAsLong() + " DOMId = " + 
					    triggerPrimitive.getDOMID().getDomIDAsString());
	    }
	    else
	    {
		if (inSlidingTimeWindow(hitTimeUTC))
		{
		    // Add the hit to the sliding time window, and to the trigger
		    // window if a trigger is in progress.
		    addHitToSlidingTimeWindow(triggerPrimitive);
		    if (onTrigger)
		    {
			addHitToTriggerWindow(triggerPrimitive);
		    }
		}
		else
		{
		    // The new hit lies past the window stop, so the window as it stands is complete. If it
		    // held at least N hits, a trigger starts or continues, and a newly started trigger's
		    // hit list begins as a copy of the sliding window.
		    if (numberOfHitsInSlidingTimeWindow >= numberOfRequiredHits) {
			if (onTrigger) {
			    // do nothing
			} else {
			    // Create and set up trigger window
			    hitsWithinTriggerWindow = (LinkedList)hitsWithinSlidingTimeWindow.clone();
			    numberOfHitsInTriggerWindow = hitsWithinTriggerWindow.size();
			}
			onTrigger = true;
		    }
		
		    // Drops the oldest hit and re-anchors at the next one until the new hit fits or one
		    // hit remains. Example with dT = 100, held hits 0, 40, 90 and a new hit at 150: 0 goes
		    // (window 40..140), then 40 goes (window 90..190), and 150 fits.
		    while (!inSlidingTimeWindow(hitTimeUTC) && (numberOfHitsInSlidingTimeWindow > 1))
		    {
			IHitPayload hit = (IHitPayload)hitsWithinSlidingTimeWindow.removeFirst();
			numberOfHitsInSlidingTimeWindow = hitsWithinSlidingTimeWindow.size();
			IUTCTime newTime = ((IHitPayload)hitsWithinSlidingTimeWindow.getFirst()).getHitTimeUTC();
			moveSlidingTimeWindow(newTime);
			// Only dropped hits outside the trigger window are passed on; hits inside it stay with
			// the trigger until it is reported.
			if ((hitsWithinTriggerWindow != null) && (!hitsWithinTriggerWindow.contains(hit))
                    || (hitsWithinTriggerWindow == null))
			{
			    setEarliestPayloadOfInterest(hit);
			}
		    }
		    if (inSlidingTimeWindow(hitTimeUTC))
		    {
			addHitToSlidingTimeWindow(triggerPrimitive);
		    } else {
			// Even the last remaining hit is too early, so it is dropped as well and the window
			// re-anchors on the new hit alone, leaving a count of one.
			IHitPayload hit = (IHitPayload)hitsWithinSlidingTimeWindow.removeFirst();
			if ((hitsWithinTriggerWindow == null)
			    || (hitsWithinTriggerWindow != null && !hitsWithinTriggerWindow.contains(hit)))
			{
			    setEarliestPayloadOfInterest(hit);
			}
			addHitToSlidingTimeWindow(triggerPrimitive);
			IUTCTime newTime = ((IHitPayload)hitsWithinSlidingTimeWindow.getFirst()).getHitTimeUTC();
			    moveSlidingTimeWindow(newTime);				
		    }
		    // Continuing the example with N = 3: after sliding, only 90 and 150 remain, and 2 < 3,
		    // so the trigger [0, 40, 90] is reported without 150. The N = 1 exclusion makes a
		    // one-hit window end the trigger rather than extend it.
		    if (onTrigger)
		    {
			// Got another hit, so either extend the trigger window or finish it
			if (numberOfHitsInSlidingTimeWindow >= numberOfRequiredHits &&
                        !((numberOfHitsInSlidingTimeWindow == 1) &&
                        (numberOfRequiredHits == 1)))
			{
                addHitToTriggerWindow(triggerPrimitive);
			} else {
			    // The reported list is discarded afterwards; the next trigger starts from a fresh
			    // copy of the sliding window.
			    reportTrigger(hitsWithinTriggerWindow);
			    onTrigger = false;
			    hitsWithinTriggerWindow = null;
			    numberOfHitsInTriggerWindow = 0;
			}
		    }
		}
	    }
	}
	// Incremented after processing, so the first hit still sees zero above; non-SPE hits returned
	// early and are not counted.
	numberOfHitsAnalyzed++;
    } // runTrigger method

    public void setNumberOfRequiredHits(int numberOfRequiredHits)
    {
	this.numberOfRequiredHits = numberOfRequiredHits;
    }
    
    /**
     * Parses value with Integer or Long, so non-numeric text throws NumberFormatException; only
     * numberOfRequiredHits and slidingTimeWindow are checked for being positive. A new window
     * length does not move the current stop, which is only recomputed the next time the window
     * moves.
     */
    public void setParameterValue(String name, String value) throws TriggerException
    {
	if (name.equals("numberOfRequiredHits"))
	{
	    int n = (new Integer(value)).intValue();
	    if (n <= 0)
	    {
		throw new TriggerException("Illegal parameter value: " + name + 
			    " (" +value+ ")");
	    }
	    if (log.isInfoEnabled())
	    {
		log.info("Setting SimpleMajorityTrigger numberOfRequiredHits to " + n);
	    }
	    this.numberOfRequiredHits = n;
	}
	else if (name.equals("slidingTimeWindow"))
	{
	    long t = (new Long(value)).longValue();
	    if (t <= 0)
	    {
		throw new TriggerException("Illegal parameter value: " + name + 
			    " (" +value+ ")");
	    }
	    if (log.isInfoEnabled())
	    {
		log.info("Setting SimpleMajorityTrigger slidingTimeWindow to " + t);
	    }
	    this.slidingTimeWindow = t;
	}
	else if (name.equals("timeExtensionPast"))
	{
	    long t = (new Long(value)).longValue();
	    if (log.isInfoEnabled())
	    {
		log.info("Setting SimpleMajorityTrigger timeExtensionPast to " + t);
	    }
	    this.setTimeExtensionPast(t);
	}
	else if (name.equals("timeExtensionFuture"))
	{
	    long t = (new Long(value)).longValue();
	    if (log.isInfoEnabled())
	    {
		log.info("Setting SimpleMajorityTrigger timeExtensionFuture to " + t);
	    }
	    this.setTimeExtensionFuture(t);
	}
	else if (name.equals("triggerType"))
	{
	    int t = (new Integer(value)).intValue();
	    if (log.isInfoEnabled())
	    {
		log.info("Setting SimpleMajorityTrigger triggerType to " + t);
	    }
	    this.setTriggerType(t);
	}
	else if (name.equals("sourceID"))
	{
	    int t = (new Integer(value)).intValue();
	    if (log.isInfoEnabled())
	    {
		log.info("Setting SimpleMajorityTrigger sourceID to " + t);
	    }
	    // The integer is wrapped as a SourceID4B, which is then stamped on each readout request
	    // and trigger payload that reportTrigger builds.
	    this.setSourceID(new SourceID4B(t));
	}
	else
	{
	    throw new TriggerException("Invalid parameter: " + name);
	}
    }
    
    public void setSlidingTimeWindow(long slidingTimeWindow)
    {
	this.slidingTimeWindow = slidingTimeWindow;
    }
}
