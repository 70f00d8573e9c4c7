// Stand-in for DynamicJava's InterpreterException (no registry serves DynamicJava): only the members this project calls.
package koala.dynamicjava.interpreter;

/** A script that could not be parsed or that failed while it ran. */
public class InterpreterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InterpreterException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
