/*
 * Checks that ServletLine hands each show request on to the Line it wraps, in call order, when a
 * second request comes right after the first. The test polls for the result because the shows can
 * be delivered to the stub later than the calls return.
 */
package org.netbeans.modules.web.debug;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.openide.text.Line;

public class ServletLineTest {

    /** A servlet line shown again while its first show is still pending is shown both times, in order. */
    @Test(timeout = 10000)
    public void showsAgainWhileTheFirstShowIsStillPending() throws Exception {
        // A synchronized list is used because the stub's show can be called from a thread other
        // than the test's own.
        List<Integer> shown = Collections.synchronizedList(new ArrayList<>());
        Line real = new Line(null) {
            public int getLineNumber() { return 4; }
            public void show(int kind, int column) { shown.add(kind); }
            public void setBreakpoint(boolean b) {}
            public boolean isBreakpoint() { return false; }
            public void markError() {}
            public void unmarkError() {}
            public void markCurrentLine() {}
            public void unmarkCurrentLine() {}
        };
        ServletLine line = new ServletLine(real);
        line.show(Line.SHOW_SHOW);
        line.show(Line.SHOW_GOTO);
        // The loop polls at most 50 times at 100 ms, so it waits about 5 s, and it stops as soon
        // as two kinds have arrived. The 10 s test timeout bounds the whole test.
        for (int i = 0; i < 50 && shown.size() < 2; i++) {
            Thread.sleep(100);
        }
        // Both the count and the order count here: SHOW_SHOW must come before SHOW_GOTO.
        assertEquals(Arrays.asList(Line.SHOW_SHOW, Line.SHOW_GOTO), shown);
    }
}
