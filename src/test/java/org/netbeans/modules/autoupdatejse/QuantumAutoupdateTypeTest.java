/*
 * Registers a QuantumAutoupdateType settings file in the configuration filesystem before each test
 * and deletes it after. The tests check how the type is serialized: the login is kept only when
 * remembered, the default URL is not written, and an old URL is replaced. They also check two
 * effects of QuantumAutoupdateModule.restored: pinging the update server named by system
 * properties, and removing others' write permission under netbeans.home. Every system property a
 * test sets is put back in a finally block.
 */
package org.netbeans.modules.autoupdatejse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.autoupdate.AutoupdateType;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;
import org.openide.util.Utilities;

public class QuantumAutoupdateTypeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FileObject settings;

    /** The host's part: the module layer's settings file in Services/AutoupdateType, made by its factory. */
    @Before
    public void registerTheType() throws Exception {
        // The existing AutoupdateType folder is used when there is one; otherwise
        // Services/AutoupdateType is created.
        FileObject root = FileUtil.getConfigFile("");
        FileObject folder = root.getFileObject(AutoupdateType.FOLDER);
        if (folder == null) {
            folder = FileUtil.createFolder(FileUtil.createFolder(root, "Services"), "AutoupdateType");
        }
        settings = folder.createData("QuantumAutoupdateType", "settings");
        settings.setAttribute("url_key", "URL_Default_F");
        settings.setAttribute("enabled", Boolean.TRUE);
        // The factory's instance is stored as instanceCreate. type() then finds it through
        // AutoupdateType.find under its display name.
        settings.setAttribute("instanceCreate", QuantumAutoupdateType.createQuantumAutoupdateType(settings));
    }

    @After
    public void unregister() throws Exception {
        // createData fails on an existing file, so the settings file must go before the next test
        // registers again.
        settings.delete();
    }

    private static QuantumAutoupdateType type() {
        return (QuantumAutoupdateType) AutoupdateType.find("JSE Update Center");
    }

    /**
     * Serializes and deserializes the type, first checking that each absent string appears nowhere
     * in the bytes.
     */
    private static QuantumAutoupdateType copy(QuantumAutoupdateType t, String... absent) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(t);
        }
        // ISO-8859-1 maps each byte to one character, so contains can search the raw bytes for
        // ASCII text.
        String written = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        for (String s : absent) {
            assertFalse(s, written.contains(s));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (QuantumAutoupdateType) in.readObject();
        }
    }

    /** Login and password set in the customizer are kept when remembered; the default URL is not written. */
    @Test
    public void keepsLoginAndDropsTheDefaultURL() throws Exception {
        QuantumAutoupdateType t = type();
        t.setUsername("ann");
        t.setPassword("secret");
        t.setRemember(true);
        // The default URL's catalog.xml is not in the bytes, yet the read copy has the same URL,
        // so the default is supplied on reading.
        QuantumAutoupdateType read = copy(t, "catalog.xml");
        assertEquals("ann", read.getUsername());
        assertEquals("secret", read.getPassword());
        assertEquals(t.getURL().toString(), read.getURL().toString());

        t.setURL(new URL("http://127.0.0.1/other.xml"));
        t.setRemember(false);
        // With remember off, the password is not written and comes back null.
        read = copy(t, "secret");
        assertEquals("http://127.0.0.1/other.xml", read.getURL().toString());
        assertNull(read.getPassword());
    }

    /** A URL of the old developer30 center is read back as the default one. */
    @Test
    public void movesAnOldURLToTheDefault() throws Exception {
        QuantumAutoupdateType t = type();
        t.setURL(new URL("http://update.netbeans.com/developer30/updateInfo.xml"));
        // The placeholder stays literal in the URL. The ping test shows it replaced by the
        // IDE_HASH_CODE property value.
        assertTrue(copy(t).getURL().toString().endsWith("/jse/catalog.xml?{$netbeans.hash.code}"));
    }

    /** The restored module pings the update server that the setting names (here a loopback server). */
    @Test(timeout = 60000)
    public void pingReachesTheUpdateServer() throws Exception {
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(10);
        // Port 0 picks a free port. The handler records each request path and answers 200 with an
        // empty body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            requests.add(x.getRequestURI().toString());
            x.sendResponseHeaders(200, 0);
            x.close();
        });
        server.start();
        // setProperty returns the previous value, which the finally block restores.
        String home = System.setProperty("netbeans.home", tmp.getRoot().getPath());
        System.setProperty("netbeans.autoupdate.server", "127.0.0.1:" + server.getAddress().getPort());
        System.setProperty(QuantumAutoupdateModule.IDE_HASH_CODE, "unique=4711");
        QuantumAutoupdateModule module = null;
        // The last registered QuantumAutoupdateModule found is the one used.
        for (ModuleInstall m : Lookup.getDefault().lookupAll(ModuleInstall.class)) {
            if (m instanceof QuantumAutoupdateModule) {
                module = (QuantumAutoupdateModule) m;
            }
        }
        try {
            module.restored();
            // poll waits up to 40 seconds and returns null if no request came. The expected path
            // is the catalog path with "unique=4711" in place of the placeholder.
            assertEquals("/jse/catalog.xml?unique=4711", requests.poll(40, TimeUnit.SECONDS));
        } finally {
            module.closing();
            server.stop(0);
            if (home != null) {
                System.setProperty("netbeans.home", home);
            } else {
                System.clearProperty("netbeans.home");
            }
            System.clearProperty("netbeans.autoupdate.server");
            System.clearProperty(QuantumAutoupdateModule.IDE_HASH_CODE);
        }
    }

    /** Under an install (netbeans.home, which the start sets), restoring takes others' write permission from its folders. */
    @Test(timeout = 60000)
    public void restoringTakesOthersWritePermissionFromTheInstall() throws Exception {
        // POSIX permissions are needed, so the test is skipped off Unix.
        Assume.assumeTrue(Utilities.isUnix());
        Path lib = tmp.newFolder("lib").toPath();
        // lib starts writable by everyone, which restored is expected to undo.
        Files.setPosixFilePermissions(lib, PosixFilePermissions.fromString("rwxrwxrwx"));
        String home = System.setProperty("netbeans.home", tmp.getRoot().getPath());
        System.setProperty("jse.noucping", "true");
        try {
            for (ModuleInstall m : Lookup.getDefault().lookupAll(ModuleInstall.class)) {
                if (m instanceof QuantumAutoupdateModule) {
                    m.restored();
                }
            }
        } finally {
            if (home != null) {
                System.setProperty("netbeans.home", home);
            } else {
                System.clearProperty("netbeans.home");
            }
            System.clearProperty("jse.noucping");
        }
        // The marker file exists as soon as restored returns. The permission change is polled
        // instead, with the 60-second timeout as the limit.
        assertTrue(new File(tmp.getRoot(), ".worldwrite$reset").exists());
        while (Files.getPosixFilePermissions(lib).contains(PosixFilePermission.OTHERS_WRITE)) {
            Thread.sleep(50);
        }
    }
}
