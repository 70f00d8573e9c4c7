// Stand-in for the native execution API's PostMessageDisplayer: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.execution;

/** Makes the message shown in the output when a run ends. */
public interface PostMessageDisplayer {

    String getPostMessage(int exitCode, long millis);

    /** "NAME FINISHED; exit value N; real time: T ms". */
    final class Default implements PostMessageDisplayer {

        private final String actionName;

        public Default(String actionName) {
            this.actionName = actionName;
        }

        @Override
        public String getPostMessage(int exitCode, long millis) {
            return actionName + " FINISHED; exit value " + exitCode + "; real time: " + millis + " ms"; // NOI18N
        }
    }
}
