package org.netbeans.modules.scripting;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Set;

import koala.dynamicjava.interpreter.InterpreterException;
import koala.dynamicjava.interpreter.TreeInterpreter;
import koala.dynamicjava.parser.wrapper.JavaCCParserFactory;

import org.openide.execution.ScriptType;
import org.openide.util.NbBundle;
import org.openide.util.WeakSet;

/** DynamicJava scripting language.
*/
public class DynamicJavaScriptType extends AbstractScriptType
{
	static final long serialVersionUID = -6919647689707066209L;

	// Constants --------------------------------------------------------------

	private static final String DJAVA_EXTENSION = "djava"; // extension for DynamicJava scripts
	private static final String DJAVA_DISPLAY_NAME =
		NbBundle.getBundle(DynamicJavaScriptType.class).getString("DynamicJavaScriptType.displayName");

	// Variables --------------------------------------------------------------

	private transient TreeInterpreter dJavaInterpreter;

	/** Set of jars added to classpath, so that we do not add them again. */
	private transient Set addedPaths = new WeakSet(5);

	// Constructor ------------------------------------------------------------

	public DynamicJavaScriptType()
	{
		getExtensions().addExtension(DJAVA_EXTENSION);
	}

	/**
	 * Builds a fresh instance instead of copying fields. The clone has no interpreter and an empty
	 * added-path set, and its extension list holds only the default djava entry.
	 */
	protected Object clone() throws CloneNotSupportedException {
		return new DynamicJavaScriptType(); // restore all transient defaults
	}

	// Public methods ---------------------------------------------------------

	/**
	* Returns the instance of DynamicJava Interpreter.
	*/
	private TreeInterpreter getInterpreter()
	{
		if (dJavaInterpreter == null) {
			// A new interpreter needs the whole classpath added again.
			dJavaInterpreter = new TreeInterpreter(new JavaCCParserFactory());
			// a new interpreter needs the whole classpath added again
			addedPaths = null;
		}
		// This also covers the set being null after deserialization, since transient fields are
		// not initialized then.
		if (addedPaths == null) {
			addedPaths = new WeakSet (5);
		}
		URL[] cp = getClassPath();
		for (int i = 0; i < cp.length; i++) {
			if (addedPaths.contains(cp[i])) continue;
			// Each URL is added at most once per interpreter.
			dJavaInterpreter.addClassURL(cp[i]);
			addedPaths.add(cp[i]);
		}
		return dJavaInterpreter;
	}

	/** Returns a subclass-specific name to be displayed in IDE. */
	protected String displayName() {
		return DJAVA_DISPLAY_NAME;
	}

	/** Make sure that all global variables get into Interpreter. */
	public void addVariable(String name, Object o)
	{
		// Creates the interpreter if needed. A null value only overwrites an existing variable and
		// never defines a new one. A non-null value is defined on first use and set afterwards.
		TreeInterpreter tir = getInterpreter();
		if (o == null) {
			if (tir.getVariableNames().contains(name)) {
				tir.setVariable(name, null);
			}
		} else {
			if (tir.getVariableNames().contains(name)) {
				tir.setVariable(name, o);
			} else
				tir.defineVariable(name, o);
		}
	}

	public Object eval(String s, ScriptType.Context cntx) throws InvocationTargetException
	{
		try
		{
			if (!s.endsWith(";")) s += ";";
			StringReader inReader = new StringReader(saveConvert(s));
			return getInterpreter().interpret(inReader, displayName());
		}
		catch (InterpreterException e)
		{
			// Interpreter errors are wrapped, with the display name as the message.
			throw new InvocationTargetException(e, displayName());
		}
	}
}
