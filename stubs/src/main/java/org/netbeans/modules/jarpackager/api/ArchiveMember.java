// Stand-in for the jar packager module's ArchiveMember: only the members this project calls.
package org.netbeans.modules.jarpackager.api;

import org.openide.loaders.DataObject;

/** An entry of the archive that is a file of a data object of the content. */
public interface ArchiveMember extends ArchiveEntry {

    DataObject getDataObject();
}
