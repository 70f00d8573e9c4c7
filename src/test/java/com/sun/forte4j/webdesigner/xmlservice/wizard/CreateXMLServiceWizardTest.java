/*
 * Drives the XML service wizard the way the IDE does, once for a set of selected methods and once
 * for a selected WSDL file. Each test prepares its input under a temporary folder, and the run
 * helper puts the input nodes into an opened, active TopComponent. The helper then fills the first
 * wizard panel, clicks Next until the wizard stops and finishes. It waits on the status line for
 * the completion message and parses the written .xms file into a WebService graph, which the test
 * checks. Each test registers its folder and releases it again in a finally block.
 */
package com.sun.forte4j.webdesigner.xmlservice.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.XmlOperationRef;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Modifier;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceElement;
import org.openide.src.Type;
import org.openide.src.nodes.ElementNode;
import org.openide.windows.TopComponent;

public class CreateXMLServiceWizardTest {

    /**
     * A fresh directory for each test, deleted afterwards; the first test mounts it and the second
     * writes the WSDL into it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** From the methods selected in the explorer the wizard writes a web service offering them. */
    @Test
    public void createsTheWebServiceOfTheSelectedMethods() throws Exception {
        // The package folder must exist on disk before mounting so that findResource("svc") below
        // returns it.
        new File(tmp.getRoot(), "svc").mkdirs();
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        // Adding the file system to the default Repository makes the folder visible to the IDE's
        // lookups; the finally block removes it so later tests don't see it.
        Repository.getDefault().addFileSystem(fs);
        try {
            // Source, class and methods exist only in memory; the wizard gets the methods through
            // the element nodes built from them.
            SourceElement source = new SourceElement();
            source.setPackage(Identifier.create("svc"));
            ClassElement calc = new ClassElement();
            calc.setName(Identifier.create("Calc"));
            source.addClass(calc);
            // The selection is add with two int parameters and negate with one.
            Node[] methods = {methodNode(calc, "add", 2), methodNode(calc, "negate", 1)};
            FileObject svc = fs.findResource("svc");
            // Create-from choice 1 builds the service from the selected methods.
            WebService service = run(methods, svc, "CalcService", 1);

            assertEquals("http://localhost:80/CalcService/CalcService", service.getSoapRpcUrl());
            XmlOperationRef[] ops = service.getXmlOperationRef();
            // One operation per selected method, in selection order, so ops[0] is add; its class
            // name joins the package svc and the class Calc.
            assertEquals(2, ops.length);
            assertEquals("add", ops[0].getName());
            assertEquals("svc.Calc", ops[0].getClassName());
            assertEquals(2, service.getMethodRef().length);
        } finally {
            Repository.getDefault().removeFileSystem(fs);
        }
    }

    /**
     * From the WSDL file selected in the explorer the wizard makes the session EJB of its
     * operations (compiled) and a web service offering them.
     */
    @Test
    public void createsTheWebServiceOfAWsdlFile() throws Exception {
        // The finally block's unmount call is paired with this write.
        FileObject wsdl = StockQuoteWsdl.write(tmp.getRoot());
        try {
            // The WSDL file's node delegate is the selection, and choice 2 builds the service from
            // it.
            WebService service = run(new Node[] {DataObject.find(wsdl).getNodeDelegate()}, wsdl.getParent(), "StockService", 2);

            assertTrue(service.getArchitecture().isMultiTier());
            XmlOperationRef[] ops = service.getXmlOperationRef();
            assertEquals(2, ops.length);
            assertEquals("getQuote", ops[0].getName());
            assertEquals("getCompany", ops[1].getName());
            // The generated files sit next to the WSDL file, named from the service name: the EJB
            // descriptor, its bean source, the compiled bean class and an EJB module.
            assertNotNull(wsdl.getParent().getFileObject("StockServiceEJB", "ejb"));
            String bean = wsdl.getParent().getFileObject("StockServiceEJBBean", "java").asText();
            // The whole generated bean source is the failure message, so a missing signature shows
            // what was written instead.
            assertTrue(bean, bean.contains("public int getQuote(java.lang.String symbol)"));
            assertNotNull("the EJB compiles", wsdl.getParent().getFileObject("StockServiceEJBBean", "class"));
            assertNotNull(wsdl.getParent().getFileObject("EJBModule_StockServiceEJB", "ejbmodule"));
        } finally {
            StockQuoteWsdl.unmount(wsdl);
        }
    }

