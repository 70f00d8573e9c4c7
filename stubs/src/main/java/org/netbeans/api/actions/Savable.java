// Stand-in for the IDE's Savable: only the members this project calls.
package org.netbeans.api.actions;

import java.io.IOException;

/** Something that can be saved (its toString describes it). */
public interface Savable {

    void save() throws IOException;
}
