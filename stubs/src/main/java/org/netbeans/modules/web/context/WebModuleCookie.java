// Stand-in for the web context module's WebModuleCookie: only the members this project calls.
package org.netbeans.modules.web.context;

import org.openide.nodes.Node;

/** The cookie of a node that stands for a web module. */
public interface WebModuleCookie extends Node.Cookie {
    WebContextObject getContext();
}
