// Stand-in for the web-app builder's ImageHyperlink component: only the members this project calls.
package com.sun.rave.web.ui.component;

/** A component of the page tree; the page renders it from its JSP tag. */
public class ImageHyperlink {
}
