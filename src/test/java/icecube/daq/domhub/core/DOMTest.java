/*
 * Drives a DOM over a LoopbackDOMDriver: it opens the data, monitor, time-calibration and proxy
 * streams, sets high voltage and configuration and reads them back, steps the run state, and
 * checks the limits on the reservation. The first test also checks that DataMsgService serves the
 * DOM only until its driver is cleaned up and its four server channels are closed.
 */
package icecube.daq.domhub.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.InvalidRunStateException;
import icecube.daq.domhub.common.ReservedDOMException;
import icecube.daq.domhub.driver.LoopbackDOMDriver;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DOMTest {

    @Test
    public void opensFourStreamsAndSendsHVAndRunMessages() throws Exception {
        // Port 0 makes the system pick a free port. The property is set one above that port, and
        // the socket is closed before the DOM opens its streams, so the DOM's server ports start
        // next to a port that was free a moment ago.
        ServerSocket free = new ServerSocket(0);
        System.setProperty("icecube.daq.domhub.startServerPort", String.valueOf(free.getLocalPort() + 1));
        free.close();
        LoopbackDOMDriver dd = new LoopbackDOMDriver(1, 2, 'B', "0123456789ab", "test-release");
        DOM dom = new DOM(dd, "0123456789ab");
        try {
            Set ports = new HashSet();
            ports.add(dom.startWfDataStream());
            ports.add(dom.startMonitorStream());
            ports.add(dom.startTCalibStream());
            ports.add(dom.openProxyChannel());
            // A set keeps only distinct values, so a size of four means each stream got a port of
            // its own.
            assertEquals(4, ports.size());
            assertTrue(DataMsgService.getInstance().isServed(dom));
            assertTrue(dom.getProxySSChannel().socket().isBound());
            try {
                dom.startWfDataStream();
                fail("second data stream started");
            } catch (InvalidRunStateException e) {
                // expected
            }

            // The voltage given to enableHV comes back in the configuration's PMT_HV_DAC, next to
            // the two values put into config.
            dom.enableHV(1200);
            DOMConfig config = new DOMConfig("0123456789ab");
            config.putValue("DAC_ATWD0_TRIGGER_BIAS", 850);
            config.putValue("TRIG_MODE", 2);
            DOMConfig readBack = dom.configure(config);
            assertEquals(1200, readBack.getValue("PMT_HV_DAC"));
            assertEquals(850, readBack.getValue("DAC_ATWD0_TRIGGER_BIAS"));
            assertEquals(2, readBack.getValue("TRIG_MODE"));
            assertEquals("test-release", dom.getDOMAppReleaseVersion());
            assertTrue(DataMsgService.getInstance().isServed(dom));
        } finally {
            dom.cleanUpDOMDriver();
            dom.getDataSSChannel().close();
            dom.getMonitorSSChannel().close();
            dom.getTcalibSSChannel().close();
            dom.getProxySSChannel().close();
        }
        assertTrue(!DataMsgService.getInstance().isServed(dom));
    }

    /**
     * The timeout ends the test if a run-state change never gets its answer.
     */
    @Test(timeout = 30000)
    public void runStateGoesToSTFAndBackToDOMApp() throws Exception {
        DOM dom = new DOM(new LoopbackDOMDriver(0, 0, 'A', "0123456789ab", "r"), "0123456789ab");
        try {
            dom.changeRunState((byte) 3);
            assertEquals(3, dom.getRunState());
            dom.changeRunState((byte) 4);
            assertEquals(4, dom.getRunState());
            // "r" is the release string passed to the driver's constructor.
            assertEquals("r", dom.getDOMAppReleaseVersion());
        } finally {
            dom.getDd().cleanUp();
        }
    }

    @Test
    public void reservationMustBeZeroToFour() throws Exception {
        DOM dom = new DOM(new LoopbackDOMDriver(0, 0, 'A', "0123456789ab", "r"), "0123456789ab");
        dom.setReservation((byte) 4);
        try {
            // 5 is refused with ReservedDOMException, and the reservation stays at the 4 set just
            // before.
            dom.setReservation((byte) 5);
            fail("reservation 5 taken");
        } catch (ReservedDOMException e) {
            assertEquals(4, dom.getReservation());
        }
        dom.getDd().cleanUp();
    }
}
