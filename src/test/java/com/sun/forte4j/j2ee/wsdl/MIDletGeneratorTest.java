/*
 * Generates MIDlet source for the StockQuote WSDL into a StringWriter and checks the text for
 * fragments. The fragments cover the package, the class declaration, the command menu, the parsing
 * of parameters from input fields, and the proxy call and its construction. The WSDL is mounted
 * only while the generator runs and unmounted in a finally block.
 */
package com.sun.forte4j.j2ee.wsdl;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;

public class MIDletGeneratorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The MIDlet offers each operation in its menu, reads its parameters from fields and calls the proxy. */
    @Test
    public void writesAMIDletForTheWsdl() throws Exception {
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        StringWriter out = new StringWriter();
        try {
            WSDLInfo info = new WSDLInfo(wsdl);
            // The package set on the info is also passed to the generator, and only "package
            // stock;" is asserted.
            info.setJavaPackageName("stock");
            // Passes the MIDlet class name, its package and the name of the proxy class it
            // constructs.
            new MIDletGenerator(info, "StockQuoteMIDlet", "stock", "StockQuoteKProxy").generate(out);
        } finally {
            StockQuoteWsdl.unmount(wsdl);
        }
        String source = out.toString();
        // The generated source is used as the failure message, so a failing check prints the whole
        // class.
        assertTrue(source, source.contains("package stock;"));
        assertTrue(source, source.contains("public class StockQuoteMIDlet extends MIDlet implements CommandListener"));
        // The menu lists the operations in the WSDL's order, followed by an extra entry for
        // changing the endpoint URL.
        assertTrue(source, source.contains("{\"getQuote\", \"getCompany\", \"Change endpoint URL\"}"));
        // year comes from the second input field and is parsed as an int, while symbol is passed
        // on as a string.
        assertTrue(source, source.contains("int year = Integer.parseInt(inputFields[1].getString());"));
        assertTrue(source, source.contains("java.lang.String _returnValue = proxy.getCompany(symbol, year);"));
        assertTrue(source, source.contains("proxy = new StockQuoteKProxy();"));
    }
}
