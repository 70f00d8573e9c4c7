// Stand-in for the IDE platform's NodeNotFoundException: only the members this project calls.
package org.openide.nodes;

import java.io.IOException;

/** A path of node names led to no node. */
public final class NodeNotFoundException extends IOException {

    private static final long serialVersionUID = 1L;

    private final transient Node closest;
    private final String missing;
    private final int depth;

    NodeNotFoundException(Node closest, String missing, int depth) {
        super("No child " + missing + " under " + closest.getName());
        this.closest = closest;
        this.missing = missing;
        this.depth = depth;
    }

    public Node getClosestNode() {
        return closest;
    }

    public String getMissingChildName() {
        return missing;
    }

    public int getClosestNodeDepth() {
        return depth;
    }
}
