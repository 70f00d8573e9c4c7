// Stand-in for the jar packager module's ArchiveFilter: only the members this project calls.
package org.netbeans.modules.jarpackager.api;

/** Chooses the files that go into an archive. */
public interface ArchiveFilter extends java.io.Serializable {
}
