package org.netbeans.modules.mvd.model.helpers;

import org.netbeans.modules.mvd.model.DContainerPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;

/**
 * Describes a property holding a list of components of one type. Container properties are shown as child
 * nodes of their component.
 */
public class SimpleDContainerPropertyDescriptor extends SimpleDPropertyDescriptor implements DContainerPropertyDescriptor {

    private final TypeID containerTypeID;

    /** A container of components of containerTypeID. */
    public SimpleDContainerPropertyDescriptor(String name, TypeID containerTypeID, DVersion version) {
        super(name, containerTypeID, version);
        this.containerTypeID = containerTypeID;
        setVisualizedAsNode(true);
    }

    public SimpleDContainerPropertyDescriptor(String name, TypeID typeID, DVersion version, Class editorClass,
            Object defaultValue, boolean required, boolean tranzient, TypeID containerTypeID) {
        super(name, typeID, version, editorClass, defaultValue, required, tranzient);
        this.containerTypeID = containerTypeID;
        setVisualizedAsNode(true);
    }

    public TypeID getContainerComponentTypeID() {
        return containerTypeID;
    }
}
