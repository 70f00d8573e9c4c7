/*
 * Checks the rules the development model applies when a Java class is made persistence-capable,
 * using test-data sources copied into the mounted folder. The model is one shared instance. The
 * MountedData rule drops p.Emp and p.Dept from it after each test, so a conversion in one test
 * does not carry into the next. Classes are named by their fully qualified names, and a refused
 * conversion or revert surfaces as a ModelException.
 */
package com.sun.forte4j.persistence.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.forte4j.persistence.internal.MountedData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

public class ModelTest {

    @Rule
    public MountedData data = new MountedData();

    /**
     * This is the shared instance, not a fresh model per test, so state from earlier calls in a
     * test stays visible.
     */
    private final Model model = Model.DEVELOPMENT;

    /**
     * Only a top-level concrete class that extends nothing may be persistence-capable; only its
     * fields that are not static, final or transient, of a storable type, may be persistent.
     */
    @Test
    public void whichClassesAndFieldsMayBePersistent() throws Exception {
        data.copy("p/Emp.java", "p/Dept.java", "p/Dept.mapping", "p/Shape.java", "p/Square.java");
        assertTrue(model.isPersistenceCapableAllowed("p.Emp"));
        assertFalse("an interface", model.isPersistenceCapableAllowed("p.Shape"));
        assertFalse("a subclass", model.isPersistenceCapableAllowed("p.Square"));
        // No source p/Missing.java is copied, so the class cannot be found.
        assertFalse("no source", model.isPersistenceCapableAllowed("p.Missing"));

        assertTrue(model.isPersistentAllowed("p.Emp", "ename"));
        // The field dept refers to another class of the test data, p.Dept.
        assertTrue("of a persistence-capable class", model.isPersistentAllowed("p.Emp", "dept"));
        assertTrue("a collection", model.isPersistentAllowed("p.Dept", "emps"));
        assertFalse("static", model.isPersistentAllowed("p.Square", "count"));
        assertFalse("transient", model.isPersistentAllowed("p.Square", "cache"));
        assertFalse("final", model.isPersistentAllowed("p.Square", "size"));
        assertFalse("not storable", model.isPersistentAllowed("p.Square", "owner"));
    }

    /** A class is made persistence-capable once, and only a persistence-capable one is reverted. */
    @Test
    public void convertingTwiceOrRevertingAPlainClassFails() throws Exception {
        data.copy("p/Emp.java", "p/Dept.java");
        // The flag true converts the class; false, below, reverts it.
        model.convertToPersistenceCapable("p.Emp", true);
        assertTrue(model.isPersistent("p.Emp"));
        try {
            model.convertToPersistenceCapable("p.Emp", true);
            fail("converted twice");
        } catch (ModelException e) {
            // expected
        }
        try {
            // p.Dept was never converted, so reverting it must fail.
            model.convertToPersistenceCapable("p.Dept", false);
            fail("a plain class reverted");
        } catch (ModelException e) {
            // expected
        }
        // Neither failed call changed Emp, which stays persistence-capable.
        assertTrue(model.isPersistent("p.Emp"));
    }

    /** A mapping file that cannot be read is kept: converting the class again does not replace it. */
    @Test
    public void convertingKeepsAMappingFileThatCannotBeRead() throws Exception {
        data.copy("p/Emp.java", "p/Dept.java", "p/Emp.mapping");
        File mapping = new File(data.root(), "p/Emp.mapping");
        String text = new String(Files.readAllBytes(mapping.toPath()), StandardCharsets.UTF_8);
        // Keeps only the text before the first "<table", so the XML is cut off partway through.
        String cut = text.substring(0, text.indexOf("<table"));
        Files.write(mapping.toPath(), cut.getBytes(StandardCharsets.UTF_8));
        // Refreshing lets the file system see the new content before the model reads it.
        data.file("p/Emp.mapping").refresh();
        try {
            model.convertToPersistenceCapable("p.Emp", true);
            fail("converted over its mapping file");
        } catch (ModelException e) {
            // expected
        }
        // The file still holds exactly the cut text, so the failed conversion wrote nothing over
        // it.
        assertEquals(cut, new String(Files.readAllBytes(mapping.toPath()), StandardCharsets.UTF_8));
    }
}
