package org.netbeans.modules.j2ee.server;

import java.io.InputStream;

/** A configuration file to read, named by its extension. */
public interface ConfigInputStream {
    String getFileExtension();
    InputStream getInputStream();
}
