// Stand-in for the analytics tools' OSSAnalyticsLocatorFactory: only the members this project calls.
package com.sun.tools.analytics.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.netbeans.modules.dlight.spi.SunStudioLocator;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

/**
 * Finds the installations of the analysis tools on a host: each directory of the PATH that holds
 * discover, uncover or previse counts, as its parent (the installation) directory.
 */
public final class OSSAnalyticsLocatorFactory {

    private static final String[] TOOLS = {"discover", "uncover", "previse"}; // NOI18N

    public SunStudioLocator getInstance(final ExecutionEnvironment env) {
        return () -> {
            List<SunStudioLocator.SunStudioDescription> found = new ArrayList<SunStudioLocator.SunStudioDescription>();
            String path = env.isLocal() ? System.getenv("PATH") : null; // NOI18N
            if (path == null) {
                return found;
            }
            for (String dir : path.split(File.pathSeparator)) {
                File bin = new File(dir);
                if (!"bin".equals(bin.getName()) || bin.getParentFile() == null) { // NOI18N
                    continue;
                }
                for (String tool : TOOLS) {
                    if (new File(bin, tool).canExecute()) {
                        found.add(new SunStudioLocator.SunStudioDescription(bin.getParentFile().getAbsolutePath()));
                        break;
                    }
                }
            }
            return found;
        };
    }
}
