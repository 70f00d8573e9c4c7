package org.netbeans.modules.kjava.content;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

/**
 * Implementation of FileObjectFilter interface.
 * Accepts files whose name matches the given regular expresion. The regular
 * expresion is represented by <code>RE</code> class.
 *
 */
public class REFilter implements FileObjectFilter {

    /**
     * RE is not serialized; readObject rebuilds it from pattern.
     */
    protected transient RE matcher;
    protected String pattern;
    protected boolean negative;

    /**
     * A fixed UID keeps previously serialized filters readable across compatible class changes.
     */
    static final long serialVersionUID = -6746916584711803738L;

    /**
     * Create a new instance of filter.
     */
    public REFilter(String pattern) throws RESyntaxException {
        this.matcher = new RE(pattern);
        this.pattern = pattern;
    }

    /**
     * True, if the given file is required by this filter.
     */
    public boolean accept(FileObject fo){
        // The text matched is name + "." + ext, e.g. "Main.java". A file without an extension
        // gives "Main.".
        StringBuffer is=new StringBuffer();

        is.append(fo.getName());
        is.append(".");
        is.append(fo.getExt());

        boolean value = matcher.match(is.toString());

        // A negative filter accepts exactly the files the pattern rejects.
        if(negative) {
            return !value;
        } else {
            return value;
        }
    }


    /**
     * Indicates whether the filter treats accepted patterns as positive or
     * negative.
     */
    public boolean isNegative() {
        return negative;
    }

    /**
     * True sets the filter to treat accepted patterns as negative. False
     * sets the filter to treat accepted patterns as positive. Negative patterns
     * are not included, positive patterns are included.
     */
    public void setNegative(boolean negative) {
        this.negative = negative;
    }

    private void writeObject(ObjectOutputStream oos)
    throws IOException {
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        try {
            // The pattern is compiled again after reading. A pattern that no longer compiles fails
            // deserialization with IOException.
            matcher = new RE(pattern);
        } catch(RESyntaxException rsexc) {
            throw new IOException();
        }
    }

    /**
     * Get text representation of this filter. The text of regular
     * expression is returned.
     */
    public String toString() {
        StringBuffer sb=new StringBuffer();
        sb.append(pattern);
        return sb.toString();
    }

    /**
     * Returns true if the regular expression is valid and false
     * if it is invalid.
     */
    public static boolean checkRegExp(String s){
        try{
            // The pattern is compiled only to test its syntax; the result is discarded.
            RE test = new RE(s);
            return true;
        }catch (RESyntaxException rsex){
            return false;
        }
    }

    /**
     * Return the regular expression.
     */
    public String getPattern(){
        return pattern;
    }

    /**
     * Get longer description.
     */
    public String getSummary() {
        if(negative) {
            // A negative filter shows the pattern followed by the localized CTL_Negative text in
            // parentheses.
            return pattern + " (" + NbBundle.getBundle(REFilter.class).getString("CTL_Negative") + ")"; // NOI18N
        } else {
            return pattern;
        }
    }
}