    /**
     * Runs the wizard as the IDE does, with the nodes selected in the explorer, into the folder:
     * the service's name typed, created from (1 the methods, 2 a WSDL file) chosen, the other
     * panels as they come; the web service file it writes.
     */
    private static WebService run(Node[] selected, FileObject folder, String name, int createFrom) throws Exception {
        // The selection reaches the wizard as the activated nodes of an opened, active
        // TopComponent, set before initialize runs; finally closes it even when an assertion
        // fails.
        TopComponent explorer = new TopComponent();
        try {
            explorer.setActivatedNodes(selected);
            explorer.open();
            explorer.requestActive();
            TemplateWizard wiz = new TemplateWizard();
            // Target folder and name are set on the TemplateWizard before the iterator is
            // initialized with it.
            wiz.setTargetFolder(DataFolder.findFolder(folder));
            wiz.setTargetName(name);
            // initialize runs before setPanelsAndSettings, which installs the iterator as the
            // panel source, with the wizard itself as the settings object.
            CreateXMLServiceWizard it = CreateXMLServiceWizard.singleton();
            it.initialize(wiz);
            wiz.setPanelsAndSettings(it, wiz);
            wiz.showCurrent();
            // Controls on the first panel are found by component name: the text field "name" and
            // the button "createFrom.1" or "createFrom.2".
            Component first = wiz.currentPanel().getComponent();
            ((JTextComponent) find(first, "name")).setText(name);
            ((AbstractButton) find(first, "createFrom." + createFrom)).doClick();
            // The later panels keep their defaults, and the loop ends on the panel where canGoNext
            // is false.
            while (wiz.canGoNext()) {
                wiz.doNextClick();
            }
            // If finishing fails, the message is the name of the panel it stopped on.
            assertTrue(String.valueOf(wiz.currentPanel().getComponent().getName()), wiz.doFinishClick());
            // Clearing the status first keeps a message left from an earlier run from ending the
            // wait below.
            StatusDisplayer.getDefault().setStatusText("");
            it.instantiate(wiz);
            // Polls every 100 ms, at most 600 times (about 60 seconds), until the status starts
            // with the service's message; the exact text is asserted next, so a timeout and a
            // different message both fail.
            for (int i = 0; i < 600 && !StatusDisplayer.getDefault().getStatusText().startsWith("The web service " + name); i++) {
                Thread.sleep(100);
            }
            assertEquals("The web service " + name + " is created.", StatusDisplayer.getDefault().getStatusText());
        } finally {
            explorer.close();
        }
        // The wizard writes <name>.xms into the target folder, and the parsed service must carry
        // the typed name.
        FileObject xms = folder.getFileObject(name, "xms");
        try (InputStream in = xms.getInputStream()) {
            WebService service = WebService.createGraph(in);
            assertEquals(name, service.getName());
            return service;
        }
    }

    /**
     * Builds a public int method whose params int parameters are named a0, a1 and so on, adds it
     * to the class, and wraps it in a leaf ElementNode through an empty anonymous subclass.
     */
    private static Node methodNode(ClassElement c, String name, int params) throws Exception {
        MethodElement m = new MethodElement();
        m.setName(Identifier.create(name));
        m.setModifiers(Modifier.PUBLIC);
        m.setReturn(Type.INT);
        MethodParameter[] p = new MethodParameter[params];
        for (int i = 0; i < params; i++) {
            p[i] = new MethodParameter("a" + i, Type.INT, false);
        }
        m.setParameters(p);
        c.addMethod(m);
        return new ElementNode(m, Children.LEAF, false) {
        };
    }

    /**
     * Depth-first search, root included, for the first component whose name equals name; null when
     * none matches, so the calls in run would then throw a NullPointerException.
     */
    private static Component find(Component c, String name) {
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
