/*
 * Runs GenClientProxyAction the way the IDE does. The WSDL's node becomes the activated node of an
 * opened, active TopComponent, and the action then writes its output into the WSDL's folder: a
 * proxy source, a JSP page per operation under Documents, and an HTML form. The tests check
 * fragments of the generated files and that the proxy compiles. They also check the argument names
 * used for two parameters of one complex type, and the class file written beside the source when
 * the WSDL is not on a mounted file system. Each test closes its component in a finally block, and
 * the tests that keep the WSDL mounted also unmount it there.
 */
package com.sun.forte4j.j2ee.wsdl.actions;

import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class GenClientProxyActionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The action on the selected WSDL node writes StockQuoteProxy.java, which compiles, and a JSP
     * page per operation with the HTML form of the service.
     */
    @Test
    public void generatesTheProxyAndItsPages() throws Exception {
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        // Selecting the WSDL's node in an active component is what makes the action enabled for
        // it.
        TopComponent explorer = new TopComponent();
        try {
            explorer.setActivatedNodes(new Node[] {DataObject.find(wsdl).getNodeDelegate()});
            explorer.open();
            explorer.requestActive();
            GenClientProxyAction action = SystemAction.get(GenClientProxyAction.class);
            assertTrue(action.isEnabled());
            // The files are read straight after this call, so the test relies on the action
            // writing them before it returns.
            action.performAction();
        } finally {
            explorer.close();
            StockQuoteWsdl.unmount(wsdl);
        }

        // The folder that holds the WSDL, which is where the generated files go.
        File folder = FileUtil.toFile(wsdl.getParent());
        File proxy = new File(folder, "StockQuoteProxy.java");
        String source = Files.readString(proxy.toPath());
        assertTrue(source, source.contains("package stock;"));
        // The year part of type xsd:int becomes an int parameter, and symbol becomes a String.
        assertTrue(source, source.contains("public java.lang.String getCompany(java.lang.String symbol, int year)"));
        // Compiled against the test's class path alone, into a new folder.
        assertTrue(StockQuoteWsdl.compiles(List.of(proxy), tmp.newFolder("classes")));

        File docs = new File(folder, "Documents");
        String quotePage = Files.readString(new File(docs, "getQuote_SOAP.jsp").toPath(), StandardCharsets.UTF_8);
        assertTrue(quotePage, quotePage.contains("class=\"stock.StockQuoteProxy\""));
        // The double space is part of the generated text and has to match exactly.
        assertTrue(quotePage, quotePage.contains("int  var = proxy.getQuote(symbol);"));
        String companyPage = Files.readString(new File(docs, "getCompany_SOAP.jsp").toPath(), StandardCharsets.UTF_8);
        // The JSP converts the year request parameter from text with Integer.valueOf before
        // passing it as an int.
        assertTrue(companyPage, companyPage.contains("proxy.getCompany(symbol,Integer.valueOf(year).intValue())"));
        String form = Files.readString(new File(docs, "StockQuote_SOAP.html").toPath(), StandardCharsets.UTF_8);
        // The form posts each operation to that operation's own JSP page.
        assertTrue(form, form.contains("action=\"getQuote_SOAP.jsp\"") && form.contains("action=\"getCompany_SOAP.jsp\""));
        assertTrue(form, form.contains("<input type=\"text\" name=\"year\"/>"));
    }

    /** Two parameters of one complex type are each built in a scope of their own and passed as two arguments. */
    @Test
    public void passesTwoParametersOfOneComplexType() throws Exception {
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        File folder = FileUtil.toFile(wsdl.getParent());
        File wsdlFile = new File(folder, "StockQuote.wsdl");
        // String.replace changes nothing if the text is not found, so the pattern must match the
        // WSDL resource's line break and indentation exactly. The two parts become first and
        // second, both of type xsd1:Quote.
        Files.writeString(wsdlFile.toPath(), Files.readString(wsdlFile.toPath())
                .replace("<part name=\"symbol\" type=\"xsd:string\"/>\n    <part name=\"year\" type=\"xsd:int\"/>",
                        "<part name=\"first\" type=\"xsd1:Quote\"/>\n    <part name=\"second\" type=\"xsd1:Quote\"/>"));
        File schema = new File(tmp.getRoot(), "stock-types.xsd");
        // Adds a Quote element with a complex type to the end of the imported schema.
        Files.writeString(schema.toPath(), Files.readString(schema.toPath()).replace("</xsd:schema>",
                "<xsd:element name=\"Quote\"><xsd:complexType><xsd:sequence><xsd:element name=\"symbol\" type=\"xsd:string\"/>"
                + "</xsd:sequence></xsd:complexType></xsd:element></xsd:schema>"));
        TopComponent explorer = new TopComponent();
        try {
            explorer.setActivatedNodes(new Node[] {DataObject.find(wsdl).getNodeDelegate()});
            explorer.open();
            explorer.requestActive();
            SystemAction.get(GenClientProxyAction.class).performAction();
        } finally {
            explorer.close();
            StockQuoteWsdl.unmount(wsdl);
        }
        String page = Files.readString(new File(folder, "Documents/getCompany_SOAP.jsp").toPath(), StandardCharsets.UTF_8);
        // Each complex argument is built under a name of its own, _komodoArg0 and _komodoArg1, and
        // both are passed to the call.
        assertTrue(page, page.contains("proxy.getCompany(_komodoArg0,_komodoArg1)"));
    }

    /** On a WSDL outside the mounted file systems, the proxy's class file is compiled beside its source. */
    @Test
    public void compilesTheProxyBesideItsSource() throws Exception {
        FileObject mounted = StockQuoteWsdl.write(tmp.getRoot());
        // Unmounting straight after writing leaves the WSDL on disk but outside every mounted file
        // system.
        StockQuoteWsdl.unmount(mounted);
        File folder = new File(tmp.getRoot(), "stock");
        TopComponent explorer = new TopComponent();
        try {
            // The file object comes from FileUtil.toFileObject, since no mounted file system holds
            // the file any more.
            explorer.setActivatedNodes(new Node[] {DataObject.find(FileUtil.toFileObject(new File(folder, "StockQuote.wsdl"))).getNodeDelegate()});
            explorer.open();
            explorer.requestActive();
            SystemAction.get(GenClientProxyAction.class).performAction();
        } finally {
            explorer.close();
        }
        // The compiled proxy lands in the same folder as its source.
        assertTrue(new File(folder, "StockQuoteProxy.class").isFile());
    }
}
