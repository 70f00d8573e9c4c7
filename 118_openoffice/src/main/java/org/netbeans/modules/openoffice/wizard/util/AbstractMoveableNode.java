package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Interface for nodes whose entries can be moved up and down
 * among their siblings
 *
 */

public interface AbstractMoveableNode {

    /**
     * Each call shifts the given child node one place among its siblings.
     */
    public void moveUp (Node node);
    public void moveDown (Node node);
}
