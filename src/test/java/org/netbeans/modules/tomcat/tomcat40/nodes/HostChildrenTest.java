/*
 * Checks that HostChildren builds one ContextNode per listed context of a Host read from the
 * serverconf package's server.xml, and that its keys can be edited. The same file holds three
 * contexts, yet only two nodes appear. Adding a new Context key and deleting the first one then
 * rebuilds the node list in key order.
 */
package org.netbeans.modules.tomcat.tomcat40.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import org.junit.Test;
import org.netbeans.modules.tomcat.tomcat40.serverconf.Context;
import org.netbeans.modules.tomcat.tomcat40.serverconf.Host;
import org.netbeans.modules.tomcat.tomcat40.serverconf.Server;
import org.openide.nodes.Node;

public class HostChildrenTest {

    @Test
    public void listsOneContextNodePerContextButTheManager() throws Exception {
        Host host;
        try (InputStream in = Server.class.getResourceAsStream("server.xml")) {
            // Takes the first Host of the first Service's Engine; getService, getEngine and
            // getHost assume each level exists in server.xml.
            host = Server.createGraph(in).getService(0).getEngine().getHost(0);
        }
        HostChildren children = new HostChildren(host);
        Node[] nodes = children.getNodes();
        assertEquals(2, nodes.length);
        assertTrue(nodes[0] instanceof ContextNode);
        assertEquals("/examples", nodes[0].getName());
        assertEquals("examples", nodes[0].getShortDescription());
        assertEquals("/shop", nodes[1].getName());

        Context store = new Context();
        store.setAttributeValue("path", "/store");
        // The new key is appended after the existing ones, and the first context is then removed.
        // That leaves /shop first and /store second.
        children.addKey(store);
        children.deleteKey(host.getContext(0));
        nodes = children.getNodes();
        assertEquals(2, nodes.length);
        assertEquals("/shop", nodes[0].getName());
        assertEquals("/store", nodes[1].getName());
    }
}
