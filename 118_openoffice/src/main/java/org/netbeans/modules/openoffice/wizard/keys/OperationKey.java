/*
 * Holds the parts an operation's IDL declaration is built from, on top of the kind and name that
 * NameKey keeps; these four are set once in the constructor and only read afterwards, while the
 * inherited name can still change.
 */
package org.netbeans.modules.openoffice.wizard.keys;

/** An operation of an interface: return type, parameters and exceptions (in IDL notation), oneway. */
public class OperationKey extends NameKey {

    private final String returnType;
    private final String parameters;
    private final String exceptions;
    private final boolean oneway;

    public OperationKey(int kind, String name, String returnType, String parameters, String exceptions, boolean oneway) {
        super(kind, name);
        this.returnType = returnType;
        this.parameters = parameters;
        this.exceptions = exceptions;
        this.oneway = oneway;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getParameters() {
        return parameters;
    }

    public String getExceptions() {
        return exceptions;
    }

    public boolean isOneway() {
        return oneway;
    }
}
