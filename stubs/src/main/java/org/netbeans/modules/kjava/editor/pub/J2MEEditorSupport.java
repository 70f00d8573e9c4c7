// Stand-in for the kjava module's J2MEEditorSupport: only the members this project calls.
package org.netbeans.modules.kjava.editor.pub;

import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.java.JavaEditor;
import org.netbeans.spi.project.configurations.support.ProjectConfigurationsHelper;

/** The Java editor of a MIDP source, which knows its project's configurations. */
public class J2MEEditorSupport extends JavaEditor {

    private final ProjectConfigurationsHelper configurations;

    public J2MEEditorSupport(JavaDataObject obj, ProjectConfigurationsHelper configurations) {
        super(obj);
        this.configurations = configurations;
    }

    /** The configurations of the source's project, or null outside a project. */
    public ProjectConfigurationsHelper getConfigurationHelper() {
        return configurations;
    }
}
