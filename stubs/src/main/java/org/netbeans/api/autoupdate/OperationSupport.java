// Stand-in for the IDE's autoupdate API OperationSupport: only the members this project calls.
package org.netbeans.api.autoupdate;

/** Operations on installed modules. */
public final class OperationSupport {

    private OperationSupport() {
    }

    /** A pending restart that finishes an operation, as an install hands it on. */
    public static final class Restarter {

        public Restarter() {
        }
    }
}
