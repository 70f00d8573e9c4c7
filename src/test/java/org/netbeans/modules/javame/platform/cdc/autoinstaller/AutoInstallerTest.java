/*
 * Tests the registration of CDC platforms from Java ME SDKs. Each test copies an SDK into place,
 * runs detection, and waits for the platform to appear among the installed ones, which installed
 * finds by Ant name. One test checks the SDK bundled under the user directory. The other checks
 * that detection numbers a new platform when it is given a set of names already in use.
 */
package org.netbeans.modules.javame.platform.cdc.autoinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.modules.j2me.cdc.platform.CDCPlatform;
import org.netbeans.modules.j2me.cdc.platform.UEICDCPlatformDetector;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.platform.cdc.utils.CdcPlatformUtils;
import org.openide.filesystems.FileUtil;

public class AutoInstallerTest {

    /**
     * Returns the first installed CDC platform with this Ant name, or null when none has it.
     */
    private static CDCPlatform installed(String antName) {
        for (JavaPlatform p : JavaPlatformManager.getDefault().getInstalledPlatforms()) {
            if (p instanceof CDCPlatform && antName.equals(((CDCPlatform) p).getAntName())) {
                return (CDCPlatform) p;
            }
        }
        return null;
    }

    @Test
    public void registersTheBundledSdkWithItsCdcDevices() throws Exception {
        TestSdk.sdk();
        // The bundled SDK is looked for in the user directory under Java_ME_platform_SDK_ followed
        // by the SDK version.
        File sdk = TestSdk.copy(new File(System.getProperty("netbeans.user"), "Java_ME_platform_SDK_" + PlatformHelper.getSDKVersion()),
                "Bundled SDK", "3.4bundled");
        AutoInstaller.registerNewDetectedToolkits();
        // Registration completes asynchronously, so the test waits for the platform.
        TestSdk.await(() -> installed("CDC_Bundled_SDK") != null, "the CDC platform");
        CDCPlatform p = installed("CDC_Bundled_SDK");
        // Both names come from the SDK name Bundled SDK: the Ant name is CDC_Bundled_SDK and the
        // display name is CDC Bundled SDK.
        assertEquals("CDC Bundled SDK", p.getDisplayName());
        assertEquals("DefaultCdcPbpPhone1", p.getDevices()[0].getName());
        assertEquals(FileUtil.toFileObject(sdk), p.getInstallFolders().iterator().next());
    }

    @Test
    public void aNameInUseGetsANumber() throws Exception {
        TestSdk.sdk();
        File sdk = TestSdk.copy(new File(TestSdk.ROOT, "sdkDup"), "Dup SDK 1.0", "3.4dup");
        UEICDCPlatformDetector detector = new UEICDCPlatformDetector();
        Set<String> names = new HashSet<String>();
        CdcPlatformUtils.detectAndSaveCdcPlatform(FileUtil.toFileObject(sdk), detector, names);
        TestSdk.await(() -> installed("CDC_Dup_SDK_1.0") != null, "the first platform");
        // Telling the detector that the first name is in use makes the second platform take the
        // suffix _2 in its Ant name and (2) in its display name.
        names.add("CDC_Dup_SDK_1.0");
        CdcPlatformUtils.detectAndSaveCdcPlatform(FileUtil.toFileObject(sdk), detector, names);
        TestSdk.await(() -> installed("CDC_Dup_SDK_1.0_2") != null, "the second platform");
        assertEquals("CDC Dup SDK 1.0 (2)", installed("CDC_Dup_SDK_1.0_2").getDisplayName());

        CdcPlatformUtils.deleteCdcPlatform(installed("CDC_Dup_SDK_1.0_2"));
        TestSdk.await(() -> installed("CDC_Dup_SDK_1.0_2") == null, "the platform to go");
        // With no names in use, detecting the same SDK again must not bring back the deleted
        // numbered platform. The check is immediate, with no wait.
        CdcPlatformUtils.detectAndSaveCdcPlatform(FileUtil.toFileObject(sdk), detector, Collections.<String>emptySet());
        assertNull(installed("CDC_Dup_SDK_1.0_2"));
    }
}
