package org.netbeans.modules.j2ee.server.datamodel;

import java.io.InputStream;

/** A module packaged as an archive for a server. */
public interface ArchiveResource {
    /** The archive's content; null when it could not be made. */
    InputStream getJarFile();
}
