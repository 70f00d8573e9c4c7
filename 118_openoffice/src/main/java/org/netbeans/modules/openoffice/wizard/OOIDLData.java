package org.netbeans.modules.openoffice.wizard;

import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/**
 * Data for an OO-IDL file.
 */
public class OOIDLData {
  
  /** Attribute to hold the source text of an .idl file. */
  private String idlSource;
  
    /**
   * package_name of the selected target-folder
   */
    protected String stringPackageName;
  
  /**
   * Standard constructor
   */
  public OOIDLData() {
  }
  
  /**
   * Getter for idl source property.
   * @return Value of property idlSource.
   */
  public String getIdlSource() {
    // Null until set. The IDL wizard treats null and empty alike as nothing to write.
    return idlSource;
  }
  
  /**
   * Setter for property idlSource.
   * @param nid New value of property idlSource.
   */
  public void setIdlSource(String nid) {
    idlSource = nid;
  }
  
    /**
   * This method provides the package_name for other classes
   *
   * @param df the current DataFolder (targetfolder)
   */
  public void setTargetFolder(final DataFolder df) {
    // Takes the package from the folder with '.' separators, e.g. folder org/foo gives "org.foo".
    // A null folder throws NullPointerException.
    stringPackageName = df.getPrimaryFile().getPackageNameExt('.', '.');   
  }
  
  /**
   * Getter for property stringPackageName.
   * @return Value of property stringPackageName.
   */
  public String getPackage() {
    // Null until setTargetFolder has run.
    return stringPackageName;
  }
  
}
