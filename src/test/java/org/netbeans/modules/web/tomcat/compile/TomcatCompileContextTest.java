package org.netbeans.modules.web.tomcat.compile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.j2ee.server.web.FfjJspCompileContext;
import org.netbeans.modules.j2ee.server.web.JspSourceMapper;
import org.netbeans.modules.web.ie.webdata.WebDataFactoryIEImpl;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;

public class TomcatCompileContextTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;

    @Before
    public void mountWebModule() throws Exception {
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

        assertTrue(context.getDevelopmentCompilation(jsp).isOutDated());
        assertNull(context.getDevelopmentCompilation(jsp).compileJspToServlet(false, "/shop", "UTF-8", getClass().getClassLoader()));

        FfjJspCompileContext.DevelopmentCompilation compilation = context.getDevelopmentCompilation(jsp);
        assertFalse(compilation.isOutDated());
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
        assertTrue(new File(compilation.getServletFileName()).getParentFile().getParentFile().toPath()
                .resolve("classes/shop/cart_jsp_0.class").toFile().isFile());
    }

    /** A Java error in a page is reported at the page's line. */
    @Test
    public void reportsAJavaErrorAtThePagesLine() throws Exception {
        write("bad.jsp", "<html><body>\n<p>Total:</p>\n<% int total = \"none\"; %>\n</body></html>\n");
        WebStandardData.WebJsp jsp = page("/bad.jsp");

        FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor[] errors = new TomcatCompileContext()
                .getDevelopmentCompilation(jsp).compileJspToServlet(false, "", "UTF-8", getClass().getClassLoader());
        assertEquals(1, errors.length);
        assertEquals(3, errors[0].getLine());
        assertEquals("/bad.jsp", errors[0].getResource().getResourceURI());
        assertEquals("<% int total = \"none\"; %>", errors[0].getReferenceText());
    }
}
