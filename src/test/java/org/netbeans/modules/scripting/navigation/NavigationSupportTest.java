/*
 * Drives NavigationSupport's commands directly through its methods rather than through its input
 * stream. The commands mount and unmount folders, find data objects by path, list children, run
 * actions, expand ${var} references and load property files. Each command returns CMD_OK or
 * CMD_FAIL and reports to a print stream, which the tests capture in a byte buffer and search.
 */
package org.netbeans.modules.scripting.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.actions.ToolsAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectCommand;
import org.openide.util.actions.SystemAction;

public class NavigationSupportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Everything ns prints lands here; output() decodes it as UTF-8.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The input stream is empty because the tests call the commands directly. JUnit makes a new
     * test instance per method, so each test gets a fresh ns and buffer.
     */
    private final NavigationSupport ns = new NavigationSupport(new ByteArrayInputStream(new byte[0]), new PrintStream(out, true));

    private String output() {
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A script mounts a folder, finds a file by path, lists its folder, runs an action on it and unmounts. */
    @Test
    public void navigatesAMountedFolderAndRunsAnAction() throws Exception {
        File dir = tmp.newFolder("project");
        File src = new File(dir, "src");
        src.mkdir();
        Files.write(new File(src, "Hello.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        File notes = new File(src, "Notes.txt");
        Files.write(notes.toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        // The folder is passed as ${proj} below, so mounting and unmounting also exercise variable
        // expansion.
        ns.setProperty("proj", dir.getPath());

        assertEquals(NavigationSupport.CMD_OK, ns.mountDirectory("${proj}"));
        // The path resolves against the mounted folder and sets curDataObj. Its name drops the
        // extension: Hello.txt gives "Hello".
        Object found = ns.findObject("src/Hello.txt");
        assertTrue(found instanceof DataObjectCommand);
        assertEquals("Hello", ns.curDataObj.getName());

        // findParent makes the src folder current. listChildren prints each child's name followed
        // by a tab.
        assertTrue(ns.findParent() instanceof DataFolder);
        assertEquals(NavigationSupport.CMD_OK, ns.listChildren());
        assertTrue(output(), output().contains("Hello\t") && output().contains("Notes\t"));

        // The child is found by its name without extension. Its node is selected so that
        // DeleteAction acts on it, removing Notes.txt from disk.
        ns.findChild("Notes");
        ns.setSelectedNodes(ns.curDataObj.getNodeDelegate());
        assertEquals(NavigationSupport.CMD_OK, ns.doAction("DeleteAction"));
        assertFalse(notes.exists());

        // After unmounting, the path is no longer found, and a second unmount fails because
        // nothing is mounted there.
        assertEquals(NavigationSupport.CMD_OK, ns.unmountDirectory("${proj}"));
        assertNull(ns.findObject("src/Hello.txt"));
        assertEquals(NavigationSupport.CMD_FAIL, ns.unmountDirectory("${proj}"));
    }

    /** ${var} takes its value from a loaded property file; an unknown action or an unclosed ${ is reported. */
    @Test
    public void expandsVariablesFromAPropertyFile() throws Exception {
        File props = tmp.newFile("fjscript.properties");
        // ISO-8859-1 is the encoding that property files are read in.
        Files.write(props.toPath(), "samples=/opt/samples\n".getBytes(StandardCharsets.ISO_8859_1));
        ns.setProperty("props", props.getPath());
        assertEquals(NavigationSupport.CMD_OK, ns.loadPropertyFile("${props}"));
        // ${samples} is replaced, while a $ not followed by { stays literal, as in x$y.
        assertEquals("/opt/samples/demo/x$y", ns.expandVars("${samples}/demo/x$y"));
        // An unclosed ${ leaves the text unchanged and prints a "No closing brace" message.
        assertEquals("a${samples", ns.expandVars("a${samples"));
        assertTrue(output(), output().contains("No closing brace"));

        // A folder is made current so that the failure comes only from the unknown action name.
        ns.setCurObject(DataFolder.findFolder(org.openide.filesystems.FileUtil.toFileObject(tmp.getRoot())));
        assertEquals(NavigationSupport.CMD_FAIL, ns.doAction("NoSuchAction"));
    }

    /** A loader whose menu holds the Tools submenu twice lists both submenus and ends. */
    @Test(timeout = 20000)
    public void listsEachToolsSubmenuOfALoader() {
        // The loader recognizes no files; only its action list is used.
        DataLoader loader = new DataLoader(DataObject.class) {
            protected DataObject handleFindDataObject(FileObject fo, RecognizedFiles recognized) {
                return null;
            }
        };
        // The two ToolsAction entries must be listed as subMenu 0 and subMenu 1. The timeout fails
        // the test if listing does not end.
        loader.setActions(new SystemAction[] { SystemAction.get(ToolsAction.class), SystemAction.get(ToolsAction.class) });
        assertEquals(NavigationSupport.CMD_OK, ns.listActionsFromLoader(loader));
        assertTrue(output(), output().contains("subMenu 0") && output().contains("subMenu 1"));
    }
}
