package org.netbeans.modules.scripting;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.netbeans.api.java.classpath.ClassPath;
import org.netbeans.api.java.classpath.GlobalPathRegistry;
import org.openide.execution.ScriptType;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.loaders.ExtensionList;
import org.openide.util.HelpCtx;

/** Abstract implementation of ScriptType. Implementations may
* extend this class.
* EXPERIMENTAL, thus not intended for normal use at present!
*/
public abstract class AbstractScriptType extends ScriptType implements Cloneable
{
	static final long serialVersionUID = 3955375519065452860L;

	/** True, if eval(Reader, Context) delegates to this.eval(String, Context).
	* Used by eval(Reader, Context) and eval(String, Context).
	*/
	private transient boolean delegatingEval = false;
	/** True, if exec(Reader, Context) delegates to this.exec(String, Context).
	* Used by exec(Reader, Context) and exec(String, Context).
	*/
	private transient boolean delegatingExec = false;

	private ExtensionList extensions;
	private VetoableChangeSupport vetoableChangeSupport = new VetoableChangeSupport (this);

	public AbstractScriptType()
	{
		extensions = new ExtensionList();
	}

	/************** Extending ScriptType - implementation helpers - begin ******************/

	/** Useful for subclasses to give them need for getting their own helpCtx. */
	public HelpCtx getHelpCtx () {
		return new HelpCtx (AbstractScriptType.class);
	}

	/**
	 * A file is accepted only when its extension is registered in the extension list.
	 */
	public boolean acceptFileObject(FileObject fo) {
		return extensions.isRegistered(fo);
	}

	/**
	 * Reads the whole script into a string and hands it to eval(String). The flag marks that this
	 * delegation is in progress. If a subclass overrides neither eval form, the inner call throws
	 * instead of recursing forever, so subclasses must override at least one of the pair.
	 */
	public Object eval(Reader inReader, Context cntx) throws InvocationTargetException
	{
		if (!delegatingEval) {
			delegatingEval = true;
			try
			{
				StringWriter w = new StringWriter ();
				int c;
				while ((c = inReader.read()) != -1) {
					w.write(c);
				}
				return eval (w.toString(), cntx);
			}
			catch (IOException ex)
			{
				// A failure while reading the script reaches the caller as an
				// InvocationTargetException that wraps the IOException.
				throw new InvocationTargetException(ex, "IOException in eval: " + ex.getMessage());
			}
			finally
			{
				// Cleared in finally so that a later call can delegate again, even after an
				// exception.
				delegatingEval = false;
			}
		} else {
			throw new UnsupportedOperationException ("Wrong ScriptType implementation - eval not implemented");
		}
	}

	/**
	 * The mirror of eval(Reader): it wraps the string in a reader and delegates, guarded by the
	 * same flag.
	 */
	public Object eval(String script, Context cntx) throws InvocationTargetException
	{
		if (!delegatingEval) {
			delegatingEval = true;
			Object ret = null;
			try
			{
				return eval (new StringReader (script), cntx);
			}
			finally
			{
				delegatingEval = false;
			}
		} else {
			throw new UnsupportedOperationException ("Wrong ScriptType implementation - eval not emplemented");
		}
	}

	/**
	 * Same delegation scheme as eval, with its own flag. When neither exec form is overridden, the
	 * inner call falls back to eval and its result is discarded.
	 */
	public void exec(Reader inReader, Context cntx) throws InvocationTargetException
	{
		if (!delegatingExec) {
			delegatingExec = true;
			try
			{
				StringWriter w = new StringWriter ();
				int c;
				while ((c = inReader.read()) != -1) {
					w.write(c);
				}
				exec (w.toString(), cntx);
				delegatingExec = false;
			}
			catch (IOException ex)
			{
				throw new InvocationTargetException(ex, "IOException in eval: " + ex.getMessage());
			}
			finally
			{
				delegatingExec = false;
			}
		} else {
			eval (inReader, cntx);
		}
	}

