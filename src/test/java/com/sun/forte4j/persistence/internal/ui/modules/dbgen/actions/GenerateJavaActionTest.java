/*
 * Runs Generate Java on a database schema end to end without showing a dialog. The schema's node
 * is made the selection of an active window, and the action's computeNodes turns the nodes into
 * the wizard's input. The wizard is then driven in the order its dialog uses: the "Add All >>"
 * button on the table panel, then the summary panel, whose mapping space is saved. The written
 * sources and mapping files are read straight from disk. After each test, gen.Emp and gen.Dept are
 * dropped from the shared development model.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataObject;
import com.sun.forte4j.persistence.internal.MountedData;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.GenerateJavaWizard;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.SummaryPanel;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class GenerateJavaActionTest {

    @Rule
    public MountedData data = new MountedData();

    @After
    public void forgetGeneratedClasses() {
        Model.DEVELOPMENT.updateKeyForClass(null, "gen.Emp");
        Model.DEVELOPMENT.updateKeyForClass(null, "gen.Dept");
    }

    /**
     * Searches the component tree depth first for a button whose text equals the given text
     * exactly, and returns null if there is none. A subtree that holds a match is searched a
     * second time to return the button.
     */
    private static AbstractButton button(Container c, String text) {
        for (Component x : c.getComponents()) {
            if (x instanceof AbstractButton && text.equals(((AbstractButton) x).getText())) {
                return (AbstractButton) x;
            }
            if (x instanceof Container && button((Container) x, text) != null) {
                return button((Container) x, text);
            }
        }
        return null;
    }

    /**
     * Reads a file under the mounted folder straight from disk as UTF-8.
     */
    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(data.root(), path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Generate Java on a schema of two tables joined by a foreign key, its wizard walked as its
     * dialog does (Add All, Next, Finish): two persistence-capable classes with their mappings,
     * related both ways through the foreign key.
     */
    @Test
    public void generatesTwoClassesAndMappingsWithTheirRelationship() throws Exception {
        // Copied to gen/sch.dbschema, so its tables are named gen.sch.TABLE in the mappings
        // checked below.
        DataObject schema = DataObject.find(data.copyAs("sch.dbschema", "gen/sch.dbschema"));
        assertTrue(schema instanceof DBschemaDataObject);
        Node[] nodes = {schema.getNodeDelegate()};
        TopComponent tc = new TopComponent();
        tc.setActivatedNodes(nodes);
        tc.open();
        tc.requestActive();
        SystemAction action = SystemAction.get(GenerateJavaAction.class);
        assertTrue(action.isEnabled());

        // This is the same node list the action itself hands to the wizard.
        ArrayList selected = GenerateJavaAction.computeNodes(nodes);
        GenerateJavaWizard wizard = GenerateJavaWizard.createGenerateJavaWizard(selected);
        // The button is found by its label on the component of the first panel.
        button((Container) wizard.current().getComponent(), "Add All >>").doClick();
        assertTrue(wizard.current().isValid());
        wizard.nextPanel();
        // The panel after table selection must be the summary panel, or the cast fails.
        SummaryPanel summary = (SummaryPanel) wizard.current();
        // readSettings is called as the wizard would call it when showing the panel, here with a
        // null settings argument.
        summary.readSettings(null);
        assertTrue(summary.isValid());
        StringWriter console = new StringWriter();
        // Saving writes the classes and mappings and reports counts to the writer, such as "2
        // classes generated" and "0 errors".
        summary.getMappingSpace().save(console);

        assertTrue(console.toString(), console.toString().contains("2 classes generated"));
        assertTrue(console.toString(), console.toString().contains("0 errors"));
        String emp = read("gen/Emp.java");
        assertTrue(emp, emp.contains("package gen;"));
        // Emp holds a single Dept with a setter. Dept, below, holds a Collection named emps.
        assertTrue(emp, emp.contains("private gen.Dept dept;"));
        assertTrue(emp, emp.contains("public void setDept(gen.Dept dept)"));
        String dept = read("gen/Dept.java");
        assertTrue(dept, dept.contains("private java.util.Collection emps;"));
        String empMapping = read("gen/Emp.mapping");
        // A relationship column is written "from;to". In Emp's mapping EMP.DEPTNO leads to
        // DEPT.DEPTNO, and Dept's mapping holds the same pair reversed.
        assertTrue(empMapping, empMapping.contains("<column name=\"gen.sch.EMP.DEPTNO;gen.sch.DEPT.DEPTNO\"/>"));
        assertTrue(empMapping, empMapping.contains("<column name=\"gen.sch.EMP.EMPNO\"/>"));
        String deptMapping = read("gen/Dept.mapping");
        assertTrue(deptMapping, deptMapping.contains("<column name=\"gen.sch.DEPT.DEPTNO;gen.sch.EMP.DEPTNO\"/>"));
        // With its mapping now beside it, the generated Emp.java loads as a mapping data object.
        assertEquals(MappingDataObject.class, DataObject.find(data.file("gen/Emp.java")).getClass());
    }
}
