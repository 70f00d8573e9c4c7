// Stand-in for the IDE's mobility module's UEI emulator configurator: only the members this project calls.
package org.netbeans.modules.mobility.cldcplatform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Asks an emulator following the Unified Emulator Interface (HOME/bin/emulator) for its platform: the
 * first line of "emulator -version" names it, "emulator -Xquery" lists its devices (device.list, and
 * DEVICE.version.configuration); the CLDC devices make the platform.
 */
public class UEIEmulatorConfiguratorImpl {

    private static final Logger LOG = Logger.getLogger(UEIEmulatorConfiguratorImpl.class.getName());

    private final String home;

    public UEIEmulatorConfiguratorImpl(String home) {
        this.home = home;
    }

    /** The platform, or null when the emulator does not answer. */
    public J2MEPlatform getPlatform() {
        try {
            String version = run(home, "-version").trim();
            Properties query = query(home);
            List<J2MEPlatform.Device> devices = new ArrayList<J2MEPlatform.Device>();
            for (String d : query.getProperty("device.list", "").split(",")) {
                d = d.trim();
                if (!d.isEmpty() && query.getProperty(d + ".version.configuration", "").startsWith("CLDC")) {
                    devices.add(new J2MEPlatform.Device(d));
                }
            }
            String name = version.isEmpty() ? new File(home).getName() : version.split("\\R")[0];
            return new J2MEPlatform(name, home, name, devices.toArray(new J2MEPlatform.Device[0]));
        } catch (IOException e) {
            LOG.log(Level.INFO, "No UEI emulator in " + home, e);
            return null;
        }
    }

    /** The emulator's answer to -Xquery. */
    public static Properties query(String home) throws IOException {
        Properties p = new Properties();
        p.load(new StringReader(run(home, "-Xquery")));
        return p;
    }

    private static String run(String home, String option) throws IOException {
        File bin = new File(home, "bin");
        File emulator = new File(bin, "emulator");
        if (!emulator.isFile()) {
            emulator = new File(bin, "emulator.exe");
        }
        Process p = new ProcessBuilder(emulator.getAbsolutePath(), option).directory(bin).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
            if (p.waitFor() != 0) {
                throw new IOException(emulator + " " + option + " failed: " + out);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return out.toString();
    }
}
