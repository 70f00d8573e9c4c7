// Stand-in for the CDC platform module's detector of UEI emulators (registered in META-INF/services).
package org.netbeans.modules.j2me.cdc.platform;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.modules.j2me.cdc.platform.spi.CDCPlatformDetector;
import org.netbeans.modules.mobility.cldcplatform.J2MEPlatform;
import org.netbeans.modules.mobility.cldcplatform.UEIEmulatorConfiguratorImpl;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/**
 * A folder with a UEI emulator (bin/emulator) whose -Xquery lists CDC devices is a CDC platform of type
 * "cdc", named "CDC " and the first line of "emulator -version"; installing writes its definition as SYSTEMNAME.xml
 * into the platforms folder.
 */
public class UEICDCPlatformDetector extends CDCPlatformDetector {

    @Override
    public boolean accept(FileObject dir) {
        return dir.getFileObject("bin/emulator") != null || dir.getFileObject("bin/emulator.exe") != null; // NOI18N
    }

    @Override
    public CDCPlatform detectPlatform(FileObject dir) throws IOException {
        String home = FileUtil.toFile(dir).getPath();
        J2MEPlatform emulator = new UEIEmulatorConfiguratorImpl(home).getPlatform();
        if (emulator == null) {
            return null;
        }
        Properties query = UEIEmulatorConfiguratorImpl.query(home);
        List<CDCDevice> devices = new ArrayList<CDCDevice>();
        for (String d : query.getProperty("device.list", "").split(",")) {
            d = d.trim();
            if (!d.isEmpty() && query.getProperty(d + ".version.configuration", "").startsWith("CDC")) {
                devices.add(new CDCDevice(d));
            }
        }
        if (devices.isEmpty()) {
            return null;
        }
        String name = "CDC " + emulator.getDisplayName(); // NOI18N
        return new CDCPlatform(name, name, "cdc", Collections.singletonList(home), devices.toArray(new CDCDevice[0])); // NOI18N
    }

    @Override
    public void installPlatform(CDCPlatform platform, String systemName) throws IOException {
        FileObject folder = FileUtil.createFolder(FileUtil.getConfigFile(""), JavaPlatformManager.PLATFORMS_FOLDER);
        FileObject f = folder.createData(systemName, "xml"); // NOI18N
        try (OutputStream out = f.getOutputStream()) {
            platform.toDefinition().storeToXML(out, null);
        }
    }
}
