// Stand-in for the IDE platform's Compilable: only the members this project calls.
package org.openide.compiler;

import java.util.Collection;

/** Something compiled after the compilables it depends on. */
public interface Compilable {

    Collection<Compilable> dependsOn();
}
