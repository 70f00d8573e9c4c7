/*
 * Checks that a web.xml placed as WEB-INF/web.xml loads as a WebXMLDataObject whose root is the
 * WebApp bean graph. Parsing is validated against the DTD from a DDCatalog registered for the
 * test. The application node and its servlet child are inspected. Setting displayName on the node
 * yields a SaveCookie, and saving writes the file again. The test checks that the DOCTYPE survives
 * and that the edit re-parses.
 */
package org.netbeans.modules.web.dd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.web.dd.model.WebApp;
import org.netbeans.modules.web.ie.DDCatalog;
import org.netbeans.modules.xml.catalog.settings.CatalogSettings;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;

public class WebXMLDataLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A web.xml reads (validated against the catalog's DTD) into the bean graph and its nodes; an edit on a node is saved back. */
    @Test
    public void loadsEditsAndWritesBackWebXml() throws Exception {
        File webXml = new File(tmp.newFolder("WEB-INF"), "web.xml");
        try (InputStream in = getClass().getResourceAsStream("web.xml")) {
            // The descriptor is copied from the test resource into the temporary WEB-INF folder,
            // so the data object works on a real file.
            Files.copy(in, webXml.toPath());
        }
        DDCatalog catalog = new DDCatalog();
        // The catalog must be registered before DataObject.find parses the file, and it is removed
        // in finally so other tests do not see it.
        CatalogSettings.getDefault().addCatalog(catalog);
        try {
            WebXMLDataObject dobj = (WebXMLDataObject) DataObject.find(FileUtil.toFileObject(webXml));
            WebApp app = dobj.getRoot();
            assertEquals("Shop", app.getDisplayName());

            // The first child of the delegate node is the application node; its servlet child
            // lists one node per servlet.
            Node appNode = dobj.getNodeDelegate().getChildren().getNodes()[0];
            Node servlets = appNode.getChildren().findChild("servlet");
            assertEquals(2, servlets.getChildren().getNodes().length);
            for (Node.Property p : appNode.getPropertySets()[0].getProperties()) {
                if (p.getName().equals("displayName")) {
                    p.setValue("Shop 2");
                }
            }
            // The property edit must have marked the object modified; otherwise there would be no
            // SaveCookie to call.
            SaveCookie save = dobj.getCookie(SaveCookie.class);
            assertNotNull(save);
            save.save();

            // The bytes are decoded with the platform default charset, which is enough for the
            // ASCII content checked here.
            String saved = new String(Files.readAllBytes(webXml.toPath()));
            assertTrue(saved, saved.contains("<!DOCTYPE web-app PUBLIC \"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\""));
            WebApp again = WebApp.createGraph(new java.io.ByteArrayInputStream(saved.getBytes()));
            assertEquals("Shop 2", again.getDisplayName());
            assertEquals("shop.CartServlet", again.getServlet(0).getServletClass());
        } finally {
            CatalogSettings.getDefault().removeCatalog(catalog);
        }
    }
}
