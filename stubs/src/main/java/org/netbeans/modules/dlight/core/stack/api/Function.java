// Stand-in for the DLight stack API's Function: only the members this project calls.
package org.netbeans.modules.dlight.core.stack.api;

/** A function of a call stack: its name and the module it is in; equal when both are. */
public final class Function {

    private final String name;
    private final String module;

    public Function(String name, String module) {
        this.name = name;
        this.module = module;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Function)) {
            return false;
        }
        Function that = (Function) obj;
        return name.equals(that.name) && (module == null ? that.module == null : module.equals(that.module));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
