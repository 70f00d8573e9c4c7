/*
 * Keeps the shared list of emulators by passing every lookup, addition and removal to the
 * Emulators settings object, which each method fetches again through getEmulatorSettings.
 * addEmulatorUnique first checks the name with getEmulator and, on a clash, renames the emulator
 * through findFreeName before adding it. That keeps names distinct on that path only.
 */
package org.netbeans.modules.j2me.emulator;

import org.netbeans.modules.j2me.settings.Emulators;
import org.openide.util.SharedClassObject;

public class SDKRegistry
{
	public static final String PROP_EMULATORS = "emulators";

	/**
	 * Class object for the settings type, loaded by name on first use and then reused.
	 */
	static Class emulatorsClass;

	private static SDKRegistry registry;

	/**
	 * Returns the single shared Emulators instance; the true flag makes SharedClassObject create
	 * it if it does not exist yet.
	 */
	static Emulators getEmulatorSettings()
	{
		if (emulatorsClass == null)
		{
			emulatorsClass = classForName("org.netbeans.modules.j2me.settings.Emulators");
		}
		return (Emulators) SharedClassObject.findObject(emulatorsClass, true);
	}

	/**
	 * Returns null for a null name or when no emulator matches; with duplicate names, the first in
	 * array order wins.
	 */
	public Emulator getEmulator(String name)
	{
		if (name == null)
		{
			return null;
		}

		Emulator[] ver = getEmulatorSettings().getEmulators();
		Emulator ret = null;
		if (ver != null)
		{
			for (int i = 0; i < ver.length; i++)
			{
				if (name.equals(ver[i].getName()))
				{
					ret = ver[i];
					break;
				}
			}
		}

		return ret;
	}

	public Emulator[] getEmulators()
	{
		return getEmulatorSettings().getEmulators();
	}

	/**
	 * Created on the first call and returned unchanged on later calls.
	 */
	public static SDKRegistry getDefault()
	{
		if (registry == null)
		{
			registry = new SDKRegistry();
		}
		return registry;
	}

	public void addEmulator(Emulator emul)
	{
		getEmulatorSettings().addEmulator(emul);
	}

	public void addEmulatorUnique(Emulator emul)
	{
		String name = emul.getName();
		if (getEmulator(name) != null)
		{
			// Reached only when the name is taken, so the loop below always adds a number suffix.
			String newName = findFreeName(name);
			emul.setName(newName);
		}
		addEmulator(emul);
	}

	/**
	 * Finds free name for specified emulator name.
	 *
	 * @param name emulator name
	 * @return the name followed by the first number from 2 up, in parentheses,
	 * that no registered emulator uses yet.
	 */
	private String findFreeName(String name)
	{
		String testName = null;
		int counter = 2;
		do
		{
			// Example: for "Foo" with "Foo (2)" taken, it tries "Foo (2)", then "Foo (3)", and
			// returns the first that is unused.
			testName = name + " (" + counter++ + ")";
		}
		while (SDKRegistry.getDefault().getEmulator(testName) != null);

		return testName;
	}

	public void removeEmulator(Emulator emul)
	{
		getEmulatorSettings().removeEmulator(emul);
	}

	public Emulator getDefaultEmulator()
	{
		return getEmulatorSettings().getDefaultEmulator();
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no
	 * throws clause.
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
