// Stand-in for the IDE platform's IOProvider: only the members this project calls.
package org.openide.windows;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Action;

/**
 * The output window. Each named tab writes its lines to the standard output (errors to the standard error
 * stream), each line led by the tab's name.
 */
public class IOProvider {

    private static final IOProvider DEFAULT = new IOProvider();

    private final Map<String, Tab> tabs = new HashMap<>();

    protected IOProvider() {
    }

    public static IOProvider getDefault() {
        return DEFAULT;
    }

    /** The provider of that name; there is one, the default. */
    public static IOProvider get(String name) {
        return DEFAULT;
    }

    /** The tab of that name: a new one, or the one already made. */
    public synchronized InputOutput getIO(String name, boolean newIO) {
        Tab t = tabs.get(name);
        if (t == null || newIO) {
            t = new Tab(name, false);
            tabs.put(name, t);
        }
        return t;
    }

    /** A new tab of that name; the actions are its tool bar's, which a tab on the console has not. */
    public InputOutput getIO(String name, Action[] actions) {
        return getIO(name, true);
    }

    public OutputWriter getStdOut() {
        return getIO("Output", false).getOut();
    }

    /** One tab of the output window. */
    static final class Tab implements InputOutput {

        private final OutputWriter out;
        private final OutputWriter err;

        Tab(String name, boolean nowhere) {
            out = writer(name, nowhere ? Writer.nullWriter() : new OutputStreamWriter(System.out));
            err = writer(name, nowhere ? Writer.nullWriter() : new OutputStreamWriter(System.err));
        }

        private static OutputWriter writer(String name, Writer target) {
            Writer prefixed = new Writer() {
                private boolean lineStart = true;

                @Override
                public void write(char[] cbuf, int off, int len) throws IOException {
                    for (int i = off; i < off + len; i++) {
                        if (lineStart && name != null) {
                            target.write("[" + name + "] ");
                        }
                        target.write(cbuf[i]);
                        lineStart = cbuf[i] == '\n';
                    }
                }

                @Override
                public void flush() throws IOException {
                    target.flush();
                }

                @Override
                public void close() throws IOException {
                    target.flush();
                }
            };
            return new OutputWriter(prefixed) {
                @Override
                public void reset() {
                    flush();
                }
            };
        }

        @Override
        public OutputWriter getOut() {
            return out;
        }

        @Override
        public OutputWriter getErr() {
            return err;
        }
    }
}
