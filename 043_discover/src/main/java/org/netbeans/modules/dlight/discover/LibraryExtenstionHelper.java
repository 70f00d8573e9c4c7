/*
 * Turns a library base name into its full shared-library file name for a host by appending the
 * predefined $soext macro and expanding it; for example "libfoo" becomes "libfoo." followed by
 * that host's extension.
 */
package org.netbeans.modules.dlight.discover;

import java.io.IOException;
import java.text.ParseException;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.HostInfo;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.MacroExpanderFactory;

public class LibraryExtenstionHelper {

    /**
     * Returns null when host information cannot be fetched or the connection is cancelled, when
     * the host runs Mac OS X, or when macro expansion fails to parse.
     */
    public static String getLibraryName(String library, ExecutionEnvironment execEnv) {
        HostInfo hinfo;
        try {
            hinfo = HostInfoUtils.getHostInfo(execEnv);
        } catch (IOException ex) {
            return null;
        } catch (ConnectionManager.CancellationException ex) {
            return null;
        }
        boolean isMacOS = hinfo.getOSFamily() == HostInfo.OSFamily.MACOSX;
        if (isMacOS) {
            return null;
        }
        boolean isWindows = hinfo.getOSFamily() == HostInfo.OSFamily.WINDOWS;
        MacroExpanderFactory.MacroExpander macroExpander = MacroExpanderFactory.getExpander(execEnv);
        String binaryExchangerLib = null;
        try {
            binaryExchangerLib = macroExpander.expandPredefinedMacros(library + ".$soext"); //NOI18N
        } catch (ParseException parseException) {
        }
        return binaryExchangerLib;
    }
}
