// Stand-in for the IDE platform's NodeOp: only the members this project calls.
package org.openide.nodes;

import java.util.Arrays;
import javax.swing.Action;
import javax.swing.JPopupMenu;
import org.openide.util.actions.NodeAction;
import org.openide.util.lookup.Lookups;

/** Finding nodes by their names; the popup menu of nodes. */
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

    /** A popup menu of the actions all the nodes have; a node action in it acts on those nodes. */
    public static JPopupMenu findContextMenu(Node[] nodes) {
        JPopupMenu menu = new JPopupMenu();
        for (Action a : nodes[0].getActions(true)) {
            if (a == null) {
                menu.addSeparator();
            } else if (Arrays.stream(nodes).allMatch(n -> Arrays.asList(n.getActions(true)).contains(a))) {
                menu.add(a instanceof NodeAction ? ((NodeAction) a).createContextAwareInstance(Lookups.fixed((Object[]) nodes)) : a);
            }
        }
        return menu;
    }
}
