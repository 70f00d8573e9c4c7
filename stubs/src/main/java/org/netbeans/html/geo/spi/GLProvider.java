// Stand-in for the HTML/Java API's geolocation SPI: only the members this project calls.
package org.netbeans.html.geo.spi;

/** Finds where this computer is. */
public abstract class GLProvider {

    /** A request for the current position; the provider answers it with the position found. */
    public interface Query {

        void onLocation(double latitude, double longitude);
    }
}
