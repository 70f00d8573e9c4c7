// Stand-in for the IDE platform's PrintCookie: only the members this project calls.
package org.openide.cookies;

/** A file that can be printed. */
public interface PrintCookie extends org.openide.nodes.Node.Cookie {

    void print();
}
