/*
 * Tests the SDKRegistry with emulators built from the stubs folder under basedir, the registry
 * nodes that show them and their devices, and persistence across JVM runs. standIn and perform are
 * shared helpers that other tests also call. After each test every emulator is removed, so each
 * test starts with an empty registry. The persistence test runs this class's main in two child
 * JVMs that share one user folder.
 */
package org.netbeans.modules.j2me.emulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.netbeans.modules.j2me.emulator.actions.SetAsDefaultAction;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
import org.netbeans.modules.j2me.settings.Emulators;
import org.openide.explorer.ExplorerPanel;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

/** The SDK registry: emulators installed from their folders (the stand-in in stubs/bin), their devices and the default. */
public class SDKRegistryTest {

    @org.junit.Rule
    public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();

    /** The stand-in emulator: stubs/bin/emulator. */
    public static UEIEmulator standIn() {
        // basedir defaults to the working folder when the property is unset.
        return new UEIEmulator(new File(System.getProperty("basedir", "."), "stubs").getAbsolutePath());
    }

    /** Runs the node action on the nodes as a click in their menu does: they are selected in the active window. */
    public static void perform(Class<? extends SystemAction> action, Node root, Node... nodes) throws Exception {
        // The panel is opened and made active so the system action, which works on the active
        // window's selection, sees these nodes; nodes[0] is the event source, so at least one node
        // must be passed.
        ExplorerPanel explorer = new ExplorerPanel();
        explorer.getExplorerManager().setRootContext(root);
        explorer.getExplorerManager().setSelectedNodes(nodes);
        explorer.open();
        explorer.requestActive();
        SystemAction.get(action).actionPerformed(new ActionEvent(nodes[0], ActionEvent.ACTION_PERFORMED, ""));
    }

    @After
    public void removeEmulators() {
        // getEmulators returns an array, so removing emulators while looping over it is fine.
        for (Emulator e : SDKRegistry.getDefault().getEmulators()) {
            SDKRegistry.getDefault().removeEmulator(e);
        }
    }

    @Test
    public void theRegistryKeepsEmulatorsWithTheirDevicesAndTheDefault() throws Exception {
        UEIEmulator first = standIn();
        UEIEmulator second = standIn();
        SDKRegistry.getDefault().addEmulatorUnique(first);
        // Adding a second emulator of the same folder through addEmulatorUnique gives it the name
        // with " (2)" appended, as the next assertions show.
        SDKRegistry.getDefault().addEmulatorUnique(second);
        assertEquals("Stand-in J2ME Emulator 1.0", first.getName());
        assertEquals("Stand-in J2ME Emulator 1.0 (2)", second.getName());
        // The Emulators settings object lists the same emulators in the order they were added.
        assertArrayEquals(new Emulator[] {first, second}, Emulators.getDefault().getEmulators());
        assertSame("the first one is the default until one is set", first, SDKRegistry.getDefault().getDefaultEmulator());

        Node registry = new RegistryNode(new RegistryChildren());
        Node emulator = registry.getChildren().findChild(second.getName());
        // The stubs emulator offers two devices, color first and gray second.
        Node[] devices = emulator.getChildren().getNodes();
        assertEquals(2, devices.length);
        assertEquals("DefaultColorPhone", devices[0].getName());
        assertEquals("DefaultGrayPhone", devices[1].getName());

        // Setting a device node as default makes its emulator the default, in both the registry
        // and the settings, and selects that device on it.
        perform(SetAsDefaultAction.class, registry, devices[1]);
        assertSame(second, SDKRegistry.getDefault().getDefaultEmulator());
        assertSame(second, Emulators.getDefault().getDefaultEmulator());
        assertEquals("DefaultGrayPhone", second.getDevice());
    }

    /** An IDE run with the user folder: "add" installs the stand-in emulator; it prints the installed emulators. */
    public static void main(String[] args) {
        // args[0] must be present; "add" installs first, and any other word only lists.
        if (args[0].equals("add")) {
            SDKRegistry.getDefault().addEmulatorUnique(standIn());
        }
        System.out.println(java.util.Arrays.toString(SDKRegistry.getDefault().getEmulators()));
        // exit ends the child JVM even if IDE threads are still running.
        System.exit(0);
    }

    /** The registry is an option the user folder keeps: an emulator installed in one run is there in the next. */
    @Test
    public void anInstalledEmulatorIsThereAtTheNextStart() throws Exception {
        File user = tmp.newFolder("user");
        for (String step : new String[] {"add", "list"}) {
            // Each child JVM uses the same java, runs headless, and gets the shared temporary
            // folder as netbeans.user plus the same basedir and classpath; stderr is merged so all
            // output lands in one stream.
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
                    "-Dnetbeans.user=" + user, "-Dbasedir=" + System.getProperty("basedir", "."), "-cp", System.getProperty("java.class.path"),
                    SDKRegistryTest.class.getName(), step).redirectErrorStream(true).start();
            // All output is read before waitFor, so the child never blocks on a full pipe.
            String out = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertEquals(out, 0, p.waitFor());
            // The "list" run sees the emulator only if the "add" run left it stored in the user
            // folder; the leading newline requires it to be the whole last line.
            assertTrue(out, out.trim().endsWith("\n[Stand-in J2ME Emulator 1.0]"));
        }
    }
}
