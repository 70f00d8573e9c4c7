// Stand-in for the IDE's Ant project support AntProjectListener: only the members this project calls.
package org.netbeans.spi.project.support.ant;

import java.util.EventListener;

/** Told when a project's project.xml or one of its properties files changes. */
public interface AntProjectListener extends EventListener {

    void configurationXmlChanged(AntProjectEvent ev);

    void propertiesChanged(AntProjectEvent ev);
}
