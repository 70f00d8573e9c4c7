// Stand-in for the jar packager module's ArchiveController: only the members this project calls.
package org.netbeans.modules.jarpackager.api;

import java.io.IOException;
import java.io.InputStream;

/** Controls the writing of one archive: sees the member set, adds entries and may rewrite entries' content. */
public interface ArchiveController {

    void processMemberSet(ArchiveMemberSet memberSet) throws IOException;

    /** The entries to add to the archive beside the members. */
    ArchiveEntry[] addEntry() throws IOException;

    /** Non-zero when postProcess is to rewrite the entry. */
    int willPostprocess(ArchiveEntry entry) throws IOException;

    InputStream postProcess(ArchiveEntry entry, InputStream inStream) throws IOException;
}
