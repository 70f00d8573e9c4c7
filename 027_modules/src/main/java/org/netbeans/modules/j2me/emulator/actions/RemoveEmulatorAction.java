/*
 * Removes the selected emulator nodes once the user confirms in a yes/no dialog. The prompt gives
 * the number of selected nodes and the name of the first node's emulator. On yes, each node that
 * still offers an EmulatorCookie is destroyed. A failure on one node is reported without stopping
 * the rest. Class objects are loaded by name on first use and cached in static fields.
 */
package org.netbeans.modules.j2me.emulator.actions;

import java.io.IOException;

import javax.swing.JOptionPane;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.EmulatorCookie;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class RemoveEmulatorAction extends CookieAction
{
	static Class emulatorCookieClass;
	static Class prefsActionClass;
	/**
	 * Used only to find the message bundle for the dialog texts.
	 */
	static Class removeEmulatorActionClass;

	protected Class[] cookieClasses()
	{
		if (emulatorCookieClass == null)
		{
			emulatorCookieClass = classForName("org.netbeans.modules.j2me.emulator.EmulatorCookie");
		}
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
		// The action name comes from PrefsAction's bundle, not from this class's bundle.
		return ( NbBundle.getBundle(prefsActionClass).getString("LAB_RemoveEmulatorName"));
	}

	protected int mode()
	{
		// MODE_ALL keeps the action enabled for a multiple selection, as long as every selected
		// node offers the cookie.
		return CookieAction.MODE_ALL;
	}

	protected void performAction(Node[] nodes)
	{
		if (nodes == null || nodes.length <= 0)
		{
			return;
		}

		if (emulatorCookieClass == null)
		{
			emulatorCookieClass = classForName("org.netbeans.modules.j2me.emulator.EmulatorCookie");
		}
		// Only the first node's emulator supplies the name in the prompt text.
		EmulatorCookie edc = (EmulatorCookie) nodes[0].getCookie(emulatorCookieClass);
		Emulator emulator = null;
		if (edc != null)
		{
			emulator = edc.getEmulator();
		}

		// FMT_RemoveEmulator takes the node count and the first emulator's name as its two
		// arguments; LAB_RemoveEmulator is the dialog title.
		int res = JOptionPane.showConfirmDialog(null, NbBundle.getMessage(removeEmulatorActionClass == null ? (removeEmulatorActionClass = classForName("org.netbeans.modules.j2me.emulator.actions.RemoveEmulatorAction")) : removeEmulatorActionClass, "FMT_RemoveEmulator", new Integer(nodes.length), emulator.getName()), NbBundle.getMessage(removeEmulatorActionClass == null ? (removeEmulatorActionClass = classForName("org.netbeans.modules.j2me.emulator.actions.RemoveEmulatorAction")) : removeEmulatorActionClass, "LAB_RemoveEmulator"), JOptionPane.YES_NO_OPTION);
		// Choosing no or closing the dialog leaves every node untouched.
		if (res == JOptionPane.YES_OPTION)
		{
			for (int i = 0; i < nodes.length; i++)
			{
				// Nodes without the cookie are skipped rather than destroyed.
				if (nodes[i].getCookie(emulatorCookieClass == null ? (emulatorCookieClass = classForName("org.netbeans.modules.j2me.emulator.EmulatorCookie")) : emulatorCookieClass) != null)
				{
					try
					{
						nodes[i].destroy();
					}
					catch (IOException e)
					{
						// A failed destroy is reported to the user, and the loop goes on with
						// the remaining nodes.
						TopManager.getDefault().getErrorManager().notify(ErrorManager.USER, e);
					}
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
