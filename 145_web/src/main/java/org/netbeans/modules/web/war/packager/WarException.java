package org.netbeans.modules.web.war.packager;

import org.openide.util.NbBundle;

/** A checked exception for War building
 */
public class WarException extends Exception {
    
    private Exception  wrappedEx;
    
    /**
     * Constructs an WarException with no detail message.
     */
    public WarException() {
    }
    /**
     * Constructs an WarException with the specified detail message.
     * A detail message is a String that describes this particular exception.
     *
     * @param s   the detail message
     */
    public WarException(String s) {
        super(s);
    }
    
    
    /** Constructs an WarException with a wrapped exception..
     */
    public WarException(Exception e) {
        // The message is "className:message", e.g. "java.io.IOException:disk full". A null message
        // appends as "null".
        super(new StringBuffer().append(e.getClass().getName()).append(":").append(e.getMessage()).toString());
        wrappedEx = e;
    }
    
    /** Prints this exception's stack trace and the wrapped exception's stack trace */
    public void printStackTrace() {
        // The wrapped exception is not the cause of this one, so its trace is printed separately.
        // The root-cause header goes to System.out, while both traces go to System.err.
        super.printStackTrace();
        if (wrappedEx  != null) {
            System.out.println(NbBundle.getMessage((warUtilClass==null)?(warUtilClass = classForName("org.netbeans.modules.web.war.util.WarUtil")):warUtilClass, "Msg_WarEx_RootCause"));
            wrappedEx.printStackTrace();
        }
    }
    
    /**
     * Cached after the first lookup; a missing class becomes NoClassDefFoundError.
     */
    static Class warUtilClass; // initialized lazily in printStackTrace
    static Class classForName(String name) {
        try {
            return Class.forName (name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
    
    
}
