/*
 * Compiles a Java source that has a mapping file beside it, as the Compile action does, and checks
 * the mapping check's output. Each test copies in sources, the other class's mapping and a schema,
 * then puts a chosen test mapping in place as p/Emp.mapping. compile runs a compiler job for the
 * data object while System.err is redirected to a buffer. It asserts whether the job succeeded and
 * returns what was printed.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.persistence.internal.MountedData;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerJob;
import org.openide.cookies.CompilerCookie;
import org.openide.loaders.DataObject;

public class MappingCompilerTest {

    @Rule
    public MountedData data = new MountedData();

    /**
     * A counter that gives each job a unique display name, for example "Compile Emp 1" and then
     * "Compile Emp 2".
     */
    private static int jobs;

    /** Compiles the object as the Compile action does; what the compilation's output tab shows. */
    private static String compile(DataObject obj, boolean expectSuccess) throws Exception {
        CompilerJob job = new CompilerJob(Compiler.DEPTH_ZERO);
        job.setDisplayName("Compile " + obj.getName() + " " + (++jobs));
        ((CompilerCookie) obj.getCookie(CompilerCookie.Compile.class)).addToJob(job, Compiler.DEPTH_ZERO);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // Autoflush and UTF-8 match the way the buffer is decoded below.
        System.setErr(new PrintStream(err, true, "UTF-8"));
        try {
            assertEquals(expectSuccess, job.start().isSuccessful());
        } finally {
            // Restored in finally, so later tests print to the real stream.
            System.setErr(old);
        }
        return err.toString(StandardCharsets.UTF_8.name());
    }

    /** A field mapped to a column the schema has not is a mapping error, shown at the field's line. */
    @Test
    public void anInvalidMappingIsReportedAsAnErrorEvent() throws Exception {
        data.copy("p/Emp.java", "p/Dept.java", "p/Dept.mapping", "sch.dbschema");
        data.copyAs("EmpBadColumn.mapping", "p/Emp.mapping");
        DataObject obj = DataObject.find(data.file("p/Emp.java"));
        assertTrue(obj instanceof MappingDataObject);

        String out = compile(obj, false);

        // An error gives file, line and column, here 7 and 5 in p/Emp.java, followed by the
        // message.
        assertTrue(out, out.contains("p/Emp.java:7:5: Column sch.EMP.NAME is not in the schema"));
        assertTrue(out, out.contains("1 mapping error"));
    }

    /** Unmapped fields are warnings: the compilation still succeeds. */
    @Test
    public void unmappedFieldsAreWarningsOnly() throws Exception {
        data.copy("p/Emp.java", "p/Dept.java", "p/Dept.mapping", "sch.dbschema");
        data.copyAs("EmpToDept.mapping", "p/Emp.mapping");

        String out = compile(DataObject.find(data.file("p/Emp.java")), true);

        assertTrue(out, out.contains("The persistent field ename is not mapped to a column"));
        // The job succeeds with warnings only, and three are reported.
        assertTrue(out, out.contains("3 mapping warnings"));
    }
}
