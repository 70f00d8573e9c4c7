// Stand-in for the native execution API's HostInfo: only the members this project calls.
package org.netbeans.modules.nativeexecution.api;

/** What is known of a host: its OS family and temporary directory. */
public interface HostInfo {

    enum OSFamily {
        LINUX, SUNOS, MACOSX, WINDOWS, UNKNOWN
    }

    OSFamily getOSFamily();

    String getTempDir();
}
