/*
 * Serializable holder of four string fields with no accessors; only its serialized form is used
 * here.
 */
package org.netbeans.modules.web.ie;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class ServletExecParams implements Serializable {
    
    private static final long serialVersionUID = 6001960878269010715L;
    
    private String webAppSystemName;
    private String servletURI;
    private String queryString;
    private String contentLanguage;
    
    /** This is used when de-serializing. */
    private Object readResolve () throws ObjectStreamException {
        // Returning null makes every deserialized instance resolve to null instead of the object
        // read from the stream.
        return null;
    }
    
}
