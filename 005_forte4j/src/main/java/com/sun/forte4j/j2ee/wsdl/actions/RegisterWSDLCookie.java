package com.sun.forte4j.j2ee.wsdl.actions;

import org.openide.nodes.Node;

/** Cookie of a WSDL document that can be registered with a UDDI registry. */
public interface RegisterWSDLCookie extends Node.Cookie {

    public void registerWSDLwithUDDI();
}
