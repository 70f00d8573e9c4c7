/*
 * Adds a generate-Java action to the action list of a schema data loader when the module is
 * installed, and takes it out again when the module is uninstalled. Both lifecycle methods look up
 * the shared loader instance and pass it to a helper. The helper copies the loader's action array
 * into a list, edits that list, and writes a new array back with setActions. The loader, tools
 * action and generate action classes are looked up by name on first use and cached in static
 * fields that every call shares.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.openide.loaders.DataLoader;
import org.openide.modules.ModuleInstall;
import org.openide.util.SharedClassObject;
import org.openide.util.actions.SystemAction;

public class GenerateModule extends ModuleInstall
{
	public static final String i18nBundle =
		"com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle";
	
	// -----------------------------  lifecycle methods -----------------------------
	public void installed()
	{
		debug("installed()");
		// findObject with true creates the shared loader instance if none exists yet, so the
		// loader is non-null here. A missing loader class surfaces as a NoClassDefFoundError from
		// classForName.
		DataLoader loader =
			(DataLoader) SharedClassObject.findObject(dbSchemaDataLoaderClass == null ?
				dbSchemaDataLoaderClass = classForName("com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataLoader") : dbSchemaDataLoaderClass, true);
		debug("loader = " + loader.getDisplayName());
		addActions(loader);
	}

	public void uninstalled()
	{
		debug("uninstalled()");
		DataLoader loader =
			(DataLoader) SharedClassObject.findObject(dbSchemaDataLoaderClass == null ?
				dbSchemaDataLoaderClass = classForName("com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataLoader") : dbSchemaDataLoaderClass, true);
		removeActions(loader);
		super.uninstalled();
	}

	public void restored()
	{
		debug("restored()");
		super.restored();
	}


	// --------------------------- helper methods -----------------------------------
	private void addActions(DataLoader loader)
	{
		debug("addAction("+loader.getDisplayName()+")");
		List actionList = new ArrayList(Arrays.asList(loader.getActions()));
		debug("actions before modification " + actionList);
		// The new action takes the tools action's position, which pushes the tools action and
		// everything after it one slot down. A value of -1 means the loader has no tools action.
		int insertIndex =
			actionList.indexOf(SystemAction.get(toolsActionClass == null ?
				toolsActionClass = classForName("org.openide.actions.ToolsAction") : toolsActionClass));
		debug("found insert index at " + insertIndex);
		// already exists?
		if (  actionList.indexOf(
			 SystemAction.get(generateJavaActionClass == null ?
				generateJavaActionClass = classForName("com.sun.forte4j.persistence.internal.ui.modules.dbgen.actions.GenerateJavaAction") : generateJavaActionClass)) >= 0)
			return;
		// Without a tools action the list is left as it was, so nothing is added. Example: actions
		// [open, tools, properties] with insert index 1 become [open, generate, tools,
		// properties].
		if (insertIndex != -1) {
			SystemAction newAction = SystemAction.get(generateJavaActionClass == null ?
								generateJavaActionClass = classForName("com.sun.forte4j.persistence.internal.ui.modules.dbgen.actions.GenerateJavaAction") : generateJavaActionClass);
			actionList.add(insertIndex, newAction);
			// The edited list is turned back into a typed array because setActions takes
			// SystemAction[].
			loader.setActions((SystemAction[]) actionList.toArray(
				new SystemAction[actionList.size()]));
		}
		List tmpList = new ArrayList(Arrays.asList(loader.getActions()));
		debug("actions after modification " + tmpList);
	}

	private void removeActions(DataLoader loader)
	{
		List actionList = new ArrayList(Arrays.asList(loader.getActions()));
		int removeIndex =
			actionList.indexOf(SystemAction.get(generateJavaActionClass == null ?
				generateJavaActionClass = classForName("com.sun.forte4j.persistence.internal.ui.modules.dbgen.actions.GenerateJavaAction") : generateJavaActionClass));
		debug("removeAction() at index "+removeIndex);
		// Only the first occurrence is removed; if the action is absent, the loader is not
		// touched.
		if (removeIndex != -1) {
			actionList.remove(removeIndex);
			loader.setActions((SystemAction[]) actionList.toArray(
				new SystemAction[actionList.size()]));
		}
	}


	//------------------------  debug ---------------------
	private void debug(Object obj)
	{
	}
	
	// ------------ lazy loading vars. -----------------
	static Class classForName(String c)
	{
		// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
		// callers can use this inside conditional expressions without a try block. Only the
		// message is kept.
		try {
			return Class.forName(c);
		}
		catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
	
	/**
	 * Stays null until the first lookup; the conditional expression in each caller fills it once
	 * and reuses it after that.
	 */
	static Class dbSchemaDataLoaderClass = null;
	static Class toolsActionClass = null;
	static Class generateJavaActionClass = null;	
}
