/*
 * Describes a constructor as a setter descriptor that reports itself as a constructor. It reuses
 * the setter's storage of name, parameters and version.
 */
package org.netbeans.modules.mvd.model.helpers;

import org.netbeans.modules.mvd.model.DVersion;

/**
 * A constructor of the modelled class and the properties it takes.
 */
public class SimpleDClassComponentConstructorDescriptor extends SimpleDClassComponentSetterDescriptor {

    public SimpleDClassComponentConstructorDescriptor(Parameter parameter, DVersion version) {
        this(new Parameter[] {parameter}, version);
    }

    public SimpleDClassComponentConstructorDescriptor(Parameter[] parameters, DVersion version) {
        // When no name is given, it uses "<init>", the name the JVM gives constructors.
        this("<init>", parameters, version); // NOI18N
    }

    public SimpleDClassComponentConstructorDescriptor(String name, Parameter[] parameters, DVersion version) {
        super(name, parameters, version);
    }

    public boolean isConstructor() {
        return true;
    }
}
