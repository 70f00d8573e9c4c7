/*
 * Starts a shell that runs two background sleeps and waits until both appear as its descendants.
 * It then asks the registered ProcessesImplementation to kill the tree, using the current
 * environment, and expects the shell and both children to exit within ten seconds.
 */
package org.netbeans.modules.extexecution.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.netbeans.spi.extexecution.base.ProcessesImplementation;
import org.openide.util.Lookup;

public class ProcessesImplTest {

    /** The registered implementation ends a shell and the two processes it started. */
    @Test
    public void killTreeEndsTheShellAndItsChildren() throws Exception {
        Process shell = new ProcessBuilder("sh", "-c", "sleep 120 & sleep 121 & wait").start();
        List<ProcessHandle> children = Collections.emptyList();
        // Polls up to 100 times at 50 ms, about five seconds, because the shell forks the sleeps
        // after start returns. The child handles are taken before the kill so each one can still
        // be awaited afterwards.
        for (int i = 0; i < 100 && children.size() < 2; i++) {
            Thread.sleep(50);
            children = shell.descendants().collect(Collectors.toList());
        }
        assertEquals(2, children.size());
        Lookup.getDefault().lookup(ProcessesImplementation.class).killTree(shell, System.getenv());
        // onExit completes when the process ends; get throws a timeout after ten seconds if it has
        // not.
        assertFalse(shell.onExit().get(10, TimeUnit.SECONDS).isAlive());
        for (ProcessHandle child : children) {
            assertFalse(child.onExit().get(10, TimeUnit.SECONDS).isAlive());
        }
    }
}
