/*
 * Extends a web server instance with deployment of EJB modules and whole J2EE applications, each
 * reporting to a Progress. It can also set either kind as the test component. Every one of these
 * operations may throw ServerException.
 */
package org.netbeans.modules.j2ee.server.app;

import org.netbeans.modules.j2ee.server.Progress;
import org.netbeans.modules.j2ee.server.ServerException;
import org.netbeans.modules.j2ee.server.datamodel.EjbModuleStandardData;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.j2ee.server.web.WebServerInstance;

/** This is spi's view on the application server model
 *
 */


public interface AppServerInstance extends WebServerInstance {
    void deploy(EjbModuleStandardData.Module mod, Progress prog) throws ServerException;
    void deploy(J2eeAppStandardData app, Progress prog) throws ServerException;
    void setTestComponent(EjbModuleStandardData.Module mod) throws ServerException;
    void setTestComponent(J2eeAppStandardData app) throws ServerException;
}
