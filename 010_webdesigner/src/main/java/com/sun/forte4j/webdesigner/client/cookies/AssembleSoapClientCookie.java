package com.sun.forte4j.webdesigner.client.cookies;

import org.openide.nodes.Node;

/**
 * Generates a SOAP client: its JAX-RPC stubs and its test pages.
 */
public interface AssembleSoapClientCookie extends Node.Cookie {

    void assembleClient();
}
