/*
 * Runs and debugs the data object behind a MultiDataObject.Entry in a J2ME emulator, and exposes
 * the chosen emulator as an editable node property. The choice is stored on the entry's file as an
 * attribute holding an Emulator.Handle; setEmulator writes it, and getEmulator reads it back,
 * falling back to the SDK registry default. start and debug look up the emulator on each call,
 * hand it to a fresh executor or debugger type, and handle failures on the event thread.
 */
package org.netbeans.modules.kjava;

import java.beans.PropertyEditor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.j2me.EmulatorDebuggerType;
import org.netbeans.modules.j2me.EmulatorExecutorType;
import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.netbeans.modules.j2me.emulator.ui.EmulatorEditor;
import org.openide.TopManager;
import org.openide.cookies.DebuggerCookie;
import org.openide.cookies.ExecCookie;
import org.openide.debugger.DebuggerException;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.Mutex;
import org.openide.util.MutexException;
import org.openide.util.NbBundle;

/** Support for basics "executing" of J2ME MIDlets
*/
public class EmulatorExecSupport implements ExecCookie, DebuggerCookie
{

    /**
     * Name of the node property that addProperties adds.
     */
    public static final String EMULATOR_PROP = "emulator";

    /**
     * File attribute name under which setEmulator stores the handle.
     */
    private static final String EA_EMULATOR = "NetBeansAttrEmulator";

    MultiDataObject.Entry entry;

    public EmulatorExecSupport (MultiDataObject.Entry entry)
    {
        this.entry = entry;
    }

    /** Implements ExecCookie. Starts execution of a given MIDlet
    * from workspace.
    */
    public void start ()
    {
	// A fresh executor for each run picks up the emulator chosen at call time, so a change made in
	// the property sheet applies to the next start.
	EmulatorExecutorType executor = new EmulatorExecutorType();
	executor.setEmulator(getEmulator(entry));
	try {
	    executor.execute(entry.getDataObject());
	}
	catch (final IOException ex) {
	    // The retry decision runs on the AWT event thread. Because eFailed returns false, there is
	    // no retry and the IOException is reported to the user.
	    Mutex.EVENT.readAccess (new Runnable () {
                public void run() {
                    if (eFailed(ex))
                        start();
                    else
                        TopManager.getDefault().notifyException(ex);
                }
            });
	}
    }

    /** Implements DebuggerCookie. Starts debugging of a given MIDlet
     * from workspace.
     */
    public void debug(final boolean stopOnMain) throws DebuggerException
    {
	EmulatorDebuggerType executor = new EmulatorDebuggerType();
	executor.setEmulator(getEmulator(entry));
	try {
	    executor.startDebugger(entry.getDataObject(), stopOnMain);
	}
	catch (final DebuggerException ex) {
	    try {
                // ExceptionAction lets a DebuggerException from a retry or the failure escape. readAccess
                // wraps it in a MutexException, and the catch below unwraps it back to the caller.
                Mutex.EVENT.readAccess (new Mutex.ExceptionAction () {
		    public Object run() throws DebuggerException {
			if (eFailed(ex))
			    debug(stopOnMain);
			else
			    throw ex;
			// Reached only if a retried debug returns normally; the action's result is unused.
			return null;
		    }
		});
	    } catch (MutexException ex1) {
		throw (DebuggerException) (ex1.getException());
	    }		
	}
    }

    /** Decides whether a failed run should be retried; never retries. */
    private boolean eFailed (Exception ex)
    {
        return false;
    }


    public static Emulator getEmulator (MultiDataObject.Entry entry)
    {
        // The attribute holds a handle, not the emulator itself. A missing attribute, a value of
        // another type, or a handle that does not resolve to an Emulator all fall through to the
        // registry default.
        Object obj = entry.getFile().getAttribute(EA_EMULATOR);
        if (obj != null && obj instanceof Emulator.Handle) {
            obj = ((Emulator.Handle)obj).getEmulator();
            if (obj instanceof Emulator)
                return (Emulator)obj;
        }
        return SDKRegistry.getDefault().getDefaultEmulator();
    }

    public static void setEmulator (MultiDataObject.Entry entry, Emulator em)
    throws IOException
    {
        // Null is written as the attribute value instead of a handle, and getEmulator answers that
        // with the registry default.
        entry.getFile().setAttribute(EA_EMULATOR, em == null ? null : new Emulator.Handle(em));
    }

    public void addProperties (Sheet.Set ps)
    {
        // Adds the emulator property to the given sheet set.
        ps.put (createEmulatorProperty());
    }

    private Node.Property createEmulatorProperty()
    {
        return new PropertySupport.ReadWrite (
                    EMULATOR_PROP, Emulator.class, getString ("PROP_Emulator"), getString ("HINT_Emulator")
                ) {
            public Object getValue ()
            {
                return EmulatorExecSupport.getEmulator(entry);
            }
            public void setValue (Object value) throws IllegalArgumentException,
                                  IllegalAccessException, InvocationTargetException
            {
                // Accepts an Emulator or null. An IOException from writing the attribute surfaces
                // as InvocationTargetException, and any other value type is rejected with
                // IllegalArgumentException.
                if (value == null || value instanceof Emulator)
                {
                    try {
                        EmulatorExecSupport.setEmulator(entry, (Emulator)value);
                    } catch (IOException ex) {
                        throw new InvocationTargetException (ex);
                    }
                }
                else
                {
                    throw new IllegalArgumentException();
                }
            }

            public boolean supportsDefaultValue() {
                return true;
            }

            // Setting null makes getValue report the registry default emulator.
            public void restoreDefaultValue() throws IllegalAccessException, InvocationTargetException {
                setValue(null);
            }

            public boolean canWrite ()
            {
                // Editing is offered only while the file is writable, since the choice is stored
                // in a file attribute.
                return ! entry.getFile ().isReadOnly ();
            }
            public PropertyEditor getPropertyEditor ()
            {
                return new EmulatorEditor();
            }
        };
    }

    private static String getString (String key)
    {
        // Looks up a localized string in this class's bundle.
        return NbBundle.getMessage(EmulatorExecSupport.class, key);
    }

}
