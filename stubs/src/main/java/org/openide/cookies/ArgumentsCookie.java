// Stand-in for the IDE platform's ArgumentsCookie: only the members this project calls.
package org.openide.cookies;

/** The arguments a file is run with. */
public interface ArgumentsCookie extends org.openide.nodes.Node.Cookie {

    String[] getArguments();

    void setArguments(String[] args) throws java.io.IOException;
}
