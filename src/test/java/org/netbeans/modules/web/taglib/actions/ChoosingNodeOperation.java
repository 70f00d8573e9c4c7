package org.netbeans.modules.web.taglib.actions;

import java.util.ArrayList;
import java.util.List;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.nodes.NodeAcceptor;
import org.openide.nodes.NodeOperation;
import org.openide.util.UserCancelException;

/** The user's part of the node chooser in the tests: chooses every jar below the root, as far as the acceptor takes them. */
public class ChoosingNodeOperation extends NodeOperation {

    public Node[] select(String title, String rootTitle, Node root, NodeAcceptor acceptor, java.awt.Component top)
            throws UserCancelException {
        List<Node> jars = new ArrayList<>();
        collect(root, jars);
        Node[] chosen = jars.toArray(new Node[0]);
        if (chosen.length == 0 || !acceptor.acceptNodes(chosen)) {
            throw new UserCancelException(title);
        }
        return chosen;
    }

    private static void collect(Node n, List<Node> jars) {
        DataObject d = n.getCookie(DataObject.class);
        if (d != null && "jar".equals(d.getPrimaryFile().getExt())) {
            jars.add(n);
        }
        for (Node c : n.getChildren().getNodes(true)) {
            collect(c, jars);
        }
    }
}
