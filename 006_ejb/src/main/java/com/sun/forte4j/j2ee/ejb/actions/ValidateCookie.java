package com.sun.forte4j.j2ee.ejb.actions;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;

import org.openide.nodes.Node;

/**
 * Cookie of an enterprise bean that can be validated.
 */
public interface ValidateCookie extends Node.Cookie {
    /**
     * Validates the bean, reporting each error and the progress to errors.
     * @return true if the bean is valid
     */
    boolean validate(ValidateError errors);
}
