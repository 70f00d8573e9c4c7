package org.netbeans.modules.xml;

import org.openide.nodes.Node;

/**
 * The cookie of an XML data object whose text document can be brought up to date with its tree.
 */
public interface XMLUpdateDocumentCookie extends Node.Cookie {
}
