// Stand-in for the DLight SPI's SunStudioLocator: only the members this project calls.
package org.netbeans.modules.dlight.spi;

import java.util.Collection;

/** Finds the installations of the native tool suite on a host. */
public interface SunStudioLocator {

    Collection<SunStudioDescription> getSunStudioLocations();

    /** An installation: the directory that holds its bin. */
    final class SunStudioDescription {

        private final String path;

        public SunStudioDescription(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
