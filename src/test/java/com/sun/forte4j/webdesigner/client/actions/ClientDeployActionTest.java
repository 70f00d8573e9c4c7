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
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.netbeans.modules.j2me.emulator.SDKRegistryTest;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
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
     * generated files) to the default application server; on a kSOAP client Deploy is disabled.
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
        } finally {
            explorer.close();
            StockQuoteWsdl.unmount(wsc);
            ServerRegistry.getServerRegistry().setDefaultAppInstance(null);
        }
    }

    /** Execute on a kSOAP client writes its MIDlet and runs it with the emulator executor in the installed emulator. */
    @Test
    public void executesAKsoapClientsMidletInTheEmulator() throws Exception {
        UEIEmulator emulator = SDKRegistryTest.standIn();
        SDKRegistry.getDefault().addEmulator(emulator);
        FileObject wsc = StockClientFiles.write(tmp.newFolder("src"));
        TopComponent explorer = new TopComponent();
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        try {
            WebServiceClientDataNode node = (WebServiceClientDataNode) DataObject.find(wsc).getNodeDelegate();
            node.getWebServiceClient().getRuntimeType().setJaxrpc(false);
            node.getWebServiceClient().getRuntimeType().setKsoap(true);
            explorer.setActivatedNodes(new Node[] {node});
            explorer.open();
            explorer.requestActive();
            System.setOut(new PrintStream(seen, true));
            SystemAction.get(WebServiceClientExecuteAction.class).performAction();
            for (int i = 0; i < 300 && !seen.toString().contains("StockClientMIDlet\n"); i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
            explorer.close();
            StockQuoteWsdl.unmount(wsc);
            SDKRegistry.getDefault().removeEmulator(emulator);
        }
        assertTrue(seen.toString(), seen.toString().matches("(?s).*emulator -classpath .* stock\\.StockClientMIDlet\n.*"));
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
