// Stand-in for the IDE platform's OutputWriter: only the members this project calls.
package org.openide.windows;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/** The writer of an output tab. */
public abstract class OutputWriter extends PrintWriter {

    protected OutputWriter(Writer w) {
        super(w, true);
    }

    /** Clears the tab. */
    public abstract void reset() throws IOException;
}
