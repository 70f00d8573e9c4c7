// Stand-in for the web-app builder's SingleSelectOptionsList: only the members this project calls.
package com.sun.rave.web.ui.model;

/** The options that a list component offers. */
public class SingleSelectOptionsList {

    private Option[] options;

    public Option[] getOptions() {
        return options;
    }

    public void setOptions(Option[] options) {
        this.options = options;
    }
}
