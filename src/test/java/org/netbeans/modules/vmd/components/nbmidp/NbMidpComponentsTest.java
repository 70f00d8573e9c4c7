/*
 * Checks the property editors of two MIDP 2 components through the inspector's node properties: a
 * table item's virtualModel and a wait screen's successAction. Each test builds a DMidp2Document
 * with a form and the component under test, and gets the property by name from a DComponentNode.
 * It drives the editor through text or its custom panel, then writes editor.getValue() back to the
 * property. Finally it checks the model objects the document now holds.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.midp.MidpActionDC;
import org.netbeans.modules.mvd.model.midp2.DMidp2Document;
import org.netbeans.modules.mvd.model.midp2.Midp2FormDCI;
import org.netbeans.modules.mvd.ui.inspector.DComponentNode;
import org.openide.nodes.Node;

public class NbMidpComponentsTest {

    /**
     * Searches every property set in order and returns the first property with that name; it
     * throws an AssertionError if none matches.
     */
    private static Node.Property property(Node node, String name) {
        for (Node.PropertySet set : node.getPropertySets()) {
            for (Node.Property p : set.getProperties()) {
                if (p.getName().equals(name)) {
                    return p;
                }
            }
        }
        throw new AssertionError("No property " + name);
    }

    /**
     * Creates a form from its factory instance and adds it to the document. Components then have a
     * parent form or a switch target.
     */
    private static DComponent addForm(DMidp2Document document) {
        DComponent form = Midp2FormDCI.getFormInstance().newInstance();
        document.addComponent(form);
        return form;
    }

    @Test
    public void tableItemModelIsMadeAndEditedInItsPropertyEditor() throws Exception {
        DMidp2Document document = new DMidp2Document(DVersion.MIDP2);
        DComponent table = TableItemDCI.getInstance().newInstance();
        ((DContainerProperty) addForm(document).readProperty("items")).addItem(table);

        Node.Property virtualModel = property(new DComponentNode(table), "virtualModel");
        TableItemVirtualModelPropertyEditor editor = (TableItemVirtualModelPropertyEditor) virtualModel.getPropertyEditor();
        editor.setValue(virtualModel.getValue());
        assertEquals("<none>", editor.getAsText());

        // Choosing this entry in the editor alone changes nothing in the document. The property is
        // set from the editor's value next, and only then is a SimpleTableModelDC expected under
        // the table's model property.
        editor.setAsText("<new table model>");
        virtualModel.setValue(editor.getValue());
        SimpleTableModelDC model = (SimpleTableModelDC) table.readProperty("model");
        assertSame(document, model.getParentDocument());

        SimpleTableModelPropertyEditorPanel panel = (SimpleTableModelPropertyEditorPanel) editor.getCustomEditor();
        SimpleTableModelDC.VirtualTableModel values = (SimpleTableModelDC.VirtualTableModel) panel.getTable().getModel();
        // Gives one row and two columns: the expected values are a single row, with the untouched
        // cell null and column names A and B.
        values.setSize(1, 2);
        values.setValueAt("a", 0, 0);
        // The panel's changes are pushed into the property before the model's columnNames and
        // values are read.
        virtualModel.setValue(editor.getValue());
        assertArrayEquals(new String[] {"A", "B"}, (String[]) model.readProperty("columnNames"));
        assertArrayEquals(new String[][] {{"a", null}}, (String[][]) model.readProperty("values"));
    }

    @Test
    public void infoScreenActionOfAWaitScreenChoosesItsTargetInItsPropertyEditor() throws Exception {
        DMidp2Document document = new DMidp2Document(DVersion.MIDP2);
        DComponent form = addForm(document);
        DComponent waitScreen = WaitScreenDCI.getInstance().newInstance();
        // The wait screen goes straight into the document; the form added above is the one target
        // the test selects.
        document.addComponent(waitScreen);

        Node.Property success = property(new DComponentNode(waitScreen), "successAction");
        InfoScreenActionPE editor = (InfoScreenActionPE) success.getPropertyEditor();
        editor.setValue(success.getValue());
        assertEquals("<none>", editor.getAsText());

        InfoScreenActionPEPanel panel = (InfoScreenActionPEPanel) editor.getCustomEditor();
        // The combo box is selected by the form's display name, while the editor text afterwards
        // names the form by getName().
        panel.getTargetsComboBox().setSelectedItem(form.getDisplayName());
        success.setValue(editor.getValue());
        assertEquals("Switch to: " + form.getName(), editor.getAsText());
        MidpActionDC action = editor.getValueAsActionObject().getComponent();
        assertSame(form, action.getTargetDisplayable());
        // The action is a success action because it came from the successAction property.
        assertEquals(InfoScreenActionDC.TYPE_SUCCESS, ((InfoScreenActionDC) action).getActionType());
    }
}
