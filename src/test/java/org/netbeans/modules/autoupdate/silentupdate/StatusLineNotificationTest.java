/*
 * Tests the status line button that StatusLineNotification registers in the default Lookup,
 * clicking it with and without restart data set.
 */
package org.netbeans.modules.autoupdate.silentupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.concurrent.atomic.AtomicInteger;
import javax.swing.JButton;
import org.junit.Test;
import org.netbeans.api.autoupdate.InstallSupport;
import org.netbeans.api.autoupdate.OperationSupport;
import org.openide.awt.StatusLineElementProvider;
import org.openide.util.Lookup;

public class StatusLineNotificationTest {

    /**
     * Finds the registered provider and casts its element to JButton, failing the test if no
     * StatusLineNotification is registered.
     */
    private static JButton button() {
        for (StatusLineElementProvider p : Lookup.getDefault().lookupAll(StatusLineElementProvider.class)) {
            if (p instanceof StatusLineNotification) {
                return (JButton) p.getStatusLineElement();
            }
        }
        throw new AssertionError("StatusLineNotification is not registered");
    }

    /** The status line's button restarts the IDE once the updater has handed on its restart data. */
    @Test
    public void restartsAfterSetRestartData() {
        AtomicInteger restarts = new AtomicInteger();
        JButton b = button();
        assertNotNull(b.getIcon());
        // The InstallSupport here counts restarts in place of restarting. doClick fires the action
        // on this thread, so the count can be checked right after.
        StatusLineNotification.setRestartData(new InstallSupport(restarts::incrementAndGet), new OperationSupport.Restarter());
        b.doClick();
        assertEquals(1, restarts.get());
    }

    /** A click before any restart data does nothing (and throws nothing). */
    @Test
    public void clickBeforeSetRestartDataDoesNothing() {
        // The restart data is static, so this also clears whatever the other test left behind.
        StatusLineNotification.setRestartData(null, null);
        button().doClick();
    }
}
