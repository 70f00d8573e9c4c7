// Stand-in for the IDE platform's OpenCookie: only the members this project calls.
package org.openide.cookies;

/** A file that can be opened. */
public interface OpenCookie extends org.openide.nodes.Node.Cookie {

    void open();
}
