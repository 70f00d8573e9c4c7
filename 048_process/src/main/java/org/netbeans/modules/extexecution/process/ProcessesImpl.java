package org.netbeans.modules.extexecution.process;

import java.util.Map;

import org.netbeans.spi.extexecution.base.ProcessesImplementation;

/**
 * Implementation that leaves the process tree untouched.
 *
 * @see ProcessesImplementation for more documentation.
 */
public class ProcessesImpl implements ProcessesImplementation {

    /**
     * Empty body: neither the process nor its descendants are stopped, and environment is unused.
     */
    public void killTree(Process process, Map<String, String> environment) {
    }
}
