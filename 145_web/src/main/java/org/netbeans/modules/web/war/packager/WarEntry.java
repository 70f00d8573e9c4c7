package org.netbeans.modules.web.war.packager;

import org.netbeans.modules.jarpackager.api.ArchiveEntry;

/** An entry of a web archive: its folder path, file name and extension in the archive. */
public interface WarEntry extends ArchiveEntry {

    String getPathName();

    String getFileName();

    String getFileExt();

    String getFullyQualifiedName();
}
