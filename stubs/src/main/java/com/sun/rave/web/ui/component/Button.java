// Stand-in for the web-app builder's Button component: only the members this project calls.
package com.sun.rave.web.ui.component;

/** A component of the page tree that the page can hide; a hidden one is not rendered. */
public class Button {

    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
