/*
 * Runs an application inside a J2ME emulator whose VM listens for a JDWP socket debugger on a free
 * local port, then attaches the IDE debugger to that port. Before launching, the code can compile
 * the target. When stopping at entry is asked for, it places method breakpoints on the MIDlet
 * entry methods of each class. Those breakpoints, and run-to-cursor line breakpoints, are removed
 * by property listeners once the debugger state becomes 4 or not running. The emulator comes from
 * the data object itself, from this type's stored handle, or from the SDK registry's default, in
 * that order.
 */
package org.netbeans.modules.j2me;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.netbeans.modules.debugger.AbstractDebuggerType;
import org.netbeans.modules.debugger.BreakpointProducer;
import org.netbeans.modules.debugger.CoreBreakpoint;
import org.netbeans.modules.debugger.jpda.MethodBreakpoint;
import org.netbeans.modules.debugger.jpda.RemoteDebuggerInfo;
import org.netbeans.modules.debugger.support.java.JavaDebuggerSettings;
import org.netbeans.modules.debugger.support.java.PrintAction;
import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.netbeans.modules.kjava.ADDataObject;
import org.openide.TopManager;
import org.openide.actions.AbstractCompileAction;
import org.openide.cookies.ArgumentsCookie;
import org.openide.cookies.CompilerCookie;
import org.openide.debugger.Breakpoint;
import org.openide.debugger.Debugger;
import org.openide.debugger.DebuggerException;
import org.openide.debugger.DebuggerNotFoundException;
import org.openide.execution.ExecInfo;
import org.openide.execution.ProcessExecutor;
import org.openide.loaders.DataObject;
import org.openide.loaders.ExecSupport;
import org.openide.loaders.FileEntry;
import org.openide.src.ClassElement;
import org.openide.text.Line;
import org.openide.util.NbBundle;
import org.openide.util.SharedClassObject;
import org.openide.util.Task;

public class EmulatorDebuggerType extends AbstractDebuggerType {
    
    /**
     * Property name fired by `setEmulator`; it is fired with null old and new values, so listeners
     * must re-read the emulator.
     */
    public static final String PROP_EMULATOR_CONFIGURATION = "Emulator"; // NOI18N
    
    private static final boolean DEBUG = Boolean.getBoolean("org.netbeans.modules.j2me.debug"); // NOI18N
    
    /**
     * Reference to the emulator chosen for this type; `getEmulator` falls back to the registry
     * default when it is null or yields no emulator.
     */
    private Emulator.Handle emulatorHandle;
    
    /**
     * One method breakpoint is created per name for every class passed to `setMainBreakpoints`;
     * "<init>" is the JVM name for constructors.
     */
    private static String[] stopMethodNames = new String [] {"startApp", "init", "<init>"}; // NOI18N
    
    private static final long serialVersionUID = -3781306084524430923L;
    
    static Class compileCookieClass;
    static Class javaDebuggerSettingsClass;
    static Class emulatorDebuggerTypeClass;
    
    /** Start the debugger.
     * @exception DebuggerException if the debugger cannot be started or debugging is not enabled
     * @param executionObject object to execute
     * @param stopAtMain whether to stop at the MIDlet entry methods
     */
    public void startDebugger (DataObject executionObject, boolean stopAtMain) throws DebuggerException {
        // A missing `ArgumentsCookie` gives an empty argument array rather than null.
        ArgumentsCookie acook = (ArgumentsCookie)executionObject.getCookie(EmulatorExecutorType.getKlass(this.getClass(), "org.openide.cookies.ArgumentsCookie"));
        String[] args;
        if (acook != null)
            args = acook.getArguments();
        else
            args = new String[0];
        // An `ADDataObject` with its own emulator gets a fresh debugger type configured with it,
        // so this shared instance's emulator setting is left unchanged.
        EmulatorDebuggerType emulatorType = this; 
        if (executionObject instanceof ADDataObject) {
            Emulator emulator = ((ADDataObject)executionObject).getEmulator();
            if (emulator != null) {
                emulatorType = new EmulatorDebuggerType();
                emulatorType.setEmulator(emulator);
            }
        }
        
        emulatorType.startDebugger (new EmulatorExecutorType.DExecInfo (executionObject, args), stopAtMain);
    }

