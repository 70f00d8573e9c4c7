/*
 * Wraps SamplesOutputStream with a null second constructor argument, and passes sample writes and
 * closing straight through to it.
 */
package org.netbeans.modules.sampler;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ThreadInfo;

public class CustomSamplesStream extends SamplesOutputStream {

    public CustomSamplesStream(OutputStream os, int defaultInterval) throws IOException {
        super(os, null, defaultInterval);
    }

    @Override
    public void writeSample(ThreadInfo info[], long time, long self) throws IOException {
        // Arguments reach the superclass unchanged, so samples are written exactly as it writes
        // them.
        super.writeSample(info, time, self);
    }

    @Override
    public void close() throws IOException {
        super.close();
    }
}
