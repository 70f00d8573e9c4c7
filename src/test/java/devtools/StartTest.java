package devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.Repository;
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

    /** An action the selection does not enable is not run; one that works on nodes is not run without files. */
    @Test
    public void refusesADisabledAction() throws Exception {
        File f = tmp.newFile("plain.txt");
        String out = start(1, "--action", "org.openide.actions.OpenAction", f.getPath());
        assertTrue(out, out.contains("disabled"));
        assertTrue(f.exists());
        out = start(2, "--action", "org.openide.actions.OpenAction");
        assertTrue(out, out.contains("needs the files"));
    }

    @Test
    public void reportsAMissingFile() throws Exception {
        String out = start(1, new File(tmp.getRoot(), "none.txt").getPath());
        assertTrue(out, out.contains("no such file"));
    }

    /** A folder of the test WSDL and a JAX-RPC client of it (stock/StockClient.wsc), not mounted. */
    private File stockFolder() throws Exception {
        File root = tmp.newFolder("src");
        File stock = new File(root, "stock");
        stock.mkdirs();
        File schema = new File(root, "stock-types.xsd");
        Files.write(schema.toPath(), resource("/com/sun/forte4j/j2ee/wsdl/stock-types.xsd").getBytes(StandardCharsets.UTF_8));
        String wsdl = resource("/com/sun/forte4j/j2ee/wsdl/StockQuote.wsdl").replace("SCHEMA_URL", schema.toURI().toString());
        Files.write(new File(stock, "StockQuote.wsdl").toPath(), wsdl.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(stock, "StockClient.wsdx").toPath(), wsdl.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(stock, "StockClient.wsc").toPath(), resource("/com/sun/forte4j/webdesigner/client/StockClient.wsc").getBytes(StandardCharsets.UTF_8));
        return root;
    }

    private static String resource(String name) throws Exception {
        try (java.io.InputStream in = StartTest.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void unmount(File root) {
        Repository r = Repository.getDefault();
        r.removeFileSystem(r.findFileSystem(root.getAbsolutePath()));
    }

    /** --mount makes the folder a file system: the proxy generated from a WSDL in it is in the package of the mount. */
    @Test
    public void mountsAFolderAsAFileSystem() throws Exception {
        File root = stockFolder();
        try {
            start(0, "--mount", root.getPath(), "--action", "com.sun.forte4j.j2ee.wsdl.actions.GenClientProxyAction",
                    new File(root, "stock/StockQuote.wsdl").getPath());
        } finally {
            unmount(root);
        }
        String proxy = Files.readString(new File(root, "stock/StockQuoteProxy.java").toPath());
        assertTrue(proxy, proxy.contains("package stock;"));
    }

    /** The start ends when the work the action posted is done: Generate Client's stubs and pages are there. */
    @Test
    public void waitsForTheWorkTheActionPosted() throws Exception {
        File root = stockFolder();
        try {
            start(0, "--mount", root.getPath(), "--action", "com.sun.forte4j.webdesigner.client.actions.AssembleSoapClientAction",
                    new File(root, "stock/StockClient.wsc").getPath());
        } finally {
            unmount(root);
        }
        assertTrue(new File(root, "stock/StockClientGenClient/StockQuoteService_Impl.java").exists());
        assertTrue(new File(root, "stock/StockClient$Documents/getQuote_TAGLIB.jsp").exists());
    }

    /** The start as its own program, with a user folder of its own; its exit code and what it wrote. */
    private String program(File userDir, int expectedCode, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.awt.headless=true", "-Dnetbeans.user=" + userDir, "-cp", System.getProperty("java.class.path"), Start.class.getName()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(out, p.waitFor(120, TimeUnit.SECONDS));
        assertEquals(out, expectedCode, p.exitValue());
        return out;
    }

    /** An exception that ends the start ends the program with a message and status 1. */
    @Test
    public void endsWithStatusOneOnAnError() throws Exception {
        String out = program(tmp.newFolder("user"), 1, "--open", "no.such.Window");
        assertTrue(out, out.contains("ClassNotFoundException: no.such.Window"));
    }

    /** On a new user folder the modules are installed: 009 puts Convert to Persistence-Capable on Java nodes, kept at the next start. */
    @Test
    public void installsTheModulesOnce() throws Exception {
        File user = tmp.newFolder("user");
        File java = new File(tmp.newFolder("p"), "Dept.java");
        Files.write(java.toPath(), "package p; public class Dept { }".getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 2; i++) {
            String out = program(user, 0, java.getPath());
            assertTrue(out, out.contains("Convert to Persistence-Capable, -, Tools"));
        }
    }
}
