// Stand-in for the IDE platform's EditCookie: the cookie EditAction works on.
package org.openide.cookies;

/** A file that can be edited. */
public interface EditCookie extends org.openide.nodes.Node.Cookie {

    void edit();
}
