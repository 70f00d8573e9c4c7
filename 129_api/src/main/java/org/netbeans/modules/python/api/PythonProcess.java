/*
 * Keeps a static registry that maps project paths to Python interpreter commands, and it starts,
 * reuses and stops helper script processes keyed by interpreter plus script name. Callers pass a
 * file path and its source to getProcess. The path is matched to a registered project, or else
 * resolved from the shebang line or the platform list and registered as its own project, and the
 * process starts on first use. Unregistering an interpreter's last project stops every process
 * started for it. Standalone scripts resolved to Jython get a command only for the lint script;
 * the maps are plain HashMaps with no locking.
 */
package org.netbeans.modules.python.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.modules.InstalledFileLocator;

public class PythonProcess {

    private static final Logger LOGGER = Logger.getLogger(PythonProcess.class.getName());
    /**
     * Must match the whole first line, and the line must end in python, python2 or python3; for
     * example "#!/usr/bin/env python3" yields group "python3", while "#!/usr/bin/python3.8" does
     * not match at all.
     */
    private static final String SHEBANG_REGEXP = "^#!.+(python[23]?)";

    private static final HashMap<String, HashSet<String>> INTERPRETER_TO_PROJECT = new HashMap<>();
    private static final HashMap<String, String> PROJECT_TO_INTERPRETER = new HashMap<>();
    /**
     * Keys are the interpreter command and script name joined with no separator, e.g.
     * "/usr/bin/python3" + "python_lint_process.py".
     */
    private static final HashMap<String, InterpreterProcess> COMMAND_TO_PROCESS = new HashMap<>();
    /**
     * Lists the process keys started per interpreter so stop can find and close all of them.
     */
    private static final HashMap<String, List<String>> INTERPRETER_TO_COMMANDS = new HashMap<>();
    /**
     * Holds project paths, or standalone file paths, whose interpreter ends in jython or
     * jython.exe.
     */
    private static final HashSet<String> PARTIALLY_SUPPORTED_PROJECTS = new HashSet<>(); // Jython related

    public static void registerProject(String projectPath, String interpreterCommand) {
        if (isJython(interpreterCommand)) {
            PARTIALLY_SUPPORTED_PROJECTS.add(projectPath);
        }
        // Creates the interpreter's project set the first time that interpreter is registered.
        if (!INTERPRETER_TO_PROJECT.containsKey(interpreterCommand)) {
            INTERPRETER_TO_PROJECT.put(interpreterCommand, new HashSet<String>());
        }
        INTERPRETER_TO_PROJECT.get(interpreterCommand).add(projectPath);
        PROJECT_TO_INTERPRETER.put(projectPath, interpreterCommand);
    }

    private static boolean isJython(String interpreterCommand) {
        return interpreterCommand.endsWith("jython") || interpreterCommand.endsWith("jython.exe");
    }

    /**
     * The path is dropped from the Jython set even when it was never registered, and once the
     * interpreter has no projects left, all its processes are stopped.
     */
    public static void unregisterProject(String projectPath) {
        PARTIALLY_SUPPORTED_PROJECTS.remove(projectPath);
        String interpreter = PROJECT_TO_INTERPRETER.get(projectPath);
        if (interpreter == null) {
            return;
        }
        PROJECT_TO_INTERPRETER.remove(projectPath);
        HashSet<String> projects = INTERPRETER_TO_PROJECT.get(interpreter);
        if (projects == null) {
            return;
        }
        projects.remove(projectPath);
        if (INTERPRETER_TO_PROJECT.get(interpreter).isEmpty()) {
            stop(interpreter);
        }
    }

