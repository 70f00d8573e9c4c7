/*
 * Builds a TriggerHandler from a subdetector mask and fills it with triggers during construction;
 * hits are then passed to it one at a time through addHit. With no XML file path it installs one
 * SimpleMajorityTrigger with fixed settings. Otherwise it registers the first
 * getNumberOfTriggers() entries that a TriggerBuilder reads from the file.
 */
package icecube.daq.iniceTrig.monolith;

import icecube.daq.iniceTrig.ITrigger;
import icecube.daq.iniceTrig.SimpleMajorityTrigger;
import icecube.daq.iniceTrig.Trigger;
import icecube.daq.iniceTrig.TriggerBuilder;
import icecube.daq.iniceTrig.TriggerHandler;
import icecube.daq.payload.PayloadDestination;
import icecube.daq.trigger.IHitPayload;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class  IniceTrigger 
{
    static Class iniceTriggerClass;

    /**
     * The class object is loaded once by loadClass and cached in iniceTriggerClass, then used as
     * the logger category.
     */
    private static final Log log = LogFactory.getLog(iniceTriggerClass == null ? (iniceTriggerClass = loadClass("icecube.daq.iniceTrig.monolith.IniceTrigger")) : iniceTriggerClass);

    private TriggerHandler triggerHandler = null;
    private String configXMLFile = null;

  public IniceTrigger()
  {
     // The defaults are no config file, so the fixed majority trigger is used, and mask 0.
     this(null, 0);
  }


  public IniceTrigger(String configXMLFile)
  {
     this(configXMLFile, 0);
  }

  public IniceTrigger(int subDetectorMask)
  {
      this(null, subDetectorMask);
  }

  public IniceTrigger(String configXMLFile, int subDetectorMask)
  {
     this.triggerHandler = new TriggerHandler(subDetectorMask);
     this.configXMLFile = configXMLFile;
     // Must run last, because configureTriggers needs both triggerHandler and configXMLFile
     // already assigned.
     this.configureTriggers();
  }

  public void addHit(IHitPayload iHitPayload) {
    this.triggerHandler.process(iHitPayload);
  }

  public void configureTriggers()
  {
      if (this.configXMLFile == null) {
          // The default trigger fires on 10 hits inside a sliding window of 2000.
          int requiredNumberOfHits = 10;
          long slidingTimeWindow = 2000L;
          Trigger smt = new SimpleMajorityTrigger("SimpleMajorityTrigger",
              triggerHandler, requiredNumberOfHits, slidingTimeWindow);
          smt.setTimeExtensionPast(2000L);
          smt.setTimeExtensionFuture(3000L);
          smt.setTriggerType(0);
          smt.setTriggerConfigId(-1);
          triggerHandler.addTrigger(smt);
      } else {
          TriggerBuilder builder = new TriggerBuilder(this.configXMLFile);
          Vector triggerList = builder.getTriggerList();
          for(int i = 0; i < builder.getNumberOfTriggers(); ++i) {
              // Each list entry must implement ITrigger, or this cast throws ClassCastException.
              ITrigger trigger = (ITrigger)triggerList.get(i);
              trigger.setTriggerHandler(triggerHandler);
              // Every configured trigger gets config id -1, whatever the XML file sets.
              trigger.setTriggerConfigId(-1);
              triggerHandler.addTrigger(trigger);
          }
      }
  }
  public void setPayloadDestination(PayloadDestination payloadDestination)
  {
     this.triggerHandler.setPayloadDestination(payloadDestination);
  }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so static initialization fails hard.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
