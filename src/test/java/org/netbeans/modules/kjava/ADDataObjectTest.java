/*
 * Tests ADDataObject through the nodes and table models it offers. games copies the
 * Games.adContent resource into a temporary folder and gets its data object from the loaders.
 * property finds a node's property by name across all its property sets. The tests read the
 * suite's MIDlets and attributes, edit an attribute and save it back to the file. They also check
 * that edits through the MIDlet table, the attribute table and the content's MIDlet attributes
 * mark the suite or the model modified.
 */
package org.netbeans.modules.kjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.netbeans.modules.kjava.nodes.ADContentNode;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;

/** A MIDlet suite as the IDE finds it: its data object, its node and its property sheet. */
public class ADDataObjectTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The suite Games.adContent copied into a new folder, found through the loaders. */
    public static ADDataObject games(File folder) throws Exception {
        File f = new File(folder, "Games.adContent");
        // REPLACE_EXISTING lets the same folder be used again.
        try (InputStream in = ADDataObjectTest.class.getResourceAsStream("Games.adContent")) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The cast relies on the loaders recognizing this .adContent file as an ADDataObject.
        return (ADDataObject) DataObject.find(FileUtil.toFileObject(f));
    }

    static Node.Property<?> property(Node node, String name) {
        for (Node.PropertySet set : node.getPropertySets()) {
            for (Node.Property<?> p : set.getProperties()) {
                if (name.equals(p.getName())) {
                    return p;
                }
            }
        }
        // A missing property fails the test at once and names the property.
        throw new AssertionError("No property " + name);
    }

    @Test
    public void theSuiteNodeShowsItsMIDletsAndAttributes() throws Exception {
        ADDataObject suite = games(tmp.getRoot());
        Node node = suite.getNodeDelegate();
        Node[] children = node.getChildren().getNodes();
        // The children are the MIDlets in order, Worm then Tetris, followed by one content node
        // that has no children of its own.
        assertEquals(3, children.length);
        assertEquals("Worm", children[0].getName());
        assertEquals("Tetris", children[1].getName());
        assertTrue(children[2] instanceof ADContentNode);
        assertEquals("Games", property(node, "MIDlet-Name").getValue());
        assertEquals("CLDC-1.0", property(node, "MicroEdition-Configuration").getValue());
        // MIDlet-Description reads as an empty string.
        assertEquals("", property(node, "MIDlet-Description").getValue());
        assertEquals(0, children[2].getChildren().getNodes().length);
        // Building the node and reading its properties must not set the modified flag.
        assertFalse("looking is no change", suite.isModified());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editingAnAttributeRewritesTheDescriptor() throws Exception {
        ADDataObject suite = games(tmp.getRoot());
        ((Node.Property<Object>) property(suite.getNodeDelegate(), "MIDlet-Vendor")).setValue("Widgets Inc.");

        // Setting a property makes the suite offer a SaveCookie; saving writes the file and
        // withdraws the cookie.
        SaveCookie save = suite.getCookie(SaveCookie.class);
        assertNotNull("the suite is modified", save);
        save.save();
        assertNull(suite.getCookie(SaveCookie.class));

        String jad = new String(Files.readAllBytes(new File(tmp.getRoot(), "Games.adContent").toPath()), StandardCharsets.UTF_8);
        // Each attribute is written as its name, a colon, a space and its value, ending in a line
        // feed.
        assertTrue(jad, jad.contains("MIDlet-Vendor: Widgets Inc.\n"));
        assertTrue(jad, jad.contains("MIDlet-1: Worm, /icons/worm.png, games.Worm\n"));
        // A MIDlet without an icon keeps an empty field between its commas. Game-Level, never
        // edited, is written back as it was.
        assertTrue(jad, jad.contains("MIDlet-2: Tetris, , games.Tetris\n"));
        assertTrue(jad, jad.contains("Game-Level: 3\n"));
    }

    @Test
    public void editingANameClassOrIconOfTheMIDletTableMarksItModified() throws Exception {
        ADDataObject suite = games(tmp.getRoot());
        for (int column = 0; column < 3; column++) {
            // The model is taken from the suite again on each pass and must start unmodified, so
            // each column is tested on its own.
            ADMIDletTableModel model = suite.getMIDletTableModel();
            assertFalse(model.isModified());
            model.setValueAt("games.Snake", 0, column);
            assertTrue("column " + column, model.isModified());
            assertEquals("games.Snake", model.getValueAt(0, column));
        }
    }

    @Test
    public void anAttributePutIntoTheTableKeepsItsValueAndCanBeEdited() throws Exception {
        ADTableModel model = games(tmp.getRoot()).getADTableModel(0);
        // put returns the row of the new attribute, and that row's value column, 1, must be
        // editable.
        int row = model.put("Game-Speed", "fast");
        assertEquals("fast", model.get("Game-Speed"));
        assertTrue(model.isCellEditable(row, 1));
    }

    @Test
    public void editingAMIDletSetThroughTheEditorMarksTheSuiteModified() throws Exception {
        ADDataObject suite = games(tmp.getRoot());
        AttributesContent content = suite.getAppContent().getContent();
        AttributesContent.MIDletAttribute snake = new AttributesContent.MIDletAttribute(1, "Snake", "", "games.Snake");
        content.setMIDlets(Collections.singletonMap(1, snake));
        // The flag is cleared after setMIDlets so that only the later rename can set it.
        suite.setModified(false);
        // The attribute object is renamed directly, not through the content, and the change must
        // still reach the suite.
        snake.setName("Python");
        assertTrue(suite.isModified());
    }
}
