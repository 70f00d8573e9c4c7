/*
 * Assembles a mounted web module into an application through its WEB-INF object's AssembleeCookie.
 * The test registers the DD catalog, the IE data factory and the assemblee install, sets a context
 * root and requests an assemblee. It checks the assemblee's properties and its war, and then that
 * a display name change and the module's deletion both reach it. The global registrations are
 * taken back in reverse order in finally.
 */
package org.netbeans.modules.web.ie.assemblee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.lib.appasm.Assemblee;
import com.sun.forte4j.j2ee.lib.appasm.AssembleeCookie;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.jar.JarInputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.context.WebInfObject;
import org.netbeans.modules.web.dd.WebXMLDataObject;
import org.netbeans.modules.web.ie.DDCatalog;
import org.netbeans.modules.web.ie.webdata.WebDataFactoryIEImpl;
import org.netbeans.modules.web.war.WarPackagerSupport;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.xml.catalog.settings.CatalogSettings;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;

public class WebAssembleeCookieTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The WEB-INF folder's assemblee cookie gives the application a web module reference with its context root, name, descriptor, data and war; a new display name and the module's deletion reach it. */
    @Test
    public void assemblesAWebModuleIntoAnApplication() throws Exception {
        File shop = tmp.newFolder("shop");
        File webXml = new File(new File(shop, "WEB-INF"), "web.xml");
        webXml.getParentFile().mkdir();
        try (InputStream in = getClass().getResourceAsStream("/org/netbeans/modules/web/dd/web.xml")) {
            Files.copy(in, webXml.toPath());
        }
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(shop);
        Repository.getDefault().addFileSystem(fs);
        // The catalog is registered globally for the duration of the test and removed in the
        // finally block.
        DDCatalog catalog = new DDCatalog();
        CatalogSettings.getDefault().addCatalog(catalog);
        try {
            WebDataFactory.addFactoryImpl(new WebDataFactoryIEImpl());
            new WebAssembleeInstall().restored();
            WebInfObject webInf = (WebInfObject) DataObject.find(fs.findResource("WEB-INF"));
            // The context root is set before the cookie is asked for anything, so the assemblee's
            // context-root property reads "/store".
            webInf.getContext().setURIParameter("/store");
            AssembleeCookie cookie = webInf.getCookie(AssembleeCookie.class);
            // requestToAssemble is called with all three arguments null, and the first element of
            // the returned array is taken.
            Assemblee ref = (Assemblee) cookie.requestToAssemble(null, null, null)[0];
            assertTrue(ref instanceof Assemblee.WebAppAssemblee);
            assertEquals("/store", ref.getProperty("context-root"));
            assertEquals("Shop", ref.getName());
            assertTrue(new String(ref.getDeploymentDescriptor(), "UTF-8").contains("<servlet-name>cart</servlet-name>"));
            // assertSame requires the assemblee to carry the very object the factory returns for
            // the module root.
            assertSame(WebDataFactory.getFactory().findWebModule(fs.getRoot()), ref.getStandardData());
            assertEquals("Shop", ((WebStandardData.WebModule) ref.getStandardData()).getDD().getDisplayName());

            // The war packager is restored before notifyEvent, and after that the first resource
            // is a jar stream whose first entry must be WEB-INF/web.xml.
            WarPackagerSupport.restored();
            cookie.notifyEvent(ref, 0x40, null, null);
            try (JarInputStream war = new JarInputStream(ref.getResources()[0])) {
                assertEquals("WEB-INF/web.xml", war.getNextEntry().getName());
            }

            ((WebXMLDataObject) DataObject.find(fs.findResource("WEB-INF/web.xml"))).getRoot().setDisplayName("Shop 2");
            assertEquals("Shop 2", ref.getName());

            // Deleting the web context must leave the assemblee with status 4.
            webInf.getContext().delete();
            assertEquals(4, ref.getStatus());
        } finally {
            WarPackagerSupport.uninstalled();
            CatalogSettings.getDefault().removeCatalog(catalog);
            Repository.getDefault().removeFileSystem(fs);
        }
    }
}
