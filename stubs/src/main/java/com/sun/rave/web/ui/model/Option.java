// Stand-in for the web-app builder's Option: only the members this project calls.
package com.sun.rave.web.ui.model;

/** One choice of a list: the value that is posted and the label that is shown. */
public class Option {

    private final Object value;
    private final String label;

    public Option(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
