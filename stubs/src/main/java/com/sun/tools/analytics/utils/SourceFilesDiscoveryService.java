// Stand-in for the analytics tools' SourceFilesDiscoveryService: only the members this project calls.
package com.sun.tools.analytics.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import org.netbeans.modules.cnd.dwarfdump.source.SourceFile;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;

/** Lists the source files of a binary from its DWARF compilation units (readelf). */
public final class SourceFilesDiscoveryService {

    private final String binary;
    private final ExecutionEnvironment env;

    private SourceFilesDiscoveryService(String binary, ExecutionEnvironment env) {
        this.binary = binary;
        this.env = env;
    }

    public static SourceFilesDiscoveryService get(String binary, ExecutionEnvironment env) {
        return new SourceFilesDiscoveryService(binary, env);
    }

    /** The files in the background; none when the binary has no debug information. */
    public Future<List<SourceFile>> getSourceFilesList() {
        return CompletableFuture.supplyAsync(() -> {
            List<SourceFile> files = new ArrayList<SourceFile>();
            ProcessUtils.ExitStatus status = ProcessUtils.execute(env, "readelf", "--debug-dump=info", binary); // NOI18N
            String name = null;
            boolean inUnit = false;
            for (String line : status.output.split("\n")) { // NOI18N
                if (line.contains("(DW_TAG_")) { // NOI18N
                    inUnit = line.contains("(DW_TAG_compile_unit)"); // NOI18N
                    name = null;
                } else if (inUnit && line.contains("DW_AT_name")) { // NOI18N
                    name = value(line);
                } else if (inUnit && line.contains("DW_AT_comp_dir") && name != null) { // NOI18N
                    File file = new File(name);
                    // a name given in full is kept whole: its own directory stands for the compilation's
                    files.add(file.isAbsolute() ? new SourceFile(file.getParent(), file.getName()) : new SourceFile(value(line), name));
                    inUnit = false;
                }
            }
            return files;
        });
    }

    /** The value of a readelf attribute line, after its last ": ". */
    private static String value(String line) {
        return line.substring(line.lastIndexOf(": ") + 2).trim(); // NOI18N
    }
}
