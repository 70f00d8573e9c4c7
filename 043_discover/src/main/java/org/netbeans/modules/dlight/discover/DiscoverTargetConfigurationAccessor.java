/*
 * Holds the single accessor through which DiscoverTargetConfiguration data is reached from this
 * package: its getters, a process builder for the target, and creation from a map. getDefault
 * loads the configuration class so that it registers an implementation, and setDefault accepts
 * only one.
 */
package org.netbeans.modules.dlight.discover;

import java.util.Map;

import org.netbeans.modules.dlight.discover.api.DiscoverTargetConfiguration;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;

public abstract class DiscoverTargetConfigurationAccessor {

  /**
   * Volatile so a value set on one thread is seen by getDefault on others without locking.
   */
  private static volatile DiscoverTargetConfigurationAccessor DEFAULT;

  public static DiscoverTargetConfigurationAccessor getDefault() {
    DiscoverTargetConfigurationAccessor accessor = DEFAULT;
    if (accessor != null) {
      return accessor;
    }
    // loading the configuration class registers the accessor
    try {
      Class.forName(DiscoverTargetConfiguration.class.getName(), true, DiscoverTargetConfiguration.class.getClassLoader());
    } catch (Exception e) {
    }
    return DEFAULT;
  }

  public static void setDefault(DiscoverTargetConfigurationAccessor accessor) {
    // A second registration throws IllegalStateException; the check is only against a non-null
    // value.
    if (DEFAULT != null) {
      throw new IllegalStateException();
    }
    DEFAULT = accessor;
  }

  public abstract ExecutionEnvironment getExecutionEnviroment(DiscoverTargetConfiguration conf);
  public abstract String getExecutableToDiscover(DiscoverTargetConfiguration conf);
  public abstract String getDiscoverResult(DiscoverTargetConfiguration conf);
  public abstract String getDiscoverOutput(DiscoverTargetConfiguration conf);
  public abstract String[] getLibrariesToExclude(DiscoverTargetConfiguration conf);
  public abstract NativeProcessBuilder getTargetProcessBuilder(DiscoverTargetConfiguration conf);
  public abstract DiscoverTargetConfiguration create(Map map);
}
