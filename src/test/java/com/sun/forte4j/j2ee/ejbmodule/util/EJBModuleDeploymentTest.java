/*
 * Tests packaging and deploying the Shop module. The archive controller is checked on the jar
 * entries it lists for a member set, and the exec performer on the server its jar is deployed to.
 * Before each test a fresh module is mounted under the folder src. After each test the default
 * application server is cleared and the module unmounted, because the server registry is global
 * and would otherwise carry the second test's server into later tests.
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.j2ee.ejbmodule.ShopModule;
import devtools.appserver.LocalAppServer;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.impl.ExecPerformer;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMember;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.openide.execution.ExecutorTask;
import org.openide.loaders.DataObject;

public class EJBModuleDeploymentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by module() before each test and unmounted by unmount() after it.
     */
    private EJBModuleDataObject shop;

    @Before
    public void module() throws Exception {
        shop = ShopModule.create(tmp.newFolder("src"));
    }

    @After
    public void unmount() throws Exception {
        ServerRegistry.getServerRegistry().setDefaultAppInstance(null);
        ShopModule.unmount(shop);
    }

    /** The member of the jar packager's member set for the data object's file. */
    private static ArchiveMember member(DataObject d) {
        return new ArchiveMember() {
            public DataObject getDataObject() {
                return d;
            }

            public String getName() {
                return d.getPrimaryFile().getNameExt();
            }

            public InputStream createInputStream() throws java.io.IOException {
                return d.getPrimaryFile().getInputStream();
            }
        };
    }

    /** The archive of a module holds its deployment descriptor and the icon it names; two modules are refused. */
    @Test
    public void listsTheArchiveEntriesOfAModule() throws Exception {
        LocalAppServer server = new LocalAppServer(tmp.newFolder("deploy"));
        EJBModuleArchiveController controller = new EJBModuleArchiveController(server, null, null);
        ArchiveMemberSet set = new ArchiveMemberSet();
        set.add(member(shop));
        // processMemberSet is called before addEntry, which then returns the entries for the set
        // just processed.
        controller.processMemberSet(set);
        ArchiveEntry[] entries = controller.addEntry();
        List<String> names = new ArrayList<>();
        for (ArchiveEntry e : entries) {
            names.add(e.getName());
        }
        // The descriptor comes first, under META-INF, followed by the icon that the descriptor
        // names.
        assertEquals(List.of("META-INF/ejb-jar.xml", "icons/shop16.gif"), names);
        try (InputStream in = entries[0].createInputStream()) {
            // The descriptor entry holds exactly the descriptor file's text, decoded as UTF-8.
            assertEquals(shop.getPrimaryFile().asText(), new String(in.readAllBytes(), "UTF-8"));
        }

        // A second mount of the same module. With both in one member set, processMemberSet throws
        // a RuntimeException with the message below. copy is unmounted here, while shop is left to
        // unmount().
        EJBModuleDataObject copy = ShopModule.create(tmp.newFolder("copy"));
        ArchiveMemberSet two = new ArchiveMemberSet();
        two.add(member(shop));
        two.add(member(copy));
        try {
            new EJBModuleArchiveController(server, null, null).processMemberSet(two);
            fail("two modules in one archive");
        } catch (RuntimeException e) {
            assertEquals("The archive holds more than one EJB module.", e.getMessage());
        } finally {
            ShopModule.unmount(copy);
        }
    }

    /**
     * With none set, the module's jar goes to the installed server; with a default set, to it, with the
     * class files of the classes its beans name (and their nested classes).
     */
    @Test
    public void deploysToTheInstalledOrTheDefaultServer() throws Exception {
        ExecPerformer.Factory factory = EJBModuleExecPerformer.Factory.getEJBModuleFactory();
        // The factory's first key class accepts the module's data object, which is how it is
        // chosen for this module.
        assertTrue(factory.getKeyClasses()[0].isInstance(shop));

        // With no default set, the registry's default instance is taken to be the installed local
        // server.
        File installed = new File(((LocalAppServer) ServerRegistry.getServerRegistry().getDefaultAppInstance()).getDeployDir(), "Shop.jar");
        // Deleting any earlier jar first means its existence afterwards proves that this
        // deployment wrote it. A result of 0 is success.
        installed.delete();
        assertEquals(0, factory.createExecPerformer(shop).startDeployment().result());
        assertTrue(installed.exists());

        File classes = new File(tmp.getRoot(), "src/shop");
        // Each file holds only two bytes; the test checks which files are packed, not what they
        // contain. Helper is named by no bean.
        for (String c : new String[] {"CartBean", "CartBean$Line", "Cart", "AccountHome", "Helper"}) {
            java.nio.file.Files.write(new File(classes, c + ".class").toPath(), new byte[] {(byte) 0xCA, (byte) 0xFE});
        }
        // Refreshing makes the file system notice the class files written through java.nio rather
        // than through its own API.
        shop.getPrimaryFile().getParent().refresh();
        LocalAppServer server = new LocalAppServer(tmp.newFolder("deploy"));
        // The module's jar now goes to this server's deploy folder instead of the installed one.
        ServerRegistry.getServerRegistry().setDefaultAppInstance(server);
        ExecutorTask task = factory.createExecPerformer(shop).startDeployment();
        assertEquals(0, task.result());
        File deployed = new File(server.getDeployDir(), "Shop.jar");
        try (JarFile jar = new JarFile(deployed)) {
            assertTrue(jar.getEntry("META-INF/ejb-jar.xml") != null);
            assertTrue(jar.getEntry("icons/shop16.gif") != null);
            // CartBean$Line is packed as a nested class of CartBean, a class the beans name.
            for (String c : new String[] {"CartBean", "CartBean$Line", "Cart", "AccountHome"}) {
                assertTrue(c, jar.getEntry("shop/" + c + ".class") != null);
            }
            assertNull("a class no bean names", jar.getEntry("shop/Helper.class"));
        }
        // Scans java.io.tmpdir for any Shop*.jar. The assertion expects an empty array, so the jar
        // built for the deployment must have been deleted.
        File[] left = new File(System.getProperty("java.io.tmpdir")).listFiles((d, n) -> n.startsWith("Shop") && n.endsWith(".jar"));
        assertArrayEquals("the jar made for the deployment is deleted", new File[0], left);
    }
}
