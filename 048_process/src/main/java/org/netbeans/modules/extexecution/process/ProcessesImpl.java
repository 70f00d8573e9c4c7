package org.netbeans.modules.extexecution.process;

import java.util.Map;

import org.netbeans.spi.extexecution.base.ProcessesImplementation;

/**
 * Implementation that ends the process and its descendants.
 *
 * @see ProcessesImplementation for more documentation.
 */
public class ProcessesImpl implements ProcessesImplementation {

    /**
     * Ends the processes the process started, then the process itself; environment is unused.
     */
    public void killTree(Process process, Map<String, String> environment) {
        process.descendants().forEach(ProcessHandle::destroy);
        process.destroy();
    }
}
