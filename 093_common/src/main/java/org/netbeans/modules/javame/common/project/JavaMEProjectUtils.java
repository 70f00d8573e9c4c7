package org.netbeans.modules.javame.common.project;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.netbeans.api.project.Project;
import org.openide.filesystems.FileObject;

/**
 * What kind of Java ME project a project is, from its nbproject/project.properties: platform.trigger
 * (CLDC or CDC), platform.profile (MIDP-..., IMP-NG) and platform.type (bdj for Blu-ray Java).
 */
public final class JavaMEProjectUtils {

    private JavaMEProjectUtils() {
    }

    /** The project property, or null. */
    public static String getProperty(Project project, String key) {
        FileObject fo = project.getProjectDirectory().getFileObject("nbproject/project.properties"); // NOI18N
        if (fo == null) {
            return null;
        }
        Properties p = new Properties();
        try (InputStream in = fo.getInputStream()) {
            p.load(in);
        } catch (IOException ex) {
            return null;
        }
        return p.getProperty(key);
    }

    public static boolean isCldcProject(Project project) {
        return "CLDC".equalsIgnoreCase(getProperty(project, "platform.trigger")); // NOI18N
    }

    public static boolean isCdcProject(Project project) {
        return "CDC".equalsIgnoreCase(getProperty(project, "platform.trigger")) && !isBdjProject(project); // NOI18N
    }

    public static boolean isBdjProject(Project project) {
        return "bdj".equalsIgnoreCase(getProperty(project, "platform.type")); // NOI18N
    }

    public static boolean isMIDPProject(Project project) {
        return isCldcProject(project) && String.valueOf(getProperty(project, "platform.profile")).startsWith("MIDP"); // NOI18N
    }

    public static boolean isIMPNGProject(Project project) {
        return isCldcProject(project) && String.valueOf(getProperty(project, "platform.profile")).startsWith("IMP-NG"); // NOI18N
    }
}
