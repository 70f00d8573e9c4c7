// Stand-in for the IDE platform's Annotation: only the members this project calls.
package org.openide.text;

/** A mark shown on a line of an editor: its type (how it looks) and its tooltip. */
public abstract class Annotation {

    public abstract String getAnnotationType();

    public abstract String getShortDescription();
}
