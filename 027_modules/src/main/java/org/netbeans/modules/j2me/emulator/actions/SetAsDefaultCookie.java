/*
 * Node cookie through which SetAsDefaultAction asks a node to become the default.
 */
package org.netbeans.modules.j2me.emulator.actions;

import org.openide.nodes.Node;

public interface SetAsDefaultCookie extends Node.Cookie
{
	public void setAsDefault();
}
