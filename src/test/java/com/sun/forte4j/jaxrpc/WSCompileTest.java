/*
 * Runs JAX-RPC client generation on a sample WSDL written to a temporary folder, then checks what
 * it writes and what is built from its model. A WSDLModelInfo names the WSDL by its file URI and
 * sets the Java package "stock". WSCompile writes into the root of the WSDL's file system and
 * reports its model, its environment and the sources to compile. Those sources are compiled into a
 * fresh folder. The model and environment are then passed to GenJAXRPCPresentation, which writes
 * pages into a docs folder. The WSDL is unmounted in finally.
 */
package com.sun.forte4j.jaxrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.xml.rpc.processor.config.WSDLModelInfo;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Service;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

public class WSCompileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A client run for the WSDL gives its model and the JAX-RPC client files, which compile; the
     * presentation writes the form page and a JSP page per operation from the model.
     */
    @Test
    public void generatesTheClientFilesAndPages() throws Exception {
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        try {
            WSDLModelInfo modelInfo = new WSDLModelInfo();
            modelInfo.setName("StockQuote");
            modelInfo.setLocation(FileUtil.toFile(wsdl).toURI().toString());
            modelInfo.setJavaPackageName("stock");
            // Tool output goes to an in-memory stream, so nothing is printed.
            WSCompile wscompile = new WSCompile(new ByteArrayOutputStream(), "wscompile", false, modelInfo, null);
            wscompile.setDestDir(wsdl.getFileSystem().getRoot());
            wscompile.setContainingDir(FileUtil.toFile(wsdl.getParent()));
            // run must return true and isError must be false; the collected error messages become
            // the assertion message.
            assertTrue(wscompile.run(new String[] {""}));
            assertFalse(wscompile.getErrorMessages(), wscompile.isError());

            Model model = wscompile.getModel();
            // Only the first service of the model is checked.
            Service service = (Service) model.getServices().next();
            assertEquals("StockQuoteService", service.getName().getLocalPart());
            List<File> sources = new ArrayList<>();
            // getFilesToCompile yields untyped objects. Each is cast to FileObject and turned into
            // a java.io.File, so the list can be searched with a plain File.
            for (Object fo : wscompile.getFilesToCompile()) {
                sources.add(FileUtil.toFile((FileObject) fo));
            }
            assertTrue(sources.toString(), sources.contains(new File(FileUtil.toFile(wsdl.getParent()), "StockQuoteService_Impl.java")));
            // Compiling into a new "classes" folder checks that the generated sources compile
            // together.
            assertTrue(StockQuoteWsdl.compiles(sources, tmp.newFolder("classes")));

            FileObject docs = wsdl.getParent().createFolder("docs");
            new GenJAXRPCPresentation(docs, model, wscompile.getEnvironment(), "StockQuote").generate();
            // Operation pages are named after the operation with "_SOAP" added, for example
            // getCompany_SOAP.jsp. The form page is named after the service name,
            // StockQuote_SOAP.html.
            String page = docs.getFileObject("getCompany_SOAP", "jsp").asText();
            // The page creates the generated implementation class from package "stock" and calls
            // the operation with parameters prefixed "p_", here p_symbol and p_year.
            assertTrue(page, page.contains("stock.StockQuoteService service = new stock.StockQuoteService_Impl();"));
            assertTrue(page, page.contains("java.lang.String result = port.getCompany(p_symbol, p_year);"));
            assertTrue(docs.getFileObject("getQuote_SOAP", "jsp") != null);
            String form = docs.getFileObject("StockQuote_SOAP", "html").asText();
            assertTrue(form, form.contains("<form method=\"post\" action=\"getCompany_SOAP.jsp\">"));
        } finally {
            StockQuoteWsdl.unmount(wsdl);
        }
    }
}
