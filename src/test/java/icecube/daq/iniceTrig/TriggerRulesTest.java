/*
 * Feeds generated hits to single triggers and collects what they report in a Bag. It checks the
 * min-bias trigger's prescale, the calibration trigger's hit type, and the simple-majority
 * trigger's window setting and time order.
 */
package icecube.daq.iniceTrig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import icecube.daq.iniceTrig.examples.TriggerPrimitiveGenerator;
import icecube.daq.iniceTrig.exceptions.TriggerException;
import icecube.daq.payload.splicer.Payload;
import icecube.daq.trigger.impl.TriggerRequestPayload;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TriggerRulesTest {

    /** A handler that keeps what the triggers report. */
    static class Bag extends TriggerHandler {
        /**
         * A raw list of the reported payloads, in the order they were reported; the tests read it
         * by index.
         */
        List reported = new ArrayList();

        public void addToTriggerBag(Payload trigger) {
            reported.add(trigger);
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test gets a generator of its
     * own.
     */
    private final TriggerPrimitiveGenerator gen = new TriggerPrimitiveGenerator();

    @Test
    public void minBiasFiresOnEveryPrescaledHit() throws Exception {
        Bag bag = new Bag();
        MinBiasTrigger trigger = new MinBiasTrigger("mb", bag);
        try {
            trigger.runTrigger(gen.createHit(0, 1, Trigger.CPU_HIT));
            fail("ran without a prescale");
        } catch (TriggerException e) {
            // expected
        }
        // Without a prescale the first hit threw, and that hit is not counted. Of the hits at
        // times 1 to 7, the third and the sixth, at 3 and 6, fire, which gives the two reports and
        // the time 6 asserted below.
        trigger.setParameterValue("prescale", "3");
        for (int t = 1; t <= 7; t++) {
            trigger.runTrigger(gen.createHit(t, 1, Trigger.CPU_HIT));
        }
        assertEquals(2, bag.reported.size());
        assertEquals(6, ((TriggerRequestPayload) bag.reported.get(1)).getFirstTimeUTC().getUTCTimeAsLong());
    }

    @Test
    public void calibrationFiresOnHitsOfItsType() throws Exception {
        Bag bag = new Bag();
        CalibrationTrigger trigger = new CalibrationTrigger("cal", bag);
        trigger.setParameterValue("hitType", String.valueOf(Trigger.FB_RUN));
        trigger.runTrigger(gen.createHit(5, 1, Trigger.SPE_HIT));
        // The hit of plain SPE_HIT type does not fire; the one carrying FB_RUN together with
        // SPE_HIT does.
        trigger.runTrigger(gen.createHit(6, 1, Trigger.FB_RUN | Trigger.SPE_HIT));
        assertEquals(1, bag.reported.size());
        assertEquals(6, trigger.getEarliestPayloadOfInterest().getHitTimeUTC().getUTCTimeAsLong());
    }

    @Test
    public void simpleMajorityRejectsBadSettingsAndLateHits() throws Exception {
        SimpleMajorityTrigger trigger = new SimpleMajorityTrigger("smt", new Bag(), 2, 100);
        try {
            trigger.setParameterValue("slidingTimeWindow", "0");
            fail("empty window taken");
        } catch (TriggerException e) {
            // A window of zero is refused, and the 100 from the constructor stays.
            assertEquals(100, trigger.getSlidingTimeWindow());
        }
        trigger.runTrigger(gen.createHit(500, 1, Trigger.SPE_HIT));
        try {
            // A hit at 400 that comes after one at 500 goes back in time and is refused.
            trigger.runTrigger(gen.createHit(400, 2, Trigger.SPE_HIT));
            fail("hit before the window taken");
        } catch (TriggerException e) {
            // expected
        }
    }
}
