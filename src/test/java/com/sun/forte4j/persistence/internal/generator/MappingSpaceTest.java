/*
 * Generates persistence-capable classes from a school schema and checks how its tables become
 * classes and relationships. Each test copies the schema into the mounted folder and sets the
 * Controler's table list and target folder. It then asks Controler for a MappingSpace for the
 * chosen class names and saves it, which writes the classes and reports to a writer. Results are
 * read back from the shared development model and from the files on disk. After each test the
 * generated school classes are dropped from that model, because the MountedData rule drops only
 * p.Emp and p.Dept.
 */
package com.sun.forte4j.persistence.internal.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.MountedData;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.mapping.MappingRelationshipElement;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

public class MappingSpaceTest {

    @Rule
    public MountedData data = new MountedData();

    @After
    public void forgetGeneratedClasses() {
        for (String c : new String[] {"school.Student", "school.Course"}) {
            Model.DEVELOPMENT.updateKeyForClass(null, c);
        }
    }

    /** The school schema in the project, all its tables offered and its folder the target. */
    private TableElement[] schoolTables() throws Exception {
        // Placed at school/school.dbschema, the schema is then found by the name school.school:
        // folder name, then file name.
        data.copyAs("school.dbschema", "school/school.dbschema");
        TableElement[] tables = SchemaElement.forName("school.school").getTables();
        // Both settings are static Controler state, set here before getMappingSpace is called.
        Controler.setAllTables(tables);
        Controler.setFolder(data.file("school"));
        return tables;
    }

    /**
     * A join table (two foreign keys that are all its columns) gets no class: each side gets a
     * collection of the other, mapped through the join table.
     */
    @Test
    public void aJoinTableBecomesRelationshipsThroughIt() throws Exception {
        TableElement[] tables = schoolTables();
        StringWriter checks = new StringWriter();
        // Class names are given per table. The third entry is the literal "<join table>" in place
        // of a class name.
        MappingSpace space = Controler.getMappingSpace(tables, new String[] {"Student", "Course", "<join table>"}, true, checks);
        StringWriter out = new StringWriter();
        space.save(out);

        assertTrue(out.toString(), out.toString().contains("2 classes generated"));
        // No class file is written for the join table ENROLLMENT.
        assertNull(data.file("school/Enrollment.java"));
        MappingRelationshipElement courses = (MappingRelationshipElement) Model.DEVELOPMENT.getMappingClass("school.Student").getField("courses");
        // Each entry pairs two columns as "schema.TABLE.COLUMN;schema.TABLE.COLUMN". The field's
        // columns link STUDENT.ID to ENROLLMENT.STUDENT_ID, and its associated columns link
        // ENROLLMENT.COURSE_CODE on to COURSE.CODE.
        assertEquals(Arrays.asList("school.school.STUDENT.ID;school.school.ENROLLMENT.STUDENT_ID"), courses.getColumns());
        assertEquals(Arrays.asList("school.school.ENROLLMENT.COURSE_CODE;school.school.COURSE.CODE"), courses.getAssociatedColumns());
        assertTrue(Model.DEVELOPMENT.getMappingClass("school.Course").getField("students") instanceof MappingRelationshipElement);
    }

    /** A table given without a class name gets its default class, in the target package. */
    @Test
    public void aTableWithoutANameGetsItsDefaultClass() throws Exception {
        TableElement[] tables = schoolTables();
        // Only one class name is given, yet two classes are generated.
        MappingSpace space = Controler.getMappingSpace(tables, new String[] {"Student"}, true, new StringWriter());
        StringWriter out = new StringWriter();
        space.save(out);

        assertTrue(out.toString(), out.toString().contains("2 classes generated"));
        // The file is read straight from disk as UTF-8, not through the mounted file system.
        String course = new String(Files.readAllBytes(new File(data.root(), "school/Course.java").toPath()), StandardCharsets.UTF_8);
        // The package comes from the target folder "school".
        assertTrue(course, course.startsWith("package school;"));
    }
}
