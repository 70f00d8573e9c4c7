/*
 * Tests DomHitAnalysis and DomExternalMonitorAnalysis, which each take records for one DOM and
 * throw when a record breaks what earlier records set. The broken rules covered are clock ratio,
 * ATWD data length, gap between hits, and a fixed monitor setting.
 */
package icecube.testdaq.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DomHitAnalysisTest {

    @Test
    public void steadyRecordsAreAccepted() throws Exception {
        DomHitAnalysis a = new DomHitAnalysis("1234abcd5678");
        a.addRecord(1000, 256, 128, 128, 128, 0, 500);
        a.addRecord(3000, 256, 128, 128, 128, 0, 1500);
        a.addRecord(5000, 256, 128, 128, 128, 0, 2500);
        // The utc steps of 2000 over the last argument's steps of 1000 give a clock ratio of 2.0.
        assertEquals(2.0, a.getClockRatio(), 1e-9);
        assertEquals(5000, a.getFinalTime());
        assertEquals(128, a.getAtwdDataLength(1));
    }

    @Test
    public void driftingClockAndChangedLengthConflict() throws Exception {
        DomHitAnalysis a = new DomHitAnalysis("1234abcd5678");
        a.addRecord(1000, 256, 128, 128, 128, 0, 500);
        a.addRecord(3000, 256, 128, 128, 128, 0, 1500);
        try {
            a.addRecord(5000, 256, 128, 128, 128, 0, 2450); // ratio 2.04
            fail("clock ratio drift not seen");
        } catch (ConflictingRecordException e) {
            assertEquals("Conflicting Clock ratio", e.getMessage());
        }
        try {
            // The rejected record before this one did not change the stored lengths. Only the
            // second ATWD length, dropping from 128 to 64, differs here.
            a.addRecord(7000, 256, 128, 64, 128, 0, 3450);
            fail("changed ATWD length not seen");
        } catch (ConflictingRecordException e) {
            assertEquals("Conflicting ATWD Ch1 data length", e.getMessage());
        }
    }

    @Test(expected = LongPauseException.class)
    public void longPauseIsReported() throws Exception {
        DomHitAnalysis a = new DomHitAnalysis("1234abcd5678");
        a.addRecord(1000, 256, 128, 128, 128, 0, 500);
        // The gap is one unit over MAX_UTC_HIT_RECORD_INTERVAL.
        a.addRecord(1000 + DomHitAnalysis.MAX_UTC_HIT_RECORD_INTERVAL + 1, 256, 128, 128, 128, 0, 600);
    }

    @Test
    public void externalMonitorSettingsMustStay() throws Exception {
        DomExternalMonitorAnalysis a = new DomExternalMonitorAnalysis("1234abcd5678");
        a.addRecord(100, 1, 50, 10, 20, 3, 7, 405);
        a.addRecord(200, 1, 50, 10, 20, 3, 7, 405);
        assertEquals(10, a.getPulserWidth());
        assertEquals(20, a.getPulserAmplitude());
        try {
            // Only the sixth argument, the filter wheel position, changes from 3 to 4.
            a.addRecord(300, 1, 50, 10, 20, 4, 7, 405);
            fail("moved filter wheel not seen");
        } catch (ConflictingRecordException e) {
            assertEquals("Conflicting Filter Wheel Position", e.getMessage());
        }
        // The final time is 300 even though that record was rejected, so the time is kept before
        // the conflict is found.
        assertEquals(300, a.getFinalTime());
    }
}
