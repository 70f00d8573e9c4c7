// Stand-in for the IDE's mobility module's ProjectChildKeyProvider: only the members this project calls.
package org.netbeans.api.mobility.project;

import java.util.Collection;

/** Which children a Java ME project's node shows, in order (registered in META-INF/services). */
public interface ProjectChildKeyProvider {

    Collection<? extends ChildKind> getKeys();
}
