package icecube.daq.iniceTrig;

import icecube.daq.iniceTrig.exceptions.TriggerException;
import icecube.daq.payload.impl.SourceID4B;
import icecube.daq.trigger.IHitPayload;

import java.util.LinkedList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
*<p>This class implements the Calibration Trigger</p>
*<p>This trigger accepts hits of a given type (which is determined
*during configuration by setHitType()), and creates a trigger for each
*such hit without reference to other hits.
*<p>The following parameters can be read and set by name through
*getParameterValue() and setParameterValue():
*<UL>
*<LI><TT>hitType</TT> - code for the hit type that will trigger
*<LI><TT>timeExtensionPast</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*<LI><TT>timeExtensionFuture</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*<LI><TT>triggerType</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*<LI><TT>sourceID</TT> <FONT COLOR="BLUE">(inherited)</FONT>
*</UL>
*/
public class CalibrationTrigger
   extends Trigger
{
   /**
    * Static fields are set up in textual order, so calibrationTriggerClass is still null here and
    * gets assigned by this expression. If it were given an initializer further down, that
    * initializer would run later and overwrite the value.
    */
   private static final Log log = LogFactory.getLog(
      CalibrationTrigger.calibrationTriggerClass == null ?
      (calibrationTriggerClass = loadClass("icecube.daq.iniceTrig.CalibrationTrigger")) :
      CalibrationTrigger.calibrationTriggerClass);

   /** Creates a new instance of CalibrationTrigger */
   public CalibrationTrigger() { super("CalibrationTrigger"); }

   /**
    * Constructor
    *
    * @param s Name of CalibrationTrigger
    */
   public CalibrationTrigger(String s) {
      // call our superclass constructor
      super(s);

      if (log.isInfoEnabled()) log.info("CalibrationTrigger " + s + " created");
   }

   /**
    * Constructor
    *
    * @param s Name of CalibrationTrigger
    * @param manager Our parent TriggerManager
    */
   public CalibrationTrigger(String s, TriggerManager manager) {
      // call our superclass constructor
      super(s, manager);

      if (log.isInfoEnabled()) log.info("CalibrationTrigger " + s + " created");
   }

   /**
    * Constructor
    *
    * @param s Name of CalibrationTrigger
    * @param handler Our parent TriggerHandler
    */
   public CalibrationTrigger(String s, TriggerHandler handler) {
      // call our superclass constructor
      super(s, handler);

      if (log.isInfoEnabled()) log.info("CalibrationTrigger " + s + " created");
   }

   /**
    * Returns the type of hit that will trigger
    *
    * @return hit type of the hit that will trigger
    */
   public int getHitType() { return hitType; }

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
      if(parameterName.equals("hitType"))
      {
         // hitType is returned in decimal, so the same string can be passed back to
         // setParameterValue.
         return (new Integer(hitType).toString());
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
         // The source ID is returned as its own toString form, not as the integer that
         // setParameterValue accepts.
         return (getSourceID().toString());
      }
      else
      {
         throw new TriggerException("Invalid parameter: " + parameterName);
      }
   }

   /**
    * Handles a newly received IHitPayload.
    *
    * @param hitPayload The IHitPayload that was received.
    */
   public void runTrigger(IHitPayload hitPayload)
   {
      // check for hits of appropriate type
      if((hitPayload.getTriggerType() & hitType) != 0) 
      {
         // create non-empty trigger
         LinkedList hitList = new LinkedList();
         // Reached only when the hit's trigger type shares at least one bit with hitType. For
         // example, type 0x6 with hitType 0x2 matches, while hitType 0 never matches. Each match
         // is reported on its own as a one-hit trigger.
         hitList.add(hitPayload);
         reportTrigger(hitList);
      }
      else  // not the right hit type
      {
         // hold onto earliest payload of interest
         setEarliestPayloadOfInterest(hitPayload);
      }
   }
   
   /**
    * Sets the hit type that will trigger
    *
    * @param hitType - hit type that will trigger
    */
   public void setHitType(int hitType) { this.hitType = hitType; }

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
      if(parameterName.equals("hitType"))
      {
         // The value is parsed before anything is assigned, so a non-numeric value throws
         // NumberFormatException and leaves the old hitType in place.
         int v = (new Integer(value)).intValue();
         if (log.isInfoEnabled()) log.info("Setting CalibrationTrigger hitType to " + v);
         hitType = v;
      }
      else if(parameterName.equals("timeExtensionPast"))
      {
         long v = (new Long(value)).longValue();
         if (log.isInfoEnabled()) log.info("Setting CalibrationTrigger timeExtensionPast to " + v);
         setTimeExtensionPast(v);
      }
      else if(parameterName.equals("timeExtensionFuture"))
      {
         long v = (new Long(value)).longValue();
         if (log.isInfoEnabled()) log.info("Setting CalibrationTrigger timeExtensionFuture to " + v);
         setTimeExtensionFuture(v);
      }
      else if(parameterName.equals("triggerType"))
      {
         int v = (new Integer(value)).intValue();
         if (log.isInfoEnabled()) log.info("Setting CalibrationTrigger triggerType to " + v);
         setTriggerType(v);
      }
      else if(parameterName.equals("sourceID"))
      {
         int v = (new Integer(value)).intValue();
         if (log.isInfoEnabled()) log.info("Setting CalibrationTrigger sourceID to " + v);
         // The integer is wrapped in a SourceID4B, so getParameterValue returns that object's text
         // rather than this number.
         setSourceID(new SourceID4B(v));
      }
      else
      {
         throw new TriggerException("Invalid parameter: " + parameterName);
      }
   }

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
   static Class calibrationTriggerClass;

   //  Type of hit that will trigger
   private int hitType;
}
