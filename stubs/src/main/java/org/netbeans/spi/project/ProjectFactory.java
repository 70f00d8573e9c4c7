// Stand-in for the IDE's project SPI ProjectFactory: the project types that FileOwnerQuery asks.
package org.netbeans.spi.project;

import java.io.IOException;
import org.netbeans.api.project.Project;
import org.openide.filesystems.FileObject;

/** A project type: tells whether a folder is one of its projects and loads it. */
public interface ProjectFactory {

    boolean isProject(FileObject projectDirectory);

    Project loadProject(FileObject projectDirectory) throws IOException;
}
