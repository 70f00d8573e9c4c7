// Stand-in for the native execution API's Signal: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

/** Signals that can be sent to a process (kill -NAME). */
public enum Signal {
    SIGCONT, SIGSTOP, SIGTERM, SIGKILL, SIGINT
}
