// Stand-in for the emulator SDK's WMAToolUser: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

public interface WMAToolUser {

    void phoneNumberChanged(String newNumber);

    void connectionLost();
}
