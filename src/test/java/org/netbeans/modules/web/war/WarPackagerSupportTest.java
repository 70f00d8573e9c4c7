/*
 * Builds the war of a web module mounted from a temporary folder and checks the entry names in it.
 * The archive properties of the WEB-INF node are edited through their property editors: the second
 * adds an outside file under an entry name, and the first picks the filter. The war is built once
 * with the starting filter and once with the filter's second choice. WarPackagerSupport.restored
 * and uninstalled bracket the test, and the file system is unmounted in the same finally block.
 */
package org.netbeans.modules.web.war;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.ie.webdata.WebDataFactoryIEImpl;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;

public class WarPackagerSupportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Entry names of the jar, sorted so the assertions do not depend on the order the entries were
     * written in.
     */
    private static List<String> entries(File war) throws Exception {
        try (JarFile jar = new JarFile(war)) {
            List<String> names = jar.stream().map(e -> e.getName()).collect(Collectors.toList());
            Collections.sort(names);
            return names;
        }
    }

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    /** The web module's war holds its compiled documents through the filter of its archive properties, and the extra files set there. */
    @Test
    public void buildsTheWarOfAWebModuleWithItsFilterAndExtraFiles() throws Exception {
        File shop = tmp.newFolder("shop");
        write(new File(shop, "index.jsp"), "<html/>");
        write(new File(shop, "WEB-INF/web.xml"), "<web-app/>");
        write(new File(shop, "WEB-INF/classes/shop/Cart.java"), "package shop; public class Cart {}");
        File readme = tmp.newFile("readme.txt");
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(shop);
        Repository.getDefault().addFileSystem(fs);
        try {
            WebDataFactory.addFactoryImpl(new WebDataFactoryIEImpl());
            WarPackagerSupport.restored();
            Node webInf = DataObject.find(fs.findResource("WEB-INF")).getNodeDelegate();
            // The second property set of the WEB-INF node holds the archive properties: index 0 is
            // the filter, and index 1 is the extra files.
            Node.Property[] archive = webInf.getPropertySets()[1].getProperties();
            java.beans.PropertyEditor extra = archive[1].getPropertyEditor();
            // The text gives a file path and, after the equals sign, the name its entry gets in
            // the war.
            extra.setAsText(readme.getPath() + "=docs/readme.txt");
            archive[1].setValue(extra.getValue());

            File war = WebDataFactory.getFactory().findWebModule(fs.getRoot()).getResource(null, null).getFile();
            assertEquals(new File(shop, "WEB-INF/web.war"), war);
            // With the starting filter, the class compiled from Cart.java goes in but the source
            // does not.
            assertEquals("[WEB-INF/classes/shop/Cart.class, WEB-INF/web.xml, docs/readme.txt, index.jsp]", entries(war).toString());

            // Read again from a fresh node, the extra-files value shows only the entry name.
            archive = DataObject.find(fs.findResource("WEB-INF")).getNodeDelegate().getPropertySets()[1].getProperties();
            assertEquals("[docs/readme.txt]", archive[1].getValue().toString());
            java.beans.PropertyEditor filter = archive[0].getPropertyEditor();
            filter.setAsText(filter.getTags()[1]);
            archive[0].setValue(filter.getValue());
            war = new WebContextObject(fs.getRoot()).getStandardData().getResource(null, null).getFile();
            assertEquals("[WEB-INF/classes/shop/Cart.class, WEB-INF/classes/shop/Cart.java, WEB-INF/web.xml, docs/readme.txt, index.jsp]",
                    entries(war).toString());
        } finally {
            WarPackagerSupport.uninstalled();
            Repository.getDefault().removeFileSystem(fs);
        }
    }
}
