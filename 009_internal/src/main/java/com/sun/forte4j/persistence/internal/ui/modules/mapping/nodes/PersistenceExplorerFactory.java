package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.FieldElement;
import org.openide.src.nodes.FilterFactory;

/**
 * The explorer filter of the persistence view: the nodes of classes and fields of Java sources
 * get their persistence filter nodes, with the persistence properties.
 */
public class PersistenceExplorerFactory extends FilterFactory {

    /** @param writeable whether the persistence properties of the nodes may be changed */
    public PersistenceExplorerFactory(boolean writeable) {
    }

    public Node createClassNode(ClassElement element) {
        return new ClassFilterNode(super.createClassNode(element));
    }

    public Node createFieldNode(FieldElement element) {
        return new FieldFilterNode(super.createFieldNode(element));
    }
}
