// Stand-in for the jar packager module's ArchiveMemberSet: only the members this project calls.
package org.netbeans.modules.jarpackager.api;

import java.util.ArrayList;
import java.util.List;

/** The entries the packager takes from the content's files, shown to the builder before they are written. */
public class ArchiveMemberSet {

    private final List entries = new ArrayList();

    public void add(ArchiveEntry entry) {
        entries.add(entry);
    }

    public ArchiveEntry[] getEntries() {
        return (ArchiveEntry[]) entries.toArray(new ArchiveEntry[0]);
    }

    /** The entries that are members: the files of data objects. */
    public ArchiveMember[] allMembers() {
        List members = new ArrayList();
        for (Object e : entries) {
            if (e instanceof ArchiveMember) {
                members.add(e);
            }
        }
        return (ArchiveMember[]) members.toArray(new ArchiveMember[0]);
    }
}