    public void startDebugger(ExecInfo info, boolean stopAtMain) throws DebuggerException {
        ADDataObject adDataObject = null;
        // compile the main class first
        if (info instanceof EmulatorExecutorType.DExecInfo) {
            EmulatorExecutorType.DExecInfo dInfo = (EmulatorExecutorType.DExecInfo)info;
            if (dInfo.dobj instanceof ADDataObject) {
                adDataObject = (ADDataObject)dInfo.dobj;
                if (!compile ((CompilerCookie.Compile)((ADDataObject)dInfo.dobj).getCookie(compileCookieClass != null ? compileCookieClass : (compileCookieClass = loadClass("org.openide.cookies.CompilerCookie$Compile"))))) // NOI18N 
                {
                    TopManager.getDefault ().getDebugger ().finishDebugger ();
                    return;
                }
            } else {
                if (!compile (info.getClassName ())) {
                    TopManager.getDefault ().getDebugger ().finishDebugger ();
                    return;
                }
            }
        }
        
        HashMap additionalProperties = new HashMap(8);
        
        // The emulator VM is given JDWP options with `server=y` on the chosen port, so it waits
        // for the debugger to connect to it rather than connecting out.
        int port = findPort();
        additionalProperties.put("debug", "-Xdebug -Xrunjdwp:transport=dt_socket,address=" + port + ",server=y"); // NOI18N

        Task task = null;
        try {
            // `IOException` from launching aborts quietly after printing the trace, without
            // finishing the debugger session.
            task = ((ProcessExecutor)new EmulatorProcessExecutor (getEmulator(), additionalProperties)).execute(info);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        
        RemoteDebuggerInfo debuggerInfo = R2DebuggerInfo.createRemoteDebuggerInfo("localhost", port, info.getClassName()); // NOI18N
        if (debuggerInfo == null) {
            System.err.println("EmulatorDebuggerType: cannot create debugger info."); // NOI18N
            return;
        }
        
        // set break point
        if (stopAtMain) {
            // Breakpoints are created before attaching, so they are already set when the VM is
            // first reached. For an application descriptor there is one set per MIDlet class;
            // otherwise there is one set for the class name.
            if (adDataObject != null)
                setMainBreakpoints (adDataObject.getAppContent().getContent().getMIDletClasses());
            else
                setMainBreakpoints (info.getClassName());
        }
        
        // retry attaching while the emulator is not yet listening
        int retryCount=0;
        // Up to 10 attempts, each preceded by a one-second sleep, so attaching is tried for about
        // ten seconds. A refused connection means the emulator is not yet listening and is
        // retried, unless the emulator task has already finished. Any other `DebuggerException` is
        // rethrown. An interrupt stops retrying silently, and so does running out of attempts.
        while(retryCount<10) {
            try {
                Thread.sleep(1000);
                if (DEBUG) {
                    System.err.println("EmulatorDebuggerType: connecting ... "); // NOI18N
                }
                TopManager.getDefault().getDebugger().startDebugger(debuggerInfo);
                if (DEBUG) {
                    System.err.println("EmulatorDebuggerType: debugger started "); // NOI18N
                }
                break;
            } catch (InterruptedException e) {
                break;
            } catch (DebuggerException e) {
                // The cast relies on the debugger exception carrying its cause as an invocation
                // target exception.
                if (((InvocationTargetException)e).getTargetException() instanceof ConnectException) {
                    if (task.isFinished()) return;
                } else
                    throw e;
            }
            retryCount++;
        }
    }

    /**
     * A null name, or a name with no matching class element, counts as success so debugging
     * proceeds without compiling.
     */
    private boolean compile(String name) {
        if (name == null)
            return true;
        ClassElement clazz = ClassElement.forName (name);
        if (clazz == null)
            return true;
        return compile ((CompilerCookie)clazz.getCookie (compileCookieClass != null ? compileCookieClass : (compileCookieClass = loadClass("org.openide.cookies.CompilerCookie$Compile")))); // NOI18N
    }

    /**
     * A missing cookie, or debugger settings with run-compilation turned off, also counts as
     * success. Otherwise the result is whether the compile action succeeded on this single cookie.
     */
    private boolean compile (CompilerCookie ccookie) {
        if (ccookie == null)
            return true;
        if (! ((JavaDebuggerSettings)SharedClassObject.findObject
            (javaDebuggerSettingsClass != null ? javaDebuggerSettingsClass : (javaDebuggerSettingsClass = loadClass("org.netbeans.modules.debugger.support.java.JavaDebuggerSettings")), true)).getRunCompilation()) // NOI18N
            // run compilation action is not set 
            return true;
        Set set = new HashSet ();
        set.add (ccookie);
        // ask compile to compile the main class
        return AbstractCompileAction.compile (Collections.enumeration (set), "");
    }

    /**
     * Example: two MIDlet classes give six breakpoints, three per class, each set watched by its
     * own `MainBL`.
     */
    private void setMainBreakpoints(String[] names) throws DebuggerNotFoundException {
        for (int i=0; i < names.length; i++)
            setMainBreakpoints(names[i]);
    }
    /** Sets "stop on main" breakpoint for class with specified name.
     */
    private void setMainBreakpoints(String name) throws DebuggerNotFoundException {
        String clsName = name;

        Debugger d = TopManager.getDefault().getDebugger();
        // With a debugger that cannot produce core breakpoints, no entry breakpoints are set and
        // the session simply runs.
        if (!(d instanceof BreakpointProducer))
            return;
        BreakpointProducer bp = (BreakpointProducer) d;
        
	// create breakpoint on main entry
        final CoreBreakpoint[] breakpointMain = new CoreBreakpoint[stopMethodNames.length];
        for (int i = 0; i < breakpointMain.length; i++) {
            breakpointMain[i] = bp.createBreakpoint(true);
            MethodBreakpoint mb = new MethodBreakpoint ();
            
            mb.setClassName(clsName);
            mb.setMethodName(stopMethodNames[i]);

            breakpointMain[i].setEvent(mb);
            
            // Only print actions are changed, so the debugger output shows the stop-on-main text
            // when one of these breakpoints hits.
            CoreBreakpoint.Action actions[] = breakpointMain[i].getActions();
            int j, jj = actions.length;
            for (j = 0; j < jj; j++) {
                if (actions[j] instanceof org.netbeans.modules.debugger.support.java.PrintAction) {
                    ((org.netbeans.modules.debugger.support.java.PrintAction)actions[j]).setPrintText (getString
                        ("CTL_Stop_On_Main_print_text"));
                }
            }
        }
            
        // The listener owns the created breakpoints and removes them when the session reaches an
        // ending state.
        d.addPropertyChangeListener (new MainBL (d, breakpointMain));
    }
    
    /** Property Change Listener which removes memorised Break Points when
        the state changes to 4 or 1. */
    private class MainBL implements PropertyChangeListener {
       
        private Debugger           debugger;
        private CoreBreakpoint[]    breakpointMain;
        
        public MainBL (Debugger debugger, CoreBreakpoint[] breakpointMain) {
            this.debugger = debugger;
            this.breakpointMain = breakpointMain;
        }
        
        /**
         * The state value must be an `Integer`. On state 4 or not running, all breakpoints are
         * removed and the array is cleared, so a repeated event cannot remove them again before
         * the listener detaches itself.
         */
        public void propertyChange (PropertyChangeEvent ev) {
            if (ev.getPropertyName ().equals ("state") &&
                ((((Integer) ev.getNewValue ()).intValue () == 4) ||
                 (((Integer) ev.getNewValue ()).intValue () == Debugger.DEBUGGER_NOT_RUNNING)
                )
            ) {
                if (breakpointMain != null) {
                    int i, breakpointCount = breakpointMain.length;
                    for (i = 0; i < breakpointCount; i++)
                        breakpointMain [i].remove ();
                    breakpointMain = null;
                }
                debugger.removePropertyChangeListener (this);
            }
        }
    }
    
    /**
     * Probes upward from 5500 by binding and immediately closing a server socket, with no upper
     * limit. Example: if 5500 and 5501 are taken, binding fails twice and 5502 is returned.
     */
    private int findPort() {
        int port = 5500;
        while (true) {
            try {
                ServerSocket serverSocket = new ServerSocket(port);
                serverSocket.close();
                return port;
            }catch(IOException e){
                port++;
            }
        }
    }
    
    /**
     * Starts debugger and runs to the cursor.
     */
    public void startDebugger (DataObject dobj, Line line) throws DebuggerException {
        // A missing debugger is ignored, so the program still starts, just without the
        // run-to-cursor breakpoint.
        try {
            Debugger d = TopManager.getDefault().getDebugger();
            CoreBreakpoint breakpoint = (CoreBreakpoint) d.createBreakpoint (line, true);
            
            CoreBreakpoint.Action actions[] = breakpoint.getActions ();
            int j, jj = actions.length;
            for (j = 0; j < jj; j++) {
                if (actions [j] instanceof PrintAction)
                    ((PrintAction) actions [j]).setPrintText (PrintAction.RUN_TO_CURSOR_TEXT);
            }
            
            // `BreakpointL` removes this one-off breakpoint once the session reaches state 4 or
            // stops running.
            d.addPropertyChangeListener (new BreakpointL (d, breakpoint));
                
        } catch (DebuggerNotFoundException ex) {
        }
        
        // Arguments come from the primary file's entry. The class name is the file's dotted
        // package name, and `stopAtMain` is false, so only the cursor breakpoint stops execution.
        String[] args = ExecSupport.getArguments(new FileEntry(null, dobj.getPrimaryFile()));
        startDebugger (new org.openide.execution.ExecInfo (dobj.getPrimaryFile ().getPackageName ('.'), args), false);
    }
    
    private class BreakpointL implements PropertyChangeListener {
        
        Breakpoint  breakpoint;
        Debugger    debugger;
        
        BreakpointL (Debugger debugger, Breakpoint breakpoint) {
            this.debugger = debugger;
            this.breakpoint = breakpoint;
        }
        
        public void propertyChange (PropertyChangeEvent ev) {
            // Same ending-state rule as `MainBL`: on state 4 or not running, the single breakpoint
            // is removed and the listener unregisters itself.
            if (ev.getPropertyName ().equals ("state") &&
                ((((Integer) ev.getNewValue ()).intValue () == 4) ||
                 (((Integer) ev.getNewValue ()).intValue () == Debugger.DEBUGGER_NOT_RUNNING)
                )
            ) {
                breakpoint.remove();
                debugger.removePropertyChangeListener(this);
            }
        } 
    }

    public Emulator getEmulator() {
        Emulator emulator = null;
        if (emulatorHandle != null) 
            emulator = emulatorHandle.getEmulator();
        if (emulator == null)
            emulator = SDKRegistry.getDefault().getDefaultEmulator();
        return emulator;
    }
    
    public void setEmulator (Emulator emulator) {
        emulatorHandle = new Emulator.Handle (emulator);
        firePropertyChange (PROP_EMULATOR_CONFIGURATION, null, null);
    }

    /**
     * Debugging is offered for application descriptors and for any file whose MIME type is Java
     * source.
     */
    public boolean supportsDebuggingOf(DataObject dobj) {
        if (dobj instanceof ADDataObject)
            return true;
        if (dobj.getPrimaryFile().getMIMEType().equals("text/x-java"))
            return true;
        return false;
    }
    
    /**
     * Messages are looked up in the resource bundle belonging to this class, which is resolved by
     * name once and cached.
     */
    private static String getString (String key) {
        return NbBundle.getMessage (emulatorDebuggerTypeClass != null ? emulatorDebuggerTypeClass : (emulatorDebuggerTypeClass = loadClass("org.netbeans.modules.j2me.EmulatorDebuggerType")), key); // NOI18N
    }
    
    static Class loadClass(String name) {
        try { return Class.forName(name); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
}
