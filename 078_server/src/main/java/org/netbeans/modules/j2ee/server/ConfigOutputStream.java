package org.netbeans.modules.j2ee.server;

import java.io.OutputStream;

/** A configuration file to write, named by its extension. */
public interface ConfigOutputStream {
    String getFileExtension();
    OutputStream getOutputStream();
}
