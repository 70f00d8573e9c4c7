/*
 * Holds a setter's name, parameters and version, all fixed at construction, and reports that it is
 * no constructor. The constructor subclass overrides only that answer.
 */
package org.netbeans.modules.mvd.model.helpers;

import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DVersion;

/**
 * A setter method of the modelled class and the properties it takes.
 */
public class SimpleDClassComponentSetterDescriptor implements DClassComponentSetterDescriptor {

    private final String name;
    private final Parameter[] parameters;
    private final DVersion version;

    /**
     * A single parameter is wrapped in a one-element array, so both constructors store the same
     * shape.
     */
    public SimpleDClassComponentSetterDescriptor(String name, Parameter parameter, DVersion version) {
        this(name, new Parameter[] {parameter}, version);
    }

    public SimpleDClassComponentSetterDescriptor(String name, Parameter[] parameters, DVersion version) {
        this.name = name;
        this.parameters = parameters;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public boolean isConstructor() {
        return false;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this descriptor.
     */
    public Parameter[] getParameters() {
        return parameters;
    }

    public DVersion getVersion() {
        return version;
    }
}
