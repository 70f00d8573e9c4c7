// Stand-in for the CDC platform module's CDCPlatform: only the members this project calls.
package org.netbeans.modules.j2me.cdc.platform;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.Specification;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/** A CDC platform: its ant name, display name, type, install folders and devices (definition keys of the same names). */
public class CDCPlatform extends JavaPlatform {

    private String antName;
    private String displayName;
    private final String type;
    private final List<String> homes;
    private CDCDevice[] devices;

    public CDCPlatform(String antName, String displayName, String type, List<String> homes, CDCDevice[] devices) {
        this.antName = antName;
        this.displayName = displayName;
        this.type = type;
        this.homes = homes;
        this.devices = devices;
    }

    /** The platform of a definition. */
    public CDCPlatform(Properties def) {
        this(def.getProperty("antName"), def.getProperty("displayName"), def.getProperty("type"),
                list(def.getProperty("homes")), devices(def.getProperty("devices")));
    }

    private static List<String> list(String s) {
        List<String> l = new ArrayList<String>();
        for (String h : (s == null ? "" : s).split(File.pathSeparator)) {
            if (!h.isEmpty()) {
                l.add(h);
            }
        }
        return l;
    }

    private static CDCDevice[] devices(String s) {
        List<CDCDevice> l = new ArrayList<CDCDevice>();
        for (String d : (s == null ? "" : s).split(",")) {
            if (!d.isEmpty()) {
                l.add(new CDCDevice(d));
            }
        }
        return l.toArray(new CDCDevice[0]);
    }

    /** The definition that installs the platform. */
    public Properties toDefinition() {
        Properties def = new Properties();
        def.setProperty("class", CDCPlatform.class.getName());
        def.setProperty("antName", antName);
        def.setProperty("displayName", displayName);
        def.setProperty("type", type);
        def.setProperty("homes", String.join(File.pathSeparator, homes));
        StringBuilder names = new StringBuilder();
        for (CDCDevice d : devices) {
            names.append(names.length() > 0 ? "," : "").append(d.getName());
        }
        def.setProperty("devices", names.toString());
        return def;
    }

    public String getAntName() {
        return antName;
    }

    public void setAntName(String antName) {
        this.antName = antName;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public CDCDevice[] getDevices() {
        return devices;
    }

    public void setDevices(CDCDevice[] devices) {
        this.devices = devices;
    }

    @Override
    public Specification getSpecification() {
        return new Specification("cdc", null); // NOI18N
    }

    @Override
    public Collection<FileObject> getInstallFolders() {
        List<FileObject> folders = new ArrayList<FileObject>();
        for (String h : homes) {
            FileObject fo = FileUtil.toFileObject(FileUtil.normalizeFile(new File(h)));
            if (fo != null) {
                folders.add(fo);
            }
        }
        return folders;
    }
}
