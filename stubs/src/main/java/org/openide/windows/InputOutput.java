// Stand-in for the IDE platform's InputOutput: only the members this project calls.
package org.openide.windows;

/** A tab of the output window: its output and error writers. */
public interface InputOutput {

    /** An InputOutput whose writers write nowhere. */
    InputOutput NULL = new IOProvider.Tab(null, true);

    OutputWriter getOut();

    OutputWriter getErr();
}
