/*
 * Base class for triggers. It holds shared configuration (name, type, config id, source ID, time
 * extensions) and turns hits into trigger request payloads. Subclasses call reportTrigger with
 * either a single hit or a time-ordered list of hits. Each call increments triggerCounter, builds
 * a readout request through TriggerRequestPayloadFactory, creates the payload with triggerFactory
 * and passes it to the handler's addToTriggerBag, so a TriggerHandler must be set before the first
 * report. The parameter get and set methods throw unless a subclass overrides them.
 */
package icecube.daq.iniceTrig;

import icecube.daq.iniceTrig.exceptions.TriggerException;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;
import icecube.daq.trigger.IHitPayload;
import icecube.daq.trigger.IReadoutRequest;
import icecube.daq.trigger.IReadoutRequestElement;
import icecube.daq.trigger.impl.TriggerRequestPayload;
import icecube.daq.trigger.impl.TriggerRequestPayloadFactory;

import java.util.LinkedList;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class Trigger implements ITrigger
{
    private static final Log log = LogFactory.getLog(Trigger.class);
    
    /**
     * Hit-type codes compared by subclasses against IHitPayload.getTriggerType;
     * SimpleMajorityTrigger uses SPE_HIT as a bit mask.
     */
    public static final int  TEST_HIT   = 0;
    public static final int  CPU_HIT    = 1;
    public static final int  SPE_HIT    = 2;
    public static final int  FLASH_HIT  = 3;
    public static final int  FB_RUN     = 16;
    public static final int  LC_DOWN    = 32;
    public static final int  LC_UP      = 64;
    
    private ISourceID sourceID;
    private int triggerType;
    private int triggerConfigId;
    private String triggerName;
    private TriggerManager triggerManager;
    private TriggerHandler triggerHandler;
    /**
     * Incremented before each payload is built, so the first trigger is numbered 1; the same
     * number also identifies its readout request.
     */
    private int triggerCounter;
    private IHitPayload earliestPayloadOfInterest = null;
    /**
     * Time subtracted before the first hit and added after the last hit of a list trigger to form
     * the readout range; single-hit triggers do not use these values.
     */
    private long timeExtensionPast;
    private long timeExtensionFuture;
    protected static final boolean DEBUG = false;
    
    public Trigger()
    {
        // Every other constructor chains here, so the counter starts at zero whichever one is
        // used.
        triggerCounter = 0;
    }

    public Trigger(String triggerName)
    {
        this();
        this.triggerName = triggerName;
        this.triggerManager = null;
        this.triggerHandler = null;
    }

    public Trigger(String triggerName, TriggerManager triggerManager)
    {
        this();
        this.triggerName = triggerName;
        this.triggerManager = triggerManager;
    }

    public Trigger(String triggerName, TriggerHandler triggerHandler)
    {
        this();
        this.triggerName = triggerName;
        this.triggerHandler = triggerHandler;
    }

    public IHitPayload getEarliestPayloadOfInterest()
    {
    	return earliestPayloadOfInterest;
    }

    public ISourceID getSourceID()
    {
        return sourceID;
    }

    public int getTriggerConfigId()
    {
        return triggerConfigId;
    }

    public TriggerManager getTriggerManager()
    {
        return triggerManager;
    }

    public TriggerHandler getTriggerHandler()
    {
        return triggerHandler;
    }

    public long getTimeExtensionPast()
    {
	return timeExtensionPast;
    }

    public long getTimeExtensionFuture()
    {
	return timeExtensionFuture;
    }
    
    /**
     * Default for triggers without settings; SimpleMajorityTrigger overrides both this method and
     * setParameterValue.
     */
    public String getParameterValue(String name) throws TriggerException
    {
        throw new TriggerException(this.getClass() + ": No parameters to get");
    }

    public String getTriggerName()
    {
        return triggerName;
    }

    public int getTriggerType()
    {
        return triggerType;
    }
    
    /**
     * Report a trigger made of a single hit, requesting a readout of
     * that hit's DOM at the hit time.
     *
     * @param triggerPrimitive the hit that makes up the trigger
     */
    public void reportTrigger(IHitPayload triggerPrimitive)
    {
        triggerCounter++;
        if (log.isInfoEnabled())
        {    
            log.info("New Trigger " + triggerCounter + " from " + triggerName +
                     " includes 1 hit");
        }

	// A single hit spans no time: first and last are the same instant, and the time extensions are
	// not applied.
	IUTCTime firstTime = triggerPrimitive.getHitTimeUTC();
	IUTCTime lastTime = firstTime;
	// The reported hit itself becomes the earliest payload of interest.
	setEarliestPayloadOfInterest(triggerPrimitive);
	
        Vector readoutElements = new Vector();
	// The loop runs exactly once, giving one readout element with code 4, carrying the hit's own
	// DOM ID and source ID.
	for (int ii = 0; ii < 1; ii++)
	{
	    IReadoutRequestElement readoutElement =
		TriggerRequestPayloadFactory.createReadoutRequestElement(4,
									 firstTime,
									 lastTime,
									 triggerPrimitive.getDOMID(),
									 triggerPrimitive.getSourceID());
            readoutElements.add(readoutElement);
	}
        IReadoutRequest readoutRequest =
	    TriggerRequestPayloadFactory.createReadoutRequest(sourceID,
							      triggerCounter,
							      readoutElements);

	Vector iHitPayloads = new Vector();
	iHitPayloads.add(triggerPrimitive);
        TriggerRequestPayload triggerPayload =
	    (TriggerRequestPayload) triggerFactory.createPayload(triggerCounter,
								 triggerType,
								 triggerConfigId,
								 sourceID,
								 firstTime,
								 lastTime,
                                                                 iHitPayloads,
                                                                 readoutRequest);
        // Requires triggerHandler to be set; the constructors taking only a name or a
        // TriggerManager leave it null.
        triggerHandler.addToTriggerBag(triggerPayload);
    }

    /**
     * Although it is declared after the method, this instance field initializer runs before any
     * constructor body, so both reportTrigger methods can use it.
     */
    private TriggerRequestPayloadFactory triggerFactory = new TriggerRequestPayloadFactory();
    
    /**
     * The list must be non-empty and time-ordered, because the range is taken from its first and
     * last elements.
     */
    public void reportTrigger(LinkedList hitsWithinTrigger)
    {
	triggerCounter++;
	IUTCTime firstTime = ((IHitPayload)hitsWithinTrigger.getFirst()).getHitTimeUTC();
	IUTCTime lastTime = ((IHitPayload)hitsWithinTrigger.getLast()).getHitTimeUTC();
	// Unlike the single-hit variant, this records the list's last hit as the earliest payload of
	// interest.
	setEarliestPayloadOfInterest(((IHitPayload)hitsWithinTrigger.getLast()));

	// Example: hits from 1000 to 1300 with a past extension of 200 and a future extension of 500
	// give a range of 800..1800, used by both the readout element and the payload.
	IUTCTime extFirstTime = firstTime.getOffsetUTCTime(-getTimeExtensionPast());
	IUTCTime extLastTime = lastTime.getOffsetUTCTime(getTimeExtensionFuture());

        Vector readoutElements = new Vector();
	// One element with code 2 and no DOM or source, covering the whole extended range.
	IReadoutRequestElement readoutElement =
	    TriggerRequestPayloadFactory.createReadoutRequestElement(2,
								     extFirstTime,
								     extLastTime,
								     null,
								     null);
	readoutElements.add(readoutElement);

        IReadoutRequest readoutRequest =
	    TriggerRequestPayloadFactory.createReadoutRequest(sourceID,
							      triggerCounter,
							      readoutElements);

        // The hits are copied into a new Vector, so the caller can discard its list afterwards, as
        // SimpleMajorityTrigger does.
        TriggerRequestPayload triggerPayload =
	    (TriggerRequestPayload) triggerFactory.createPayload(triggerCounter,
								 triggerType,
								 triggerConfigId,
								 sourceID,
								 extFirstTime,
                                                                 extLastTime,
								 new Vector(hitsWithinTrigger),
								 readoutRequest);
        triggerHandler.addToTriggerBag(triggerPayload);
    }

    public void setEarliestPayloadOfInterest(IHitPayload earliestPayloadOfInterest)
    {
    	this.earliestPayloadOfInterest = earliestPayloadOfInterest;
    }

    public void setTimeExtensionPast(long timeExtensionPast)
    {
	this.timeExtensionPast = timeExtensionPast;
    }

    public void setTimeExtensionFuture(long timeExtensionFuture)
    {
	this.timeExtensionFuture = timeExtensionFuture;
    }
    
    public void setParameterValue(String name, String value) throws TriggerException
    {
        throw new TriggerException(this.getClass() + ": No parameters to set");
    }

    public void setSourceID(ISourceID sourceID)
    {
        this.sourceID = sourceID;
    }

    public void setTriggerConfigId(int triggerConfigId)
    {
        this.triggerConfigId = triggerConfigId;
    }

    public void setTriggerManager(TriggerManager triggerManager)
    {
        this.triggerManager = triggerManager;
    }

    public void setTriggerHandler(TriggerHandler triggerHandler)
    {
        this.triggerHandler = triggerHandler;
    }

    public void setTriggerName(String triggerName)
    {
        this.triggerName = triggerName;
    }

    public void setTriggerType(int triggerType)
    {
        this.triggerType = triggerType;
    }
}
