/*
 * Root of the standard data model, in which every element accepts property change listeners. Its
 * four nested interfaces define the descriptor reference entries (environment entries, EJB
 * references, resource references and security role references) that the EJB and web models
 * extend.
 */
package org.netbeans.modules.j2ee.server.datamodel;

import java.beans.PropertyChangeListener;

public interface StandardData {
  void addPropertyChangeListener(PropertyChangeListener l);
  void removePropertyChangeListener(PropertyChangeListener l);
  
  interface EnvEntry extends StandardData {
    String getDescription();
    String getEnvEntryName();
    String getEnvEntryType();
    String getEnvEntryValue();
  }
  
  interface EjbRef extends StandardData {
    String getDescription();
    String getEjbRefName();
    String getEjbRefType();
    String getHome();
    String getRemote();
    String getEjbLink();
  }
  
  interface ResourceRef extends StandardData {
    String getDescription();
    String getResRefName();
    String getResType();
    String getResAuth();
  }
  
  interface SecurityRoleRef extends StandardData {
    String getDescription();
    String getRoleName();
    String getRoleLink();
  }
}
