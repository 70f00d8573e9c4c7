// Stand-in for the IDE platform's NodeTransfer: only the members this project calls.
package org.openide.nodes;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.openide.util.datatransfer.ExTransferable;

/** Nodes put on the clipboard (copied or cut) and taken from it. */
public final class NodeTransfer {

    public static final int COPY = 1;
    public static final int MOVE = 2;

    private NodeTransfer() {
    }

    private static DataFlavor flavor(int action) {
        try {
            return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + Node.class.getName()
                    + ";action=" + action, null, Node.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A transferable holding the node for the action. */
    public static ExTransferable.Single transferable(Node n, int action) {
        return new ExTransferable.Single(flavor(action)) {
            @Override
            protected Object getData() {
                return n;
            }
        };
    }

    /** The node put for the action, or null. */
    public static Node node(Transferable t, int action) {
        Node[] nodes = nodes(t, action);
        return nodes == null || nodes.length == 0 ? null : nodes[0];
    }

    /** The nodes put for the action (one transferable or several of an ExTransferable.Multi), or null. */
    public static Node[] nodes(Transferable t, int action) {
        List<Node> list = new ArrayList<>();
        collect(t, action, list);
        return list.isEmpty() ? null : list.toArray(new Node[0]);
    }

    private static void collect(Transferable t, int action, List<Node> list) {
        if (t instanceof ExTransferable.Multi) {
            for (Transferable part : ((ExTransferable.Multi) t).parts()) {
                collect(part, action, list);
            }
            return;
        }
        DataFlavor f = flavor(action);
        if (t != null && t.isDataFlavorSupported(f)) {
            try {
                list.add((Node) t.getTransferData(f));
            } catch (UnsupportedFlavorException | IOException e) {
                // not a node
            }
        }
    }
}
