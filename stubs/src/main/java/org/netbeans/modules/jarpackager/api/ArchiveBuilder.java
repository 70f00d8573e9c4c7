// Stand-in for the jar packager module's ArchiveBuilder: only the members this project calls.
package org.netbeans.modules.jarpackager.api;

import java.io.File;
import java.util.Map;

/** Takes part in writing an archive: gives the controller for one archive file. */
public interface ArchiveBuilder {

    ArchiveController initController(File file, Map params);
}
