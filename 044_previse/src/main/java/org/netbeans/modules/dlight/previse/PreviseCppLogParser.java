package org.netbeans.modules.dlight.previse;

import java.util.regex.Pattern;

import org.netbeans.modules.dlight.api.storage.DataTableMetadata;

/**
 * Reads the log of previse 2 and older for C++, whose compiler writes "Warning" and "Error" and
 * may mark a warning "(Anachronism)".
 */
public class PreviseCppLogParser extends PreviseCLogParser {

    private static final Pattern CPP_LINE = Pattern.compile("\"(.+)\", line (\\d+): (Warning|Error)(?: \\(Anachronism\\))?: (.+)"); // NOI18N

    public PreviseCppLogParser(DataTableMetadata table, String sourceBinary) {
        super(table, sourceBinary, CPP_LINE);
    }
}
