/*
 * Builds XML tree objects, gets their customizer components and reads the text of every text field
 * in component order. This compares the form with the model in both directions. Typing a name and
 * firing the field's action changes the element. Changing the model changes the fields, until the
 * customizer has been removed from display. Each read first flushes the AWT event queue, so
 * updates the customizer posts to the event thread have landed.
 */
package org.netbeans.modules.xml.tree.customizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Test;
import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.node.XMLElementNode;
import org.netbeans.modules.xml.tree.TreeElement;
import org.netbeans.modules.xml.tree.TreeElementDecl;
import org.netbeans.modules.xml.tree.TreeEntityDecl;
import org.netbeans.modules.xml.tree.TreeExternalID;

public class TreeCustomizersTest {

    /** The text fields of the form, in their order. */
    private static List<JTextField> fields(Container c, List<JTextField> found) {
        // Pre-order walk that appends to and returns the given list; a JTextField's own children
        // are not searched, because the else branch skips them.
        for (Component child : c.getComponents()) {
            if (child instanceof JTextField) {
                found.add((JTextField) child);
            } else if (child instanceof Container) {
                fields((Container) child, found);
            }
        }
        return found;
    }

    private static List<String> texts(Component customizer) throws Exception {
        // An empty task waited on with invokeAndWait lets everything queued before it run; this
        // throws an Error if called on the event thread itself.
        EventQueue.invokeAndWait(() -> { });
        List<String> texts = new ArrayList<>();
        for (JTextField f : fields((Container) customizer, new ArrayList<>())) {
            texts.add(f.getText());
        }
        return texts;
    }

    /** The element node's customizer renames the element from its name field, and its preview follows. */
    @Test
    public void editsAnElement() throws Exception {
        TreeElement element = new TreeElement("entry");
        element.addAttribute("id", "7");
        XMLElementNode node = new XMLElementNode(element);
        assertTrue(node.hasCustomizer());
        Component customizer = node.getCustomizer();
        assertTrue(customizer instanceof TreeElementCustomizer);
        // Two fields: the editable name, then a preview of the start tag with its attribute, for
        // example <entry id="7">.
        assertEquals("[entry, <entry id=\"7\">]", texts(customizer).toString());

        JTextField name = fields((Container) customizer, new ArrayList<>()).get(0);
        name.setText("item");
        // The rename is committed through the field's action event, as pressing Enter would do.
        name.postActionEvent();
        assertEquals("item", element.getTagName());
        assertEquals("item", node.getDisplayName());
        assertEquals("[item, <item id=\"7\">]", texts(customizer).toString());
    }

    /** The element declaration's customizer shows its name, content model and declaration, and follows their changes. */
    @Test
    public void showsAnElementDeclaration() throws Exception {
        TreeElementDecl decl = new TreeElementDecl("entry", "(#PCDATA)");
        Component customizer = XMLUtil.getCustomizer(decl);
        // Three fields in order: name, content model and the full declaration built from both.
        assertEquals("[entry, (#PCDATA), <!ELEMENT entry (#PCDATA)>]", texts(customizer).toString());
        decl.setContentModel("EMPTY");
        assertEquals("[entry, EMPTY, <!ELEMENT entry EMPTY>]", texts(customizer).toString());
    }

    /** A closed customizer no longer follows its node. */
    @Test
    public void aClosedCustomizerStopsFollowingItsNode() throws Exception {
        TreeElementDecl decl = new TreeElementDecl("entry", "(#PCDATA)");
        Component customizer = XMLUtil.getCustomizer(decl);
        // Simulates showing and then closing the form; after removeNotify the later model change
        // must leave the old texts in place.
        customizer.addNotify();
        customizer.removeNotify();
        decl.setContentModel("EMPTY");
        assertEquals("[entry, (#PCDATA), <!ELEMENT entry (#PCDATA)>]", texts(customizer).toString());
    }

    /** The entity declaration's customizer shows name, value, parameter flag, external ID and notation, and follows them. */
    @Test
    public void showsAnEntityDeclaration() throws Exception {
        TreeEntityDecl decl = new TreeEntityDecl("logo", new TreeExternalID(null, "logo.gif"), "gif");
        Component customizer = XMLUtil.getCustomizer(decl);
        // An external entity has a blank value field, shows the parameter flag as text, and puts
        // the notation after NDATA in the declaration.
        assertEquals("[logo, , false, SYSTEM \"logo.gif\", gif, <!ENTITY logo SYSTEM \"logo.gif\" NDATA gif>]", texts(customizer).toString());

        TreeEntityDecl internal = new TreeEntityDecl("company", "ACME");
        Component other = XMLUtil.getCustomizer(internal);
        // Making the entity a parameter entity adds % to the declaration, and an internal entity
        // leaves the external ID and notation fields blank.
        internal.setParameter(true);
        internal.setValue("ACME Inc.");
        assertEquals("[company, ACME Inc., true, , , <!ENTITY % company \"ACME Inc.\">]", texts(other).toString());
    }
}
