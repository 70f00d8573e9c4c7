// Stand-in for the IDE's external-execution SPI ProcessesImplementation: only the members this project calls.
package org.netbeans.spi.extexecution.base;

import java.util.Map;

/** Kills a process together with the processes it started. */
public interface ProcessesImplementation {

    void killTree(Process process, Map<String, String> environment);
}
