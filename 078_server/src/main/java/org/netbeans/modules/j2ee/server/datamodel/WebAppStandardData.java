/*
 * A web application model that lists its web modules, each paired with a URL prefix, and accepts
 * change listeners.
 */
package org.netbeans.modules.j2ee.server.datamodel;

public interface WebAppStandardData extends StandardData {
  void addAppChangeListener(AppChangeListener l);
  void removeAppChangeListener(AppChangeListener l);

  interface WebMapping {
    WebStandardData.WebModule getWebModule();
    String getURLPrefix();
  }
  
  WebMapping[] getWebModules();
}
