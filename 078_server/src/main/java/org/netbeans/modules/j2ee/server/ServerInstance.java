package org.netbeans.modules.j2ee.server;

import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.openide.nodes.Node;

/** Instance of a server.
*
* If a server doesn't support multiple instances, it should be modeled
* using a static class.
*/
public interface ServerInstance extends Node.Cookie {
  ServerExecution getTestRunSupport();
  String getDisplayName();
  StandardData getTestComponent();
  ServerInstanceNode getInstanceNode();
  Server getServer();
  String getID();
  /**
   * Listeners added here should be removed with the matching remove call.
   */
  void addServerChangeListener(ServerListener l);
  void removeServerChangeListener(ServerListener l);
  ServerStatus getServerStatus();
}
