/*
 * Menu action that launches the utility process of a UEIEmulator through ExecSupport, for a single
 * selected node that offers an EmulatorCookie. The cookie class and PrefsAction's class are loaded
 * by name on first use. They are cached in static fields shared by cookieClasses, getName and
 * performAction.
 */
package org.netbeans.modules.j2me.emulator.actions;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.EmulatorCookie;
import org.netbeans.modules.j2me.emulator.ExecSupport;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
import org.openide.execution.NbProcessDescriptor;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class UtilAction extends CookieAction
{
	private static final long serialVersionUID = 3315991840657086227L;

	static Class emulatorCookieClass;
	static Class prefsActionClass;

	protected Class[] cookieClasses()
	{
		if (emulatorCookieClass == null)
		{
			emulatorCookieClass = classForName("org.netbeans.modules.j2me.emulator.EmulatorCookie");
		}
		// Tells CookieAction which cookie the selected node must offer for the action to be
		// enabled.
		return new Class [] {emulatorCookieClass};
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
		// The label key is looked up in PrefsAction's bundle.
		return ( NbBundle.getBundle(prefsActionClass).getString("LAB_UtilActionName"));
	}

	protected int mode()
	{
		// MODE_ONE enables the action only when exactly one node is selected.
		return CookieAction.MODE_ONE;
	}

	protected void performAction(Node[] nodes)
	{
		if (nodes == null)
		{
			return;
		}

		// Any selection other than a single node does nothing.
		if (nodes.length == 1)
		{
			if (emulatorCookieClass == null)
			{
				emulatorCookieClass = classForName("org.netbeans.modules.j2me.emulator.EmulatorCookie");
			}
			EmulatorCookie edc = (EmulatorCookie) nodes[0].getCookie(emulatorCookieClass);
			if (edc != null)
			{
				Emulator emulator = edc.getEmulator();
				// Emulators of other kinds have no utility process here, so the action does
				// nothing for them.
				if (emulator instanceof UEIEmulator)
				{
					UEIEmulator uEmulator = (UEIEmulator) emulator;
					NbProcessDescriptor utilProcess = uEmulator.getUtilProcess();
					if (prefsActionClass == null)
					{
						prefsActionClass = classForName("org.netbeans.modules.j2me.emulator.actions.PrefsAction");
					}
					// Same label as getName, passed to executeProcess as the display name.
					String name = NbBundle.getBundle(prefsActionClass).getString("LAB_UtilActionName");
					ExecSupport.executeProcess(utilProcess, name, uEmulator);
				}
			}
		}
	}

	/**
	 * Wraps ClassNotFoundException as an Error, so the lazy lookups need no throws clause.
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
