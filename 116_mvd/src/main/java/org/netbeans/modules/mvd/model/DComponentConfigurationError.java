package org.netbeans.modules.mvd.model;

/**
 * A component or its info is set up wrongly (a missing class, a wrong parent type).
 */
public class DComponentConfigurationError extends Error {

    private static final long serialVersionUID = 1L;

    public DComponentConfigurationError(String message) {
        super(message);
    }

    public DComponentConfigurationError(String message, Throwable cause) {
        super(message, cause);
    }
}
