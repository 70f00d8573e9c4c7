/*
 * Detects a CDC platform in a toolkit directory with a given detector and saves it under the IDE's
 * Java platform configuration folder. Before saving, it strips trailing line breaks from the
 * display name and picks an Ant name that does not clash with the given existing names. When the
 * name needed a numeric suffix, the same number is added to the display name. It can also delete a
 * saved platform by its Ant name.
 */
package org.netbeans.modules.javame.platform.cdc.utils;

import java.io.IOException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.modules.j2me.cdc.platform.CDCPlatform;
import org.netbeans.modules.j2me.cdc.platform.spi.CDCPlatformDetector;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

public class CdcPlatformUtils {
    
    private static final Logger logger = Logger.getLogger(CdcPlatformUtils.class.getName());

    public static void detectAndSaveCdcPlatform(FileObject dir, CDCPlatformDetector detector, Set<String> existingPlatformNames) throws IOException {
        // Accept is checked again here, so callers may pass any detector and directory.
        if (!detector.accept(dir)) {
            return;
        }

        CDCPlatform newPlatform = detector.detectPlatform(dir);
        if (newPlatform == null) {
            return;
        }
        String displayName = newPlatform.getDisplayName();
        int dispNameLen;
        // Counts back from the end past '\n' and '\r' only; for "Foo\r\n" the length goes 5, 4, 3
        // and the name becomes "Foo", while an all-line-break name becomes empty.
        for (dispNameLen = displayName.length(); dispNameLen > 0; dispNameLen--) {
            if (!isEndOfLineChar(displayName.charAt(dispNameLen - 1))) {
                break;
            }
        }
        if (dispNameLen != displayName.length()) {
            newPlatform.setDisplayName(displayName.substring(0, dispNameLen));
        }
        int platformIdx = setPlaformName(newPlatform, existingPlatformNames);
        // Index 1 means the base name was free, so only clashing platforms get a visible suffix,
        // such as " (3)" matching Ant name suffix "_3".
        if (platformIdx > 1) {
            newPlatform.setDisplayName(newPlatform.getDisplayName() + " (" + platformIdx + ")"); // NOI18N
        }

        String systemName = newPlatform.getAntName();
        FileObject platformsFolder = getPlatformsFolder();
        // The saved file name is the Ant name plus ".xml"; if such a file already exists nothing
        // is installed, so a directory detected twice under an unchanged name is not saved again.
        FileObject platformFO = platformsFolder.getFileObject(systemName, "xml");
        if (null != platformFO) {
            logger.info("Platform '" + systemName + "' already exists");
        } else {
            detector.installPlatform(newPlatform, systemName);
        }
    }
    
    private static boolean isEndOfLineChar(char ch) {
        return ch == '\n' || ch == '\r';
    }

    private static int setPlaformName(CDCPlatform platform, Set<String> existingPlatformNames) {
        String displayName = platform.getDisplayName();

        // replace characters that are neither identifier parts nor dots
        StringBuffer platformName = new StringBuffer();

        for (int i = 0; i < displayName.length(); i++) {
            char c = displayName.charAt(i);
            // Characters not allowed in Java identifiers, except dots, become underscores: "CDC
            // Toolkit 1.0" becomes "CDC_Toolkit_1.0".
            if (!Character.isJavaIdentifierPart(c) && c != '.') {
                platformName.append('_');
            } else {
                platformName.append(c);
            }
        }
        String candidateName = platformName.toString();
        int idx = 1;
        // Index 1 tests the bare name and later indexes test "_2", "_3" and so on; with
        // "CDC_Toolkit_1.0" and "CDC_Toolkit_1.0_2" taken, idx stops at 3 and the Ant name becomes
        // "CDC_Toolkit_1.0_3".
        while (existingPlatformNames.contains(candidateName + (idx == 1 ? "" : ("_" + idx)))) {
            idx++;
        }
        if (idx > 1) {
            platformName.append("_");
            platformName.append(idx);
        }

        platform.setAntName(platformName.toString());
        // Returns the suffix index, so the caller can tag the display name with the same number.
        return idx;
    }

    public static void deleteCdcPlatform(CDCPlatform platform) {
        FileObject platformsFolder = getPlatformsFolder();
        FileObject platformFO = platformsFolder.getFileObject(platform.getAntName(), "xml");
        // A missing file is ignored, and a failed delete is only logged, so callers get no error
        // in either case.
        if (null != platformFO) {
            try {
                platformFO.delete();
            } catch (IOException ex) {
                logger.log(Level.SEVERE, "Cannot remove platform", ex);
            }
        }
    }

    private static FileObject getPlatformsFolder() {
        return FileUtil.getConfigFile("Services/Platforms/org-netbeans-api-java-Platform"); // NOI18N
    }
}
