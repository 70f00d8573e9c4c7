// Stand-in for the IDE's AntProjectHelper: only the members this project calls (none; it is handed on).
package org.netbeans.spi.project.support.ant;

/** The helper of an Ant-based project. */
public class AntProjectHelper {
}
