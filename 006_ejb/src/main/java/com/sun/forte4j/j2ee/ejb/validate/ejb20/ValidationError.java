package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidationFailure;

import java.text.MessageFormat;

import org.openide.util.NbBundle;

/**
 * A failure of the EJB 2.0 verification: its message key in this package's bundle and the
 * message arguments. The constants of the validators are templates of one kind of failure; each
 * report is a clone of one (Generic.cloneError) with its own message.
 */
public class ValidationError implements ValidationFailure, Cloneable {
    String key;
    Object[] params = new Object[0];

    public ValidationError() {
    }

    /** A failure whose message is the text under the key in this package's bundle. */
    ValidationError(String key) {
        this.key = key;
    }

    public void setBundleMessage(String key, Object... params) {
        this.key = key;
        this.params = params;
    }

    public String getMessage() {
        return (key == null) ? null
            : MessageFormat.format(NbBundle.getBundle(ValidationError.class).getString(key), params);
    }

    public String toString() {
        return getMessage();
    }

    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
