// Stand-in for the IDE's mobility module's ProjectConfigurationsHelper: only the members this project calls (none; it is handed on).
package org.netbeans.modules.mobility.project;

/** The configurations (device targets) of a Java ME project. */
public class ProjectConfigurationsHelper {
}
