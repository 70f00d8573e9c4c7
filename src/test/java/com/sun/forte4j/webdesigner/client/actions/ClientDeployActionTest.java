package com.sun.forte4j.webdesigner.client.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.forte4j.webdesigner.client.StockClientFiles;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;

import devtools.appserver.LocalAppServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.jar.JarFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.CallableSystemAction;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class ClientDeployActionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Deploy and Execute on a JAX-RPC client node hand the client (an application of its pages and
     * generated files) to the default application server; on a kSOAP client Deploy is disabled
     * and Execute runs the MIDlet, which needs the J2ME tools.
     */
    @Test
    public void deploysTheClientToTheApplicationServer() throws Exception {
        File deployDir = tmp.newFolder("deployed");
        ServerRegistry.getServerRegistry().setDefaultAppInstance(new LocalAppServer(deployDir));
        FileObject wsc = StockClientFiles.write(tmp.newFolder("src"));
        TopComponent explorer = new TopComponent();
        try {
            WebServiceClientDataNode node = (WebServiceClientDataNode) DataObject.find(wsc).getNodeDelegate();
            explorer.setActivatedNodes(new Node[] {node});
            explorer.open();
            explorer.requestActive();
            wsc.getParent().createFolder("StockClient$Documents").createData("StockClient_SOAP", "html");

            assertEquals("StockClient is deployed to Local Application Server.", perform(ClientDeployAction.class));
            try (JarFile ear = new JarFile(new File(deployDir, "StockClient.ear"))) {
                assertTrue(ear.getEntry("StockClient_SOAP.html") != null);
            }
            new File(deployDir, "StockClient.ear").delete();
            assertEquals("StockClient is deployed to Local Application Server.", perform(WebServiceClientExecuteAction.class));
            assertTrue(new File(deployDir, "StockClient.ear").exists());

            node.getWebServiceClient().getRuntimeType().setJaxrpc(false);
            node.getWebServiceClient().getRuntimeType().setKsoap(true);
            assertFalse(SystemAction.get(ClientDeployAction.class).isEnabled());
            assertTrue(notification(WebServiceClientExecuteAction.class).contains(
                    "The client StockClient cannot be generated: The J2ME wireless tools are not installed: Preverify Compiler is missing."));
        } finally {
            explorer.close();
            StockQuoteWsdl.unmount(wsc);
            ServerRegistry.getServerRegistry().setDefaultAppInstance(null);
        }
    }

    /** Performs the action on the selected node; the message it shows (headless: on standard error). */
    private static String notification(Class<? extends CallableSystemAction> c) throws InterruptedException {
        PrintStream err = System.err;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setErr(new PrintStream(shown, true));
        try {
            SystemAction.get(c).performAction();
            for (int i = 0; i < 300 && shown.size() == 0; i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setErr(err);
        }
        return shown.toString();
    }

    /** Performs the action on the selected node; the status it ends with. */
    private static String perform(Class<? extends CallableSystemAction> c) throws InterruptedException {
        CallableSystemAction action = SystemAction.get(c);
        assertTrue(action.isEnabled());
        StatusDisplayer.getDefault().setStatusText("");
        action.performAction();
        for (int i = 0; i < 300 && StatusDisplayer.getDefault().getStatusText().isEmpty(); i++) {
            Thread.sleep(100);
        }
        return StatusDisplayer.getDefault().getStatusText();
    }
}
