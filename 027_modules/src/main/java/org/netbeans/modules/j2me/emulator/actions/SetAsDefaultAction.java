/*
 * Menu action that calls setAsDefault on the SetAsDefaultCookie of a single selected node. The
 * cookie class and PrefsAction's class are loaded by name on first use and cached in static
 * fields. The label comes from PrefsAction's bundle.
 */
package org.netbeans.modules.j2me.emulator.actions;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class SetAsDefaultAction extends CookieAction
{
	private static final long serialVersionUID = -3850435812326234566L;

	static Class setAsDefaultCookieClass;
	static Class prefsActionClass;

	protected Class[] cookieClasses()
	{
		if (setAsDefaultCookieClass == null)
		{
			setAsDefaultCookieClass = classForName("org.netbeans.modules.j2me.emulator.actions.SetAsDefaultCookie");
		}
		// The selected node must offer this cookie for the action to be enabled.
		return new Class [] {setAsDefaultCookieClass};
	}

	public HelpCtx getHelpCtx()
	{
		return ( HelpCtx.DEFAULT_HELP );
	}

	public String getName()
	{
		if (prefsActionClass == null)
		{
			prefsActionClass = classForName("org.netbeans.modules.j2me.emulator.actions.PrefsAction");
		}
		return ( NbBundle.getBundle(prefsActionClass).getString("LAB_SetAsDefaultAction"));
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
			if (setAsDefaultCookieClass == null)
			{
				setAsDefaultCookieClass = classForName("org.netbeans.modules.j2me.emulator.actions.SetAsDefaultCookie");
			}
			SetAsDefaultCookie sc = (SetAsDefaultCookie) nodes[0].getCookie(setAsDefaultCookieClass);
			// A node without the cookie is ignored.
			if (sc != null)
			{
				sc.setAsDefault();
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
