/*
 * Checks WebDataFactoryIEImpl once it is added to WebDataFactory. For a mounted module root it
 * must give a WebModule whose descriptor data reads the test web.xml. For a server config file it
 * must give a web application that maps a URL prefix to that same module object.
 */
package org.netbeans.modules.web.ie.webdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.ie.DDCatalog;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.xml.catalog.settings.CatalogSettings;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;

public class WebDataFactoryIEImplTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The factory gives a web module's descriptor data over its web.xml beans, and the modules a web server configuration maps. */
    @Test
    public void givesTheStandardDataOfAWebModule() throws Exception {
        File shop = tmp.newFolder("shop");
        File webXml = new File(new File(shop, "WEB-INF"), "web.xml");
        webXml.getParentFile().mkdir();
        try (InputStream in = getClass().getResourceAsStream("/org/netbeans/modules/web/dd/web.xml")) {
            Files.copy(in, webXml.toPath());
        }
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(shop);
        Repository.getDefault().addFileSystem(fs);
        DDCatalog catalog = new DDCatalog();
        CatalogSettings.getDefault().addCatalog(catalog);
        try {
            WebDataFactory.addFactoryImpl(new WebDataFactoryIEImpl());
            // The module is looked up by the mounted file system's root FileObject.
            WebStandardData.WebModule module = WebDataFactory.getFactory().findWebModule(fs.getRoot());
            WebDDDataIEImpl dd = (WebDDDataIEImpl) module.getDD();
            assertEquals("Shop", dd.getDisplayName());
            WebStandardData.ServletJspData cart = dd.getServletsJsps()[0];
            assertEquals("shop.CartServlet", cart.getServletClass());
            assertEquals("10", cart.getInitParams()[0].getParamValue());
            assertEquals("/index.jsp", dd.getServletsJsps()[1].getJspFile());
            // A second call to getServletsJsps must return the same wrapper object, and each
            // wrapper links back to its module.
            assertSame(cart, dd.getServletsJsps()[0]);
            assertSame(module, cart.getWebModule());
            assertEquals("/cart", dd.getServletMappings()[0].getUrlPattern());
            assertEquals("shop.AuthFilter", dd.getFilters()[0].getFilterClass());
            assertEquals("/admin/*", dd.getFilterMappings()[0].getUrlPattern());
            assertEquals("/WEB-INF/shop.tld", dd.getTagLibs()[0].getTaglibLocation());
            // The session timeout comes back as an Integer, here 30.
            assertEquals(Integer.valueOf(30), dd.getSessionTimeout());

            // The config file lies outside the mounted file system and is reached through
            // FileUtil.toFileObject.
            File conf = tmp.newFile("server.webconfig");
            // Each line has the form prefix=file system name, for example "/store=" followed by
            // fs.getSystemName(). It is written in ISO-8859-1.
            Files.write(conf.toPath(), ("/store=" + fs.getSystemName() + "\n").getBytes("ISO-8859-1"));
            WebAppStandardData app = WebDataFactory.getFactory().findWebApplication(FileUtil.toFileObject(conf));
            assertEquals("/store", app.getWebModules()[0].getURLPrefix());
            // The mapped module must be the same object that findWebModule returned, not an equal
            // copy.
            assertSame(module, app.getWebModules()[0].getWebModule());
        } finally {
            CatalogSettings.getDefault().removeCatalog(catalog);
            Repository.getDefault().removeFileSystem(fs);
        }
    }
}
