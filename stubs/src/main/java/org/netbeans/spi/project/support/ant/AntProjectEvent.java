// Stand-in for the IDE's Ant project support AntProjectEvent: only the members this project calls.
package org.netbeans.spi.project.support.ant;

import java.util.EventObject;

/** A change of a project's properties file or project.xml. */
public final class AntProjectEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final String path;

    public AntProjectEvent(AntProjectHelper helper, String path) {
        super(helper);
        this.path = path;
    }

    public AntProjectHelper getHelper() {
        return (AntProjectHelper) getSource();
    }

    /** The project-relative path of the file that changed. */
    public String getPath() {
        return path;
    }
}
