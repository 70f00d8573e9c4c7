/*
 * Runs the Games suite on the emulator from SDKRegistryTest.standIn, registered in the SDK
 * registry only while each test runs. The tests read what reaches System.out, which is swapped for
 * an in-memory buffer and restored afterwards. One test starts the run through the suite's
 * ExecCookie and polls the output for the command line and the MIDlets. The other runs the suite
 * through EmulatorExecutorType, waits for its result, and rebuilds the run's tab from the output
 * lines prefixed with the suite's name.
 */
package org.netbeans.modules.kjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2me.EmulatorExecutorType;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.netbeans.modules.j2me.emulator.SDKRegistryTest;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
import org.openide.cookies.ExecCookie;

/** Running a suite (its Execute action) starts its emulator with the command the emulator's templates make. */
public class EmulatorExecSupportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void runningASuiteStartsItsEmulatorOnItsDescriptor() throws Exception {
        UEIEmulator emulator = SDKRegistryTest.standIn();
        emulator.setDevice("DefaultGrayPhone");
        emulator.setHeapSize("512k");
        SDKRegistry.getDefault().addEmulator(emulator);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        // The finally block restores the console and unregisters the emulator even when the run
        // fails, so later tests see neither.
        try {
            ADDataObject suite = ADDataObjectTest.games(tmp.getRoot());
            suite.setEmulator(emulator);
            suite.getCookie(ExecCookie.class).start();
            // Polls every 50 ms for at most 200 rounds, about ten seconds, until the second
            // MIDlet's line is seen.
            for (int i = 0; i < 200 && !seen.toString().contains("running MIDlet-2"); i++) {
                Thread.sleep(50);
            }
        } finally {
            System.setOut(out);
            SDKRegistry.getDefault().removeEmulator(emulator);
        }
        String text = seen.toString();
        String jad = new File(tmp.getRoot(), "Games.adContent").getPath();
        assertTrue(text, text.matches("(?s).*emulator -Xdevice:DefaultGrayPhone -Xheapsize:512k -Xdescriptor:/*" + jad.substring(1) + "\n.*"));
        assertTrue(text, text.contains("running MIDlet-1: Worm, /icons/worm.png, games.Worm"));
        assertTrue(text, text.contains("running MIDlet-2: Tetris, , games.Tetris"));
    }

    /** A run ends after its tab has the emulator's whole output, each line once and in order. */
    @Test
    public void theRunEndsWithTheEmulatorsWholeOutputInItsTab() throws Exception {
        UEIEmulator emulator = SDKRegistryTest.standIn();
        emulator.setDevice("DefaultGrayPhone");
        SDKRegistry.getDefault().addEmulator(emulator);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        int exit;
        // Output is captured the same way as in the test above, and the exit code is read inside
        // the try so the console is restored before any assertion.
        try {
            // as the suite's Execute action does, keeping the run's task
            EmulatorExecutorType executor = new EmulatorExecutorType();
            executor.setEmulator(emulator);
            // result blocks until the run ends and gives the emulator's exit code.
            exit = executor.execute(ADDataObjectTest.games(tmp.getRoot())).result();
        } finally {
            System.setOut(out);
            SDKRegistry.getDefault().removeEmulator(emulator);
        }
        StringBuilder tab = new StringBuilder();
        for (String line : seen.toString().split("\n")) {
            // Lines of the run's tab carry a prefix in brackets that ends in Games; the text after
            // the bracket and its space is kept.
            if (line.matches("\\[\\S*Games\\] .*")) {
                tab.append(line.substring(line.indexOf("] ") + 2)).append('\n');
            }
        }
        String jad = new File(tmp.getRoot(), "Games.adContent").getPath();
        assertEquals(0, exit);
        assertEquals("emulator -Xdevice:DefaultGrayPhone -Xdescriptor:/" + jad + "\n"
                + "device DefaultGrayPhone\n"
                + "running MIDlet-1: Worm, /icons/worm.png, games.Worm\n"
                + "running MIDlet-2: Tetris, , games.Tetris\n", tab.toString());
    }
}
