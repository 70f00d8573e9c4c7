/*
 * Holds one process-wide accessor through which this package reads the fields of an
 * UncoverTargetConfiguration and builds one from a map. An implementation is registered once with
 * setDefault. getDefault first forces UncoverTargetConfiguration to be loaded and initialized, so
 * its static code gets the chance to register. If nothing has registered by then, getDefault
 * returns null.
 */
package org.netbeans.modules.dlight.uncover;

import java.util.Map;

import org.netbeans.modules.dlight.uncover.api.UncoverTargetConfiguration;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;

public abstract class UncoverTargetConfigurationAccessor {

    /**
     * Volatile, so an accessor registered on one thread is visible to readers on other threads.
     */
    private static volatile UncoverTargetConfigurationAccessor DEFAULT;

    public static UncoverTargetConfigurationAccessor getDefault() {
        UncoverTargetConfigurationAccessor a = DEFAULT;

        if (a != null) {
            return a;
        }

        // Loads the class with initialization on. Any exception is swallowed and DEFAULT is
        // returned as it stands, possibly null.
        try {
            Class.forName(UncoverTargetConfiguration.class.getName(), true,
                    UncoverTargetConfiguration.class.getClassLoader());
        } catch (Exception e) {
        }

        return DEFAULT;
    }

    public static void setDefault(final UncoverTargetConfigurationAccessor accessor) {
        // A second registration throws IllegalStateException, so the first accessor stays in
        // place.
        if (DEFAULT != null) {
            throw new IllegalStateException();
        }

        DEFAULT = accessor;
    }

    public abstract ExecutionEnvironment getExecutionEnviroment(final UncoverTargetConfiguration uncoverConfig);
    public abstract String getExecutableToUncover(final UncoverTargetConfiguration uncoverConfig);
    public abstract String getUncoverResult(final UncoverTargetConfiguration uncoverConfig);
    public abstract String getUncoverOutput(final UncoverTargetConfiguration uncoverConfig);
    public abstract String getUncoverOutputDir(final UncoverTargetConfiguration uncoverConfig);
    public abstract NativeProcessBuilder getTargetProcessBuilder(final UncoverTargetConfiguration uncoverConfig);
    public abstract UncoverTargetConfiguration create(Map map);
}
