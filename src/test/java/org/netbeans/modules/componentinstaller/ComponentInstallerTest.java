/*
 * Tests the component installer end to end on throwaway server and IDE directory trees built in a
 * temporary folder. Each test first writes the component payload into the test classes directory,
 * then builds the trees it needs with server and ide. The silent tests run the command-line
 * install against a generated XML config and check the files, logs and markers it leaves behind.
 * The wizard test starts WizardWalk in a separate JVM, because that needs a screen. The remaining
 * tests drive the domain table model and the location step directly.
 */
package org.netbeans.modules.componentinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.wizard.GlassfishLocationPageVisualPanel;
import org.netbeans.modules.componentinstaller.wizard.GlassfishLocationPageWizardStepPanel;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfo;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfoTableModel;
import org.openide.WizardDescriptor;
import org.openide.util.RequestProcessor;

public class ComponentInstallerTest {

    static final String COMPONENT = "sun-test-binding";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void payload() throws Exception {
        // The payload goes into the root of the test classpath, under component/. It is rewritten
        // before every test, so the pre-install variant that one test writes does not carry over
        // into the next.
        writePayload(new File(ComponentInstallerTest.class.getResource("/").toURI()));
    }

    @Test
    public void silentInstallPutsTheComponentIntoTheServerAndTheIde() throws Exception {
        File server = server(tmp.newFolder("server"), true);
        File ide = ide(tmp.newFolder("ide"));

        // The test expects null for a successful install; any other result is the error text.
        assertNull(silentInstall(server, ide));

        assertTrue(read(new File(server, "asadmin.log")).contains("install-jbi-component"));
        // The domain's component list holds the type, name and state, and these must match the
        // jbi.xml that writePayload writes.
        assertEquals("binding-component " + COMPONENT + " Shutdown", read(new File(server, "domains/domain1/jbi-components")).trim());
        assertTrue(new File(server, "addons/jbi-components/" + COMPONENT + ".jar").isFile());
        // After the install, the running marker must be gone, which means the domain was started
        // for the install and stopped again.
        assertFalse("the domain is stopped again", new File(server, "domains/domain1/running").exists());
        assertTrue(new File(ide, "xml2/modules/org-example-test.jar").isFile());
        // The design-time module must end up unpacked into xml2/modules, and the nbm that
        // component.zip places under update/download must not remain.
        assertFalse(new File(ide, "xml2/update/download/org-example-test.nbm").exists());
    }

    @Test
    public void serverWithoutAsadminIsRefused() throws Exception {
        File server = server(tmp.newFolder("server"), false);
        File ide = ide(tmp.newFolder("ide"));

        // With no asadmin or asant copied in, starting the domain has to fail.
        String error = silentInstall(server, ide);

        // The error is passed as the assertion message, so a failure shows the text that was
        // actually returned.
        assertTrue(error, error.startsWith("Cannot start domain domain1"));
        // A failed start must leave both trees untouched: no addons directory on the server and no
        // module in the IDE.
        assertFalse(new File(server, "addons").exists());
        assertFalse(new File(ide, "xml2/modules/org-example-test.jar").exists());
    }

    @Test
    public void preInstallCommandsOfTheComponentRun() throws Exception {
        // This call replaces the payload that @Before wrote with one whose runtime jar also
        // carries a pre-install command file.
        writePayload(new File(ComponentInstallerTest.class.getResource("/").toURI()), "show-jbi-service-engine pre-install-check\n");
        File server = server(tmp.newFolder("server"), true);
        File ide = ide(tmp.newFolder("ide"));

        assertNull(silentInstall(server, ide));

        // The command line from config/pre-install.cfg must appear verbatim in the asadmin log.
        assertTrue(read(new File(server, "asadmin.log")).contains("show-jbi-service-engine pre-install-check"));
    }

    /** Needs a screen: the wizard runs in a JVM of its own, walked by {@link WizardWalk}. */
    @Test
    public void wizardWalksItsSteps() throws Exception {
        // Without DISPLAY the test is skipped rather than failed.
        Assume.assumeTrue("needs a screen (DISPLAY)", System.getenv("DISPLAY") != null);
        File home = tmp.newFolder("home");
        File server = server(new File(home, "server"), true);
        File ide = ide(new File(home, "ide"));
        // The home folder becomes user.home of the child JVM, so the wizard finds both locations
        // already saved in this properties file.
        write(new File(home, ".componentinstaller.properties"),
                "glassfish.location=" + server.getPath() + "\nnetbeans.location=" + ide.getPath() + "\n");
        File screenshot = new File("target/componentinstaller-wizard.png");
        // The child JVM uses the same java binary and classpath, runs with headless turned off,
        // and gets the screenshot path as its only argument.
        Process walk = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.awt.headless=false", "-Duser.home=" + home, "-cp", System.getProperty("java.class.path"),
                WizardWalk.class.getName(), screenshot.getPath()).redirectErrorStream(true).start();
        // Standard error is merged into standard output, and all of it is read before waitFor, so
        // the child cannot block on a full pipe.
        String output = new String(walk.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

        // WizardWalk exits with 0 only when the wizard finished; its output becomes the failure
        // message.
        assertEquals(output, 0, walk.waitFor());
        assertTrue(new File(server, "addons/jbi-components/" + COMPONENT + ".jar").isFile());
        assertTrue(new File(ide, "xml2/modules/org-example-test.jar").isFile());
        assertTrue(screenshot.isFile());
    }

