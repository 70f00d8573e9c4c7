package org.netbeans.modules.python.api;

/**
 * A Python (or Jython) interpreter that the IDE knows, by the command that starts it.
 */
public class PythonPlatform {

    private final String interpreterCommand;

    public PythonPlatform(String interpreterCommand) {
        this.interpreterCommand = interpreterCommand;
    }

    public String getInterpreterCommand() {
        return interpreterCommand;
    }
}
