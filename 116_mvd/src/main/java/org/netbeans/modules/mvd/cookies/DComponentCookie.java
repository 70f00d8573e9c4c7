package org.netbeans.modules.mvd.cookies;

import org.netbeans.modules.mvd.model.DComponent;
import org.openide.nodes.Node;

/**
 * Offered by nodes standing for a design component.
 */
public interface DComponentCookie extends Node.Cookie {

    DComponent getDComponent();
}
