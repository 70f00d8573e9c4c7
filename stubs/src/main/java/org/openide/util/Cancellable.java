// Stand-in for the IDE platform's Cancellable: only the members this project calls.
package org.openide.util;

/** Something that can be cancelled. */
public interface Cancellable {

    /** @return true if it was cancelled */
    boolean cancel();
}
