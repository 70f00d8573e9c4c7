// Stand-in for the IDE platform's SaveCookie: only the members this project calls.
package org.openide.cookies;

/** A modified file that can be saved. */
public interface SaveCookie extends org.openide.nodes.Node.Cookie {

    void save() throws java.io.IOException;
}
