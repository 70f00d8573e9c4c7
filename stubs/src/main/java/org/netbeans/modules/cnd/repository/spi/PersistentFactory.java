// Stand-in for the C/C++ repository module's PersistentFactory: only the members this project calls.
package org.netbeans.modules.cnd.repository.spi;

/** Reads and writes the repository's persistent objects of one kind. */
public interface PersistentFactory {
}
