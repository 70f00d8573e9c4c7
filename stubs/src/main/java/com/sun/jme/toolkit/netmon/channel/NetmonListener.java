// Stand-in for the emulator SDK's network monitor listener: only the members this project calls.
package com.sun.jme.toolkit.netmon.channel;

/** Told of a device's channel when it is opened, when data goes through it and when it is closed. */
public interface NetmonListener {

    void channelUpdated(NetmonChannel channel);
}
