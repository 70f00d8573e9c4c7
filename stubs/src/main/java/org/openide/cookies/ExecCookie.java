// Stand-in for the IDE platform's ExecCookie: only the members this project calls.
package org.openide.cookies;

/** A file that can be run. */
public interface ExecCookie extends org.openide.nodes.Node.Cookie {

    void start();
}
