/*
 * Checks how a Java source and its mapping file load together and how the persistence view shows
 * them. The module's restored() runs first. Then sources, mappings and a schema are copied in, and
 * the test looks up the data object, its node, the class child and the field children. properties
 * flattens a node's property sets into one map by name, so values can be compared with plain
 * assertions.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.persistence.internal.MountedData;
import com.sun.forte4j.persistence.internal.ui.modules.PersistenceUiModule;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes.ClassFilterNode;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes.FieldFilterNode;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.modules.ModuleInstall;
import org.openide.nodes.Node;
import org.openide.util.Lookup;

public class MappingDataObjectTest {

    @Rule
    public MountedData data = new MountedData();

    /** The properties of the node, by name. */
    private static Map<String, Object> properties(Node n) throws Exception {
        // A name found in more than one set keeps the value from the last set read. getValue may
        // throw, which is why the method declares Exception.
        Map<String, Object> map = new HashMap<>();
        for (Node.PropertySet set : n.getPropertySets()) {
            for (Node.Property<?> p : set.getProperties()) {
                map.put(p.getName(), p.getValue());
            }
        }
        return map;
    }

    /**
     * Returns the first child with the given name, and fails the test with an AssertionError if
     * none exists.
     */
    private static Node child(Node n, String name) {
        for (Node c : n.getChildren().getNodes()) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        throw new AssertionError(name + " is not a child of " + n.getName());
    }

    /**
     * A source with a mapping beside it is one mapping data object; in the persistence view (the
     * module's explorer filter, registered at start) its class and fields show their persistence
     * properties read from the mapping.
     */
    @Test
    public void aSourceWithItsMappingLoadsAsOneObjectWithThePersistenceProperties() throws Exception {
        // Only the registered PersistenceUiModule is restored; other modules are left alone.
        for (ModuleInstall m : Lookup.getDefault().lookupAll(ModuleInstall.class)) {
            if (m instanceof PersistenceUiModule) {
                m.restored();
            }
        }
        // copy returns the file object of its first path, here Emp.java.
        FileObject java = data.copy("p/Emp.java", "p/Emp.mapping", "p/Dept.java", "p/Dept.mapping", "sch.dbschema");
        DataObject obj = DataObject.find(java);
        assertEquals(MappingDataObject.class, obj.getClass());
        // Looking up the mapping file gives the same data object as its source.
        assertTrue(DataObject.find(data.file("p/Emp.mapping")) == obj);
        assertTrue(obj.files().contains(data.file("p/Emp.mapping")));

        Node node = obj.getNodeDelegate();
        assertTrue(node instanceof MappingNode);
        Node clazz = child(node, "Emp");
        assertTrue(clazz instanceof ClassFilterNode);
        Map<String, Object> c = properties(clazz);
        assertEquals(Boolean.TRUE, c.get("persistent_class"));
        assertEquals("sch", c.get("schema"));
        // The class node also carries a property per persistent field, such as empno.
        assertNotNull(c.get("empno"));

        Map<String, Object> empno = properties(child(clazz, "empno"));
        assertTrue(child(clazz, "empno") instanceof FieldFilterNode);
        assertEquals(Boolean.TRUE, empno.get("keyField"));
        // assertEquals(Object, Object) boxes 1 to an Integer, so the property must be an Integer;
        // a Long or Short holding 1 would not be equal.
        assertEquals(1, empno.get("fetchGroup"));
        Map<String, Object> dept = properties(child(clazz, "dept"));
        assertEquals(Boolean.FALSE, dept.get("keyField"));
        // The dept relationship is bounded from 0 to 1.
        assertEquals(0, dept.get("lower_cardinality"));
        assertEquals(1, dept.get("upper_cardinality"));
        assertEquals(3, dept.get("deleteAction"));
    }
}
