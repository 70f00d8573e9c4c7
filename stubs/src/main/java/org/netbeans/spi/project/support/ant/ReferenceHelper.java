// Stand-in for the IDE's ReferenceHelper: only the members this project calls (none; it is handed on).
package org.netbeans.spi.project.support.ant;

/** The references of an Ant-based project to other projects and files. */
public class ReferenceHelper {
}
