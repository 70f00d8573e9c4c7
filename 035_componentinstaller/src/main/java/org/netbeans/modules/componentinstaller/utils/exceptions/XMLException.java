package org.netbeans.modules.componentinstaller.utils.exceptions;

/**
 * An XML file could not be read or does not hold what is looked for.
 */
public class XMLException extends Exception {

    public XMLException(String message) {
        super(message);
    }

    public XMLException(String message, Throwable cause) {
        super(message, cause);
    }
}
