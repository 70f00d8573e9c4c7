package com.sun.forte4j.webdesigner.client.cookies;

import org.openide.nodes.Node;

/**
 * Runs a kSOAP client as a MIDlet on the device emulator.
 */
public interface ExecuteMIDletCookie extends Node.Cookie {

    void executeMIDlet();
}
