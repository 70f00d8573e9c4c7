/*
 * Keeps the module-wide OpenOffice.org SDK and office installation directories as SystemOption
 * properties and persists them by hand. Each getter and setter uses a bundle message as the
 * property name, so both sides of a property must look up the same key. readExternal must read the
 * two strings in the same order that writeExternal writes them.
 */
package org.netbeans.modules.openoffice;

import java.io.IOException;

import org.openide.options.SystemOption;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * This class offers the global settings for the OpenOffice.org IDL module.
 */
public class OOIDLGlobalSettings extends SystemOption {
  
  protected void initialize() {
    super.initialize();
  }

  /**
   * Gets default instance.
   */
  public static OOIDLGlobalSettings getDefault() {
    // Returns the shared instance that the compiler group and its Format read their paths from.
    return findObject(OOIDLGlobalSettings.class);
  }

  public String displayName() {
    return "OpenOffice.org SDK global settings";
  }
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }
  
  public String getSDKDirectory() {
    return (String) getProperty (NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_sdk_directory"));
  }
  
  public void readExternal(java.io.ObjectInput p1) throws IOException, ClassNotFoundException {
    super.readExternal(p1);
    setSDKDirectory ((String)p1.readObject());
    setOfficeDirectory((String)p1.readObject());
  }
  
  public void setSDKDirectory(String sDKDirectory) {
    // Passing true as the last argument asks SystemOption to fire a property change for listeners
    // such as property sheets.
    putProperty (NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_sdk_directory"), sDKDirectory, true);
  }
  
  public void writeExternal(java.io.ObjectOutput p1) throws IOException {
    super.writeExternal(p1);
    // SDK first, then office; readExternal relies on this order.
    p1.writeObject (getSDKDirectory());
    p1.writeObject (getOfficeDirectory());
  }
  
  public String getOfficeDirectory() {
    return (String) getProperty (NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_office_directory"));
  }
  
  public void setOfficeDirectory(String officeDirectory) {
    putProperty (NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_office_directory"), officeDirectory, true);
  }
}
