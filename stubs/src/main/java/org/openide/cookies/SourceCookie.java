// Stand-in for the IDE platform's SourceCookie: only the members this project calls.
package org.openide.cookies;

/** A file with a Java source model. */
public interface SourceCookie extends org.openide.nodes.Node.Cookie {

    org.openide.src.SourceElement getSource();

    /** A source whose elements are edited in a document. */
    interface Editor extends SourceCookie {
        javax.swing.text.StyledDocument getDocument();
    }
}
