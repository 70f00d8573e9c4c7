// Stand-in for the old java module's JavaDataObject: only the members this project calls.
package org.netbeans.modules.java;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.nodes.ElementNodeFactory;

/** The data object of a .java source file; its node is a JavaNode. */
public class JavaDataObject extends MultiDataObject {

    private static final long serialVersionUID = 1L;

    public JavaDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    @Override
    protected Node createNodeDelegate() {
        return new JavaNode(this);
    }

    /** The factory of the nodes that show the classes of Java sources. */
    public static ElementNodeFactory getExplorerFactory() {
        return EXPLORER_FACTORY;
    }

    private static final ElementNodeFactory EXPLORER_FACTORY = new ElementNodeFactory() {
        @Override
        public Node createClassNode(ClassElement element) {
            AbstractNode n = new AbstractNode(Children.LEAF);
            n.setName(element.getName().getFullName());
            return n;
        }

        @Override
        public Node createErrorNode() {
            AbstractNode n = new AbstractNode(Children.LEAF);
            n.setName("Error");
            return n;
        }
    };
}
