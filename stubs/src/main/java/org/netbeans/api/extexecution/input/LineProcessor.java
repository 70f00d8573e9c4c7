// Stand-in for the execution API's LineProcessor: only the members this project calls.
package org.netbeans.api.extexecution.input;

/** Takes the lines a process prints. */
public interface LineProcessor {

    void processLine(String line);

    void reset();

    void close();
}
