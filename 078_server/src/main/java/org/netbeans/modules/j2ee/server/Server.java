package org.netbeans.modules.j2ee.server;

/** A J2EE Server abstraction

* Represent a server type.

*/



public interface Server  {
  /**
   * Unlike getID, this name is not stable between IDE runs.
   */
  String getDisplayName();
  String getShortName();
  org.openide.nodes.Node getNode();
  
  /** This is an internal identification name of a server. This value doesn't
  * change between IDE runs. To get a local name use getShortName().
  */
  
  String getID();
  ServerInstance getInstance(String URL);
  ServerInstance[] getServerInstances();
  /**
   * These three flags decide which default SetDefaultAction sets for an instance of this server.
   */
  boolean supportsWarFiles();
  boolean supportsEjbJarFiles();
  boolean supportsEarFiles();
}