	public void exec(String script, Context cntx) throws InvocationTargetException
	{
		if (!delegatingExec) {
			delegatingExec = true;
			try
			{
				exec (new StringReader(script), cntx);
				delegatingExec = false;
			}
			finally
			{
				delegatingExec = false;
			}
		} else {
			eval (script, cntx);
		}
	}

	public final void addVetoableChangeListener (VetoableChangeListener l)
	{
		vetoableChangeSupport.addVetoableChangeListener (l);
	}

	/** Removes VetoableChangeListener. */
	public final void removeVetoableChangeListener (VetoableChangeListener l)
	{
		vetoableChangeSupport.removeVetoableChangeListener (l);
	}

	/************** Implementation helpers - end ******************/



	/************** Setters and getters of properties - begin ******************/
	public ExtensionList getExtensions ()
	{
		return extensions;
	}
	/**
	 * Listeners may veto before the field changes. A veto throws PropertyVetoException and leaves
	 * the old list in place. The property change is fired only after the new value is stored.
	 */
	public void setExtensions (ExtensionList v) throws PropertyVetoException
	{
		ExtensionList o = extensions;
		vetoableChangeSupport.fireVetoableChange ("extensions", o, v);
		extensions = v;
		firePropertyChange ("extensions", o, v);
	}


	/** Obtains the current classpath, e.g. for use in instantiating an interpreter.
	* @return an array (probably loose) of URLs for jars, folders, etc.
	*/
	protected URL[] getClassPath () {
		// Collects the roots of every COMPILE classpath registered globally. A root whose URL
		// cannot be obtained is logged and skipped, so the result may be shorter than the root
		// count, or empty.
		Set paths = GlobalPathRegistry.getDefault().getPaths(ClassPath.COMPILE);
		List l = new ArrayList(paths.size());
		Iterator it = paths.iterator();
		while (it.hasNext()) {
			ClassPath cp = (ClassPath)it.next();
			FileObject[] roots = cp.getRoots();
			for (int i = 0; i < roots.length; i++) {
				try {
					l.add(roots[i].getURL());
				} catch (FileStateInvalidException e) {
					System.err.println ("setup: " + e.getMessage());
				}
			}
		}
		return (URL[])l.toArray(new URL[l.size()]);
	}

	/**
	* Deserialization.
	*/
	private void readObject (ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}


	private static final char[] hexDigit = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};
	private static final String specialSaveChars = "\t\r\n\f";

	/*
	* Converts unicodes to encoded &#92;uxxxx and escapes
	* special characters with a preceding slash
	*/
	protected String saveConvert(String theString) {
		int len = theString.length();
		StringBuffer outBuffer = new StringBuffer(len*2);

		for(int x=0; x<len; x++) {
			char aChar = theString.charAt(x);
			switch(aChar) {
				case ' ':
					outBuffer.append(' ');
					break;
				case '\\':outBuffer.append('\\'); outBuffer.append('\\');
						break;
				default:
					if ((aChar < 0x0020) || (aChar > 0x007e)) {
						outBuffer.append('\\');
						outBuffer.append('u');
						outBuffer.append(toHex((aChar >> 12) & 0xF));
						outBuffer.append(toHex((aChar >>  8) & 0xF));
						outBuffer.append(toHex((aChar >>  4) & 0xF));
						outBuffer.append(toHex( aChar        & 0xF));
					} else {
						if (specialSaveChars.indexOf(aChar) != -1) outBuffer.append('\\');
						outBuffer.append(aChar);
					}
				}
			}
			return outBuffer.toString();
		}

	/**
	* Convert a nibble to a hex character
	* @param	nibble	the nibble to convert.
	*/
	private static char toHex(int nibble) {
		// Masking keeps the index within 0..15 whatever is passed in.
		return hexDigit[(nibble & 0xF)];
	}
}
