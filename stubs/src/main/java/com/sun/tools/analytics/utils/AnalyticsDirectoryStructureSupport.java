// Stand-in for the analytics tools' AnalyticsDirectoryStructureSupport: only the members this project calls.
package com.sun.tools.analytics.utils;

import java.util.Arrays;
import java.util.List;

/** The layouts of stored tool output, newest first. */
public final class AnalyticsDirectoryStructureSupport {

    private AnalyticsDirectoryStructureSupport() {
    }

    /** "BINARY.analyze/TOOL/output", then the older "DIR/.analyze/NAME/TOOL". */
    public static List<AnalyticsDirectoryStructure> getDirectoryStructureVariants() {
        return Arrays.asList(
                (tool, binary) -> binary + ".analyze/" + tool + "/output", // NOI18N
                (tool, binary) -> CndFileUtilBridge.getDirName(binary) + "/.analyze/" // NOI18N
                        + binary.substring(binary.lastIndexOf('/') + 1) + "/" + tool); // NOI18N
    }
}
