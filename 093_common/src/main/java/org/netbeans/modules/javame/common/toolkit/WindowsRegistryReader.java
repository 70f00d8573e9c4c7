package org.netbeans.modules.javame.common.toolkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Utilities;

/**
 * Reads where the Java ME SDK installers put the SDKs on Windows: the InstallDir value under the
 * product's key HKEY_LOCAL_MACHINE\SOFTWARE\PRODUCT (with "reg query"). Elsewhere there is no registry.
 */
public final class WindowsRegistryReader {

    public static final String PRODUCT_JAVA_ME_SDK = "Java ME SDK"; // NOI18N
    public static final String[] PRODUCTS = {PRODUCT_JAVA_ME_SDK};

    private static final Logger logger = Logger.getLogger(WindowsRegistryReader.class.getName());

    private WindowsRegistryReader() {
    }

    /** The install dir of the product, or null. */
    public static String getWindowsToolkitInstallDir(String product) {
        if (!Utilities.isWindows()) {
            return null;
        }
        try {
            Process p = new ProcessBuilder("reg", "query", "HKLM\\SOFTWARE\\" + product, "/s", "/v", "InstallDir").start(); // NOI18N
            try (OutputStream in = p.getOutputStream();
                    InputStream err = p.getErrorStream();
                    BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null;) {
                    int i = line.indexOf("REG_SZ"); // NOI18N
                    if (line.trim().startsWith("InstallDir") && i >= 0) { // NOI18N
                        return line.substring(i + "REG_SZ".length()).trim(); // NOI18N
                    }
                }
            } finally {
                p.destroy();
            }
        } catch (IOException ex) {
            logger.log(Level.FINE, "Cannot read the registry", ex); // NOI18N
        }
        return null;
    }
}
