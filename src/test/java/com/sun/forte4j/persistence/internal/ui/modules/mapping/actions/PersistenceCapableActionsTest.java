/*
 * Tests that the two mapping actions turn a Java class into a persistence-capable one and back.
 * Each test copies sources into the folder that the MountedData rule mounts and looks up the
 * source's data object. It then makes that object's node the active selection through select,
 * checks that the system action is enabled, and performs it. Afterwards it checks the .mapping
 * file on disk, the class of the data object found for the same source, and Model.DEVELOPMENT. The
 * conversion test then selects the new node again to show the action no longer applies.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.persistence.internal.MountedData;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.netbeans.modules.java.JavaDataObject;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class PersistenceCapableActionsTest {

    /**
     * Gives each test the mounted folder that copy, file and root work in.
     */
    @Rule
    public MountedData data = new MountedData();

    /** Selects the nodes in a window that becomes the active one, as the user does. */
    private static void select(Node... nodes) {
        // A new window is given the nodes, opened and made active in that order, so its activated
        // nodes become the selection that the actions' isEnabled reads.
        TopComponent tc = new TopComponent();
        tc.setActivatedNodes(nodes);
        tc.open();
        tc.requestActive();
    }

    /**
     * Make Persistence-Capable on the node of a Java class makes the class persistence-capable with
     * its fields: a .mapping file beside the source, and the source is now a mapping data object.
     */
    @Test
    public void makePersistenceCapableConvertsTheClassOfAJavaNode() throws Exception {
        // Emp.java is copied too because Dept's field emps refers to it; the returned object is
        // Dept.java, the first path.
        FileObject java = data.copy("p/Dept.java", "p/Emp.java");
        DataObject obj = DataObject.find(java);
        assertEquals(JavaDataObject.class, obj.getClass());
        select(obj.getNodeDelegate());
        SystemAction action = SystemAction.get(MakePersistenceCapableAction.class);
        assertTrue(action.isEnabled());

        // The event's source is the node and its command is the action's name, as when the action
        // is invoked on the node.
        action.actionPerformed(new ActionEvent(obj.getNodeDelegate(), ActionEvent.ACTION_PERFORMED, action.getName()));

        assertNotNull(data.file("p/Dept.mapping"));
        // The same source file is now found as a MappingDataObject, so any node or object taken
        // before the action is stale.
        assertTrue(DataObject.find(java) instanceof MappingDataObject);
        PersistenceClassElement pc = Model.DEVELOPMENT.getPersistenceClass("p.Dept");
        // Dept's three fields become persistent, and emps becomes a relationship to Emp.
        assertEquals(3, pc.getFields().length);
        assertTrue(pc.getField("emps") instanceof RelationshipElement);
        // The mapping file is read back as UTF-8, and its text is the failure message.
        String text = new String(Files.readAllBytes(new File(data.root(), "p/Dept.mapping").toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("name=\"dname\""));
        // The node is looked up again because the data object behind the source has changed.
        select(DataObject.find(java).getNodeDelegate());
        assertFalse("a persistence-capable class cannot be converted again", action.isEnabled());
    }

    /** Make Non-Persistence-Capable asks first; confirmed, the class is no longer persistence-capable. */
    @Test
    public void makeNonPersistenceCapableRevertsAfterTheConfirmation() throws Exception {
        // Both classes start with mapping files, so the source is a mapping data object before the
        // action runs.
        FileObject java = data.copy("p/Dept.java", "p/Dept.mapping", "p/Emp.java", "p/Emp.mapping");
        DataObject obj = DataObject.find(java);
        assertTrue(obj instanceof MappingDataObject);
        Node node = obj.getNodeDelegate();
        select(node);
        SystemAction action = SystemAction.get(MakeNonPersistenceCapableAction.class);
        assertTrue(action.isEnabled());

        action.actionPerformed(new ActionEvent(node, ActionEvent.ACTION_PERFORMED, action.getName()));

        // Reverting deletes the mapping file, drops p.Dept from the model and makes the source a
        // plain JavaDataObject again.
        assertNull(data.file("p/Dept.mapping"));
        assertFalse(Model.DEVELOPMENT.isPersistent("p.Dept"));
        assertEquals(JavaDataObject.class, DataObject.find(java).getClass());
    }
}
