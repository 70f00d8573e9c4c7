// Stand-in for the IDE's JavaPlatformManager: only the members this project calls.
package org.netbeans.api.java.platform;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileEvent;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.Lookup;

/**
 * The installed platforms: those registered as JavaPlatform services, and one per definition file of the
 * configuration folder
 * Services/Platforms/org-netbeans-api-java-Platform, a properties XML whose "class" names the platform's
 * class (made with its constructor taking the definition). A platform keeps its object while its file
 * stays; adding, changing or deleting a file fires PROP_INSTALLED_PLATFORMS.
 */
public final class JavaPlatformManager {

    public static final String PROP_INSTALLED_PLATFORMS = "installedPlatforms"; // NOI18N
    public static final String PLATFORMS_FOLDER = "Services/Platforms/org-netbeans-api-java-Platform"; // NOI18N

    private static final Logger LOG = Logger.getLogger(JavaPlatformManager.class.getName());
    private static JavaPlatformManager instance;

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private final Map<String, JavaPlatform> platforms = new HashMap<String, JavaPlatform>();
    private final FileObject folder;

    private JavaPlatformManager() throws IOException {
        folder = FileUtil.createFolder(FileUtil.getConfigFile(""), PLATFORMS_FOLDER);
        folder.addFileChangeListener(new FileChangeAdapter() {
            @Override
            public void fileDataCreated(FileEvent fe) {
                changed();
            }

            @Override
            public void fileChanged(FileEvent fe) {
                synchronized (JavaPlatformManager.this) {
                    platforms.remove(fe.getFile().getNameExt());
                }
                changed();
            }

            @Override
            public void fileDeleted(FileEvent fe) {
                changed();
            }
        });
    }

    public static synchronized JavaPlatformManager getDefault() {
        if (instance == null) {
            try {
                instance = new JavaPlatformManager();
            } catch (IOException e) {
                // When the platforms folder cannot be made, this stub throws
                // IllegalStateException, unlike the IDE's getDefault, which does not fail this
                // way.
                throw new IllegalStateException("No platforms folder", e);
            }
        }
        return instance;
    }

    public synchronized JavaPlatform[] getInstalledPlatforms() {
        Map<String, JavaPlatform> now = new HashMap<String, JavaPlatform>();
        List<JavaPlatform> result = new ArrayList<JavaPlatform>(Lookup.getDefault().lookupAll(JavaPlatform.class));
        for (FileObject f : folder.getChildren()) {
            JavaPlatform p = platforms.get(f.getNameExt());
            if (p == null && "xml".equals(f.getExt())) {
                p = read(f);
            }
            if (p != null) {
                now.put(f.getNameExt(), p);
                result.add(p);
            }
        }
        platforms.clear();
        platforms.putAll(now);
        return result.toArray(new JavaPlatform[0]);
    }

    /**
     * The installed platforms of that display name (null: any) whose specification has the name of the given
     * one (and its version, if that is given).
     */
    public JavaPlatform[] getPlatforms(String platformDisplayName, Specification spec) {
        List<JavaPlatform> found = new ArrayList<>();
        for (JavaPlatform p : getInstalledPlatforms()) {
            if (platformDisplayName != null && !platformDisplayName.equals(p.getDisplayName())) {
                continue;
            }
            Specification s = p.getSpecification();
            if (spec != null && (s == null || !spec.getName().equalsIgnoreCase(s.getName())
                    || spec.getVersion() != null && !spec.getVersion().equals(s.getVersion()))) {
                continue;
            }
            found.add(p);
        }
        return found.toArray(new JavaPlatform[0]);
    }

    private static JavaPlatform read(FileObject f) {
        Properties def = new Properties();
        try (InputStream in = f.getInputStream()) {
            def.loadFromXML(in);
            return (JavaPlatform) Class.forName(def.getProperty("class")).getConstructor(Properties.class).newInstance(def);
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            LOG.log(Level.FINE, "Not a platform definition: " + f, e);
            return null;
        }
    }

    private void changed() {
        support.firePropertyChange(PROP_INSTALLED_PLATFORMS, null, null);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }
}
