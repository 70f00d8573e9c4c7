// Stand-in for the jar packager module's ArchiveEntry: only the members this project calls.
package org.netbeans.modules.jarpackager.api;

import java.io.IOException;
import java.io.InputStream;

/** One entry of an archive: its path in the archive and its content. */
public interface ArchiveEntry {

    String getName();

    InputStream createInputStream() throws IOException;
}
