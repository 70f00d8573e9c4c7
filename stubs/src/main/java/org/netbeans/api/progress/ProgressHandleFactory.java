// Stand-in for the IDE's progress API ProgressHandleFactory: only the members this project calls.
package org.netbeans.api.progress;

/** Makes progress handles. */
public final class ProgressHandleFactory {

    private ProgressHandleFactory() {
    }

    public static ProgressHandle createHandle(String displayName) {
        return new ProgressHandle(displayName);
    }
}
