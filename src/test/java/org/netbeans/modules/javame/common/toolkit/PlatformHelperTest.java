/*
 * Checks how PlatformHelper tracks installed SDKs. The first test installs a copied SDK and
 * expects a platforms-changed event and an MEPlatform named after the copy. The default stays with
 * the SDK that TestSdk.sdk() sets up until setDefault is called on the new platform. A finally
 * block then calls TestSdk.sdk() again, and the first SDK is the default once more. The second
 * test registers a copy marked with another version: the Java platform manager lists it, but
 * TestSdk.platform finds no MEPlatform for it.
 */
package org.netbeans.modules.javame.common.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.mobility.cldcplatform.J2MEPlatform;
import org.netbeans.modules.mobility.cldcplatform.UEIEmulatorConfiguratorImpl;

public class PlatformHelperTest {

    @Test
    public void findsAnInstalledSdkListsItAndMakesItTheDefault() throws Exception {
        File a = TestSdk.sdk();
        final List<String> events = new ArrayList<String>();
        // The listener is added before the install, so the platforms-changed event fired by the
        // install lands in events.
        PlatformHelper.addPropertyChangeListener(e -> events.add(e.getPropertyName()));
        File c = TestSdk.install(TestSdk.copy(new File(TestSdk.ROOT, "sdkC"), "Test SDK C", "3.4c"));
        assertTrue(events.contains(PlatformHelper.EVENT_PLATFORMS_CHANGED));
        MEPlatform pc = TestSdk.platform(c);
        assertEquals("Test SDK C", pc.getName());
        assertEquals("Test SDK C", pc.getSDKName());
        // Installing a second SDK does not move the default away from the SDK set up by
        // TestSdk.sdk().
        assertSame(TestSdk.platform(a), PlatformHelper.getDefaultMEPlatform());

        // Clearing first means the next check sees only events fired by setDefault.
        events.clear();
        pc.setDefault();
        try {
            assertTrue(events.contains(PlatformHelper.EVENT_DEFAULT_PLATFORM_CHANGED));
            assertSame(pc, PlatformHelper.getDefaultMEPlatform());
            assertTrue(pc.isEnabled());
            // Making a platform the default also points the toolkit.home system property at its
            // folder.
            assertEquals(c.getPath(), System.getProperty("toolkit.home"));
            assertNotNull(pc.getDeviceManager().getDeviceRegistration(pc.getDeviceManager().lookupDeviceId("DefaultCldcPhone1")));
        } finally {
            // Runs even when an assertion fails, so the default goes back to the first SDK for the
            // tests that follow; the assertion after the block relies on this.
            TestSdk.sdk();
        }
        assertSame(TestSdk.platform(a), PlatformHelper.getDefaultMEPlatform());
    }

    @Test
    public void anSdkOfAnotherVersionIsNotSupported() throws Exception {
        TestSdk.sdk();
        File old = TestSdk.copy(new File(TestSdk.ROOT, "sdkOld"), "Old SDK", "2.5");
        // Overwrites the copy's compatibility file with version 2.5, which marks the SDK as
        // another version.
        Files.write(new File(old, "toolkit-lib/tools.compatibility").toPath(), "version=2.5\n".getBytes("UTF-8"));
        J2MEPlatform.createPlatform(new UEIEmulatorConfiguratorImpl(old.getPath()).getPlatform());
        boolean installed = false;
        for (JavaPlatform p : JavaPlatformManager.getDefault().getInstalledPlatforms()) {
            installed |= p.getDisplayName().equals("Old SDK");
        }
        // The generic Java platform list does include the SDK, so only PlatformHelper's view
        // leaves it out.
        assertTrue(installed);
        assertNull(TestSdk.platform(old));
    }
}
