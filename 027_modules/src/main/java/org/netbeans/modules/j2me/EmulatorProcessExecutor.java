/*
 * Launches an emulator as an external process for an execution request. createProcess fills a
 * substitution map from the request and overlays the optional parameters given at construction.
 * For a descriptor-backed object it may first verify the required descriptor attributes, then adds
 * jad.url to the map. The emulator then builds the process from its own process template and that
 * map. The static helpers resolve the descriptor's path or URL and check its required attributes.
 */
package org.netbeans.modules.j2me;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.netbeans.modules.kjava.settings.ADPackagerSettings;
import org.openide.execution.ExecInfo;
import org.openide.execution.ProcessExecutor;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.util.HttpServer;
import org.openide.util.MapFormat;
import org.openide.util.NbBundle;

/** Process executor that runs an emulator.
 */
class EmulatorProcessExecutor extends ProcessExecutor {

    /** The tool to excecute.
     */
    private Emulator tool;

    /** Map of parameters of the tool.
     */
    private Map params;

    public EmulatorProcessExecutor (Emulator tool) {
        this.tool = tool;
    }

    public EmulatorProcessExecutor (Emulator tool, Map p) {
        this.tool = tool;
        this.params = p;
    }

    protected Process createProcess (ExecInfo info) throws IOException {
        if (this.tool != null) {
            MapFormat format = new Format(info);
            // The map starts from the Format built for this request; entries from params added
            // next replace any entries with the same key.
            Map m = format.getMap();

            if (this.params != null) {
                m.putAll(params);
            }


            if (info instanceof EmulatorExecutorType.DExecInfo) {
                EmulatorExecutorType.DExecInfo dex = (EmulatorExecutorType.DExecInfo) info;
                if (dex.dobj instanceof ADDataObject) {
                    // Verification only prints missing required attributes; its result does not
                    // stop the launch.
                    if (ADPackagerSettings.getSettings().isVerify()) {
                        checkSuite((ADDataObject) dex.dobj, true);
                    }
                    // This is put after params, so jad.url always reflects the descriptor and
                    // overrides any supplied value.
                    m.put("jad.url", getAppDescPath((ADDataObject) dex.dobj));
                }
            }

            return this.tool.createProcess(this.tool.getEmulatorProcess(), m);
        } else {
            // No emulator was given at construction, so the request fails with a localized
            // message.
            throw new IOException(NbBundle.getMessage(EmulatorProcessExecutor.class, "ERR_InvalidEmulator"));
        }
    }
    /**
     * Return the correct external form of the path to the application descriptor of the
     * specified object.  This information is used when constructing command line arguments
     * passed to external tools (e.g. emulators).
     */
    static String getAppDescPath (ADDataObject adfo) {
        try {
            FileObject fo = adfo.getADFile();
            FileSystem fs = fo.getFileSystem();
            try { // Is this an local filesystem
                // Filesystems exposing getRootDirectory are treated as local. For a root of
                // /work/src and a descriptor pkg/App.jad, the result is /work/src/pkg/App.jad. If
                // the method is absent or fails, the descriptor's URL from the built-in HTTP
                // server is used instead.
                Method method = fs.getClass().getMethod("getRootDirectory", new Class[] {}); // NOI18N
                File file = (File) method.invoke(fs, new Object[]{});
                return file.toString() + File.separatorChar + fo.getPackageNameExt(File.separatorChar, '.');
            } catch (Exception e) {
            }
            return HttpServer.getRepositoryURL(fo).toExternalForm();
        } catch (Exception e) {
            // Any failure while resolving either the path or the URL yields an empty string.
            return ""; // NOI18N
        }
    }

    /**
     * Check Suite for required attributes
     * @param verbose print diagnostic messages
     * @return true if verification completed without errors
     */
    static boolean checkSuite (ADDataObject adtfo, boolean verbose) {
        boolean verified = true;
        MessageFormat format = null;
        Object[] fmtParams = null;

        // Walks every JAD attribute line and checks only the lines marked required; a null or
        // blank value clears verified. An empty map returns true.
        for (Iterator it = adtfo.getAppContent().getContent().getJadMap().values().iterator();
                it.hasNext();) {
            AttributesContent.AttributeLine content = (AttributesContent.AttributeLine) it.next();
            if (content.isRequired()) {
                String value = content.getValue();
                if (value == null || value.trim().length() == 0) {
                    verified = false;
                    if (verbose) {
                        // The message format is built once, on the first missing attribute, and
                        // reused for later ones.
                        if (format == null) {
                            format = new MessageFormat(NbBundle.getBundle(EmulatorExecutorType.class).getString("FMT_RequiredMissing")); // NOI18N
                            fmtParams = new Object[1];
                        }
                        fmtParams[0] = content.getName();
                        System.err.println(format.format(fmtParams));
                    }
                }
            }
        }
        return verified;
    }
}
