package devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataLoaderPool;
import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;

public class StartTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String start(int expectedCode, String... args) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int code = new Start(new PrintStream(bytes, true, "UTF-8")).run(args);
        String out = bytes.toString(StandardCharsets.UTF_8.name());
        assertEquals(out, expectedCode, code);
        return out;
    }

    /** With no arguments the start lists the registered modules, the loaders of the pool and the actions. */
    @Test
    public void listsWhatIsRegistered() throws Exception {
        String out = start(0);
        for (Lookup.Item<ModuleInstall> m : Lookup.getDefault().lookup(new Lookup.Template<>(ModuleInstall.class)).allItems()) {
            assertTrue(out, out.contains("  " + m.getDisplayName()));
        }
        for (Enumeration<DataLoader> en = DataLoaderPool.getDefault().allLoaders(); en.hasMoreElements(); ) {
            assertTrue(out, out.contains("  " + en.nextElement().getClass().getName()));
        }
        for (Lookup.Item<SystemAction> a : Lookup.getDefault().lookup(new Lookup.Template<>(SystemAction.class)).allItems()) {
            assertTrue(out, out.contains("  " + a.getDisplayName()));
        }
        assertTrue(out, out.indexOf("Modules:") < out.indexOf("Loaders:") && out.indexOf("Loaders:") < out.indexOf("Actions:"));
    }

    /** A file given to the start is recognised by a loader and its node shows with actions and properties. */
    @Test
    public void showsTheNodeOfAFile() throws Exception {
        File f = tmp.newFile("notes.txt");
        Files.write(f.toPath(), "twelve bytes".getBytes(StandardCharsets.UTF_8));
        String out = start(0, f.getPath());
        assertTrue(out, out.contains("  node: notes"));
        assertTrue(out, out.contains("  actions: Cut, Copy, -, Delete, Rename, -, Properties"));
        assertTrue(out, out.contains("    Size = 12"));
    }

    /** A WSDL file given to the start is recognised by 005_forte4j's loader; its node shows with its actions. */
    @Test
    public void recognisesAFileByThePartsLoader() throws Exception {
        File f = tmp.newFile("Stock.wsdl");
        Files.write(f.toPath(), "<definitions name=\"Stock\"/>".getBytes(StandardCharsets.UTF_8));
        String out = start(0, f.getPath());
        assertTrue(out, out.contains("  loader: com.sun.forte4j.j2ee.wsdl.WSDLDataLoader (WSDL Documents)"));
        assertTrue(out, out.contains("  node: Stock"));
        assertTrue(out, out.contains("  actions: Open, -, New Web Service..., -, File System, -, Cut, Copy, Paste, -, "
                + "Delete, Rename, -, Help, -, Properties"));
    }

    /** --action runs the action on the file's node as a menu click does; the delete is confirmed by default. */
    @Test
    public void runsAnActionOnTheNode() throws Exception {
        File f = tmp.newFile("old.txt");
        start(0, "--action", "org.openide.actions.DeleteAction", f.getPath());
        assertFalse(f.exists());
    }

    /** An action the selection does not enable is not run. */
    @Test
    public void refusesADisabledAction() throws Exception {
        File f = tmp.newFile("plain.txt");
        String out = start(1, "--action", "org.openide.actions.OpenAction", f.getPath());
        assertTrue(out, out.contains("disabled"));
        assertTrue(f.exists());
    }

    @Test
    public void reportsAMissingFile() throws Exception {
        String out = start(1, new File(tmp.getRoot(), "none.txt").getPath());
        assertTrue(out, out.contains("no such file"));
    }
}
