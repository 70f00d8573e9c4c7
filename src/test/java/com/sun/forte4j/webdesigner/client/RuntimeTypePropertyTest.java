/*
 * Tests the runtimeType property that a web service client's node shows. The first test takes each
 * of the editor's tags in turn, sets it through the property and checks the text shown. It also
 * reparses the client file with WebServiceClient.createGraph to see that the choice reached the
 * file. The second test gives the editor an Apache SOAP RuntimeType and checks the text round
 * trip. Both write the client files with StockClientFiles and unmount the WSDL in finally.
 */
package com.sun.forte4j.webdesigner.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;

import com.sun.forte4j.webdesigner.client.dd.client.RuntimeType;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;

import java.beans.PropertyEditor;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;

public class RuntimeTypePropertyTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The runtime type property of a client node offers three runtime types and keeps each one
     * chosen, in the client's file too.
     */
    @Test
    public void offersAndKeepsEachRuntimeType() throws Exception {
        // Writes the WSDL, its copy and StockClient.wsc into the temporary folder; the returned
        // object is the client file.
        FileObject wsc = StockClientFiles.write(tmp.getRoot());
        try {
            Node node = DataObject.find(wsc).getNodeDelegate();
            // Scans every property set; if several properties were named runtimeType the last
            // would be kept, and null fails the assertion below.
            Node.Property property = null;
            for (Node.PropertySet set : node.getPropertySets()) {
                for (Node.Property p : set.getProperties()) {
                    if ("runtimeType".equals(p.getName())) {
                        property = p;
                    }
                }
            }
            assertNotNull(property);
            String[] tags = property.getPropertyEditor().getTags();
            assertEquals(3, tags.length);
            for (String tag : tags) {
                assertNotNull(tag);
                // The tag is turned into a value by the editor and then stored through the
                // property.
                PropertyEditor editor = property.getPropertyEditor();
                editor.setAsText(tag);
                property.setValue(editor.getValue());
                // A fresh editor given the property's value must show the same tag, so value and
                // text map both ways.
                PropertyEditor shown = property.getPropertyEditor();
                shown.setValue(property.getValue());
                assertEquals(tag, shown.getAsText());
                // The client file is parsed again and its runtime type must show the same tag, so
                // setValue must also write the choice to the file.
                try (InputStream in = wsc.getInputStream()) {
                    shown.setValue(WebServiceClient.createGraph(in).getRuntimeType());
                }
                assertEquals(tag, shown.getAsText());
            }
        } finally {
            StockQuoteWsdl.unmount(wsc);
        }
    }

    /** A client of the Apache SOAP runtime shows it, and its text written back keeps it. */
    @Test
    public void showsAndKeepsApacheSoap() throws Exception {
        // A runtime type with only the Apache SOAP flag set.
        RuntimeType apacheSoap = new RuntimeType();
        apacheSoap.setApacheSoap(true);
        FileObject wsc = StockClientFiles.write(tmp.getRoot());
        try {
            for (Node.PropertySet set : DataObject.find(wsc).getNodeDelegate().getPropertySets()) {
                for (Node.Property p : set.getProperties()) {
                    if ("runtimeType".equals(p.getName())) {
                        PropertyEditor editor = p.getPropertyEditor();
                        editor.setValue(apacheSoap);
                        assertEquals("Apache SOAP", editor.getAsText());
                        // Setting the shown text back must produce a value that is still flagged
                        // as Apache SOAP.
                        editor.setAsText(editor.getAsText());
                        assertTrue(((RuntimeType) editor.getValue()).isApacheSoap());
                        // Returns at the first matching property; the AssertionError below is
                        // reached only if no set has one.
                        return;
                    }
                }
            }
            throw new AssertionError("no runtimeType property");
        } finally {
            StockQuoteWsdl.unmount(wsc);
        }
    }
}
