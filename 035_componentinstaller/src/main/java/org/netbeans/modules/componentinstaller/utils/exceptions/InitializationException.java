package org.netbeans.modules.componentinstaller.utils.exceptions;

/**
 * A part of the installer could not be set up.
 */
public class InitializationException extends Exception {

    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
