// Stand-in for the schema2beans runtime's ValidateException: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** Thrown by a bean's validate() for a value the schema does not allow; the message names the property. */
public class ValidateException extends Exception {

    /** The kinds of failure the beans report. */
    public enum FailureType {
        NULL_VALUE, DATA_RESTRICTION, ENUM_RESTRICTION, MUTUALLY_EXCLUSIVE
    }

    public ValidateException(String message, FailureType failureType, String propertyName, Object bean) {
        super(message);
    }
}
