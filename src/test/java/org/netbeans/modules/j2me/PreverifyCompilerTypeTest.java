/*
 * Checks that compiling a Java source through PreverifyCompilerType leaves a class file in the
 * source's package folder when an emulator is set. It also checks that without an emulator the job
 * fails, prints the ERR_NoEmulator message on standard error and writes no class. Each test gets a
 * fresh temporary source tree holding hello/Hello.java, mounted in the default Repository before
 * the test and unmounted after it. The emulator is in the SDKRegistry only while the job runs.
 */
package org.netbeans.modules.j2me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.netbeans.modules.j2me.emulator.SDKRegistryTest;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerJob;
import org.openide.cookies.CompilerCookie;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.util.NbBundle;

/** Compiling a source with the preverify compiler type: javac, then the emulator's preverifier. */
public class PreverifyCompilerTypeTest {

    /**
     * Each test gets its own folder, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;
    private DataObject hello;

    @Before
    public void mountSources() throws Exception {
        File src = tmp.newFolder("src");
        File pkg = new File(src, "hello");
        pkg.mkdir();
        Files.write(new File(pkg, "Hello.java").toPath(),
                "package hello;\npublic class Hello {\n}\n".getBytes(StandardCharsets.UTF_8));
        // The local filesystem rooted at src is what lets DataObject.find reach Hello.java by its
        // slash path relative to that root.
        fs = new LocalFileSystem();
        fs.setRootDirectory(src);
        Repository.getDefault().addFileSystem(fs);
        hello = DataObject.find(fs.findResource("hello/Hello.java"));
    }

    @After
    public void unmount() {
        // Unmounting keeps this test's sources out of the shared Repository that later tests use.
        Repository.getDefault().removeFileSystem(fs);
    }

    @Test
    public void theCompiledClassIsPreverifiedIntoItsPackage() throws Exception {
        UEIEmulator emulator = SDKRegistryTest.standIn();
        // The emulator is registered as well as set on the type, and the finally block removes it
        // so a failing job does not leave it registered for other tests.
        SDKRegistry.getDefault().addEmulator(emulator);
        PreverifyCompilerType type = new PreverifyCompilerType();
        type.setEmulator(emulator);
        CompilerJob job = new CompilerJob(Compiler.DEPTH_ONE);
        // prepareJob only fills the job for the Compile cookie and this data object; nothing is
        // compiled until start().
        type.prepareJob(job, CompilerCookie.Compile.class, hello);
        try {
            assertTrue(job.start().isSuccessful());
        } finally {
            SDKRegistry.getDefault().removeEmulator(emulator);
        }
        // The expected class sits beside the source in the mounted root, at src/hello/Hello.class.
        assertTrue(new File(fs.getRootDirectory(), "hello/Hello.class").isFile());
    }

    @Test
    public void withoutAnEmulatorTheCompilationFailsWithTheSetupError() throws Exception {
        CompilerJob job = new CompilerJob(Compiler.DEPTH_ONE);
        job.setDisplayName("Preverify without emulator");
        // No setEmulator call here, so the type has no emulator when the job runs.
        new PreverifyCompilerType().prepareJob(job, CompilerCookie.Compile.class, hello);
        PrintStream err = System.err;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // Standard error goes to an autoflushing buffer so the job's error text can be read back;
        // the old stream is restored in finally.
        System.setErr(new PrintStream(seen, true));
        try {
            assertFalse(seen.toString(), job.start().isSuccessful());
        } finally {
            System.setErr(err);
        }
        // The expected text comes from the same bundle key, so the check holds in any locale.
        assertTrue(seen.toString(), seen.toString().contains(NbBundle.getMessage(PreverifyCompilerType.class, "ERR_NoEmulator")));
        assertFalse(new File(fs.getRootDirectory(), "hello/Hello.class").exists());
    }
}
