// Stand-in for the IDE sampler module's SamplesOutputStream: only the members this project calls.
package org.netbeans.modules.sampler;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ThreadInfo;

/**
 * Writes the thread samples it is given to a stream: the interval, then per sample its time, the
 * sampler's own time and each thread's id, name, state and stack frames.
 */
class SamplesOutputStream {

    private final DataOutputStream out;

    SamplesOutputStream(OutputStream os, Sampler progress, int defaultInterval) throws IOException {
        this.out = new DataOutputStream(os);
        out.writeInt(defaultInterval);
    }

    void writeSample(ThreadInfo[] infos, long time, long selfThreadId) throws IOException {
        out.writeLong(time);
        out.writeLong(selfThreadId);
        out.writeInt(infos.length);
        for (ThreadInfo info : infos) {
            out.writeLong(info.getThreadId());
            out.writeUTF(info.getThreadName());
            out.writeUTF(info.getThreadState().name());
            StackTraceElement[] stack = info.getStackTrace();
            out.writeInt(stack.length);
            for (StackTraceElement frame : stack) {
                out.writeUTF(frame.getClassName());
                out.writeUTF(frame.getMethodName());
                out.writeInt(frame.getLineNumber());
            }
        }
    }

    void close() throws IOException {
        out.writeLong(-1);
        out.close();
    }
}
