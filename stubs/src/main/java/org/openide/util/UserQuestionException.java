// Stand-in for the IDE platform's UserQuestionException: only the members this project calls.
package org.openide.util;

/** The operation needs the user's yes; confirmed() goes on with it. */
public abstract class UserQuestionException extends java.io.IOException {

    private static final long serialVersionUID = 1L;

    public UserQuestionException() {
    }

    public UserQuestionException(String message) {
        super(message);
    }

    public abstract void confirmed() throws java.io.IOException;
}
