// Stand-in for the IDE platform's InputOutput: only the members this project calls.
package org.openide.windows;

import java.io.Reader;

/** A tab of the output window: its output and error writers and its input. */
public interface InputOutput {

    /** An InputOutput whose writers write nowhere. */
    InputOutput NULL = new IOProvider.Tab(null, true);

    OutputWriter getOut();

    OutputWriter getErr();

    Reader getIn();

    void select();

    boolean isClosed();

    void closeInputOutput();

    void setOutputVisible(boolean value);

    void setErrVisible(boolean value);

    void setInputVisible(boolean value);

    void setFocusTaken(boolean value);

    boolean isFocusTaken();
}
