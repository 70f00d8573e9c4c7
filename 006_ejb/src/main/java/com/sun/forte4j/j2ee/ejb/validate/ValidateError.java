package com.sun.forte4j.j2ee.ejb.validate;

import java.util.ResourceBundle;

/**
 * Receives the errors and the progress of a validation.
 */
public interface ValidateError {
    /** An error whose text is the bundle's msg key, formatted with params. */
    void error(ResourceBundle bundle, String msg, Object[] params);

    void error(String message);

    void status(int task);
}
