/*
 * Tests the action that generates a web service client from its node. The test writes the client
 * files, makes the node active in a window, and checks that setting kSOAP on the client's runtime
 * type disables the action and clearing it enables it. It then runs the action and polls the
 * status line until generation reports. After closing the window and unmounting the WSDL, it
 * checks the stub sources and compiles them. It also reads the HTML form, the operation page and
 * the tag library, and checks that the handler class was compiled beside the stubs.
 */
package com.sun.forte4j.webdesigner.client.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.forte4j.webdesigner.client.StockClientFiles;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class AssembleSoapClientActionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The action on a JAX-RPC client node generates its stubs from its WSDL copy, the tags of its
     * operations (handlers beside the stubs, which compile with them, and the tag library), and its
     * tag pages: the form of the service and a page per operation; on a kSOAP client it is
     * disabled.
     */
    @Test
    public void generatesTheStubsAndPagesOfTheClient() throws Exception {
        FileObject wsc = StockClientFiles.write(tmp.getRoot());
        // A window playing the explorer; its activated nodes are what the action works on.
        TopComponent explorer = new TopComponent();
        try {
            WebServiceClientDataNode node = (WebServiceClientDataNode) DataObject.find(wsc).getNodeDelegate();
            explorer.setActivatedNodes(new Node[] {node});
            explorer.open();
            explorer.requestActive();
            AssembleSoapClientAction action = SystemAction.get(AssembleSoapClientAction.class);
            // The flag is changed on the node's own client model, and isEnabled reflects it
            // without selecting the node again.
            node.getWebServiceClient().getRuntimeType().setKsoap(true);
            assertFalse(action.isEnabled());
            node.getWebServiceClient().getRuntimeType().setKsoap(false);
            assertTrue(action.isEnabled());
            // Clearing the status keeps a leftover message from ending the wait early.
            StatusDisplayer.getDefault().setStatusText("");
            action.performAction();
            // Polls up to 600 times at 100 ms, about a minute, until the status names StockClient.
            for (int i = 0; i < 600 && !StatusDisplayer.getDefault().getStatusText().contains("StockClient"); i++) {
                Thread.sleep(100);
            }
        } finally {
            // Cleanup runs even if the wait fails; the checks follow it because the generated
            // files stay on disk.
            explorer.close();
            StockQuoteWsdl.unmount(wsc);
        }
        assertTrue(StatusDisplayer.getDefault().getStatusText(), StatusDisplayer.getDefault().getStatusText().contains("is generated"));
        File stock = FileUtil.toFile(wsc.getParent());
        File stubs = new File(stock, "StockClientGenClient");
        // Stub sources are listed so they can be printed on failure and compiled together.
        File[] sources = stubs.listFiles((d, n) -> n.endsWith(".java"));
        assertTrue(Arrays.toString(sources), new File(stubs, "StockQuoteService_Impl.java").exists());
        // All the stub sources must compile into a fresh classes folder.
        assertTrue(StockQuoteWsdl.compiles(Arrays.asList(sources), tmp.newFolder("classes")));
        // Pages and the tag library are written under the StockClient$Documents folder beside the
        // client.
        File docs = new File(stock, "StockClient$Documents");
        String form = Files.readString(new File(docs, "StockClient_SOAP.html").toPath());
        assertTrue(form, form.contains("action=\"getCompany_TAGLIB.jsp\""));
        String page = Files.readString(new File(docs, "getCompany_TAGLIB.jsp").toPath());
        assertTrue(page, page.contains("<ws:getCompany"));
        assertTrue(page, page.contains("/WEB-INF/StockQuotePort.tld"));
        String tld = Files.readString(new File(docs, "WEB-INF/StockQuotePort.tld").toPath());
        assertTrue(tld, tld.contains("<name>getCompany</name>"));
        assertTrue(tld, tld.contains("<tag-class>stock.StockClientGenClient.getCompany_handler</tag-class>"));
        assertTrue(tld, tld.contains("<attribute><name>year</name>"));
        // The handler class sits in the stubs folder, matching the tag-class name
        // stock.StockClientGenClient.getCompany_handler.
        assertTrue(new File(stubs, "getCompany_handler.class").exists());
    }
}
