/*
 * Extends the web server view with getters for the configuration-support objects that an
 * application server provides for application assemblies, EJB modules and individual EJBs.
 */
package org.netbeans.modules.j2ee.server.app;

import org.netbeans.modules.j2ee.server.appasm.AppAssemblyConfigSupport;
import org.netbeans.modules.j2ee.server.ejb.EjbConfigSupport;
import org.netbeans.modules.j2ee.server.ejbmodule.EjbModuleConfigSupport;
import org.netbeans.modules.j2ee.server.web.WebServer;

/** This is server providers view on the AppDeploy subsystem.
 */
public interface AppServer extends WebServer {
  
  AppAssemblyConfigSupport getApplicationConfigSupport();
  EjbModuleConfigSupport getEjbModuleConfigSupport();
  EjbConfigSupport getEjbConfigSupport();
  
}
