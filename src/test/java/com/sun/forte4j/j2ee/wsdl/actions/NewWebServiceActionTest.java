/*
 * Runs the action that builds a web service from a WSDL, the way a user would from the explorer. A
 * sample WSDL is written into a temporary folder, its node is made the selection of an open,
 * active window, and the action is run. The action finishes in the background, so the test polls
 * the status line for its message and then checks the files written beside the WSDL. The window is
 * closed and the WSDL unmounted in finally, even when an assertion fails.
 */
package com.sun.forte4j.j2ee.wsdl.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;

import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class NewWebServiceActionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * On a WSDL node the action hands the WSDL to the web service module, which makes the web
     * service of its operations beside it (with its session EJB).
     */
    @Test
    public void makesTheWebServiceOfTheWsdl() throws Exception {
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        TopComponent explorer = new TopComponent();
        try {
            // The WSDL's node becomes the activated node of the window, which is opened and made
            // active before the action is asked whether it is enabled.
            explorer.setActivatedNodes(new Node[] {DataObject.find(wsdl).getNodeDelegate()});
            explorer.open();
            explorer.requestActive();
            NewWebServiceAction action = SystemAction.get(NewWebServiceAction.class);
            assertTrue(action.isEnabled());
            // Clearing the status text first keeps a message left by an earlier run from ending
            // the wait below.
            StatusDisplayer.getDefault().setStatusText("");
            action.performAction();
            // Polls at most 600 times at 100 ms each, about 60 seconds, and stops as soon as the
            // status text starts with the service's message.
            for (int i = 0; i < 600 && !StatusDisplayer.getDefault().getStatusText().startsWith("The web service StockQuote"); i++) {
                Thread.sleep(100);
            }
            assertEquals("The web service StockQuote is created.", StatusDisplayer.getDefault().getStatusText());
            assertNotNull(wsdl.getParent().getFileObject("StockQuoteEJB", "ejb"));
            try (InputStream in = wsdl.getParent().getFileObject("StockQuote", "xms").getInputStream()) {
                // The .xms file is parsed into a WebService graph, which must list two operation
                // references and a multi-tier architecture.
                WebService service = WebService.createGraph(in);
                assertEquals(2, service.getXmlOperationRef().length);
                assertTrue(service.getArchitecture().isMultiTier());
            }
        } finally {
            explorer.close();
            StockQuoteWsdl.unmount(wsdl);
        }
    }
}
