package org.netbeans.modules.mvd.model;

/**
 * Describes a property holding a list of components (a DContainerProperty).
 */
public interface DContainerPropertyDescriptor extends DPropertyDescriptor {

    /** The type the listed components must be of. */
    TypeID getContainerComponentTypeID();
}
