package icecube.daq.iniceTrig;

import icecube.daq.iniceTrig.exceptions.TriggerException;
import icecube.daq.payload.impl.SourceID4B;
import icecube.daq.trigger.IHitPayload;

import java.util.LinkedList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
*<p>This class implements the Minimum Bias Trigger</p>
*<p>This trigger generates trigger requests for a prescaled
*fraction of the incoming hits.  This class has no dependence
*on hit type.
*<p>The following parameters can be read and set by name through
*getParameterValue() and setParameterValue():
*<UL>
*<LI><TT>prescale</TT> - number of hits per trigger
*<LI><TT>timeExtensionPast</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*<LI><TT>timeExtensionFuture</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*<LI><TT>triggerType</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*<LI><TT>sourceID</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*</UL>
*/
public class MinBiasTrigger
   extends Trigger
{
   /**
    * Static fields are set up in textual order, so minBiasTriggerClass is still null here and gets
    * assigned by this expression. If it were given an initializer further down, that initializer
    * would run later and overwrite the value.
    */
   private static final Log log = LogFactory.getLog(
      MinBiasTrigger.minBiasTriggerClass == null ?
      (minBiasTriggerClass = loadClass("icecube.daq.iniceTrig.MinBiasTrigger")) :
      MinBiasTrigger.minBiasTriggerClass);

   /** Creates a new instance of MinBiasTrigger */
   public MinBiasTrigger() {
      super("MinBiasTrigger");
      // -1 marks the prescale as unset, and runTrigger refuses to run until it is changed.
      prescale = -1;
      count = 0;
   }

   /**
    * Constructor
    *
    * @param s Name of MinBiasTrigger
    */
   public MinBiasTrigger(String s) {
      // call our superclass constructor
      super(s);

      // initialize our members
      prescale = -1;
      count = 0;

      if (log.isInfoEnabled()) log.info("MinBiasTrigger " + s + " created");
   }

   /**
    * Constructor
    *
    * @param s Name of MinBiasTrigger
    * @param manager Our parent TriggerManager
    */
   public MinBiasTrigger(String s, TriggerManager manager) {
      // call our superclass constructor
      super(s, manager);

      // initialize our members
      prescale = -1;
      count = 0;

      if (log.isInfoEnabled()) log.info("MinBiasTrigger " + s + " created");
   }

   /**
    * Constructor
    *
    * @param s Name of MinBiasTrigger
    * @param handler Our parent TriggerHandler
    */
   public MinBiasTrigger(String s, TriggerHandler handler) {
      // call our superclass constructor
      super(s, handler);

      // initialize our members
      prescale = -1;
      count = 0;

      if (log.isInfoEnabled()) log.info("MinBiasTrigger " + s + " created");
   }

   /**
    * Gets the configuration parameter for this class.
    *
    * @param parameterName String of the parameter name.
    * @return String value of the current class parameter.
    * @throws TriggerException Thrown if the parameterName is invalid.
    */
   public String getParameterValue(String parameterName)
      throws TriggerException
   {
      // Names must match exactly, including case. A null name throws NullPointerException, not
      // TriggerException.
      if(parameterName.equals("prescale"))
      {
         return (new Integer(prescale).toString());
      }
      else if(parameterName.equals("timeExtensionPast"))
      {
         return (new Long(getTimeExtensionPast()).toString());
      }
      else if(parameterName.equals("timeExtensionFuture"))
      {
         return (new Long(getTimeExtensionFuture()).toString());
      }
      else if(parameterName.equals("triggerType"))
      {
         return (new Integer(getTriggerType()).toString());
      }
      else if(parameterName.equals("sourceID"))
      {
         return (getSourceID().toString());
      }
      else
      {
         throw new TriggerException("Invalid parameter: " + parameterName);
      }
   }
   
   /**
    * Returns the prescale value of this MinBiasTrigger
    *
    * @return prescale value
    */
   public int getPrescale() { return prescale; }

   /**
    * Handles a newly received IHitPayload.
    *
    * @param hitPayload The IHitPayload that was received.
    * @throws TriggerException if the prescale has not been set
    */
   public void runTrigger(IHitPayload hitPayload)
      throws TriggerException
   {
      // make sure prescale has been set
      if(prescale == -1)
      {
         // The check comes before the increment, so hits rejected here do not advance the count.
         throw new TriggerException("Prescale has not been set!");
      }

      // increment prescale counter
      count++;

      // check for trigger
      if(count%prescale == 0)
      {
         // create non-empty trigger
         LinkedList hitList = new LinkedList();
         // Reached on every prescale-th hit since construction. For example, with prescale 3, hits
         // 3, 6 and 9 trigger. A prescale of 0 makes the modulo throw ArithmeticException instead.
         hitList.add(hitPayload);
         reportTrigger(hitList);
      }
      else  // not a trigger
      {
         // hold onto earliest payload of interest
         setEarliestPayloadOfInterest(hitPayload);
      }
   }
   
   /**
    * Sets a configuration parameter for this class.
    *
    * @param parameterName String of the parameter name.
    * @param value String of the parameter value.
    * @throws TriggerException Thrown if the parameterName is invalid.
    */
   public void setParameterValue(String parameterName, String value)
      throws TriggerException 
   {
      if(parameterName.equals("prescale"))
      {
         // The value is parsed before anything is assigned, so a non-numeric value throws
         // NumberFormatException and leaves the old prescale in place.
         int v = (new Integer(value)).intValue();
         if (log.isInfoEnabled()) log.info("Setting MinBiasTrigger prescale to " + v);
         // The count is not reset here. With count 5 and a new prescale of 4, the next trigger
         // comes at count 8.
         prescale = v;
      }
      else if(parameterName.equals("timeExtensionPast"))
      {
         long v = (new Long(value)).longValue();
         if (log.isInfoEnabled()) log.info("Setting MinBiasTrigger timeExtensionPast to " + v);
         setTimeExtensionPast(v);
      }
      else if(parameterName.equals("timeExtensionFuture"))
      {
         long v = (new Long(value)).longValue();
         if (log.isInfoEnabled()) log.info("Setting MinBiasTrigger timeExtensionFuture to " + v);
         setTimeExtensionFuture(v);
      }
      else if(parameterName.equals("triggerType"))
      {
         int v = (new Integer(value)).intValue();
         if (log.isInfoEnabled()) log.info("Setting MinBiasTrigger triggerType to " + v);
         setTriggerType(v);
      }
      else if(parameterName.equals("sourceID"))
      {
         // The integer is wrapped in a SourceID4B, so getParameterValue returns that object's text
         // rather than this number.
         int v = (new Integer(value)).intValue();
         if (log.isInfoEnabled()) log.info("Setting MinBiasTrigger sourceID to " + v);
         setSourceID(new SourceID4B(v));
      }
      else
      {
         throw new TriggerException("Invalid parameter: " + parameterName);
      }
   }

   /**
    * Sets the prescale value of this MinBiasTrigger
    *
    * @param prescale value
    */
   public void setPrescale(int prescale) { this.prescale = prescale; }

   /**
    *  Get a Class object corresponding to the supplied class name.  Same as
    *  Class.forName(String className) but without the checked exception.
    * 
    *  @param className the fully qualified name of the desired class
    *  @return the <tt>Class</tt> object for the desired class
    *  @throws NoClassDefFoundError if cannot load the class
    */
   static Class loadClass(String className) {
       try {
           // Any lookup failure becomes an unchecked error, so the static log initializer needs no
           // try block.
           return Class.forName(className);
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
   }

   //  Static referent to Class.forName("<ThisClassName>")
   static Class minBiasTriggerClass;

   // number of hits per trigger
   private int prescale;

   // count of hits since our last trigger
   private int count;
}
