/*
 * Picks the SDK platform directory name for the running system, combining the NetBeans OS bits
 * with the os.arch property, and caches the first non-null answer in archName.
 */
package org.netbeans.modules.j2me.emulator.uei;

import org.openide.util.Utilities;

public class UEISupport {

    static final String COMMON = "common"; // $NON-NLS-1$
    static final String SOLSPARC = "solsparc"; // $NON-NLS-1$
    static final String SOLI386 = "soli386"; // $NON-NLS-1$
    static final String LINUXI386 = "linuxi386"; // $NON-NLS-1$
    static final String WIN32 = "win32"; // $NON-NLS-1$
    static final String BIN = "bin"; // $NON-NLS-1$
    static final String LIB = "lib"; // $NON-NLS-1$

    static String archName = null;

    static String getArchName(){
	if( archName != null ) return archName;

	int os = Utilities.getOperatingSystem();

	// Solaris
	if ( (os & Utilities.OS_SOLARIS) !=0 ){
	    // For example, os.arch "sparcv9" contains "sparc" and gives SOLSPARC; any other Solaris
	    // arch gives SOLI386.
	    if (System.getProperty("os.arch").indexOf("sparc") >= 0) {
		archName=SOLSPARC;
	    } else {
		archName=SOLI386;
	    }
	// Windows variants
	} else if((os & 0x5007) != 0){
	    archName=WIN32;
	} else if( isX86Linux() ) {
	    archName=LINUXI386;
	}
	// Null when no branch matches; archName then stays null, so the next call repeats the checks.
	return archName;
    }

    private static boolean isX86()  {
	String arch = System.getProperty("os.arch"); // $NON-NLS-1$
        // These are substring tests, so "x86_64" also matches while "amd64" does not.
        return (arch.indexOf("i386") >= 0) || (arch.indexOf("x86") >=0 );
    }

    // Linux on x86
    private static boolean isX86Linux() {
	return isX86() && ((Utilities.getOperatingSystem() & Utilities.OS_LINUX) !=0 );
    }

    public static void main( String[] args ) {
	System.err.println(getArchName());
    }
}
