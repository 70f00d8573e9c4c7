/*
 * Tests that AutoInstaller registers the SDK bundled in the user directory as a single CLDC
 * platform, with its one device and its Javadoc archive. It also checks that a second registration
 * adds nothing. installedAt finds platforms by home folder, so a repeated registration would show
 * up as a second entry.
 */
package org.netbeans.modules.javame.platform.cldc.autoinstaller;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.mobility.cldcplatform.J2MEPlatform;

public class AutoInstallerTest {

    /** The SDK bundled with the IDE: Java_ME_platform_SDK_VERSION in the user directory. */
    static File bundledSdk() throws Exception {
        TestSdk.sdk();
        return TestSdk.copy(new File(System.getProperty("netbeans.user"), "Java_ME_platform_SDK_" + PlatformHelper.getSDKVersion()),
                "Bundled SDK", "3.4bundled");
    }

    /**
     * Collects every installed CLDC platform whose home path names this folder, so that duplicates
     * can be counted.
     */
    private static List<J2MEPlatform> installedAt(File home) {
        List<J2MEPlatform> found = new ArrayList<J2MEPlatform>();
        for (JavaPlatform p : JavaPlatformManager.getDefault().getInstalledPlatforms()) {
            if (p instanceof J2MEPlatform && new File(((J2MEPlatform) p).getHomePath()).equals(home)) {
                found.add((J2MEPlatform) p);
            }
        }
        return found;
    }

    @Test
    public void registersTheBundledSdkOnceWithItsCldcDevicesAndJavadoc() throws Exception {
        final File sdk = bundledSdk();
        // An empty file is created at docs/api/midp-2.1.zip before registration, and the platform
        // definition written to the user configuration must name it.
        new File(sdk, "docs/api").mkdirs();
        new File(sdk, "docs/api/midp-2.1.zip").createNewFile();
        AutoInstaller.registerNewDetectedToolkits();
        TestSdk.await(() -> !installedAt(sdk).isEmpty(), "the CLDC platform");
        J2MEPlatform p = installedAt(sdk).get(0);
        assertEquals("Bundled_SDK", p.getName());
        assertEquals("Bundled SDK", p.getDisplayName());
        assertEquals(1, p.getDevices().length);
        assertEquals("DefaultCldcPhone1", p.getDevices()[0].getName());
        // The definition is read from the platforms folder of the user configuration, in a file
        // named after the platform: Bundled_SDK.xml.
        String definition = new String(java.nio.file.Files.readAllBytes(new File(System.getProperty("netbeans.user"),
                "config/" + JavaPlatformManager.PLATFORMS_FOLDER + "/Bundled_SDK.xml").toPath()), "UTF-8");
        assertEquals(true, definition.contains("docs/api/midp-2.1.zip"));

        AutoInstaller.registerNewDetectedToolkits();
        // The absence of a second platform cannot be awaited, so the test sleeps 200 ms before
        // counting.
        Thread.sleep(200);
        assertEquals(1, installedAt(sdk).size());
    }
}
