// Stand-in for the DLight stack utilities' FunctionNameUtils: only the members this project calls.
package org.netbeans.modules.dlight.core.stack.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.netbeans.modules.dlight.spi.SourceFileInfoProvider.SourceFileInfo;

/**
 * Reads a stack frame written as "module+0xOFFSET`function+0xOFFSET:file:line"; the module part,
 * the offsets and the source part may each be absent (e.g. "foo+0x10:a.c:12").
 */
public final class FunctionNameUtils {

    private static final Pattern FRAME = Pattern.compile(
            "(?:(?<module>[^`]*?)(?:\\+0x(?<moduleOffset>[0-9a-fA-F]+))?`)?" // NOI18N
            + "(?<function>[^:`]*?)(?:\\+0x(?<offset>[0-9a-fA-F]*))?" // NOI18N
            + "(?::(?<file>.*):(?<line>-?\\d+))?"); // NOI18N

    private FunctionNameUtils() {
    }

    private static Matcher match(String frame) {
        Matcher m = FRAME.matcher(frame == null ? "" : frame); // NOI18N
        return m.matches() ? m : null;
    }

    public static String getFunctionName(String frame) {
        Matcher m = match(frame);
        return m == null ? frame : m.group("function"); // NOI18N
    }

    /** The module (binary or library) of the frame, or null. */
    public static String getFunctionModule(String frame) {
        Matcher m = match(frame);
        return m == null ? null : m.group("module"); // NOI18N
    }

    /** The offset of the frame in its module, or -1. */
    public static long getFunctionModuleOffset(String frame) {
        Matcher m = match(frame);
        return m == null || m.group("moduleOffset") == null ? -1 : Long.parseLong(m.group("moduleOffset"), 16); // NOI18N
    }

    /** The source position of the frame; unknown when it names no file. */
    public static SourceFileInfo getSourceFileInfo(String frame) {
        Matcher m = match(frame);
        if (m == null || m.group("file") == null || m.group("file").isEmpty() || "null".equals(m.group("file"))) { // NOI18N
            return new SourceFileInfo(null, -1);
        }
        return new SourceFileInfo(m.group("file"), Integer.parseInt(m.group("line"))); // NOI18N
    }
}
