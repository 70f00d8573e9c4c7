/*
 * Checks how UGModule provides the user's guide samples. createFileSystem unpacks them into an
 * Examples folder under netbeans.user and returns one shared LocalFileSystem. createTimerBeanFS
 * mounts the TimerBean jar as a hidden JarFileSystem, or returns null when there is no jar to
 * find. The jar tests change the netbeans.home system property and always restore its earlier
 * value.
 */
package org.netbeans.modules.usersguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;
import org.junit.Test;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.JarFileSystem;
import org.openide.filesystems.LocalFileSystem;

public class UGModuleTest {

    /** The samples are unpacked once from nbresloc:/.../demosrc.zip into the user directory's Examples folder. */
    @Test
    public void unpacksTheSamplesIntoAFolderFileSystem() throws Exception {
        // If netbeans.user is unset, the parent is null and Examples resolves against the working
        // directory.
        File examples = new File(System.getProperty("netbeans.user"), "Examples");
        if (examples.exists()) {
            try (Stream<java.nio.file.Path> s = Files.walk(examples.toPath())) {
                // Reverse order visits the deepest paths first, so each folder is empty when
                // File.delete reaches it; deleting a non-empty folder would fail. That forces
                // createFileSystem to unpack again.
                s.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        FileSystem fs = UGModule.createFileSystem();
        assertTrue(fs instanceof UGModule.GlobalLocalFileSystem);
        assertEquals(examples.getCanonicalFile(), ((LocalFileSystem) fs).getRootDirectory().getCanonicalFile());
        assertNotNull(fs.findResource("examples/timer/TimerBean.java"));
        // A second call must return the very same file system rather than unpacking again.
        assertSame(fs, UGModule.createFileSystem());
    }

    /** The TimerBean jar of the install's beans folder is mounted as a hidden jar file system. */
    @Test
    public void mountsTheBeanJar() throws Exception {
        // setProperty returns the previous value, or null, so the finally block can restore it;
        // basedir defaults to the working directory.
        String home = System.setProperty("netbeans.home", new File(System.getProperty("basedir", "."), "139_usersguide").getAbsolutePath());
        try {
            FileSystem fs = UGModule.createTimerBeanFS();
            assertTrue(fs instanceof JarFileSystem);
            assertTrue(fs.isHidden());
            assertNotNull(fs.findResource("examples/timer/TimerBean.class"));
        } finally {
            if (home != null) {
                System.setProperty("netbeans.home", home);
            } else {
                System.clearProperty("netbeans.home");
            }
        }
    }

    /** Without the jar in the install or user directory there is nothing to mount. */
    @Test
    public void noBeanJarNoFileSystem() {
        // Only the install location is removed; the test relies on netbeans.user holding no bean
        // jar either.
        String home = System.clearProperty("netbeans.home");
        try {
            assertNull(UGModule.createTimerBeanFS());
        } finally {
            // The property is reset only if one was set before, because clearProperty already left
            // it absent.
            if (home != null) {
                System.setProperty("netbeans.home", home);
            }
        }
    }
}
