// Stand-in for DynamicJava's TreeInterpreter (no registry serves DynamicJava): only the members this project calls.
package koala.dynamicjava.interpreter;

import bsh.EvalError;
import bsh.Interpreter;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import koala.dynamicjava.parser.wrapper.JavaCCParserFactory;

/**
 * Interprets Java statements: hands them to the BeanShell interpreter (a served library that runs Java
 * statements), with the same variables and class path.
 */
public class TreeInterpreter {

    private final Interpreter interpreter = new Interpreter();

    public TreeInterpreter(JavaCCParserFactory parserFactory) {
    }

    public void addClassURL(URL url) {
        try {
            interpreter.getClassManager().addClassPath(url);
        } catch (IOException e) {
            throw new InterpreterException(e);
        }
    }

    /** The names of the variables defined so far. */
    public Set<String> getVariableNames() {
        return new HashSet<>(Arrays.asList(interpreter.getNameSpace().getVariableNames()));
    }

    /** Defines a new variable; one of that name must not exist yet. */
    public void defineVariable(String name, Object value) {
        if (getVariableNames().contains(name)) {
            throw new IllegalStateException("Variable " + name + " is already defined");
        }
        set(name, value);
    }

    /** Sets a defined variable. */
    public void setVariable(String name, Object value) {
        if (!getVariableNames().contains(name)) {
            throw new IllegalStateException("Variable " + name + " is not defined");
        }
        set(name, value);
    }

    private void set(String name, Object value) {
        try {
            interpreter.set(name, value);
        } catch (EvalError e) {
            throw new InterpreterException(e);
        }
    }

    /** Runs the statements read from the reader; the value of the last one. */
    public Object interpret(Reader r, String fileName) {
        try {
            return interpreter.eval(r, interpreter.getNameSpace(), fileName);
        } catch (EvalError e) {
            throw new InterpreterException(e);
        }
    }
}
