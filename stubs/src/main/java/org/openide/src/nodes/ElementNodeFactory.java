// Stand-in for the IDE platform's ElementNodeFactory (source model nodes): only the members this project calls.
package org.openide.src.nodes;

import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.FieldElement;

/** Makes the nodes of source elements. */
public interface ElementNodeFactory {

    Node createClassNode(ClassElement element);

    Node createFieldNode(FieldElement element);

    /** The node shown when the source cannot be read. */
    Node createErrorNode();
}
