package org.netbeans.modules.web.taglib;

import org.openide.nodes.Node;

/** The cookie of what the tag library actions work on: the list of the repository's libraries. */
public interface TagLibActionCookie extends Node.Cookie {
}
