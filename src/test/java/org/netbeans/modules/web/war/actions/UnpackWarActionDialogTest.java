/*
 * Exercises UnpackWarAction on a small war built in a temporary folder. The dialog test, skipped
 * when headless, runs the action on the event thread and drives it from the test thread. It uses
 * await to find the showing file chooser, approves the target folder and answers the overwrite
 * prompt for the existing index.jsp. It then waits for the target to be mounted, checks the files
 * and unmounts it. The second test calls unpackWarFile directly, so it needs no dialog.
 */
package org.netbeans.modules.web.war.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

public class UnpackWarActionDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Depth-first search for the first component of the type. With a text, only a button with that
     * exact text matches, so the type must then be a button type.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing window that holds a component of the type (with the text), waited for. */
    private static <T extends Component> T await(Class<T> type, String text) throws InterruptedException {
        // Up to 100 rounds, 100 ms apart, about ten seconds. Each round looks through every
        // showing window and returns the component found, not its window.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                T found = w.isShowing() ? find(w, type, text) : null;
                if (found != null) {
                    return found;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no window with " + type.getSimpleName() + " " + text);
    }

    /** The action unpacks the war into the chosen folder, asks before it overwrites a file there, and mounts the folder. */
    @Test
    public void unpacksAskingOnAnExistingFileAndMounts() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File war = new File(tmp.newFolder("wars"), "shop.war");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(war))) {
            for (String[] e : new String[][] {{"index.jsp", "<html>new</html>"}, {"WEB-INF/web.xml", "<web-app/>"}}) {
                out.putNextEntry(new ZipEntry(e[0]));
                out.write(e[1].getBytes("UTF-8"));
            }
        }
        File target = tmp.newFolder("shop");
        Files.write(new File(target, "index.jsp").toPath(), "<html>old</html>".getBytes("UTF-8"));

        Node node = DataObject.find(FileUtil.toFileObject(war)).getNodeDelegate();
        UnpackWarAction action = SystemAction.get(UnpackWarAction.class);
        // The action must be enabled for the war file's node before it is run.
        assertTrue(action.enable(new Node[] {node}));
        // invokeLater keeps this thread free to answer the dialogs the action opens.
        EventQueue.invokeLater(() -> action.performAction(new Node[] {node}));
        JFileChooser chooser = await(JFileChooser.class, null);
        EventQueue.invokeAndWait(() -> {
            chooser.setSelectedFile(target);
            chooser.approveSelection();
        });
        // This prompt is expected because index.jsp already exists in the target with old content.
        AbstractButton overwrite = await(AbstractButton.class, "Overwrite");
        EventQueue.invokeAndWait(overwrite::doClick);

        FileSystem mounted = null;
        // The mounted file system is looked up by the target's canonical path, polled up to 100
        // times.
        for (int i = 0; i < 100 && mounted == null; i++) {
            Thread.sleep(100);
            mounted = Repository.getDefault().findFileSystem(target.getCanonicalPath());
        }
        try {
            assertNotNull(mounted);
            // Overwrite replaced the old page, and the mounted file system sees the unpacked
            // web.xml.
            assertEquals("<html>new</html>", new String(Files.readAllBytes(new File(target, "index.jsp").toPath()), "UTF-8"));
            assertNotNull(mounted.findResource("WEB-INF/web.xml"));
        } finally {
            if (mounted != null) {
                Repository.getDefault().removeFileSystem(mounted);
            }
        }
    }

    /** A directory entry whose folder is there already is no file to overwrite: the unpack goes on without asking. */
    @Test
    public void unpacksIntoAnExistingFolderWithoutAsking() throws Exception {
        File war = new File(tmp.newFolder("wars"), "shop.war");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(war))) {
            // A directory entry with no data; the next putNextEntry closes it.
            out.putNextEntry(new ZipEntry("css/"));
            out.putNextEntry(new ZipEntry("css/shop.css"));
            out.write("body {}".getBytes("UTF-8"));
        }
        File target = tmp.newFolder("shop");
        new File(target, "css").mkdir();

        // unpackWarFile returns true, and the file inside the existing folder is still written.
        assertTrue(SystemAction.get(UnpackWarAction.class).unpackWarFile(war, target));
        assertEquals("body {}", new String(Files.readAllBytes(new File(target, "css/shop.css").toPath()), "UTF-8"));
    }
}
