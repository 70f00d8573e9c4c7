// Stand-in for the mobility project's ProjectConfigurationsHelper: only the members this project calls.
package org.netbeans.spi.project.configurations.support;

import org.netbeans.spi.project.support.ant.AntProjectHelper;

/**
 * The configurations of a mobility project: the default one, and the active one named by the "config.active"
 * project property (the default when it is empty or missing).
 */
public class ProjectConfigurationsHelper {

    private static final Configuration DEFAULT = new Configuration("DefaultConfiguration");

    private final AntProjectHelper helper;

    public ProjectConfigurationsHelper(AntProjectHelper helper) {
        this.helper = helper;
    }

    public Configuration getDefaultConfiguration() {
        return DEFAULT;
    }

    public Configuration getActiveConfiguration() {
        String name = helper.getProperties(AntProjectHelper.PROJECT_PROPERTIES_PATH).getProperty("config.active");
        return name == null || name.length() == 0 || name.equals(DEFAULT.getName()) ? DEFAULT : new Configuration(name);
    }

    /** One configuration of the project. */
    public static final class Configuration {

        private final String name;

        Configuration(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
