// Stand-in for the IDE platform's SourceException (source model): only the members this project calls.
package org.openide.src;

/** A change of the source model is not possible. */
public class SourceException extends Exception {

    private static final long serialVersionUID = 1L;

    public SourceException() {
    }

    public SourceException(String msg) {
        super(msg);
    }
}
