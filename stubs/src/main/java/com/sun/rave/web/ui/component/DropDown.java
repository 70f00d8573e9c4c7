// Stand-in for the web-app builder's DropDown component: only the members this project calls.
package com.sun.rave.web.ui.component;

/** A single-choice list; its value is the posted value of the chosen option. */
public class DropDown {

    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
