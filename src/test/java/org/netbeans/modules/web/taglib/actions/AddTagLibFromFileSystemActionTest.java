/*
 * Checks that the action which adds tag libraries from mounted file systems copies into
 * WEB-INF/lib only the jars that carry a tag library descriptor.
 */
package org.netbeans.modules.web.taglib.actions;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

public class AddTagLibFromFileSystemActionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a jar with one entry that holds "<taglib/>". The entry name alone decides whether the
     * jar counts as a tag library.
     */
    private static void jar(File f, String entry) throws Exception {
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write("<taglib/>".getBytes("UTF-8"));
        }
    }

    /** From the WEB-INF node (the web module's), the tag library jars chosen from the mounted file systems go to its WEB-INF/lib; a jar without a descriptor does not. */
    @Test
    public void addsATagLibraryToAWebModule() throws Exception {
        File libs = tmp.newFolder("libs");
        jar(new File(libs, "shop.jar"), "META-INF/taglib.tld");
        jar(new File(libs, "plain.jar"), "META-INF/MANIFEST.MF");
        // Only libs is added to the repository, so the jars come from a mounted file system. The
        // web module's file system is used only to find its WEB-INF folder.
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(libs);
        LocalFileSystem web = new LocalFileSystem();
        web.setRootDirectory(tmp.newFolder("web"));
        new File(web.getRootDirectory(), "WEB-INF").mkdir();
        Repository.getDefault().addFileSystem(fs);
        try {
            Node node = DataObject.find(web.findResource("WEB-INF")).getNodeDelegate();
            // The action runs on the WEB-INF folder's node.
            SystemAction.get(AddTagLibFromFileSystemAction.class).performAction(new Node[] {node});
            // shop.jar has META-INF/taglib.tld, so it is copied. plain.jar has only a manifest, so
            // it is not.
            assertNotNull(web.findResource("WEB-INF/lib/shop.jar"));
            assertNull(web.findResource("WEB-INF/lib/plain.jar"));
        } finally {
            // Unmounting in finally keeps the libs file system out of later tests.
            Repository.getDefault().removeFileSystem(fs);
        }
    }
}
