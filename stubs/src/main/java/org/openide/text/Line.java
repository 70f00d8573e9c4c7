// Stand-in for the IDE platform's Line: only the members this project calls.
package org.openide.text;

import java.util.List;
import org.openide.loaders.DataObject;

/** A line of a document: shown, marked as error or current line, given a breakpoint. */
public abstract class Line implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SHOW_TRY_SHOW = 0;
    public static final int SHOW_SHOW = 1;
    public static final int SHOW_GOTO = 2;

    private final transient DataObject obj;

    public Line(DataObject obj) {
        this.obj = obj;
    }

    public DataObject getDataObject() {
        return obj;
    }

    /** "name:line" with the line counted from 1. */
    public String getDisplayName() {
        return obj.getName() + ":" + (getLineNumber() + 1);
    }

    public abstract int getLineNumber();

    public abstract void show(int kind, int column);

    public void show(int kind) {
        show(kind, 0);
    }

    public abstract void setBreakpoint(boolean b);

    public abstract boolean isBreakpoint();

    public abstract void markError();

    public abstract void unmarkError();

    public abstract void markCurrentLine();

    public abstract void unmarkCurrentLine();

    /** May the line become the current line after that one? */
    public boolean canBeMarkedCurrent(int action, Line previousLine) {
        return true;
    }

    /** The lines of a document, by their number when it was opened and now. */
    public abstract static class Set {

        public Set() {
        }

        public abstract List<? extends Line> getLines();

        public abstract Line getOriginal(int line) throws IndexOutOfBoundsException;

        public abstract Line getCurrent(int line) throws IndexOutOfBoundsException;
    }
}
