// Stand-in for the IDE platform's TopComponentGroup: only the members this project calls.
package org.openide.windows;

/** Windows opened and closed together. */
public interface TopComponentGroup {

    void open();

    void close();
}
