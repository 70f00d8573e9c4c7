package org.netbeans.modules.tomcat.tomcat40.nodes;

import org.netbeans.modules.tomcat.tomcat40.serverconf.Context;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * Node of one web application context of a host: named by the context's path, with its document base as
 * the short description.
 */
public class ContextNode extends AbstractNode {

    public ContextNode(Context context) {
        super(Children.LEAF);
        setName(context.getAttributeValue("path"));
        setShortDescription(context.getAttributeValue("docBase"));
    }
}