    /** Unticking a domain row clears its default credentials; ticking it again keeps those typed back in. */
    @Test
    public void tickingInstallKeepsTheDefaultCredentialsTypedIn() {
        // The row's columns are: 1 user, 2 password, 3 master password, 4 the install tick.
        DomainInfoTableModel model = new DomainInfoTableModel(new ArrayList<DomainInfo>(
                Collections.singletonList(new DomainInfo("domain1", "admin", "adminadmin", "changeit"))));
        // Unticking clears the credentials, and the next three calls type the same values back in
        // by hand.
        model.setValueAt(Boolean.FALSE, 0, 4);
        model.setValueAt("admin", 0, 1);
        model.setValueAt("adminadmin", 0, 2);
        model.setValueAt("changeit", 0, 3);

        // Ticking again must keep the values typed in above rather than reset them.
        model.setValueAt(Boolean.TRUE, 0, 4);

        assertEquals("admin", model.getValueAt(0, 1));
        assertEquals("adminadmin", model.getValueAt(0, 2));
        assertEquals("changeit", model.getValueAt(0, 3));
    }

    /** Typing a valid local location checks the domains in the background; the wizard hears of the result on the event thread. */
    @Test
    public void backgroundDomainCheckReportsToTheWizardOnTheEventThread() throws Exception {
        File server = server(tmp.newFolder("server"), true);
        // The wizard descriptor only provides the settings that readSettings reads.
        WizardDescriptor wizDesc = new WizardDescriptor(new ComponentInstallerWizardIterator(COMPONENT, true, true));
        ComponentInstallerUtils.getProperties().put("SILENT_MODE", "false");
        GlassfishLocationPageWizardStepPanel step = new GlassfishLocationPageWizardStepPanel();
        // A thread-safe list is used because the listener may be called from background threads
        // while the test thread reads the list.
        List<String> offEventThread = new CopyOnWriteArrayList<String>();
        // The listener records the name of every thread, other than the event thread, that fires a
        // change.
        step.addChangeListener(e -> {
            if (!SwingUtilities.isEventDispatchThread()) {
                offEventThread.add(Thread.currentThread().getName());
            }
        });
        // The panel is created, filled and edited on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(() -> {
            GlassfishLocationPageVisualPanel panel = (GlassfishLocationPageVisualPanel) step.getComponent();
            step.readSettings(wizDesc);
            panel.setGlassfishLocation(server.getPath());
        });
        // Waits up to 100 × 100 ms, about 10 s, for the RequestProcessor to go idle, so the
        // background domain check has run.
        for (int i = 0; i < 100 && !RequestProcessor.isIdle(); i++) {
            Thread.sleep(100);
        }
        // This empty invokeAndWait runs only after every event queued before it, so any
        // notification posted from the background has been delivered by now.
        SwingUtilities.invokeAndWait(() -> { });

        // A list-domains call in the asadmin log shows that the background check really ran
        // against this server.
        assertTrue(read(new File(server, "asadmin.log")).contains("list-domains"));
        assertEquals(Collections.emptyList(), offEventThread);
    }

    /** What ComponentInstaller.launchInstaller does in silent mode, without the dialog. */
    private String silentInstall(File server, File ide) throws IOException {
        // The silent config names domain1 with the same credentials the server tree expects, plus
        // both install locations.
        File config = new File(tmp.getRoot(), "silent.xml");
        write(config, "<componentinstaller>\n"
                + "  <glassfish.installation location=\"" + server + "\">\n"
                + "    <domain name=\"domain1\" admin.user=\"admin\" admin.password=\"adminadmin\" admin.master.password=\"changeit\"/>\n"
                + "  </glassfish.installation>\n"
                + "  <netbeans.installation location=\"" + ide + "\"/>\n"
                + "</componentinstaller>\n");
        // The same iterator is given to the descriptor and to the CLI call.
        ComponentInstallerWizardIterator iterator = new ComponentInstallerWizardIterator(COMPONENT, true, true);
        WizardDescriptor wizDesc = new WizardDescriptor(iterator);
        wizDesc.putProperty("COMPONENT_NAME", COMPONENT);
        return ComponentInstallerCLI.invokeSilentInstall(config.getPath(), iterator, wizDesc);
    }

    /** An application server installation with one domain, its admin port free, and the stand-in asadmin. */
    static File server(File dir, boolean withAsadmin) throws IOException {
        // The tool scripts are copied from stubs/bin, resolved against the working directory, and
        // made executable. Without them, starting the domain fails, as
        // serverWithoutAsadminIsRefused expects.
        if (withAsadmin) {
            for (String tool : new String[] {"asadmin", "asant"}) {
                File target = new File(dir, "bin/" + tool);
                target.getParentFile().mkdirs();
                Files.copy(new File("stubs/bin/" + tool).toPath(), target.toPath());
                target.setExecutable(true);
            }
        }
        // asenv.conf points the install at this directory and at the Java running the tests.
        write(new File(dir, "config/asenv.conf"), "AS_INSTALL=" + dir + "\nAS_JAVA=" + System.getProperty("java.home") + "\n");
        write(new File(dir, "gfesb.ver"), "GLASSFISH_BUILD=b04-fcs\n");
        write(new File(dir, "jbi/jbi.ver"), "BUILD_NUMBER=\"20080922\"\nFULL_VERSION=\"2.0\"\n");
        int port;
        // Port 0 lets the system pick an unused port; the socket is closed right away so the port
        // is left free for the admin listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The admin-listener entry carries the port chosen above.
        write(new File(dir, "domains/domain1/config/domain.xml"), "<domain><configs><config name=\"server-config\"><http-service>\n"
                + "<http-listener id=\"admin-listener\" port=\"" + port + "\" address=\"0.0.0.0\"/>\n"
                + "</http-service></config></configs></domain>\n");
        // Version.class is copied from the test classpath into lib/appserv-rt.jar, under the same
        // entry path.
        String version = "com/sun/appserv/server/util/Version.class";
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(mkParent(new File(dir, "lib/appserv-rt.jar"))));
                InputStream in = ComponentInstallerTest.class.getResourceAsStream("/" + version)) {
            jar.putNextEntry(new ZipEntry(version));
            in.transferTo(jar);
        }
        return dir;
    }

    /** An IDE installation with the launcher, the clusters file and the WSDL modules the installer checks. */
    static File ide(File dir) throws IOException {
        // The launcher only has to exist; a shell header is enough content.
        write(new File(dir, "bin/netbeans"), "#!/bin/sh\n");
        // The clusters file lists xml2, the cluster where the WSDL modules sit and where the
        // component's module is expected to land.
        write(new File(dir, "etc/netbeans.clusters"), "nb6.5\nide10\nxml2\n");
        for (String module : new String[] {"org-netbeans-modules-xml-wsdl-kit", "org-netbeans-modules-xml-wsdlui"}) {
            Manifest manifest = new Manifest();
            manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
            // Each module jar is empty apart from a manifest that carries this implementation
            // version.
            manifest.getMainAttributes().putValue("OpenIDE-Module-Implementation-Version", "200809220000");
            new JarOutputStream(new FileOutputStream(mkParent(new File(dir, "xml2/modules/" + module + ".jar"))), manifest).close();
        }
        return dir;
    }

    /** The component the installer carries: its runtime jar and its design-time modules. */
    static void writePayload(File classes) throws IOException {
        // A null preInstall leaves the config/pre-install.cfg entry out of the jar.
        writePayload(classes, null);
    }

    /** With preInstall, the runtime jar also carries the asadmin commands of config/pre-install.cfg. */
    static void writePayload(File classes, String preInstall) throws IOException {
        // This call creates the component/ directory, which the component.zip written below relies
        // on.
        try (ZipOutputStream jar = new ZipOutputStream(new FileOutputStream(mkParent(new File(classes, "component/component.jar"))))) {
            if (preInstall != null) {
                jar.putNextEntry(new ZipEntry("config/pre-install.cfg"));
                jar.write(preInstall.getBytes(StandardCharsets.UTF_8));
            }
            // jbi.xml names the component COMPONENT with type binding-component; the silent test
            // checks exactly these values in the domain's component list.
            jar.putNextEntry(new ZipEntry("META-INF/jbi.xml"));
            jar.write(("<jbi version=\"1.0\" xmlns=\"http://java.sun.com/xml/ns/jbi\">\n"
                    + "  <component type=\"binding-component\">\n"
                    + "    <identification>\n      <name>" + COMPONENT + "</name>\n      <description>Test binding</description>\n    </identification>\n"
                    + "    <component-class-name>test.TestBinding</component-class-name>\n"
                    + "  </component>\n</jbi>\n").getBytes(StandardCharsets.UTF_8));
        }
        // No mkParent is needed here, because component/ was created for component.jar above.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(classes, "component/component.zip")))) {
            zip.putNextEntry(new ZipEntry("xml2/update/download/org-example-test.nbm"));
            // A second ZipOutputStream wraps the zip entry, so the nbm is written as a nested
            // archive inside the outer zip.
            ZipOutputStream nbm = new ZipOutputStream(zip);
            // After installation the test expects this entry at xml2/modules/org-example-test.jar.
            nbm.putNextEntry(new ZipEntry("netbeans/modules/org-example-test.jar"));
            nbm.write(new byte[] {1, 2, 3});
            // finish, not close, ends the nested archive; close would also close the outer stream,
            // which the try block closes itself.
            nbm.finish();
        }
    }

    static void write(File file, String text) throws IOException {
        // Creates any missing parent directories and writes the text as UTF-8, replacing an
        // existing file.
        Files.write(mkParent(file).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static File mkParent(File file) {
        // The result of mkdirs is ignored; the same file is returned so calls can be chained.
        file.getParentFile().mkdirs();
        return file;
    }
}
