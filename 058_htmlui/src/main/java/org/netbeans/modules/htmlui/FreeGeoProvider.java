package org.netbeans.modules.htmlui;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.html.geo.spi.GLProvider;

/**
 * Finds the position of this computer from its network address with the freegeoip service: the
 * model class FreeGeoIp sends the request, and its reply comes back here.
 */
final class FreeGeoProvider {

    private static final Logger LOG = Logger.getLogger(FreeGeoProvider.class.getName());

    private FreeGeoProvider() {
    }

    /** The service answered: the position in data goes to the query. */
    static void findLocation(FreeGeoIp model, FreeGeoIp data, GLProvider.Query query) {
        query.onLocation(data.getLatitude(), data.getLongitude());
    }

    /** The service did not answer: the query gets no position. */
    static void noLocation(FreeGeoIp model, Exception ex) {
        LOG.log(Level.INFO, "No location from freegeoip", ex);
    }
}
