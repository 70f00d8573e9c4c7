// Stand-in for the native execution API's MacroExpanderFactory: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.HostInfo;

/** Expands the host's predefined macros ($osname, $soext, $isa) in a string. */
public final class MacroExpanderFactory {

    public enum ExpanderStyle {
        DEFAULT_STYLE, SUNSTUDIO_STYLE
    }

    public interface MacroExpander {

        String expandPredefinedMacros(String string) throws ParseException;
    }

    private MacroExpanderFactory() {
    }

    public static MacroExpander getExpander(ExecutionEnvironment env) {
        return getExpander(env, ExpanderStyle.DEFAULT_STYLE);
    }

    /**
     * The style argument is ignored in this stub, so both styles expand alike, unlike the NetBeans
     * API, where the style chooses how macros are read.
     */
    public static MacroExpander getExpander(final ExecutionEnvironment env, ExpanderStyle style) {
        return new MacroExpander() {

            @Override
            public String expandPredefinedMacros(String string) throws ParseException {
                Map<String, String> macros = predefinedMacros(env);
                StringBuilder out = new StringBuilder();
                int i = 0;
                while (i < string.length()) {
                    char c = string.charAt(i);
                    if (c != '$') {
                        out.append(c);
                        i++;
                        continue;
                    }
                    int start;
                    int end;
                    int next;
                    if (i + 1 < string.length() && string.charAt(i + 1) == '{') {
                        start = i + 2;
                        end = string.indexOf('}', start);
                        if (end < 0) {
                            throw new ParseException("No closing } in " + string, i); // NOI18N
                        }
                        next = end + 1;
                    } else {
                        start = i + 1;
                        end = start;
                        while (end < string.length() && Character.isLetterOrDigit(string.charAt(end))) {
                            end++;
                        }
                        next = end;
                    }
                    String name = string.substring(start, end);
                    String value = macros.get(name);
                    out.append(value != null ? value : string.substring(i, next));
                    i = next;
                }
                return out.toString();
            }
        };
    }

    private static Map<String, String> predefinedMacros(ExecutionEnvironment env) {
        Map<String, String> macros = new HashMap<String, String>();
        HostInfo.OSFamily os = HostInfo.OSFamily.UNKNOWN;
        try {
            // For a remote host getHostInfo throws here, so osname becomes Unknown and soext so,
            // unlike the NetBeans API, which reports that host's system.
            os = HostInfoUtils.getHostInfo(env).getOSFamily();
        } catch (IOException | ConnectionManager.CancellationException ex) {
            // no host facts: only the architecture is known
        }
        macros.put("osname", os == HostInfo.OSFamily.SUNOS ? "SunOS" : os == HostInfo.OSFamily.LINUX ? "Linux" // NOI18N
                : os == HostInfo.OSFamily.MACOSX ? "Darwin" : os == HostInfo.OSFamily.WINDOWS ? "Windows" : "Unknown"); // NOI18N
        macros.put("soext", os == HostInfo.OSFamily.MACOSX ? "dylib" : os == HostInfo.OSFamily.WINDOWS ? "dll" : "so"); // NOI18N
        macros.put("isa", System.getProperty("os.arch")); // NOI18N
        return macros;
    }
}
