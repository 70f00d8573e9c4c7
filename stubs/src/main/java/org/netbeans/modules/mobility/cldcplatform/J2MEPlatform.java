// Stand-in for the IDE's mobility module's J2MEPlatform (a CLDC/MIDP emulator platform): only the members this project calls.
package org.netbeans.modules.mobility.cldcplatform;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.Specification;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/**
 * An emulator platform: its (ant) name, display name, home, devices and Javadoc. createPlatform installs it
 * as a definition of the platforms folder (keys name, displayName, home, devices, javadoc).
 */
public class J2MEPlatform extends JavaPlatform {

    /** A device the emulator offers. */
    public static class Device {

        private final String name;

        /**
         * A device here carries only its name, while the mobility module's device also describes
         * its profiles, screen and other details.
         */
        public Device(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private String name;
    private String displayName;
    private final String homePath;
    private Device[] devices;
    private List<URL> javadocFolders = new ArrayList<URL>();

    public J2MEPlatform(String name, String homePath, String displayName, Device[] devices) {
        this.name = name;
        this.homePath = homePath;
        this.displayName = displayName;
        this.devices = devices;
    }

    /** The platform of a definition. */
    public J2MEPlatform(Properties def) throws IOException {
        this(def.getProperty("name"), def.getProperty("home"), def.getProperty("displayName"), new Device[0]);
        List<Device> list = new ArrayList<Device>();
        for (String d : def.getProperty("devices", "").split(",")) {
            if (!d.isEmpty()) {
                list.add(new Device(d));
            }
        }
        devices = list.toArray(new Device[0]);
        for (String u : def.getProperty("javadoc", "").split(" ")) {
            if (!u.isEmpty()) {
                javadocFolders.add(new URL(u));
            }
        }
    }

    public static void createPlatform(J2MEPlatform platform) throws IOException {
        Properties def = new Properties();
        def.setProperty("class", J2MEPlatform.class.getName());
        def.setProperty("name", platform.getName());
        def.setProperty("displayName", platform.getDisplayName());
        def.setProperty("home", platform.getHomePath());
        StringBuilder names = new StringBuilder();
        for (Device d : platform.getDevices()) {
            names.append(names.length() > 0 ? "," : "").append(d.getName());
        }
        def.setProperty("devices", names.toString());
        StringBuilder docs = new StringBuilder();
        for (URL u : platform.javadocFolders) {
            docs.append(docs.length() > 0 ? " " : "").append(u);
        }
        def.setProperty("javadoc", docs.toString());
        // The definition goes into the platforms folder as a Properties XML file that only this
        // stub's Properties constructor reads back, not as the mobility module's own platform
        // definition format.
        FileObject folder = FileUtil.createFolder(FileUtil.getConfigFile(""), JavaPlatformManager.PLATFORMS_FOLDER);
        FileObject f = folder.getFileObject(platform.getName(), "xml");
        if (f == null) {
            f = folder.createData(platform.getName(), "xml");
        }
        try (OutputStream out = f.getOutputStream()) {
            def.storeToXML(out, null);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getHomePath() {
        return homePath;
    }

    public Device[] getDevices() {
        return devices;
    }

    public void setDevices(Device[] devices) {
        this.devices = devices;
    }

    public void setJavadocFolders(List<URL> folders) {
        javadocFolders = new ArrayList<URL>(folders);
    }

    @Override
    public Specification getSpecification() {
        return new Specification("j2me", null); // NOI18N
    }

    @Override
    public Collection<FileObject> getInstallFolders() {
        FileObject home = FileUtil.toFileObject(FileUtil.normalizeFile(new File(homePath)));
        return home == null ? Collections.<FileObject>emptyList() : Collections.singletonList(home);
    }
}
