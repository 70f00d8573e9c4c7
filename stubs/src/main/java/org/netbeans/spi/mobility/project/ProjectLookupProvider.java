// Stand-in for the IDE's mobility module's ProjectLookupProvider: only the members this project calls.
package org.netbeans.spi.mobility.project;

import java.util.List;
import org.netbeans.modules.mobility.project.J2MEProject;
import org.netbeans.modules.mobility.project.ProjectConfigurationsHelper;
import org.netbeans.spi.project.support.ant.AntProjectHelper;
import org.netbeans.spi.project.support.ant.ReferenceHelper;

/** Adds objects to the lookup of every Java ME project (registered in META-INF/services). */
public interface ProjectLookupProvider {

    List<Object> createLookupElements(J2MEProject project, AntProjectHelper helper, ReferenceHelper refHelper, ProjectConfigurationsHelper configHelper);
}
