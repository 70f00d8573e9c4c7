package org.netbeans.modules.j2me.emulator.uei;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.util.Utilities;

/**
 * Runs an emulator executable with -version or -Xquery and parses the output. Each result is
 * computed on first access and then kept.
 */
public class UEIEmulatorProcess {

    private static final boolean DEBUG=true;

    private String process;
    private String name;
    private String configuration;
    private String profiles[];
    private Properties properties;
    private String devices[];

    public UEIEmulatorProcess(String process) {
	this.process = process;
    }

    static final String CMD_VERSION  = "-version"; // $NON-NLS-1$
    static final String CMD_QUERY = "-Xquery"; // $NON-NLS-1$

    static final String ID_CONFIGURATION = "Configuration:"; // $NON-NLS-1$
    static final String ID_PROFILE = "Profile:"; // $NON-NLS-1$

    // Holds the status of the process.
    // It is set to false when the process cannot be executed.
    private boolean valid = true;

    /**
     * The executable is placed in front of the arguments; for example, {"-version"} becomes
     * {process, "-version"}. Only a failed start clears valid, and nothing sets it back.
     */
    private Process exec( String[] args ) throws IOException {
	String[] cmd = new String[ args.length + 1 ];
	cmd[0] = process;
	System.arraycopy(args, 0, cmd, 1, args.length);

	Process p = null;
	Thread currThread = null;
	int currPrio = 0;
	int os = Utilities.getOperatingSystem();
	try {
	    // on Windows 98, start the process with normal thread priority
	    if (os == Utilities.OS_WIN98){
		// The old priority is saved so that the finally block can restore it even if exec throws.
		currThread = Thread.currentThread();
		currPrio = currThread.getPriority();
		currThread.setPriority(Thread.NORM_PRIORITY);
	    }
	    p = Runtime.getRuntime().exec(cmd);
	} catch ( IOException e) {
	    valid = false;
	    throw e;
	} finally {
	    if (os == Utilities.OS_WIN98) {
		currThread.setPriority(currPrio);
	    }
	}
	return p;
    }

    private StringBuffer getOutput( String[] args ) throws IOException {
	Process p = exec(args);

	// Catch all output from the process.
	StringBuffer out = new StringBuffer( 1024 );
	StringBuffer err = new StringBuffer( 1024 );

	// Both stdout and stderr must be drained; either one filling up can block the child process.
	Thread out_catcher = new StreamCatcher(p.getInputStream(), out);
	Thread err_catcher = new StreamCatcher(p.getErrorStream(), err);
	// start threads for catching output from process.
	//
	// It's important to have the threads already started
	// before waitFor() which blocks until the process terminates.
	// Otherwise process's output can fill out internal buffers
	// and process will block in write() call and thus hang
	// until someone removes some data and unblocks it.

	out_catcher.start ();
	err_catcher.start ();

	try {
	    p.waitFor();
	    // the catchers may still be reading what the process wrote last
	    out_catcher.join();
	    err_catcher.join();
	} catch( InterruptedException e) {
	    throw (IOException) TopManager.getDefault().getErrorManager().annotate(new IOException(), e);
	} finally  {
	    // Runs after both a normal wait and an interrupt. exitValue stays readable because the
	    // process has already ended.
	    p.destroy();
	}

	if (DEBUG) System.err.println("UEIEmulatorProcess: exitValue = " + p.exitValue ()); // $NON-NLS-1$

	// A non-zero exit raises IOException but leaves valid as true.
	if (p.exitValue () != 0) {
	    throw new IOException ( "exec, exitCode != 0");
	}

	return ((StreamCatcher)out_catcher).getBuffer();
    }

    private static class StreamCatcher extends java.lang.Thread {
	InputStream is;
	StringBuffer sb;

	StreamCatcher(InputStream is, StringBuffer sb) {
	    this.is = is;
	    this.sb = sb;
	}

	public void run() {
	    try {
		// Decodes with the platform default charset.
		Reader r = new InputStreamReader(is);
		char[] buf = new char[ 256 ]; ;
		int len = 0;
		// use a char array to read chars, this prevents Reader from reading bytes
		// more then needed and thus imposing all data are sent to us.
		while ((len = r.read(buf)) > 0) {
		    sb.append(buf, 0, len);
		}
	    } catch (IOException e) {};
	}

        public StringBuffer getBuffer() {
            return sb;
	}
    }

