package com.sun.forte4j.j2ee.wsdl.actions;

import org.openide.nodes.Node;

/** Cookie of a WSDL document for which a client proxy can be generated. */
public interface GenClientProxyCookie extends Node.Cookie {

    /** Generates the client proxy and its test pages. */
    public void genClientProxy();
}
