/*
 * Starts an emulator tool on a request-processor thread and copies its output and error streams,
 * line by line, into a named output window. It passes an empty argument map, so the emulator fills
 * the command from its own values.
 */
package org.netbeans.modules.j2me.emulator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;

import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.execution.NbProcessDescriptor;
import org.openide.util.RequestProcessor;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;

/**
 * Runs a tool of an emulator (its preferences or utilities) in the background; what the tool prints
 * goes to an output tab of the given name.
 */
public class ExecSupport {

    public static void executeProcess(final NbProcessDescriptor descriptor, final String name, final Emulator emulator) {
        RequestProcessor.getDefault().post(new Runnable() {
            public void run() {
                try {
                    Process p = emulator.createProcess(descriptor, new HashMap());
                    InputOutput io = IOProvider.getDefault().getIO(name, false);
                    Thread err = copy(p.getErrorStream(), io.getErr());
                    // Each stream is drained on its own thread so that a full pipe cannot stall
                    // the process. Joining both threads before waitFor makes sure every line
                    // reaches the window.
                    copy(p.getInputStream(), io.getOut()).join();
                    err.join();
                    p.waitFor();
                } catch (IOException e) {
                    // A failure to start the process is reported to the user rather than thrown,
                    // since nothing on this background thread would catch it.
                    TopManager.getDefault().getErrorManager().notify(ErrorManager.USER, e);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the interrupted join or waitFor cleared.
                    Thread.currentThread().interrupt();
                }
            }
        });
    }

    private static Thread copy(final InputStream in, final PrintWriter out) {
        Thread t = new Thread() {
            public void run() {
                try {
                    BufferedReader r = new BufferedReader(new InputStreamReader(in));
                    for (String line; (line = r.readLine()) != null; )
                        out.println(line);
                } catch (IOException e) {
                    // A read error ends the copy and is printed to the same tab.
                    out.println(e);
                }
            }
        };
        t.start();
        return t;
    }
}
