// Stand-in for the application server's Version class (in its lib/appserv-rt.jar): only the members the component installer calls.
package com.sun.appserv.server.util;

/** The version of the stand-in application server; its asadmin stand-in (stubs/bin/asadmin) reports the same. */
public class Version {

    public static String getVersion() {
        return "Application Server 9.1_02 (build b04-fcs)"; // NOI18N
    }
}
