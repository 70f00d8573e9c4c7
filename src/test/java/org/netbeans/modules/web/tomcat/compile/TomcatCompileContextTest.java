/*
 * Compiles JSP pages through TomcatCompileContext inside a web module mounted from a temporary
 * folder. Before each test, a minimal web.xml is written and the folder is mounted as a
 * LocalFileSystem in the Repository, with the web data factory implementation added. That lets
 * page() find the web module at the root and a page in it by URI, and after each test the file
 * system is unmounted. The tests compile a page to servlet source, check the line mapping and the
 * deployed class, check the error reported for a bad page, and compile a page using a tag library
 * packed in a jar.
 */
package org.netbeans.modules.web.tomcat.compile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.j2ee.server.web.FfjJspCompileContext;
import org.netbeans.modules.j2ee.server.web.JspSourceMapper;
import org.netbeans.modules.web.ie.DDCatalog;
import org.netbeans.modules.web.ie.webdata.WebDataFactoryIEImpl;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.xml.catalog.settings.CatalogSettings;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;

public class TomcatCompileContextTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;

    @Before
    public void mountWebModule() throws Exception {
        // Written before the folder is mounted, so it is already there when the web module at the
        // root is looked up.
        write("WEB-INF/web.xml", "<web-app/>");
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        Repository.getDefault().addFileSystem(fs);
        WebDataFactory.addFactoryImpl(new WebDataFactoryIEImpl());
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
    }

    /**
     * Writes UTF-8 text to a path relative to the module root, creating any missing folders first.
     */
    private void write(String path, String text) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    private WebStandardData.WebJsp page(String uri) {
        return (WebStandardData.WebJsp) WebDataFactory.getFactory().findWebModule(fs.getRoot()).findResource(uri);
    }

    /** A page becomes servlet source (compiled and deployed), and the servlet's lines map back to the page's. */
    @Test
    public void compilesAPageIntoServletSourceAndMapsItsLinesBack() throws Exception {
        write("shop/cart.jsp", "<html><body>\n<p>Items:</p>\n<% int items = 6 * 7; %>\n<%= items %>\n</body></html>\n");
        WebStandardData.WebJsp jsp = page("/shop/cart.jsp");
        FfjJspCompileContext context = new TomcatCompileContext();

        // A page never compiled is out of date, and a successful compile returns null instead of
        // error descriptors.
        assertTrue(context.getDevelopmentCompilation(jsp).isOutDated());
        assertNull(context.getDevelopmentCompilation(jsp).compileJspToServlet(false, "/shop", "UTF-8", getClass().getClassLoader()));

        // A fresh DevelopmentCompilation is taken after the compile and must no longer be out of
        // date.
        FfjJspCompileContext.DevelopmentCompilation compilation = context.getDevelopmentCompilation(jsp);
        assertFalse(compilation.isOutDated());
        // Here the folder shop becomes the package, and cart.jsp becomes the class cart_jsp_0.
        assertEquals("shop.cart_jsp_0", context.getServletClassName(jsp));
        List<String> servlet = Files.readAllLines(new File(compilation.getServletFileName()).toPath());
        int line = 1;
        while (!servlet.get(line - 1).contains("int items = 6 * 7;")) {
            line++;
        }
        JspSourceMapper mapper = context.createSourceMapper(jsp);
        assertEquals(3, mapper.getJspLine(line));
        assertEquals(fs.findResource("shop/cart.jsp").toString(), mapper.getJspFileName(line));

        compilation.compilePreDeploy();
        // The compiled class is expected under classes/shop, two folders above the one holding the
        // servlet source.
        assertTrue(new File(compilation.getServletFileName()).getParentFile().getParentFile().toPath()
                .resolve("classes/shop/cart_jsp_0.class").toFile().isFile());
    }

    /** A Java error in a page is reported at the page's line. */
    @Test
    public void reportsAJavaErrorAtThePagesLine() throws Exception {
        write("bad.jsp", "<html><body>\n<p>Total:</p>\n<% int total = \"none\"; %>\n</body></html>\n");
        WebStandardData.WebJsp jsp = page("/bad.jsp");

        // Assigning a String to an int fails the Java compile, and that failure comes back as
        // exactly one descriptor.
        FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor[] errors = new TomcatCompileContext()
                .getDevelopmentCompilation(jsp).compileJspToServlet(false, "", "UTF-8", getClass().getClassLoader());
        assertEquals(1, errors.length);
        // The line, the resource URI and the reference text all point into the page, not into the
        // generated servlet.
        assertEquals(3, errors[0].getLine());
        assertEquals("/bad.jsp", errors[0].getResource().getResourceURI());
        assertEquals("<% int total = \"none\"; %>", errors[0].getReferenceText());
    }

    /** A tag library that web.xml names by its jar is read from the jar's META-INF/taglib.tld. */
    @Test
    public void compilesAPageWithATagLibraryNamedByItsJar() throws Exception {
        // Replaces the setup's web.xml with one that maps the URI /greet to the jar rather than to
        // a .tld file.
        write("WEB-INF/web.xml", "<!DOCTYPE web-app PUBLIC \"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\" "
                + "\"http://java.sun.com/dtd/web-app_2_3.dtd\">\n<web-app><taglib><taglib-uri>/greet</taglib-uri>"
                + "<taglib-location>/WEB-INF/lib/greet.jar</taglib-location></taglib></web-app>");
        // The catalog is removed right after the compile, before any assertion, so a failing
        // assertion does not leave it registered.
        DDCatalog catalog = new DDCatalog();
        CatalogSettings.getDefault().addCatalog(catalog);
        new File(tmp.getRoot(), "WEB-INF/lib").mkdirs();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(tmp.getRoot(), "WEB-INF/lib/greet.jar")))) {
            jar.putNextEntry(new ZipEntry("META-INF/taglib.tld"));
            jar.write(("<!DOCTYPE taglib PUBLIC \"-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.1//EN\" "
                    + "\"http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd\">\n<taglib><tlibversion>1.0</tlibversion><jspversion>1.1</jspversion><shortname>s</shortname>"
                    + "<tag><name>greet</name><tagclass>javax.servlet.jsp.tagext.TagSupport</tagclass>"
                    + "<bodycontent>empty</bodycontent></tag></taglib>").getBytes("UTF-8"));
        }
        write("hello.jsp", "<%@ taglib uri=\"/greet\" prefix=\"s\" %>\n<html><body><s:greet/></body></html>\n");
        WebStandardData.WebJsp jsp = page("/hello.jsp");

        FfjJspCompileContext context = new TomcatCompileContext();
        FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor[] errors =
                context.getDevelopmentCompilation(jsp).compileJspToServlet(false, "", "UTF-8", getClass().getClassLoader());
        CatalogSettings.getDefault().removeCatalog(catalog);
        // On failure, the first error's message becomes the assertion message.
        assertNull(errors == null ? null : errors[0].getErrorMessage(), errors);
        String servlet = context.getDevelopmentCompilation(jsp).getServletFileName();
        // Finding the TLD's tag handler class in the servlet source shows the library was read
        // from the jar.
        assertTrue(new String(Files.readAllBytes(new File(servlet).toPath()), "UTF-8")
                .contains("javax.servlet.jsp.tagext.TagSupport"));
    }
}
