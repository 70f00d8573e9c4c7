/*
 * Sets up Java ME SDKs for tests. It copies the SDK tree from the test resources into
 * target/mobile, names each copy and sets its release, installs it as CLDC and CDC platforms, and
 * waits until PlatformHelper lists its ME platform. sdk() does this once per JVM for two SDKs and
 * keeps their folders in static fields; later calls only make SDK A default again and fetch the
 * device manager. await, flushEvents and find are polling and Swing helpers shared with the screen
 * tests.
 */
package org.netbeans.modules.javame.common;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import javax.swing.SwingUtilities;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.modules.j2me.cdc.platform.UEICDCPlatformDetector;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.mobility.cldcplatform.J2MEPlatform;
import org.netbeans.modules.mobility.cldcplatform.UEIEmulatorConfiguratorImpl;
import org.openide.filesystems.FileUtil;

/**
 * Test Java ME SDKs (copies of src/test/resources/.../javame/sdk, with their own name and release) installed
 * as platforms of the IDE, as its user would; the user's home is target/mobile/home.
 */
public final class TestSdk {

    /**
     * Resolved against the working folder once, when the class loads.
     */
    public static final File ROOT = new File("target/mobile").getAbsoluteFile();
    /**
     * main and second stay null until the first sdk() call, and both are set only inside the
     * synchronized methods.
     */
    private static File main;
    private static File second;

    private TestSdk() {
    }

    /** SDK "Test SDK A" installed and the default, its device manager running; a second SDK installed too. */
    public static synchronized File sdk() throws Exception {
        // First call only: it wipes earlier SDK copies and the platforms folder of the
        // netbeans.user config, so no platform from a previous run is installed, and points
        // user.home into target/mobile.
        if (main == null) {
            delete(ROOT);
            delete(new File(System.getProperty("netbeans.user"), "config/" + JavaPlatformManager.PLATFORMS_FOLDER));
            System.setProperty("user.home", new File(ROOT, "home").getPath());
            main = install(copy(new File(ROOT, "sdkA"), "Test SDK A", "3.4a"));
            second = install(copy(new File(ROOT, "sdkB"), "Test SDK B", "3.4b"));
        }
        MEPlatform a = platform(main);
        // Another test may have changed the default or disabled SDK A, so this check runs on every
        // call.
        if (!a.isDefault() || !a.isEnabled()) {
            a.setDefault();
        }
        // Called only to get the device manager going; the result is not kept.
        DevicemanagerHelper.getDeviceManager();
        return main;
    }

    public static synchronized File secondSdk() throws Exception {
        // Runs the setup if needed, so both SDKs are installed before the second folder is
        // returned.
        sdk();
        return second;
    }

    /** A copy of the test SDK in the folder, named (its emulator's first line and product name) and with its release. */
    public static File copy(File dir, String name, String release) throws IOException {
        // The resource URL's path is used as a file path, so the SDK resource must be a plain
        // folder on disk.
        Path from = new File(TestSdk.class.getResource("/org/netbeans/modules/javame/sdk").getPath()).toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk visits each folder before its contents, so createDirectories runs before
            // any file is copied into that folder.
            for (Path p : (Iterable<Path>) files::iterator) {
                // Maps each resource path to the same relative place under dir; the walk root
                // itself maps to dir.
                Path to = dir.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // These folders are made whether or not the copied tree has them, and mkdirs leaves
        // existing ones alone.
        for (String d : new String[]{"runtimes", "toolkit-lib/modules/remoting/code", "toolkit-lib/device-registry-client",
            "toolkit-lib/modules/bootstrap/conf", "toolkit-lib/modules/device-manager-connector", "toolkit-lib/device-registry", "toolkit-lib/device-connection-manager", "apps/notaproject"}) {
            new File(dir, d).mkdirs();
        }
        // Files.copy is not asked to copy attributes, so the emulator script is made executable
        // here.
        new File(dir, "bin/emulator").setExecutable(true);
        new File(dir, "toolkit-lib/platform.properties").createNewFile();
        // The first line of version.txt is the SDK name.
        Files.write(new File(dir, "bin/version.txt").toPath(), (name + "\n").getBytes("UTF-8"));
        Properties p = new Properties();
        p.setProperty("product.shortname", name);
        p.setProperty("application.data.dir", "javame-sdk");
        p.setProperty("toolkits.dir", "toolkits");
        p.setProperty("release.dir", release);
        try (OutputStream out = new FileOutputStream(new File(dir, "toolkit-lib/modules/bootstrap/conf/system.properties"))) {
            p.store(out, null);
        }
        return dir;
    }

    /**
     * listFiles returns null for a plain or missing file, which ends the recursion; failed deletes
     * are ignored.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    /** Installs the SDK's CLDC and CDC platforms and waits until its ME platform is listed. */
    public static File install(final File dir) throws Exception {
        // The CLDC platform comes from the UEI configurator of the folder, and the CDC platform is
        // installed under the folder name plus "_cdc", for example "sdkA_cdc".
        J2MEPlatform.createPlatform(new UEIEmulatorConfiguratorImpl(dir.getPath()).getPlatform());
        UEICDCPlatformDetector cdc = new UEICDCPlatformDetector();
        cdc.installPlatform(cdc.detectPlatform(FileUtil.toFileObject(dir)), dir.getName() + "_cdc");
        // Polls until the ME platform for dir exists and has its CDC platform attached.
        await(() -> platform(dir) != null && platform(dir).getNetbeansCDCPlatform() != null, "the platform of " + dir);
        return dir;
    }

    /** The ME platform of the SDK folder, or null. */
    public static MEPlatform platform(File dir) {
        for (MEPlatform p : PlatformHelper.getMEPlatforms().toArray(new MEPlatform[0])) {
            // Matches by File.equals, which compares paths, so dir must be given in the same form
            // as the toolkit home.
            if (new File(p.getToolkitHome()).equals(dir)) {
                return p;
            }
        }
        return null;
    }

    public static void await(BooleanSupplier condition, String what) throws Exception {
        // Up to 400 checks 50 ms apart, about 20 seconds, before an AssertionError naming what was
        // awaited.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Waited in vain for " + what);
    }

    /** Runs what the event queue holds. */
    public static void flushEvents() throws Exception {
        // invokeAndWait of an empty task returns only after every event queued before it has been
        // dispatched.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The first component of the type in the container (depth first), or null. */
    public static <T> T find(Container c, Class<T> type) {
        // Depth-first: a matching child is returned before its own children are searched, and null
        // is returned when nothing in the tree matches.
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
