/*
 * Exercises PythonProcess's registry of projects with their interpreters, and the helper-script
 * processes it hands out. The first test starts the lint helper for a project, sends it file paths
 * and reads its answers, restarts it and unregisters the project. The others check which
 * interpreter a standalone script gets and whether a file counts as inside a Jython project. Tests
 * that need a Python platform are skipped when none is found.
 */
package org.netbeans.modules.python.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PythonProcessTest {

    /**
     * The helper script's name is passed to each PythonProcess call and also found as a classpath
     * resource to locate its folder.
     */
    private static final String LINT = "python_lint_process.py";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Asks the lint process about a file: the first line of its answer. */
    private static String lint(PythonProcess.InterpreterProcess p, File file) throws Exception {
        p.stdin.write((file.getPath() + "\n").getBytes(StandardCharsets.UTF_8));
        p.stdin.flush();
        String first = p.stdout.readLine();
        // The rest of the answer is read and dropped, so the next request starts reading at a
        // fresh answer.
        for (String line = first; line != null && !line.isEmpty(); line = p.stdout.readLine()) {
            // the rest of the answer, up to its empty line
        }
        return first;
    }

    /** The project's interpreter runs the helper script; a restart replaces the process and unregistering stops it. */
    @Test
    public void startsRestartsAndStopsTheInterpretersProcess() throws Exception {
        String python = PythonPlatformManager.getInstance().getDefaultPlatform();
        assumeNotNull(python);
        // the installation holding the helper scripts
        System.setProperty("netbeans.dirs", new File(PythonProcess.class.getResource("/" + LINT).toURI()).getParent());

        File project = tmp.newFolder("project");
        File bad = new File(project, "bad.py");
        Files.write(bad.toPath(), "def f(:\n    pass\n".getBytes(StandardCharsets.UTF_8));
        File good = new File(project, "good.py");
        Files.write(good.toPath(), "x = 1\n".getBytes(StandardCharsets.UTF_8));
        // The project path is mapped to the interpreter before getProcess is asked about a file
        // inside it.
        PythonProcess.registerProject(project.getPath(), python);

        PythonProcess.InterpreterProcess first = PythonProcess.getProcess(bad.getPath(), "", LINT);
        assertNotNull(first);
        assertTrue(lint(first, bad).startsWith("1:"));
        assertEquals("", lint(first, good));
        // A restart can be asked for with any file of the project, here good.py; true reports that
        // it happened.
        assertTrue(PythonProcess.restartProcess(good.getPath(), "", LINT));
        // waitFor is true only if the old process exits within 10 seconds.
        assertTrue("the old process ends", first.process.waitFor(10, TimeUnit.SECONDS));

        PythonProcess.InterpreterProcess second = PythonProcess.getProcess(good.getPath(), "", LINT);
        assertNotSame(first, second);
        assertTrue(second.process.isAlive());
        assertTrue(lint(second, bad).startsWith("1:"));

        // Unregistering the project must end its process.
        PythonProcess.unregisterProject(project.getPath());
        assertTrue("the process ends with its last project", second.process.waitFor(10, TimeUnit.SECONDS));
        assertFalse(second.process.isAlive());
    }

    /** A standalone script takes the interpreter its shebang names, and is registered under it. */
    @Test
    public void picksTheInterpreterOfAStandaloneScript() throws Exception {
        String python = PythonPlatformManager.getInstance().getDefaultPlatform();
        assumeNotNull(python);
        String script = tmp.newFile("tool.py").getPath();
        try {
            // A shebang "#!/usr/bin/env" naming the default interpreter's file name resolves to
            // the default platform's full path. Empty source falls back to the default too.
            assertEquals(python, PythonProcess.getProcessCommand(script, "#!/usr/bin/env " + new File(python).getName() + "\nx = 1\n", LINT));
            assertEquals(python, PythonProcess.getProcessCommand(script, "", LINT));
        } finally {
            // getProcessCommand registers the script under its interpreter, so the finally block
            // removes it again.
            PythonProcess.unregisterProject(script);
        }
    }

    /** A file in a sibling folder whose name starts with a Jython project's name is not inside that project. */
    @Test
    public void aSiblingFolderIsNotInsideTheProject() throws Exception {
        String project = tmp.newFolder("app").getPath();
        String sibling = new File(tmp.newFolder("app2"), "tool.py").getPath();
        PythonProcess.registerProject(project, "/opt/jython/bin/jython");
        try {
            // main.py inside app is not supported on the Jython project. tool.py in app2 is
            // supported, although its path string begins with app's path.
            assertFalse(PythonProcess.isPythonProcessSupportedOnInterpreter(new File(project, "main.py").getPath()));
            assertTrue(PythonProcess.isPythonProcessSupportedOnInterpreter(sibling));
        } finally {
            PythonProcess.unregisterProject(project);
        }
    }
}
