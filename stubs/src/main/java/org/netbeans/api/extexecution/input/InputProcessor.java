// Stand-in for the execution API's InputProcessor: only the members this project calls.
package org.netbeans.api.extexecution.input;

import java.io.IOException;

/** Takes the characters a process prints, as they come. */
public interface InputProcessor {

    void processInput(char[] chars) throws IOException;

    void reset() throws IOException;

    void close() throws IOException;
}
