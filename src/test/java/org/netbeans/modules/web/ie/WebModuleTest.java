/*
 * Runs WebModule through its whole install cycle. It finds the registered instance and mounts a
 * temporary web module that holds the test web.xml and a servlet source. It then calls restored(),
 * checks the global registrations and that renaming a class rewrites web.xml, and finally calls
 * uninstalled() and checks that the registrations are gone. The file system and the registrations
 * are global, so the finally block undoes both even when an assertion fails.
 */
package org.netbeans.modules.web.ie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.context.WebInfLoader;
import org.netbeans.modules.web.core.FeatureFactory;
import org.netbeans.modules.web.dd.model.WebApp;
import org.netbeans.modules.web.ie.webdata.WebDataFactoryIEImpl;
import org.netbeans.modules.web.taglib.actions.AddTagLibAction;
import org.netbeans.modules.web.war.WarPackagerSupport;
import org.netbeans.modules.web.war.actions.ViewContentWarAction;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.xml.catalog.settings.CatalogSettings;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataObject;
import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;

public class WebModuleTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** restored() installs the standard-data factory, the WEB-INF actions, the war packager, the DD catalog, the XML content language and the handler that keeps web.xml in step with renamed classes; uninstalled() takes them back. */
    @Test
    public void restoredRegistersFactoryActionsAndCatalog() throws Exception {
        // The loop keeps the last WebModule among the ModuleInstall services. If there is none,
        // module stays null and assertNotNull stops the test.
        WebModule module = null;
        for (ModuleInstall m : Lookup.getDefault().lookupAll(ModuleInstall.class)) {
            if (m instanceof WebModule) {
                module = (WebModule) m;
            }
        }
        assertNotNull(module);
        // The layout is shop/WEB-INF/web.xml, copied from the shared test resource whose first
        // servlet class is shop.CartServlet, plus the source file
        // WEB-INF/classes/shop/CartServlet.java.
        File shop = tmp.newFolder("shop");
        File webXml = new File(shop, "WEB-INF/web.xml");
        new File(shop, "WEB-INF/classes/shop").mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/org/netbeans/modules/web/dd/web.xml")) {
            Files.copy(in, webXml.toPath());
        }
        Files.write(new File(shop, "WEB-INF/classes/shop/CartServlet.java").toPath(), "package shop;".getBytes("UTF-8"));
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(shop);
        // Mounting the folder lets fs.findResource and DataObject.find resolve the module's files.
        Repository.getDefault().addFileSystem(fs);
        module.restored();
        try {
            assertTrue(WebDataFactory.getFactory() instanceof WebDataFactoryIEImpl);
            List<SystemAction> actions = Arrays.asList(DataLoader.getLoader(WebInfLoader.class).getActions());
            assertTrue(actions.contains(SystemAction.get(AddTagLibAction.class)));
            assertTrue(actions.contains(SystemAction.get(ViewContentWarAction.class)));
            assertTrue(WebContextObject.getPackager() instanceof WarPackagerSupport);
            // iterate() takes a fresh snapshot of the catalog settings, so the same check after
            // uninstalled() shows whether the catalog was removed.
            assertTrue(iterate().contains(WebModule.getDDCatalog()));
            assertEquals("text/xml", FeatureFactory.findJSPContentLanguage("text/xml").getMimeType());

            // Renaming CartServlet.java to BasketServlet must change servlet 0's servlet-class to
            // shop.BasketServlet. The new value is read by parsing web.xml from disk again.
            DataObject.find(fs.findResource("WEB-INF/classes/shop/CartServlet.java")).rename("BasketServlet");
            WebApp app = WebApp.createGraph(Files.newInputStream(webXml.toPath()));
            assertEquals("shop.BasketServlet", app.getServlet(0).getServletClass());
        } finally {
            // Uninstalling comes before unmounting, and it runs in finally so a failed check
            // leaves no registrations for later tests.
            module.uninstalled();
            Repository.getDefault().removeFileSystem(fs);
        }
        // After uninstalled() the DD catalog must be absent and the WEB-INF loader must no longer
        // offer AddTagLibAction.
        assertFalse(iterate().contains(WebModule.getDDCatalog()));
        assertFalse(Arrays.asList(DataLoader.getLoader(WebInfLoader.class).getActions()).contains(SystemAction.get(AddTagLibAction.class)));
    }

    /**
     * Copies the catalog iterator into a list so that contains can be used on it.
     */
    private static List<Object> iterate() {
        List<Object> catalogs = new java.util.ArrayList<>();
        CatalogSettings.getDefault().getCatalogs().forEachRemaining(catalogs::add);
        return catalogs;
    }
}