    /**
     * The first output line is the name. A line such as "Configuration: CLDC-1.0" sets
     * configuration to "CLDC-1.0", and the last such line wins. Every "Profile:" line adds one
     * profile.
     */
    private void initVersion() {
	ArrayList list = new ArrayList( 4 );
	// Set before the query so that getConfiguration and isValid do not run the process again after
	// a failure.
	configuration = ""; // $NON-NLS-1$
	try {
	    StringBuffer b = getOutput( new String[] { CMD_VERSION } );
	    BufferedReader r = new BufferedReader( new StringReader( b.toString() ) );

	    name = r.readLine();
	    if( name == null )  {
	       name = ""; // $NON-NLS-1$
	       profiles = new String[0];
	       return;
	    }

	    String s;
	    while( ( s = r.readLine() ) != null )  {
		if( s.startsWith( ID_CONFIGURATION ) )
		    configuration = s.substring( ID_CONFIGURATION.length() ).trim();
		if( s.startsWith( ID_PROFILE ) )  {
		    list.add( s.substring( ID_PROFILE.length() ).trim() );
		}
	    }
	} catch( IOException e )  {
	    name = ""; // $NON-NLS-1$
            // severity 1: informational
            TopManager.getDefault().getErrorManager().notify( ErrorManager.INFORMATIONAL, e );
	}
	profiles = (String[]) list.toArray( new String[ list.size() ] );
    }

    private void initProperties() {
	// Assigned before the query, so a failed -Xquery leaves an empty set that is not queried
	// again.
	properties = new Properties();
	try {
	    StringBuffer b = getOutput( new String[] { CMD_QUERY } );
	    // Properties.load parses the -Xquery output as key=value lines.
	    InputStream is = new StringBufferInputStream( b.toString() );
	    properties.load( is );
	} catch( IOException e )  {
            // severity 1: informational
            TopManager.getDefault().getErrorManager().notify( ErrorManager.INFORMATIONAL, e );
	}
    }


    // Returns true unless the process could not be executed
    public boolean isValid() {
	// Runs the version query, so valid shows whether the executable could be started.
	if (configuration == null)
	    initVersion();

	return valid;
    }

    public String[] getDevices() {
	if (properties == null)
	    initProperties();
	
	// The list is split on spaces and commas; "A, B" gives {"A", "B"}. A missing key gives an
	// empty array, and the array is rebuilt on every call.
	String tmp = properties.getProperty( "device.list" );
	if( tmp != null )  {
	    StringTokenizer st = new StringTokenizer( tmp, " ," );
	    devices = new String[ st.countTokens() ];
	    int i = 0;

	    while( st.hasMoreElements() )  
		devices[i++] = (String) st.nextElement();
	} else	
	    devices = new String[0];

	return devices;
    }

    public String getName() {
	if (name == null)
	    initVersion();

	return name;
    }

    public String getConfiguration() {
	if (configuration == null)
	    initVersion();

	return configuration;
    }

    public String[] getProfiles() {
	if (profiles == null)
	    initVersion();

	return profiles;
    }

    public String[] getPropertyNames(String filter) {
	HashSet set = new HashSet( 8 );	
	// Matches keys under filter plus a dot; "device" matches "device.list". A null filter becomes
	// the prefix "null.".
	String prefix = new StringBuffer().append(filter).append('.').toString();

        if (properties == null)
	    initProperties();
	    
	Iterator it = properties.keySet().iterator();

	while( it.hasNext() )  {
	    String s = it.next().toString();
	    if( s.startsWith( prefix ) )
		set.add( s );
	}
	// The keys come from a HashSet, so their order is undefined.
	return (String[]) set.toArray( new String[ set.size() ] );
    }

    public String getProperty(String name) {
	if (properties == null)
	    initProperties();
	
	return properties.getProperty(name);
    }

    public static void main( String args[] ) throws Exception {

	UEIEmulatorProcess e = new UEIEmulatorProcess( "g:\\j2mewtk\\win32\\bin\\emulator" ); // $NON-NLS-1$

	System.err.println( "### Devices:" ); // $NON-NLS-1$
	String[] keys = e.getDevices();
	for( int i = 0; i < keys.length; i++ )
	    System.err.println( keys[i] );
	System.err.println( "### Name = " + e.getName() ); // $NON-NLS-1$
	System.err.println( "### Configuration = " + e.getConfiguration() ); // $NON-NLS-1$
	System.err.println( "### Profiles:" ); // $NON-NLS-1$
	keys = e.getProfiles();
	for( int i = 0; i < keys.length; i++ )
	    System.err.println( keys[i] );
    }
}
