package com.sun.forte4j.webdesigner.client.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.nodes.Node;
import org.openide.windows.TopComponent;

public class CreateWebServiceClientWizardTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The wizard, from the WSDL file selected in the explorer, writes the JAX-RPC client file and
     * the copy of the WSDL, and generates the client: its stubs and its tag pages.
     */
    @Test
    public void createsTheClientOfALocalWsdl() throws Exception {
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        TopComponent explorer = new TopComponent();
        try {
            explorer.setActivatedNodes(new Node[] {DataObject.find(wsdl).getNodeDelegate()});
            explorer.open();
            explorer.requestActive();
            TemplateWizard wiz = new TemplateWizard();
            wiz.setTargetFolder(DataFolder.findFolder(wsdl.getParent()));
            wiz.setTargetName("StockClient");
            CreateWebServiceClientWizard it = CreateWebServiceClientWizard.singleton();
            it.initialize(wiz);
            wiz.setPanelsAndSettings(it, wiz);
            wiz.showCurrent();
            ((AbstractButton) find(wiz.currentPanel().getComponent(), "source.LBL_Local_WSDL_File")).doClick();
            assertTrue(wiz.doNextClick());
            assertTrue(wiz.doFinishClick());
            StatusDisplayer.getDefault().setStatusText("");
            it.instantiate(wiz);
            for (int i = 0; i < 600 && !StatusDisplayer.getDefault().getStatusText().matches("(Finished generating the web service client|The web service client cannot).*"); i++) {
                Thread.sleep(100);
            }
            assertEquals("Finished generating the web service client.", StatusDisplayer.getDefault().getStatusText());

            FileObject wsc = wsdl.getParent().getFileObject("StockClient", "wsc");
            WebServiceClientDataNode node = (WebServiceClientDataNode) DataObject.find(wsc).getNodeDelegate();
            assertTrue(node.getWebServiceClient().getRuntimeType().isJaxrpc());
            assertEquals("StockClient", node.getWebServiceClient().getSource(0).getWsdxFile());
            assertEquals(wsdl.asText(), wsdl.getParent().getFileObject("StockClient", "wsdx").asText());
        } finally {
            explorer.close();
            StockQuoteWsdl.unmount(wsdl);
        }
        File stock = FileUtil.toFile(wsdl.getParent());
        assertTrue(new File(stock, "StockClientGenClient/StockQuotePortType_Stub.java").exists());
        String form = Files.readString(new File(stock, "StockClient$Documents/StockClient_SOAP.html").toPath());
        assertTrue(form, form.contains("action=\"getQuote_TAGLIB.jsp\""));
    }

    static Component find(Component c, String name) {
        if (name.equals(c.getName())) {
            return c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                Component found = find(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