    /**
     * Finds the script under the installed "extra" folder, runs it with the interpreter, and keeps
     * its stdin and stdout. If an IOException occurs, nothing is recorded, so the lookup in
     * getProcess then returns null.
     */
    private static void start(String interpreterCommand, String scriptName) {
        try {
            LOGGER.log(Level.INFO, "Starting Python process for {0}", scriptName);
            File file = InstalledFileLocator.getDefault().locate(scriptName, "extra", false);
            Process process = new ProcessBuilder().command(interpreterCommand, file.getAbsolutePath()).start();
            OutputStream stdin = process.getOutputStream();
            BufferedReader stdout = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // stderr is closed at once, so only stdout carries the script's replies.
            process.getErrorStream().close();

            String command = interpreterCommand + scriptName;
            InterpreterProcess interpreterProcess = new InterpreterProcess(stdin, stdout, process);
            COMMAND_TO_PROCESS.put(command, interpreterProcess);

            if (!INTERPRETER_TO_COMMANDS.containsKey(interpreterCommand)) {
                INTERPRETER_TO_COMMANDS.put(interpreterCommand, new ArrayList<String>());
            }
            INTERPRETER_TO_COMMANDS.get(interpreterCommand).add(command);
            LOGGER.log(Level.INFO, "Python completion process {0} started successfully", interpreterCommand);
            // Blocks until the script prints its first line, so later reads start at a real reply.
            stdout.readLine(); // Skip the first line the script prints
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "Failed to start Python completion process {0}", interpreterCommand + e);
        }
    }

    private static boolean isStarted(String interpreter, String scriptName) {
        return COMMAND_TO_PROCESS.containsKey(interpreter + scriptName);
    }

    /**
     * Closes both streams and destroys every process started for this interpreter. The key is
     * removed from the map even if closing threw, so a broken entry is not reused.
     */
    private static void stop(String interpreterCommand) {
        if (isStarted(interpreterCommand)) {
            for (String command: INTERPRETER_TO_COMMANDS.get(interpreterCommand)) {
                try {
                    InterpreterProcess interpreter = COMMAND_TO_PROCESS.get(command);
                    interpreter.stdin.close();
                    interpreter.stdout.close();
                    interpreter.process.destroy();
                } catch (IOException | NullPointerException ex) {
                    LOGGER.log(Level.WARNING, "Error while stopping process {0}", ex.toString());
                }
                COMMAND_TO_PROCESS.remove(command);
                LOGGER.log(Level.INFO, "Python process stopped {0}", command);
            }
            INTERPRETER_TO_COMMANDS.remove(interpreterCommand);
        }
    }

    private static boolean isStarted(String interpreterCommand) {
        return INTERPRETER_TO_COMMANDS.containsKey(interpreterCommand);
    }

    /**
     * Returns null when no interpreter can be resolved or the start failed; otherwise it starts
     * the process on first use and returns the cached one after that.
     */
    protected static InterpreterProcess getProcess(String filePath, String source, String scriptName) {
        String interpreterCommand = getProcessCommand(filePath, source, scriptName);
        if (interpreterCommand == null) {
            return null;
        }
        if(!isStarted(interpreterCommand, scriptName)) {
            start(interpreterCommand, scriptName);
        }
        return COMMAND_TO_PROCESS.get(interpreterCommand + scriptName);
    }

    /**
     * Stops every process of the resolved interpreter, not only this script's, and then restarts
     * just this script's process.
     */
    protected static boolean restartProcess(String filePath, String source, String scriptName) {
        String interpreterCommand = PythonProcess.getProcessCommand(filePath, source, scriptName);
        if (interpreterCommand == null) {
            return false;
        }
        LOGGER.log(Level.INFO, "Restarting python process {0}", interpreterCommand + scriptName);
        stop(interpreterCommand);
        start(interpreterCommand, scriptName);
        LOGGER.log(Level.INFO, "Done restarting");
        return true;
    }

    protected static String getProcessCommand(String filePath, String source, String scriptName) {
        // The first registered project containing the file wins. HashMap iteration order is
        // unspecified, so with nested project paths either one may be chosen.
        for (String projectPath: PROJECT_TO_INTERPRETER.keySet()) {
            if (scriptInProject(filePath, projectPath)) {
                return (PROJECT_TO_INTERPRETER.get(projectPath));
            }
        }
        return getProcesCommandForStandaloneScript(filePath, source, scriptName);
    }

    private static boolean scriptInProject (String filePath, String projectPath) {
        // A path equal to the project path does not count as inside it.
        if (!filePath.startsWith(projectPath) || filePath.equals(projectPath)) {
            return false;
        }
        // The prefix must end at a path boundary: "/a/proj" contains "/a/proj/x.py" but not
        // "/a/project2/x.py", where the next char is 'j'. A project path ending in a separator
        // also counts.
        char next = filePath.charAt(projectPath.length());
        return next == '/' || next == File.separatorChar
                || projectPath.endsWith("/") || projectPath.endsWith(File.separator);
    }

    private static String getProcesCommandForStandaloneScript(String filePath, String source, String scriptName) {
        // The file path itself may already be registered as a standalone project from an earlier
        // call.
        if (PROJECT_TO_INTERPRETER.containsKey(filePath)) {
            return PROJECT_TO_INTERPRETER.get(filePath);
        }
        String pythonInterpreter = detectShebang(source);
        String interpreterAlias = pythonInterpreter;
        // A plain "python" shebang also accepts interpreters ending in python2.
        if ("python".equals(pythonInterpreter)) {
            interpreterAlias = "python2";
        }
        PythonPlatformManager pythonPlatformManager = PythonPlatformManager.getInstance();
        String interpreterCommand = null;

        for (PythonPlatform platform: pythonPlatformManager.getPlatforms()) {
            String interpreter = platform.getInterpreterCommand();
            if (interpreter != null && pythonInterpreter != null &&
                    (interpreter.endsWith(pythonInterpreter) || interpreter.endsWith(interpreterAlias))) {
                interpreterCommand = interpreter;
                break;
            }
        }
        // Without a shebang or a matching platform, the default platform's interpreter is used.
        if (interpreterCommand == null) {
            interpreterCommand = pythonPlatformManager.getPlatform(pythonPlatformManager.getDefaultPlatform()).getInterpreterCommand();
        }
        if (interpreterCommand != null) {
            // Registering happens before the Jython check, so a Jython standalone file is still
            // recorded in the Jython set.
            registerProject(filePath, interpreterCommand);
        }
        if (interpreterCommand != null && isJython(interpreterCommand) && !"python_lint_process.py".equals(scriptName)) {
            return null;
        }
        return interpreterCommand;
    }

    private static String detectShebang(String source) {
        String[] lines = source.split("\n");
        if (lines.length >= 1 && lines[0].matches(SHEBANG_REGEXP)) {
            return lines[0].replaceAll(SHEBANG_REGEXP, "$1");
        }
        return null;
    }

    protected static int getStartPosition(long lineNumber, String source) {
        int startPosition = 0;
        // A limit of -1 keeps trailing empty strings, so a line number that points at trailing
        // empty lines still resolves.
        String[] lines = source.split("\n", -1);
        if (lineNumber > lines.length) {
            return 0;
        }
        for (int i = 0; i < lineNumber - 1; i++) {
            int lineLenght = lines[i].length() + 1; // +1 for line separator
            if (lineLenght == 0) {
                startPosition++;
            } else {
                startPosition += lineLenght;
            }
        }
        return startPosition;
    }

    /**
     * Returns false for files inside a Jython project directory. A file registered standalone
     * under Jython is allowed only if it also lies inside some registered project, and every other
     * file is allowed.
     */
    public static boolean isPythonProcessSupportedOnInterpreter(String filePath) {
        for (String projectPath: PARTIALLY_SUPPORTED_PROJECTS) {
            if (scriptInProject(filePath, projectPath)) return false; // Jython - related
        }
        if (PARTIALLY_SUPPORTED_PROJECTS.contains(filePath)) {
            for (String projectPath: PROJECT_TO_INTERPRETER.keySet()) {
                if (scriptInProject(filePath, projectPath)) return true;  // Jython - related
            }
            return false;
        }
        return true;
    }

    /**
     * Bundles the request stream, the reply reader and the process handle for one running script,
     * and stop closes all three.
     */
    public static class InterpreterProcess {
        public final OutputStream stdin;
        public final BufferedReader stdout;
        public final Process process;

        public InterpreterProcess(OutputStream stdn, BufferedReader stdout, Process process) {
            this.stdin = stdn;
            this.stdout = stdout;
            this.process = process;
        }
    }
}
