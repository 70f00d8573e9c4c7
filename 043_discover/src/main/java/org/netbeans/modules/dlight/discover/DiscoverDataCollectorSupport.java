/*
 * Holds no state; the constructor ignores its executable argument.
 */
package org.netbeans.modules.dlight.discover;

public final class DiscoverDataCollectorSupport {

    public DiscoverDataCollectorSupport(String executable) {
    }
}
