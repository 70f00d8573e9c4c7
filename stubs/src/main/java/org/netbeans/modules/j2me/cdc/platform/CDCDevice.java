// Stand-in for the CDC platform module's CDCDevice: only the members this project calls.
package org.netbeans.modules.j2me.cdc.platform;

/** A device of a CDC platform. */
public class CDCDevice {

    private final String name;

    public CDCDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
