package org.netbeans.modules.mvd.model;

/**
 * Something (a property editor) that works on one component and is told which one.
 */
public interface DComponentAwareness {

    void setDComponent(DComponent dc);
}
