/*
 * Node cookie that SetDefaultEmulatorAction calls to set the default emulator.
 */
package org.netbeans.modules.j2me.emulator.actions;

import org.openide.nodes.Node;

public interface SetDefaultEmulatorCookie extends Node.Cookie
{
	public void setDefaultEmulator();
}
