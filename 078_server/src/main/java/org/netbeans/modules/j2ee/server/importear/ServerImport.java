package org.netbeans.modules.j2ee.server.importear;

import org.netbeans.modules.j2ee.server.ConfigInputStream;
import org.netbeans.modules.j2ee.server.ConfigOutputStream;
import org.netbeans.modules.j2ee.server.Progress;
import org.netbeans.modules.j2ee.server.datamodel.StandardData;

/** A server's import of the configuration files that come with an archive. */
public interface ServerImport {
    /** True when the server takes the file of this name (below WEB-INF) as its own. */
    boolean acceptsXmlFile(String name);
    ImportDescription wrapStreams(ConfigInputStream[] ins);
    void importModule(StandardData data, Progress progress, ImportDescription description, ConfigOutputStream[] outs);
}
