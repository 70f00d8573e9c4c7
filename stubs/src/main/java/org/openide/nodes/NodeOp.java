// Stand-in for the IDE platform's NodeOp: only the members this project calls.
package org.openide.nodes;

/** Finding nodes by their names. */
public final class NodeOp {

    private NodeOp() {
    }

    /** The child of that name, or null. */
    public static Node findChild(Node node, String name) {
        return node.getChildren().findChild(name);
    }

    /** The node at the path of names below start. */
    public static Node findPath(Node start, String[] names) throws NodeNotFoundException {
        Node n = start;
        for (int i = 0; i < names.length; i++) {
            Node c = findChild(n, names[i]);
            if (c == null) {
                throw new NodeNotFoundException(n, names[i], i);
            }
            n = c;
        }
        return n;
    }
}
