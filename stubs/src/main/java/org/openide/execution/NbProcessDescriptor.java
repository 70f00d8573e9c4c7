// Stand-in for the IDE platform's NbProcessDescriptor: only the members this project calls.
package org.openide.execution;

import java.io.File;
import java.io.IOException;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/** A command: the program and its arguments, in which a format fills in {keys}. */
public final class NbProcessDescriptor implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String processName;
    private final String arguments;
    private final String info;

    public NbProcessDescriptor(String processName, String arguments) {
        this(processName, arguments, null);
    }

    public NbProcessDescriptor(String processName, String arguments, String info) {
        this.processName = processName;
        this.arguments = arguments;
        this.info = info;
    }

    public String getProcessName() {
        return processName;
    }

    public String getArguments() {
        return arguments;
    }

    public String getInfo() {
        return info;
    }

    public Process exec() throws IOException {
        return exec(null, null, null);
    }

    public Process exec(Format format) throws IOException {
        return exec(format, null, null);
    }

    public Process exec(Format format, String[] envp) throws IOException {
        return exec(format, envp, null);
    }

    /** Starts the command, its name and arguments filled in by the format (if any). */
    public Process exec(Format format, String[] envp, File cwd) throws IOException {
        String name = format == null ? processName : format.format(processName);
        String args = format == null ? arguments : format.format(arguments);
        List<String> cmd = new ArrayList<>();
        cmd.add(name);
        cmd.addAll(parseArguments(args));
        return Runtime.getRuntime().exec(cmd.toArray(new String[0]), envp, cwd);
    }

    /** Splits the arguments at white space; double quotes keep a part together. */
    public static List<String> parseArguments(String args) {
        // Only double quotes group text here, and a backslash escapes nothing; the platform's own
        // parseArguments also honours single quotes and backslash escapes, and it returns a String
        // array rather than a List.
        List<String> list = new ArrayList<>();
        if (args == null) {
            return list;
        }
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        for (char c : args.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                any = true;
            } else if (Character.isWhitespace(c) && !quoted) {
                if (any) {
                    list.add(cur.toString());
                    cur.setLength(0);
                    any = false;
                }
            } else {
                cur.append(c);
                any = true;
            }
        }
        if (any) {
            list.add(cur.toString());
        }
        return list;
    }

    @Override
    public String toString() {
        return processName + " " + arguments;
    }
}
