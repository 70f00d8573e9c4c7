package com.sun.forte4j.j2ee.ejb.validate;

/**
 * A rule of the deployment verification that a bean breaks.
 */
public interface ValidationFailure {
    /** The text of the failure, or null while it has none. */
    String getMessage();
}
