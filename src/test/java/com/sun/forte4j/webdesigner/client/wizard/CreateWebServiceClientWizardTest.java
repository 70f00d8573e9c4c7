/*
 * Tests the new web service client wizard from two kinds of selection. runWizard activates the
 * node of the selected file in a window and sets up a TemplateWizard with the target folder and
 * client name. It clicks the named source button, goes Next and Finish, instantiates the client,
 * and waits on the status line. The first test selects a written WSDL and checks the client file,
 * the WSDL copy and the generated stubs and form. The second writes a class and a multi-tier .xms
 * service for it on a mounted LocalFileSystem, then checks the server classes, the WSDL copy and
 * the client stubs.
 */
package com.sun.forte4j.webdesigner.client.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataNode;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.ApplicationType;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.Architecture;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.XmlOperationRef;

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
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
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
        // Writes the WSDL and mounts its folder; it is unmounted in finally.
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        try {
            assertEquals("Finished generating the web service client.",
                    runWizard(wsdl, wsdl.getParent(), "StockClient", "source.LBL_Local_WSDL_File"));

            // The client file is created in the WSDL's folder under the chosen name.
            FileObject wsc = wsdl.getParent().getFileObject("StockClient", "wsc");
            WebServiceClientDataNode node = (WebServiceClientDataNode) DataObject.find(wsc).getNodeDelegate();
            assertTrue(node.getWebServiceClient().getRuntimeType().isJaxrpc());
            // The first source's wsdx file is named after the client, and its copy matches the
            // WSDL text exactly.
            assertEquals("StockClient", node.getWebServiceClient().getSource(0).getWsdxFile());
            assertEquals(wsdl.asText(), wsdl.getParent().getFileObject("StockClient", "wsdx").asText());
        } finally {
            StockQuoteWsdl.unmount(wsdl);
        }
        // The checks on disk run after unmounting because the generated files remain there.
        File stock = FileUtil.toFile(wsdl.getParent());
        assertTrue(new File(stock, "StockClientGenClient/StockQuotePortType_Stub.java").exists());
        String form = Files.readString(new File(stock, "StockClient$Documents/StockClient_SOAP.html").toPath());
        assertTrue(form, form.contains("action=\"getQuote_TAGLIB.jsp\""));
    }

    /**
     * From the web service selected in the explorer (a multi-tier service of a class's method) the
     * wizard generates the service's RPC component and servant, writes the client file with the
     * service's WSDL as its copy, and generates the client.
     */
    @Test
    public void createsTheClientOfALocalWebService() throws Exception {
        // svc holds one class whose add method becomes the service's only operation.
        File svc = tmp.newFolder("svc");
        Files.writeString(new File(svc, "Calc.java").toPath(),
                "package svc;\npublic class Calc {\n    public int add(int a, int b) {\n        return a + b;\n    }\n}\n");
        // The service is built in code: multi-tier architecture, and one operation ref to add in
        // svc.Calc.
        WebService service = XMLServiceDataNode.newWebServiceBean("CalcService", "svc", new ApplicationType());
        Architecture multiTier = new Architecture();
        multiTier.setMultiTier(true);
        service.setArchitecture(multiTier);
        XmlOperationRef add = new XmlOperationRef();
        add.setName("add");
        add.setClassName("svc.Calc");
        service.addXmlOperationRef(add);
        // Mounting the temporary root makes svc resolvable as the resource "svc", so the wizard
        // can find the service and the class.
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        Repository.getDefault().addFileSystem(fs);
        FileObject folder = fs.findResource("svc");
        FileObject xms = folder.createData("CalcService", "xms");
        // The bean is written into CalcService.xms, whose node becomes the selection.
        com.sun.forte4j.webdesigner.xmlservice.Util.writeXMLService(service, xms);
        try {
            assertEquals("Finished generating the web service client.",
                    runWizard(xms, folder, "CalcClient", "source.LBL_Local_Web_Service"));
        } finally {
            // The mount is removed even when the wizard fails.
            Repository.getDefault().removeFileSystem(fs);
        }
        // Compiled RPC home and servant classes show that the wizard generated the service itself.
        assertTrue(new File(svc, "CalcServiceGenServer/CalcServiceRPCHome.class").exists());
        assertTrue(new File(svc, "CalcServiceGenServer/CalcServiceServant.class").exists());
        String wsdl = Files.readString(new File(svc, "CalcClient.wsdx").toPath());
        // The service's WSDL, copied as CalcClient.wsdx, must declare the add operation.
        assertTrue(wsdl, wsdl.contains("<operation name=\"add\""));
        assertTrue(new File(svc, "CalcClientGenClient/CalcServiceServantInterface_Stub.java").exists());
    }

    /**
     * Runs the wizard with the node of selected active in the explorer, choosing the source button
     * named source, for the client name in folder; the status it ends with.
     */
    private static String runWizard(FileObject selected, FileObject folder, String name, String source) throws Exception {
        TopComponent explorer = new TopComponent();
        try {
            explorer.setActivatedNodes(new Node[] {DataObject.find(selected).getNodeDelegate()});
            explorer.open();
            explorer.requestActive();
            // The wizard gets its target folder and name before the iterator is initialized and
            // installed as its panels.
            TemplateWizard wiz = new TemplateWizard();
            wiz.setTargetFolder(DataFolder.findFolder(folder));
            wiz.setTargetName(name);
            CreateWebServiceClientWizard it = CreateWebServiceClientWizard.singleton();
            it.initialize(wiz);
            wiz.setPanelsAndSettings(it, wiz);
            // Showing the current panel builds its components so find can reach the source button.
            wiz.showCurrent();
            ((AbstractButton) find(wiz.currentPanel().getComponent(), source)).doClick();
            // Both clicks must be accepted for instantiate to run with the chosen source.
            assertTrue(wiz.doNextClick());
            assertTrue(wiz.doFinishClick());
            // Clearing the status keeps an earlier message from ending the wait.
            StatusDisplayer.getDefault().setStatusText("");
            it.instantiate(wiz);
            // Waits up to 600 times at 100 ms for either the success message or the failure
            // message. It stops on failure too, so the caller's assertion shows the failure text.
            for (int i = 0; i < 600 && !StatusDisplayer.getDefault().getStatusText().matches("(Finished generating the web service client|The web service client cannot).*"); i++) {
                Thread.sleep(100);
            }
            return StatusDisplayer.getDefault().getStatusText();
        } finally {
            explorer.close();
        }
    }

    /**
     * Depth-first search by component name, checking c itself before its children; returns null if
     * nothing matches. name must be non-null because it is the receiver of equals.
     */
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
