/*
 * Tests the wizard panels for related CMP beans: the bean detail panel, the field detail panel and
 * the module panel. Each test finds widgets by their position among a panel's direct children. It
 * drives the focus-lost handlers directly with a null event and reads the result from the panel's
 * MessageArea and from its "Valid" property changes. The bean, the field and the node handed to a
 * panel are the same objects the assertions read afterwards. That is how the tests see that a
 * valid rename is written through to the bean, the member and the node's display name.
 */
package com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.ejb.wizard.EntityMember;
import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.j2ee.ejbmodule.ShopModule;
import com.sun.forte4j.j2ee.ejbmodule.relatedcmp.CmpSetBean;
import com.sun.forte4j.j2ee.ejbmodule.relatedcmp.RelatedCMPHelper;
import com.sun.forte4j.j2ee.lib.ui.MessageArea;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.src.Type;

public class RelatedCMPPanelsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Collects only the direct JTextField children, in component order, without searching nested
     * containers. The tests index the result by position, so a change in the panel's layout
     * changes which field they type into.
     */
    private static List<JTextField> fields(Container c) {
        List<JTextField> l = new ArrayList<>();
        for (Component x : c.getComponents()) {
            if (x instanceof JTextField) {
                l.add((JTextField) x);
            }
        }
        return l;
    }

    /**
     * Returns the text of the first MessageArea among the direct children, and fails with an
     * AssertionError when the panel has none.
     */
    private static String message(Container c) {
        for (Component x : c.getComponents()) {
            if (x instanceof MessageArea) {
                return ((MessageArea) x).getText();
            }
        }
        throw new AssertionError("no message area");
    }

    /**
     * A leaf node whose display name the panels are expected to rename along with the bean or
     * field.
     */
    private static Node node(String name) {
        Node n = new AbstractNode(Children.LEAF);
        n.setDisplayName(name);
        return n;
    }

    /**
     * JUnit creates a new test instance for each test method, so renames and type changes to id
     * and total do not carry over between tests.
     */
    private final EntityMember id = new EntityMember("ID", "INTEGER", "id", Type.parse("java.lang.Integer"), true);
    private final EntityMember total = new EntityMember("TOTAL", "DECIMAL", "total", Type.parse("java.math.BigDecimal"), false);

    /** The bean ORDERS with its key field id and the field total. */
    private CmpSetBean orders() {
        // A new helper on each call gives each test its own module, named "Orders", with no other
        // beans in it.
        CmpSetBean order = new CmpSetBean(new RelatedCMPHelper("Orders"), "ORDERS");
        order.addMember(id);
        order.addMember(total);
        return order;
    }

    /** The bean panel refuses an EJB name that is no NMTOKEN or that another bean has, and a schema name in use. */
    @Test
    public void beanPanelChecksTheNames() {
        RelatedCMPHelper helper = new RelatedCMPHelper("Orders");
        // CUSTOMER is never used directly. The clash messages below rely on it having been made
        // with the same helper as ORDERS.
        new CmpSetBean(helper, "CUSTOMER");
        CmpSetBean order = new CmpSetBean(helper, "ORDERS");
        Node node = node("ORDERS");
        BeanDetailPanel panel = new BeanDetailPanel();
        panel.initBeanInfo(order, helper, node);
        List<Object> valid = new ArrayList<>();
        // Records the new value of every "Valid" change the panel fires after initialisation.
        panel.addPropertyChangeListener("Valid", e -> valid.add(e.getNewValue()));
        JTextField ejb = fields(panel).get(1);
        JTextField schema = fields(panel).get(2);

        // The text is only checked when focus is lost, so the handler is called by hand after each
        // change.
        ejb.setText("bad name");
        panel.ejbTxtFocusLost(null);
        // The message shows an empty package name after "package ".
        assertEquals("bad name is not a valid EJB name in package .", message(panel));
        ejb.setText("CUSTOMER");
        panel.ejbTxtFocusLost(null);
        assertEquals("An EJB named CUSTOMER already exists in package .", message(panel));
        // Neither rejected name reached the bean; it keeps ORDERS.
        assertEquals("ORDERS", order.getEJBName());

        // A valid name clears the message and is written to both the bean and the node.
        ejb.setText("Order");
        panel.ejbTxtFocusLost(null);
        assertEquals("", message(panel));
        assertEquals("Order", order.getEJBName());
        assertEquals("Order", node.getDisplayName());

        schema.setText("CUSTOMER");
        panel.schemaTxtFocusLost(null);
        // The rejected schema name is not stored; the bean keeps its abstract schema name ORDERS.
        assertEquals("The abstract schema name CUSTOMER is already used in the EJB module Orders.", message(panel));
        assertEquals("ORDERS", order.getAbstractSchemaName());
        // Only two "Valid" changes were recorded over the whole sequence, ending with false after
        // the schema name clash.
        assertEquals(List.of(true, false), valid);
    }

    /** The field panel wants a unique Java identifier starting in lower case and a parsable type; a primitive key needs a key class. */
    @Test
    public void fieldPanelChecksNameAndType() {
        CmpSetBean order = orders();
        FieldDetailPanel panel = new FieldDetailPanel();
        Node node = node("total");
        panel.initFieldInfo(order, total, node);
        // The CMP field name is the third text field of the panel.
        JTextField name = fields(panel).get(2);
        JComboBox type = null;
        // Keeps the last JComboBox among the direct children, which is taken as the type selector.
        for (Component x : panel.getComponents()) {
            type = x instanceof JComboBox ? (JComboBox) x : type;
        }

        name.setText("Total");
        panel.cmpTxtFocusLost(null);
        // Only the start of the message is checked. "Total" is refused because it begins with an
        // upper-case letter.
        assertTrue(message(panel), message(panel).startsWith("Total is not a valid CMP field name of ORDERS"));
        name.setText("id");
        panel.cmpTxtFocusLost(null);
        // A name already used by another field of the same bean is refused.
        assertEquals("The EJB ORDERS already has a CMP field named id.", message(panel));
        name.setText("amount");
        panel.cmpTxtFocusLost(null);
        assertEquals("", message(panel));
        assertEquals("amount", total.getMemberName());
        assertEquals("amount", node.getDisplayName());

        // Choosing a type takes effect on selection, with no focus-lost call.
        type.setSelectedItem("java..Money");
        assertEquals("java..Money is not a valid Java type.", message(panel));
        // An unparsable type leaves the member's type unchanged.
        assertEquals("java.math.BigDecimal", total.getMemberType().getFullString());

        // Rebinding reuses the same panel, so the combo box found above still serves for the key
        // field id.
        panel.initFieldInfo(order, id, node("id"));
        type.setSelectedItem("int");
        assertEquals(Type.INT, id.getMemberType());
        // With a primitive int key the bean does not use its key field directly, because a
        // primitive key needs a generated key class.
        assertFalse("a primitive key needs a generated key class", order.isUsePkField());
        type.setSelectedItem("java.lang.Long");
        // An object type such as java.lang.Long lets the bean use its key field again.
        assertTrue(order.isUsePkField());
    }

    /** Bound to another field after an invalid name, the panel is valid again and says so. */
    @Test
    public void fieldPanelIsValidAgainForAnotherField() {
        CmpSetBean order = orders();
        FieldDetailPanel panel = new FieldDetailPanel();
        panel.initFieldInfo(order, total, node("total"));
        List<Object> valid = new ArrayList<>();
        panel.addPropertyChangeListener("Valid", e -> valid.add(e.getNewValue()));
        // The invalid name makes the panel fire false; rebinding to id then fires true without any
        // further input.
        fields(panel).get(2).setText("Total");
        panel.cmpTxtFocusLost(null);
        panel.initFieldInfo(order, id, node("id"));
        assertEquals(List.of(false, true), valid);
    }

    /** The module panel shows the chosen module's name and package. */
    @Test
    public void modulePanelShowsTheModule() throws Exception {
        EJBModuleDataObject shop = ShopModule.create(tmp.getRoot());
        try {
            ModulePanel panel = new ModulePanel();
            // The panel is initialised from a module node of the explorer, not from the data
            // object itself.
            panel.init(new RelatedCMPExplorer.CmpModuleNode(shop));
            assertEquals("Shop", fields(panel).get(0).getText());
            // The first text field shows the module name and the second its package.
            assertEquals("shop", fields(panel).get(1).getText());
        } finally {
            ShopModule.unmount(shop);
        }
    }
}
