package org.netbeans.modules.scripting;

import bsh.BshClassManager;
import bsh.EvalError;
import bsh.Interpreter;
import bsh.TargetError;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.openide.ErrorManager;
import org.openide.execution.ScriptType;
import org.openide.util.NbBundle;
import org.openide.util.WeakSet;

/** BeanShell is a Java scripting language.
*/
public class BeanShellScriptType extends AbstractScriptType
{
	static final long serialVersionUID = -3650287473944191532L;

	// Constants --------------------------------------------------------------

	private static final String BSH_EXTENSION = "bsh"; // extension for BeanShell scripts
	
	private static final String BSH_DISPLAY_NAME =
		NbBundle.getBundle(BeanShellScriptType.class).getString("BeanShellScriptType.displayName");

	// Variables --------------------------------------------------------------

	private transient Interpreter bshInterpreter;
	private transient Set addedPaths = new WeakSet(5);
	/**
	 * Holds variables set before the interpreter exists; they are flushed into it when it is
	 * created.
	 */
	private transient Map variables = new HashMap ();

	// Constructor ------------------------------------------------------------

	public BeanShellScriptType()
	{
		getExtensions().addExtension (BSH_EXTENSION);
	}

	// Public methods ---------------------------------------------------------

	/**
	* Returns the instance of BeanShell interpreter.
	* This is subclass-specific method.
	*/
	private synchronized Interpreter getInterpreter()
	{
		// On first use this creates the interpreter and resets the added-path set so the full
		// classpath goes into it. It then copies the queued variables in and clears the queue.
		if (bshInterpreter == null) {
			bshInterpreter = new Interpreter();
			addedPaths = new WeakSet (5);
			if (variables != null && !variables.isEmpty ()) {
				Iterator it = variables.keySet().iterator();
				while (it.hasNext()) {
					String name = (String)it.next();
					addVariable0(name, variables.get(name));
				}
				variables.clear();
			}
		}
		BshClassManager cm = bshInterpreter.getClassManager();
		// Set on every call, so the interpreter uses the context loader of whichever thread is
		// evaluating.
		cm.setClassLoader(Thread.currentThread().getContextClassLoader());
		// The classpath is re-read on each call and only new URLs are added. A URL that fails is
		// not recorded, so it is tried again on the next call.
		URL[] cp = getClassPath();
		for (int i = 0; i < cp.length; i++) {
			if (addedPaths.contains(cp[i])) continue;
			try {
				cm.addClassPath(cp[i]);
				addedPaths.add(cp[i]);
			} catch (IOException e) {
				System.err.println ("addClassPath: " + e.getMessage());
			}
		}
		return bshInterpreter;
	}

	/** Returns a subclass-specific name to be displayed in IDE. */
	protected String displayName() {
		return BSH_DISPLAY_NAME;
	}

	/** Make sure that all global variables get into BSH.
	* If bshInterpreter is null, the variables are kept and added
	* when the interpreter gets created.
	*/
	public synchronized void addVariable(String name, Object o)
	{
		// Synchronized like getInterpreter, so a variable is either queued before creation or set
		// directly, never lost in between.
		if (bshInterpreter != null) {
			addVariable0(name, o);
		} else {
			if (variables == null) variables = new HashMap ();
			variables.put(name, o);
		}
	}
	/** Sets the variable in the interpreter, reporting evaluation errors.
	*/
	private void addVariable0(String name, Object o)
	{
		try
		{
			bshInterpreter.set(name, o);
		}
		catch (EvalError e)
		{
			System.err.println (e.getMessage());
			ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
		}
	}

	/**
	 * Overriding the String forms stops the base-class delegation from ever throwing. Both eval
	 * and exec go straight to eval0.
	 */
	public Object eval(String s, ScriptType.Context cntx) throws InvocationTargetException
	{
		return eval0(s);
	}

	public void exec(String s, ScriptType.Context cntx) throws InvocationTargetException
	{
		eval0(s);
	}

	/**
	* Evaluates given BeanShell code fragment (String).
	*/
	private Object eval0(String s) throws InvocationTargetException
	{
		Object ret = null;
		try
		{
			ret = getInterpreter().eval(s);
		}
		catch (TargetError e)
		{
			System.err.println ("BSH: " + e.getMessage());
			Throwable t = e.getTarget ();
			throw new InvocationTargetException (t, t.getMessage ());
		}
		catch (EvalError e)
		{
			System.err.println ("BSH: " + e.getMessage());
			ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
			throw new InvocationTargetException (e, e.getMessage ());
		}
		return ret;
	}
}
