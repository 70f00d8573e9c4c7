// Stand-in for the emulator SDK's profiler module's factory: only the members this project calls.
package org.netbeans.modules.javame.profiler.j2me;

import org.netbeans.modules.mobility.project.J2MEProject;

/** The profiler objects a Java ME project gets in its lookup. */
public final class MESDKProfilerFactory {

    /** The SDK profiler of a project. */
    public static final class Profiler {
        public final J2MEProject project;

        Profiler(J2MEProject project) {
            this.project = project;
        }
    }

    /** Adds the profiling targets to the project's Ant build. */
    public static final class AntProjectSupportProvider {
        public final J2MEProject project;

        AntProjectSupportProvider(J2MEProject project) {
            this.project = project;
        }
    }

    /** Enables the profile actions for Java ME projects. */
    public static final class ProfilerActionSupportProvider {
    }

    private MESDKProfilerFactory() {
    }

    public static Object createProfiler(J2MEProject project) {
        return new Profiler(project);
    }

    public static Object createAntProjectSupportProvider(J2MEProject project) {
        return new AntProjectSupportProvider(project);
    }

    public static Object createProfilerActionSupportProvider() {
        return new ProfilerActionSupportProvider();
    }
}
