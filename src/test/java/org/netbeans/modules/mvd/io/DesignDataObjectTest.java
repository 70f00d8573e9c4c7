/*
 * Checks a design through the data object that MvdTestProject finds: the order of the first
 * actions on its node, and a save after one property edit. The second test opens the document,
 * loads the design and sets the first Form's title through the property editor a property sheet
 * would use. It then saves through the SaveCookie and reads both the .mvd design and the Java
 * source back from disk.
 */
package org.netbeans.modules.mvd.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyEditor;
import java.io.File;
import java.nio.file.Files;
import javax.swing.Action;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.ui.editors.MvdTestProject;
import org.netbeans.modules.mvd.ui.inspector.NodeFactory;
import org.openide.actions.EditAction;
import org.openide.actions.OpenAction;
import org.openide.cookies.SaveCookie;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

public class DesignDataObjectTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theDesignNodeHasTheJavaActionsWithEditAfterOpen() throws Exception {
        DesignDataObject dobj = (DesignDataObject) MvdTestProject.openDesigner(tmp).getDataObject();
        // With false, getActions returns the node's normal actions, not its context ones; Open
        // must come first and Edit second.
        Action[] actions = dobj.getNodeDelegate().getActions(false);
        assertEquals(SystemAction.get(OpenAction.class), actions[0]);
        assertEquals(SystemAction.get(EditAction.class), actions[1]);
    }

    @Test
    public void savingAfterATitleEditWritesTheDesignAndItsGuardedCode() throws Exception {
        Designer designer = MvdTestProject.openDesigner(tmp);
        // The Java document and the design are both loaded before the edit, since the save checked
        // below writes both files.
        designer.openDocument();
        designer.loadDesignData();
        DComponent form = designer.getDDocument().getComponentsOfTypeName("javax.microedition.lcdui.Form")[0];
        // The first property set of the form's node is searched for title; its editor turns the
        // text Welcome into the value then set on the property.
        for (Node.Property p : NodeFactory.getInstance().createNodeForDComponent(form).getPropertySets()[0].getProperties()) {
            if ("title".equals(p.getName())) {
                PropertyEditor editor = p.getPropertyEditor();
                editor.setAsText("Welcome");
                p.setValue(editor.getValue());
            }
        }
        designer.getDataObject().getCookie(SaveCookie.class).save();

        File src = new File(tmp.getRoot(), "hello/src/hello");
        // The design file stores string values with an S: prefix, so the new title appears as
        // S:Welcome.
        assertTrue(new String(Files.readAllBytes(new File(src, "HelloMidlet.mvd").toPath()), "UTF-8").contains("value=\"S:Welcome\""));
        String java = new String(Files.readAllBytes(new File(src, "HelloMidlet.java").toPath()), "UTF-8");
        // The form is created inside the guarded block MVDGetInit2, and its first constructor
        // argument is now the new title.
        assertTrue(java, java.contains("//GEN-BEGIN:MVDGetInit2\nhelloForm = new javax.microedition.lcdui.Form(\"Welcome\","));
        // After the save, the data object must no longer be marked modified.
        assertFalse(designer.getDataObject().isModified());
    }
}
