// Stand-in for the web-app builder's TextField component: only the members this project calls.
package com.sun.rave.web.ui.component;

/** A text input; its text is the posted value. */
public class TextField {

    private Object text;

    public Object getText() {
        return text;
    }

    public void setText(Object text) {
        this.text = text;
    }
}
