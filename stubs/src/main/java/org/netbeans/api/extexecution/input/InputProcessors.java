// Stand-in for the execution API's InputProcessors: only the members this project calls.
package org.netbeans.api.extexecution.input;

/** Makes input processors. */
public final class InputProcessors {

    private InputProcessors() {
    }

    /** Cuts the characters into lines (without their line ends) for the line processor. */
    public static InputProcessor bridge(final LineProcessor lineProcessor) {
        return new InputProcessor() {

            private final StringBuilder pending = new StringBuilder();

            @Override
            public void processInput(char[] chars) {
                for (char c : chars) {
                    if (c == '\n') {
                        int end = pending.length();
                        if (end > 0 && pending.charAt(end - 1) == '\r') {
                            end--;
                        }
                        lineProcessor.processLine(pending.substring(0, end));
                        pending.setLength(0);
                    } else {
                        pending.append(c);
                    }
                }
            }

            @Override
            public void reset() {
                lineProcessor.reset();
            }

            @Override
            public void close() {
                if (pending.length() > 0) {
                    lineProcessor.processLine(pending.toString());
                    pending.setLength(0);
                }
                lineProcessor.close();
            }
        };
    }
}
