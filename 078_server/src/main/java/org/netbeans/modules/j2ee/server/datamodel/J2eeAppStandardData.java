/*
 * Describes an enterprise application for server providers. It exposes the name, icon, description
 * and security roles, the descriptor's module entries, and the richer AppModule wrappers. It also
 * gives per-Server archive resources and EJB name mappings. Change listeners can be registered,
 * and itemModified marks the data as edited.
 */
package org.netbeans.modules.j2ee.server.datamodel;

import org.netbeans.modules.j2ee.server.Server;

/** This is the spi's view on the ear data object.
 */
public interface J2eeAppStandardData extends StandardData {
  void addAppChangeListener(AppChangeListener l);
  void removeAppChangeListener(AppChangeListener l);

  String getAppName();
  ArchiveResource getResource(Server server);

  Icon getIcon();
  String getDisplayName();
  String getDescription();
  SecurityRole [] getSecurityRole();
  Module[] getModule();

  AppModule[] getAppModules();

  void itemModified();

  /**
   * Relates a name used inside one module to the name it has at application level, keyed by the
   * module's name.
   */
  interface NameMapping {
    String getModuleName();
    String getNameInModule();
    String getNameInApp();
  }
  NameMapping [] getEjbNameMappings();

  interface AppModule extends StandardData {
    /**
     * Wraps the descriptor's Module entry together with the alternate-descriptor data and the
     * module's own standard data.
     */
    Module getApplicationDDData();
    StandardData getAltDDData();
    StandardData getModuleStandardData();
    
    boolean isWebModule();
    boolean isEjbModule();
    boolean isJavaModule();
    
    void itemModified();
  }

  interface Module extends StandardData {
    String getAltDd();
    String getEjb();
    Web getWeb();
    String getJava();
  }

  interface Web extends StandardData {
    String getWebUri();
    String getContextRoot();
  }

  interface SecurityRole extends StandardData {
    String getDescription();
    String getRoleName();
  }

  interface Icon extends StandardData {
    String getSmallIcon();
    String getLargeIcon();
  }
}
