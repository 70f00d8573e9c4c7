/*
 * Makes one round trip through XmlUtils. A sun-web.xml file is written as UTF-8, read into a
 * SunWebApp bean graph and given a new context root. The graph is then written back to the same
 * file object and read again from it. A last check turns the graph into a string without a file.
 */
package com.sun.forte4j.j2ee.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0.SunWebApp;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

public class XmlUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A deployment descriptor is read into its beans, changed and written back to its file. */
    @Test
    public void readsADescriptorIntoBeansAndWritesItBack() throws Exception {
        File f = tmp.newFile("sun-web.xml");
        Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<sun-web-app><context-root>/shop</context-root></sun-web-app>\n").getBytes(StandardCharsets.UTF_8));
        // XmlUtils works on file objects of the file system API, so the java.io file is converted
        // first.
        FileObject fo = FileUtil.toFileObject(f);

        SunWebApp web = SunWebApp.createGraph(XmlUtils.getXmlFromFile(fo));
        assertEquals("/shop", web.getContextRoot());
        web.setContextRoot("/store");
        XmlUtils.writeXml(fo, web);

        // Reading the file again, rather than the bean in memory, shows that writeXml actually
        // stored the change.
        assertEquals("/store", SunWebApp.createGraph(XmlUtils.getXmlFromFile(fo)).getContextRoot());
        // getXmlAsString serializes the graph directly, with no file involved.
        assertTrue(XmlUtils.getXmlAsString(web).contains("<context-root>/store</context-root>"));
    }
}
