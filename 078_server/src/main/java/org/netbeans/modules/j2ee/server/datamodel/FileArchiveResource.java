package org.netbeans.modules.j2ee.server.datamodel;

import java.io.File;

/** An archive resource that is a file on disk. */
public interface FileArchiveResource extends ArchiveResource {
    File getFile();
}
