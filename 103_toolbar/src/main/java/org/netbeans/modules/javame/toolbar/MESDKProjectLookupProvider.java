/*
 * Supplies the objects that MESDKProfilerFactory builds for a J2ME project, a profiler, an Ant
 * project support provider and a profiler action support provider, and returns them as one list
 * for that project.
 */
package org.netbeans.modules.javame.toolbar;

import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.javame.profiler.j2me.MESDKProfilerFactory;
import org.netbeans.modules.mobility.project.J2MEProject;
import org.netbeans.modules.mobility.project.ProjectConfigurationsHelper;
import org.netbeans.spi.mobility.project.ProjectLookupProvider;
import org.netbeans.spi.project.support.ant.AntProjectHelper;
import org.netbeans.spi.project.support.ant.ReferenceHelper;

public class MESDKProjectLookupProvider implements ProjectLookupProvider {

    @Override
    public List<Object> createLookupElements(J2MEProject prj, AntProjectHelper helper, ReferenceHelper refHelper, ProjectConfigurationsHelper projectConfigurationsHelper) {
        List<Object> lookups = new ArrayList<Object>();
        
        lookups.add(MESDKProfilerFactory.createProfiler(prj));
        lookups.add(MESDKProfilerFactory.createAntProjectSupportProvider(prj));
        // This factory call takes no project and its result may be null, so it is added only when
        // present; the two results above are added without a check.
        Object profilerActionSupportProvider = MESDKProfilerFactory.createProfilerActionSupportProvider();
        if(profilerActionSupportProvider != null){
            lookups.add(profilerActionSupportProvider);
        }
        return lookups;
    }
    
}
