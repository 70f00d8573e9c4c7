/*
 * Menu action that calls setDefaultEmulator on the SetDefaultEmulatorCookie of a single selected
 * node. The cookie class and PrefsAction's class are loaded by name on first use and cached in
 * static fields. The label is read from PrefsAction's bundle.
 */
package org.netbeans.modules.j2me.emulator.actions;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class SetDefaultEmulatorAction extends CookieAction {
	private static final long serialVersionUID = -9132046597766001942L;

	static Class setDefaultEmulatorCookieClass;
	static Class prefsActionClass;

	protected Class[] cookieClasses()
	{
		if (setDefaultEmulatorCookieClass == null) {
			setDefaultEmulatorCookieClass = classForName("org.netbeans.modules.j2me.emulator.actions.SetDefaultEmulatorCookie");
		}
		// The selected node must offer this cookie for the action to be enabled.
		return new Class [] {setDefaultEmulatorCookieClass};
	}

	public HelpCtx getHelpCtx()
	{
		return ( HelpCtx.DEFAULT_HELP );
	}

	public String getName()
	{
		if (prefsActionClass == null) {
			prefsActionClass = classForName("org.netbeans.modules.j2me.emulator.actions.PrefsAction");
		}
		return ( NbBundle.getBundle(prefsActionClass).getString("LAB_SetDefaultEmulatorAction"));
	}

	protected int mode()
	{
		// MODE_ONE enables the action only for a single selected node.
		return CookieAction.MODE_ONE;
	}

	protected void performAction(Node[] nodes)
	{
		if (nodes == null)
		{
			return;
		}

		// Any other selection size does nothing.
		if (nodes.length == 1)
		{
			if (setDefaultEmulatorCookieClass == null) {
				setDefaultEmulatorCookieClass = classForName("org.netbeans.modules.j2me.emulator.actions.SetDefaultEmulatorCookie");
			}
			SetDefaultEmulatorCookie sc = (SetDefaultEmulatorCookie) nodes[0].getCookie(setDefaultEmulatorCookieClass);
			// A node without the cookie is ignored.
			if (sc != null)
			{
				sc.setDefaultEmulator();
			}
		}
	}

	/**
	 * Wraps ClassNotFoundException as an Error, so callers need no throws clause.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
